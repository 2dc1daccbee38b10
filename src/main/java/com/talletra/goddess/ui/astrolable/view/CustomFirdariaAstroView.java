/*
 * Draws a Firdaria chart: the base wheel of signs, houses and planets is wrapped in two extra
 * rings, an inner main ring and an outer sub ring. On both rings each period of the response's
 * firdaria details gets a share of 360 degrees equal to its span over lifeYears. setAstroInfo
 * stores the response and derives the rotation, term table and main ids, and refreshLayout nests
 * every radius as a fraction of viewSize. onDraw paints the base wheel first and the period
 * highlight, dividers and labels on top. Taps are sorted into ring, house or planet zones by
 * squared distance from the centre. Selection lives as click flags on the response entities, so
 * each tap handler clears the competing flags and redraws. Ring angles start at the left of the
 * centre and grow clockwise.
 */
package com.talletra.goddess.ui.astrolable.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.basedata.BaseInfoArabicsEntity;
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse;
import com.talletra.goddess.beans.basedata.BaseInfoFirdariaEntity;
import com.talletra.goddess.beans.basedata.BaseInfoHouseEntity;
import com.talletra.goddess.beans.basedata.BaseInfoPlanetAndArabicsEntity;
import com.talletra.goddess.beans.basedata.BaseInfoPlanetEntity;
import com.talletra.goddess.beans.basedata.FirdariaDetailEntity;
import com.talletra.goddess.beans.basedata.FirdariaMainEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 法达星限占星图
 */
public class CustomFirdariaAstroView extends CustomBaseAstroView {

    /**
     * 布局比例
     */
    private float layoutScale = 0.75f;
    /**
     * 小限圆环的外半径
     */
    private int outerRingRadius;
    /**
     * 主限和小限组成的圆环半径
     */
    private int middleRingRadius;

    /**
     * 一个人的总寿命数
     */
    private int lifeYears = 75;
    /**
     * Text size in px for the age labels on the main ring, set in init.
     */
    private int textSize;

    /**
     * Glyph and name sizes in px passed to drawLabel for every main and sub period label.
     */
    private int glyphSize;
    private int labelSize;

    /**
     * 主限文字的当前角度
     */
    private float textAngle = -180f;
    /**
     * 偏移角度
     */
    private float labelAngleOffset = 4f;
    /**
     * 大运的开始起始度数
     */
    private float mainStartAngle = 0f;
    /**
     * Start angle of the highlighted sub period, measured from the left of the centre like
     * mainStartAngle; drawDetailDividers also overwrites it, but drawLuckArcs resets it at the
     * start of every frame.
     */
    private float subStartAngle = 0f;
    /**
     * 大运的角度范围
     */
    private float mainSweep = 0f;
    /**
     * Sweep of the highlighted sub period. It holds the value from the last sub checked in
     * drawLuckArcs, which is the matched one whenever drawLuckArc is reached.
     */
    private float subSweep = 0f;
    /**
     * Rebuilt on every onDraw, and reused by handleSingleTap for planet hit tests, so a tap sees
     * the list from the most recent frame.
     */
    private List<BaseInfoPlanetAndArabicsEntity> planetAndArabics;
    /**
     * 主限的id
     */
    private List<Integer> firdariaMainIds;

    /**
     * 小限文字的当前角度
     */
    private float subTextAngle = -180f;

    /**
     * 主限标签的位置
     */
    private List<Point> labelPoints = new ArrayList<>();

    /**
     * Each constructor only delegates to the base class, which is expected to call init.
     */
    public CustomFirdariaAstroView(Context context) {
        super(context);
    }

    public CustomFirdariaAstroView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFirdariaAstroView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Converts the fixed dp sizes for the Firdaria labels into px for this device's density.
     */
    @Override
    protected void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);
        glyphSize = DisplayUtils.dp2px(9);
        labelSize = DisplayUtils.dp2px(10);
        textSize = DisplayUtils.dp2px(8);
    }

    /**
     * Nests the radii from the outside in, each ring removing a fixed fraction of viewSize divided
     * by two. For viewSize 1080 this gives outerRingRadius (1080 - 8) / 2 = 536, middleRingRadius
     * about 536 - 50 = 486, and outerRadius 443 after the int casts. The sub ring is therefore
     * about 50 px wide and the main ring about 43 px. With showDetails the core stays large to
     * hold planets and aspects; without it, coreRadius shrinks by a much larger share.
     */
    @Override
    protected void refreshLayout() {
        outerRingRadius = (int) ((viewSize - viewSize * 0.0074074073f) / 2);
        middleRingRadius = (int) (outerRingRadius - viewSize * 0.09259259f / 2);
        outerRadius = (int) (middleRingRadius - viewSize * 0.07777778f / 2);

        if (showDetails) {
            // When the term ring is hidden, extentRadius and middleRadius are set to the same
            // value, so the term band has zero width.
            if (extentShown) {
                extentRadius = (int) (outerRadius - viewSize * 0.096296296f / 2);
                middleRadius = (int) (extentRadius - viewSize * 0.055555556f / 2);
            } else {
                extentRadius = middleRadius = (int) (outerRadius - viewSize * 0.11111111f / 2);
            }
            coreRadius = (int) (middleRadius - viewSize * 0.07777778f / 2);

            signGlyphSize = DisplayUtils.dp2px(12);
            protectTextSize = DisplayUtils.dp2px(8);

            starSize = DisplayUtils.dp2px(8);
            planetGlyphSize = DisplayUtils.dp2px(13);
        } else {
            if (extentShown) {
                extentRadius = (int) (outerRadius - viewSize * 0.11111111f / 2);
                middleRadius = (int) (extentRadius - viewSize * 0.055555556f / 2);
            } else {
                extentRadius = middleRadius = (int) (outerRadius - viewSize * 0.12962963f / 2);
            }
            coreRadius = (int) (middleRadius - viewSize * 0.48518518f / 2);

            signGlyphSize = DisplayUtils.dp2px(11);
            protectTextSize = DisplayUtils.dp2px(12);

            starSize = DisplayUtils.dp2px(8);
            planetGlyphSize = DisplayUtils.dp2px(12);
        }
    }

    /**
     * Must be called before the view can draw or react to taps, because onDraw and handleSingleTap
     * read primaryResponse. The houses map must contain key "1", because its degree becomes the
     * chart rotation.
     */
    public void setAstroInfo(BaseInfoAstroResponse baseAstroInfo) {
        this.primaryResponse = baseAstroInfo;
        if (primaryResponse != null) {
            rotationAngle = primaryResponse.getHouses().get("1").getDeg();

            // An extent type of 0 selects the Egyptian term table; any other value selects the
            // Ptolemy table.
            enableLayout = primaryResponse.getExtent_type() == 0;

            if (enableLayout) {
                extentItems = extentInfo.getEgyptian();
            } else {
                extentItems = extentInfo.getPtolemy();
            }

            // Rebuilt on each call, so ids from an earlier response never remain. It holds one
            // entry per detail, in detail order.
            firdariaMainIds = new ArrayList<>();
            if (primaryResponse.getFirdaria() != null) {
                for (FirdariaDetailEntity detail : primaryResponse.getFirdaria().getDetails()) {
                    firdariaMainIds.add(detail.getMain().getId());
                }
            }

            invalidate();
        }
    }

    /**
     * Degree ticks start 1 px inside middleRadius on the left edge and are drawn outward by their
     * tick length.
     */
    @Override
    protected int getKLineStarX() {
        return centerX - middleRadius + 1;
    }

    /**
     * Places the text on the midline of the sign band: between outerRadius and extentRadius when
     * terms are shown, otherwise between outerRadius and middleRadius.
     */
    @Override
    protected int getMajorHISTRadius() {
        if (extentShown) {
            return (outerRadius + extentRadius) / 2;
        } else {
            return (outerRadius + middleRadius) / 2;
        }
    }

    /**
     * Uses the same midline as getMajorHISTRadius, so sign text and that radius stay aligned.
     */
    @Override
    protected int getSignTextStartX() {
        if (extentShown) {
            return (outerRadius + extentRadius) / 2;
        } else {
            return (outerRadius + middleRadius) / 2;
        }
    }

    /**
     * In the detailed layout house numbers sit midway across the house band. Otherwise they sit
     * just outside the small core, one starSize beyond coreRadius.
     */
    @Override
    protected int getHouseTextRadius() {
        if (showDetails) {
            return (middleRadius + coreRadius) / 2;
        } else {
            return coreRadius + starSize;
        }
    }

    /**
     * Always false, so sign detail text is never drawn on this chart.
     */
    @Override
    protected boolean shouldShowSignDetails() {
        return false;
    }

    /**
     * baseScale and radiusScale receive the touch x and y. Squared distance is compared with
     * squared radii to avoid a square root. Zones are tested outside-in: main ring (between
     * outerRadius and middleRingRadius), then sub ring, then planet and house zones, whose bounds
     * depend on showDetails. Points exactly on a boundary, or outside every zone, fall through to
     * clearing all selections.
     */
    @Override
    public boolean handleSingleTap(MotionEvent event) {
        if (primaryResponse == null) {
            return false;
        }
        baseScale = event.getX();
        radiusScale = event.getY();
        double distance = Math.pow(centerX - baseScale, 2) + Math.pow(centerY - radiusScale, 2);
        if (distance < Math.pow(middleRingRadius, 2) && distance > Math.pow(outerRadius, 2)) {
            return handleMainTouch("circle_inside", baseScale, radiusScale);
        } else if (distance < Math.pow(outerRingRadius, 2) && distance > Math.pow(middleRingRadius, 2)) {
            return handleSubTouch("circle_outside", baseScale, radiusScale);
        } else if (showDetails) {
            if (distance < Math.pow(coreRadius, 2)) {
                return handlePlanetTouch("planet", baseScale, radiusScale, planetAndArabics);
            } else if (distance > Math.pow(coreRadius, 2) && distance <= Math.pow(middleRadius, 2)) {
                return handleHouseTouch("house", baseScale, radiusScale, primaryResponse.getHouses());
            }
        } else {
            // Without details, planets are hit-tested only in a band three planet glyphs deep
            // inside middleRadius, and houses only in a band two star sizes wide outside
            // coreRadius.
            if (distance < Math.pow(middleRadius, 2) && distance > Math.pow(middleRadius - planetGlyphSize * 3, 2)) {
                return handlePlanetTouch("planet", baseScale, radiusScale, planetAndArabics);
            } else if (distance > Math.pow(coreRadius, 2) && distance < Math.pow(coreRadius + starSize * 2, 2)) {
                return handleHouseTouch("house", baseScale, radiusScale, primaryResponse.getHouses());
            }
        }

        // A tap outside every active zone drops every kind of selection, tells the listener with
        // empty type and payload, and redraws.
        clearFirdariaClicks();
        clearFirdariaSubClicks();
        clearFirdariaMainClicks();
        clearArabicsClicks();
        clearHouseMonthClicks();
        clearPrimaryPlanetClicks();
        clickListener.onItemSelected("", "");
        postInvalidate();
        return false;
    }

    /**
     * The chart reacts to taps only once a response has been set.
     */
    @Override
    public boolean isInteractive() {
        return primaryResponse != null;
    }

    /**
     * Converts the touch point to an angle and walks the main periods, summing their sweeps into
     * bd_angle until the angle falls inside one. The match is marked clicked, reported as its
     * index, and all sub selections are cleared. For example, with spans 10 and 8 and lifeYears
     * 75, the sweeps are 48 and 38.4 degrees, so a tap at 60 degrees selects index 1. Returns
     * false when the list is empty, no listener is set, or no period contains the angle.
     */
    private boolean handleMainTouch(String type, float x, float y) {
        if (primaryResponse.getFirdaria() != null && primaryResponse.getFirdaria().getDetails() != null && primaryResponse.getFirdaria().getDetails().size() > 0) {
            if (clickListener == null) {
                return false;
            }
            float bd_angle = 0;
            // atan2()函数的参数一是Y轴坐标,参数二是X轴坐标
            float angle = (float) ((Math.atan2(centerY - y, centerX - x) * 180) / Math.PI);
            // Maps atan2's range of -180 to 180 onto 0 to 360 so the angle can be compared with
            // the running sums.
            if (angle < 0)
                angle += 360;
            clearFirdariaMainClicks();
            for (int i = 0; i < primaryResponse.getFirdaria().getDetails().size(); i++) {
                FirdariaDetailEntity info = primaryResponse.getFirdaria().getDetails().get(i);
                float main_angle = info.getMain().getCross() / lifeYears * 360;
                // Strict comparisons leave a tap exactly on a boundary unmatched.
                if ((angle > bd_angle) && (angle < (bd_angle + main_angle))) {
                    if (info.getMain() != null) {
                        info.getMain().setClick(true);
                        clickListener.onItemSelected(type, String.valueOf(i));
                        for (int j = 0; j < primaryResponse.getFirdaria().getDetails().size(); j++) {
                            FirdariaDetailEntity entity = primaryResponse.getFirdaria().getDetails().get(j);
                            for (int k = 0; k < entity.getSub().size(); k++) {
                                entity.getSub().get(k).setClick(false);
                            }
                        }
                        clearHouseMonthClicks();
                        clearPrimaryPlanetClicks();
                        postInvalidate();
                        return true;
                    }
                } else {
                    bd_angle += main_angle;
                }
            }
            clearHouseMonthClicks();
            clearPrimaryPlanetClicks();
            clearFirdariaClicks();
        }
        return false;
    }

    /**
     * Same angle walk as handleMainTouch, but bd_angle runs through every sub period of every
     * detail in one continuous sequence. A hit is reported as "detailIndex-subIndex", for example
     * "2-1", and all main selections are cleared so only one ring holds a selection.
     */
    private boolean handleSubTouch(String type, float x, float y) {
        if (primaryResponse.getFirdaria() != null && primaryResponse.getFirdaria().getDetails() != null && primaryResponse.getFirdaria().getDetails().size() > 0) {
            if (clickListener == null) {
                return false;
            }
            float bd_angle = 0;
            float angle = (float) ((Math.atan2(centerY - y, centerX - x) * 180) / Math.PI);
            if (angle < 0)
                angle += 360;
            clearFirdariaSubClicks();
            for (int i = 0; i < primaryResponse.getFirdaria().getDetails().size(); i++) {
                FirdariaDetailEntity info = primaryResponse.getFirdaria().getDetails().get(i);
                float main_angle = info.getMain().getCross() / lifeYears * 360;
                List<FirdariaMainEntity> sub_list = info.getSub();
                for (int j = 0; j < sub_list.size(); j++) {
                    FirdariaMainEntity subInfo = sub_list.get(j);
                    float sub_angle = subInfo.getCross() / lifeYears * 360;
                    if ((angle > bd_angle) && (angle < (bd_angle + sub_angle))) {
                        clickListener.onItemSelected(type, i + "-" + j);
                        subInfo.setClick(true);
                        for (int k = 0; k < primaryResponse.getFirdaria().getDetails().size(); k++) {
                            primaryResponse.getFirdaria().getDetails().get(k).getMain().setClick(false);
                        }
                        clearPrimaryPlanetClicks();
                        clearHouseMonthClicks();
                        postInvalidate();
                        return true;
                    } else {
                        bd_angle += sub_angle;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Draws one divider along the horizontal centre line; any rotation for the house comes from
     * the canvas state the caller sets up. In the detailed layout houses 1 and 4 get a full-width
     * line across the view. Without details both ends stop at coreRadius, leaving the small core
     * uncrossed.
     */
    @Override
    protected void drawHouseDividers(Canvas canvas, int number) {
        if (showDetails) {
            if (number == 1 || number == 4) {
                drawLine(canvas, 0, centerY, viewSize, centerY, houseDividerMainColor);
            } else {
                drawLine(canvas, centerX - middleRadius, centerY, centerX + middleRadius, centerY, houseDividerOtherColor);
            }
        } else {
            int color = (number == 1 || number == 4) ? houseDividerMainColor : houseDividerOtherColor;
            drawLine(canvas, centerX - middleRadius, centerY, centerX - coreRadius, centerY, color);
            drawLine(canvas, centerX + middleRadius, centerY, centerX + coreRadius, centerY, color);
        }
    }

    /**
     * 绘制大运和小运的弧线
     */
    private void drawLuckArcs(Canvas canvas, BaseInfoFirdariaEntity firdaria) {
        // Walks the main periods, summing sweeps into mainStartAngle until the id matches
        // main_luck. It then walks that period's subs, summing into subStartAngle until the id
        // matches sub_luck, and draws only then. If either id is missing, nothing is drawn and the
        // start fields keep their last sums.
        if (firdaria != null) {
            mainStartAngle = 0;
            subStartAngle = 0;

            mainSweep = 0;
            subSweep = 0;

            for (FirdariaDetailEntity detail : firdaria.getDetails()) {
                FirdariaMainEntity main = detail.getMain();
                List<FirdariaMainEntity> sub = detail.getSub();
                mainSweep = main.getCross() / lifeYears * 360;
                if (main.getId() == firdaria.getMain_luck()) {
                    subStartAngle = mainStartAngle;
                    for (FirdariaMainEntity subInfo : sub) {
                        subSweep = subInfo.getCross() / lifeYears * 360;
                        if (subInfo.getId() == firdaria.getSub_luck()) {
                            drawLuckArc(canvas, firdaria.getYears_alive());
                            return;
                        }
                        subStartAngle += subSweep;
                    }
                }
                mainStartAngle += mainSweep;
            }
        }
    }

    /**
     * 画一个大运和小运弧线和运行的线
     */
    private void drawLuckArc(Canvas canvas, float yearsAlive) {
        // Angles are stored from the left of the centre, so 180 is subtracted to turn them into
        // Canvas angles, which count from the right and run clockwise.
        float mainArcStart = mainStartAngle;
        float subArcStart = subStartAngle;

        // Each arc runs along the middle of its ring, with a stroke width equal to the ring's
        // thickness, so the highlight fills the band from edge to edge.
        float mainArcSize = (middleRingRadius + outerRadius) / 2;
        RectF mainOval = new RectF(centerX - mainArcSize, centerY - mainArcSize, centerX + mainArcSize, centerY + mainArcSize);

        float subArcSize = (outerRingRadius + middleRingRadius) / 2;
        RectF subOval = new RectF(centerX - subArcSize, centerY - subArcSize, centerX + subArcSize, centerY + subArcSize);

        shapePaint.setStyle(Paint.Style.STROKE);
        if (monochrome) {
            shapePaint.setColor(grayColor);
        } else {
            shapePaint.setColor(0xff952eb7);
        }
        shapePaint.setStrokeWidth((middleRingRadius - outerRadius));

        // 起始角度的设置
        canvas.drawArc(mainOval, mainArcStart - 180f, mainSweep, false, shapePaint);
        shapePaint.setStrokeWidth(outerRingRadius - middleRingRadius);

        // 起始角度的设置
        canvas.drawArc(subOval, subArcStart - 180f, subSweep, false, shapePaint);

        // The marker line is drawn at the left edge, then rotated clockwise by the years lived as
        // a share of lifeYears; 30 years gives 30 / 75 * 360 = 144 degrees. It crosses both rings,
        // from outerRingRadius to outerRadius. save and restore keep the rotation from leaking
        // into later drawing.
        canvas.save();
        // 顺时针旋转角度画一个边界线
        canvas.rotate(yearsAlive / lifeYears * 360, centerX, centerY);
        if (monochrome) {
            shapePaint.setColor(Color.WHITE);
        } else {
            shapePaint.setColor(Color.RED);
        }
        shapePaint.setStrokeWidth(strokeWidth);
        canvas.drawLine(centerX - outerRingRadius, centerY, centerX - outerRadius, centerY, shapePaint);
        canvas.restore();
    }

    /**
     * Rotations add up without a restore inside the loop. Each detail first draws a boundary
     * across both rings at the current rotation, then turns by each of its sub spans in turn,
     * drawing a boundary in the outer ring only. A main boundary therefore lands where the
     * previous detail's subs end, so it matches the main ring only when a detail's sub spans add
     * up to its main span.
     */
    private void drawDetailDividers(Canvas canvas, BaseInfoFirdariaEntity firdaria) {
        if (firdaria != null) {
            shapePaint.setStrokeWidth(strokeWidth);
            if (monochrome) {
                shapePaint.setColor(grayColor);
            } else {
                shapePaint.setColor(signDividerColor);
            }
            canvas.save();
            for (FirdariaDetailEntity detail : firdaria.getDetails()) {
                FirdariaMainEntity main = detail.getMain();
                List<FirdariaMainEntity> sub = detail.getSub();
                // 画主限的角度边界
                canvas.drawLine(centerX - outerRingRadius, centerY, centerX - outerRadius, centerY, shapePaint);
                for (int j = 0; j < sub.size(); j++) {
                    float ageAngle = sub.get(j).getCross() / lifeYears * 360;
                    subStartAngle = ageAngle;
                    canvas.rotate(subStartAngle, centerX, centerY);
                    // 画小限的角度边界
                    canvas.drawLine(centerX - outerRingRadius, centerY, centerX - middleRingRadius, centerY, shapePaint);
                }
            }
            canvas.restore();
        }
    }

    /**
     * Labels are placed by two running angles that start at -180 each frame: textAngle for the
     * main ring and subTextAngle for the sub ring. Each label sits at the middle of its segment on
     * the ring's midline. Labels of the active main or active sub period are drawn white.
     */
    private void drawDetailLabels(Canvas canvas, BaseInfoFirdariaEntity firdaria) {
        if (firdaria != null) {
            textAngle = -180f;
            subTextAngle = -180f;
            float textCircle = (middleRingRadius + outerRadius) / 2;
            float subTextCircle = (middleRingRadius + outerRingRadius) / 2;
            for (FirdariaDetailEntity detail : firdaria.getDetails()) {
                FirdariaMainEntity main = detail.getMain();
                List<FirdariaMainEntity> sub = detail.getSub();
                // 文字的原点位置
                if (main.getCross() > 3) {
                    String mainMinAgeText = (int) main.getYear_min() + "岁";
                    textX = (float) (centerX + textCircle * Math.cos(Math.toRadians(textAngle + labelAngleOffset))) - textSize * mainMinAgeText.length() / 2 + 10;
                    textY = (float) (centerY + textCircle * Math.sin(Math.toRadians(textAngle + labelAngleOffset))) + textSize / 2;
                    textPaint.setTextSize(textSize);
                    if (main.getId() == firdaria.getMain_luck()) {
                        textPaint.setColor(Color.WHITE);
                    } else if (monochrome) {
                        textPaint.setColor(grayColor);
                    } else {
                        textPaint.setColor(0xff999999);
                    }
                    canvas.drawText(mainMinAgeText, textX, textY, textPaint);
                }

                if (main.getId() == firdaria.getMain_luck()) {
                    textPaint.setColor(Color.WHITE);
                } else if (monochrome) {
                    textPaint.setColor(grayColor);
                } else {
                    textPaint.setColor(0xff666666);
                }
                float mainAngle = main.getCross() / lifeYears * 360;
                textX = (float) (centerX + textCircle * Math.cos(Math.toRadians(textAngle + mainAngle / 2)));
                textY = (float) (centerY + textCircle * Math.sin(Math.toRadians(textAngle + mainAngle / 2)));
                AstroBasePlanetInfo planet = settingInfo.getPlanet().get(String.valueOf(main.getId()));
                if (planet != null) {
                    // Points are appended only until the list holds one per detail, so it keeps
                    // the positions from the first frame that drew them.
                    if (labelPoints.size() < firdaria.getDetails().size()) {
                        labelPoints.add(new Point((int) textX, (int) textY));
                    }
                    drawGlyphOrName(canvas, planet.getGlyph(), planet.getCn(), textX, textY, labelSize, glyphSize, main.isClick());
                    Rect bounds = new Rect();
                    textPaint.getTextBounds(planet.getCn(), 0, planet.getCn().length(), bounds);
                    // The hit area stored on the entity extends from half the measured name width
                    // left of the label point to a full width right of it, and one text height
                    // above and below it.
                    Rect range = new Rect((int) textX - bounds.width() / 2, (int) textY - bounds.height(), (int) textX + bounds.width(), (int) textY + bounds.height());
                    main.setRange(range);
                }
                textAngle += mainAngle;

                for (int j = 0; j < sub.size(); j++) {
                    FirdariaMainEntity child = sub.get(j);
                    float subAngle = child.getCross() / lifeYears * 360;
                    textX = (float) (centerX + subTextCircle * Math.cos(Math.toRadians(subTextAngle + subAngle / 2)));
                    textY = (float) (centerY + subTextCircle * Math.sin(Math.toRadians(subTextAngle + subAngle / 2)));

                    if (main.getId() == firdaria.getMain_luck() && child.getId() == firdaria.getSub_luck()) {
                        textPaint.setColor(Color.WHITE);
                    } else if (monochrome) {
                        textPaint.setColor(grayColor);
                    } else {
                        textPaint.setColor(0xff666666);
                    }
                    AstroBasePlanetInfo subPlanet = settingInfo.getPlanet().get(String.valueOf(child.getId()));
                    if (subPlanet != null) {
                        drawGlyphOrName(canvas, subPlanet.getGlyph(), subPlanet.getCn(), textX, textY, labelSize, glyphSize, child.isClick());
                        Rect bounds = new Rect();
                        textPaint.getTextBounds(subPlanet.getCn(), 0, subPlanet.getCn().length(), bounds);
                        Rect range = new Rect((int) textX - bounds.width() / 2, (int) textY - bounds.height(), (int) textX + bounds.width(), (int) textY + bounds.height());
                        child.setRange(range);
                    }
                    subTextAngle += subAngle;
                }
            }
        }
    }

    /**
     * Clears every main and sub flag on the firdaria details and every planet flag in settingInfo,
     * then notifies the listener with empty values and redraws. It expects primaryResponse to be
     * set, skips the details when its firdaria is null, and requireNonNull throws if a planet entry
     * in the map is null.
     */
    private void clearFirdariaClicks() {
        clickListener.onItemSelected("", "");
        if (primaryResponse.getFirdaria() != null) {
            for (int i = 0; i < primaryResponse.getFirdaria().getDetails().size(); i++) {
                FirdariaDetailEntity entity = primaryResponse.getFirdaria().getDetails().get(i);
                for (int j = 0; j < entity.getSub().size(); j++) {
                    entity.getSub().get(j).setClick(false);
                }
                primaryResponse.getFirdaria().getDetails().get(i).getMain().setClick(false);
            }
        }
        //星星
        Map<String, AstroBasePlanetInfo> mapPlanet = settingInfo.getPlanet();
        for (String key : mapPlanet.keySet()) {
            AstroBasePlanetInfo info = mapPlanet.get(key);
            Objects.requireNonNull(info).setClick(false);
        }
        postInvalidate();
    }

    /**
     * Only the planets ruling the active main or sub period keep their configured colour; every
     * other planet gets the fixed colour 0xff999999.
     */
    @Override
    protected int getPlanetColor(BaseInfoPlanetEntity planet, String color, int order) {
        if (planet != null && primaryResponse != null && primaryResponse.getFirdaria() != null) {
            if (planet.getId() == primaryResponse.getFirdaria().getMain_luck() || planet.getId() == primaryResponse.getFirdaria().getSub_luck()) {
                return StringUtils.getColor(color);
            }
        }
        return 0xff999999;
    }

    /**
     * An aspect keeps its configured colour, or white when that colour cannot be used, only if
     * either end is the main or sub luck planet; all other aspects get 0xff999999.
     */
    @Override
    protected int getAspectColor(AstroBasePlanetInfo info, int star, int planet) {
        if (primaryResponse != null && primaryResponse.getFirdaria() != null) {
            if (star == primaryResponse.getFirdaria().getMain_luck() || planet == primaryResponse.getFirdaria().getMain_luck() || star == primaryResponse.getFirdaria().getSub_luck() ||
                    planet == primaryResponse.getFirdaria().getSub_luck()) {
                return StringUtils.getColor(info.getColor(), Color.WHITE);
            }
        }
        return 0xff999999;
    }

    /**
     * Arabic parts always use the same fixed colour, whatever colour they are given.
     */
    @Override
    protected int getArabicsColor(BaseInfoArabicsEntity arabic, String color) {
        return 0xff999999;
    }

    /**
     * Circles are filled from the largest to the smallest, so each smaller disc paints over the
     * centre of the one before it. What remains visible is a set of coloured bands, so this order
     * must not be changed.
     */
    @Override
    protected void drawFilledCircles(Canvas canvas) {
        shapePaint.setStyle(Paint.Style.FILL);
        shapePaint.setColor(circle1SolidColor);
        canvas.drawCircle(centerX, centerY, outerRingRadius, shapePaint);
        shapePaint.setColor(circle3SolidColor);
        canvas.drawCircle(centerX, centerY, middleRingRadius, shapePaint);

        shapePaint.setColor(circle1SolidColor);
        canvas.drawCircle(centerX, centerY, outerRadius, shapePaint);
        if (extentShown) {
            shapePaint.setColor(extentSolidColor);
            canvas.drawCircle(centerX, centerY, extentRadius, shapePaint);
        }
        if (showDetails) {
            shapePaint.setColor(circle3SolidColor);
            canvas.drawCircle(centerX, centerY, middleRadius, shapePaint);
            shapePaint.setColor(circle4SolidColor);
            canvas.drawCircle(centerX, centerY, coreRadius, shapePaint);
        } else {
            shapePaint.setColor(circle2SolidColor);
            canvas.drawCircle(centerX, centerY, middleRadius, shapePaint);
            shapePaint.setColor(circle3SolidColor);
            canvas.drawCircle(centerX, centerY, coreRadius, shapePaint);
        }
    }

    /**
     * In monochrome every outline uses grayColor. Otherwise each circle uses the line colour that
     * matches the fill of the band it borders.
     */
    @Override
    protected void drawCircleOutlines(Canvas canvas) {
        shapePaint.setStyle(Paint.Style.STROKE);
        shapePaint.setStrokeWidth(strokeWidth);

        if (monochrome) {
            shapePaint.setColor(grayColor);
            canvas.drawCircle(centerX, centerY, outerRingRadius, shapePaint);
            canvas.drawCircle(centerX, centerY, middleRingRadius, shapePaint);

            canvas.drawCircle(centerX, centerY, outerRadius, shapePaint);
            canvas.drawCircle(centerX, centerY, extentRadius, shapePaint);

            if (extentShown) {
                canvas.drawCircle(centerX, centerY, middleRadius, shapePaint);
            }
            canvas.drawCircle(centerX, centerY, coreRadius, shapePaint);
        } else {
            shapePaint.setColor(circle1LineColor);
            canvas.drawCircle(centerX, centerY, outerRingRadius, shapePaint);
            shapePaint.setColor(circle3LineColor);
            canvas.drawCircle(centerX, centerY, middleRingRadius, shapePaint);
            shapePaint.setColor(circle1LineColor);
            canvas.drawCircle(centerX, centerY, outerRadius, shapePaint);
            if (showDetails) {
                if (extentShown) {
                    shapePaint.setColor(extentLineColor);
                    canvas.drawCircle(centerX, centerY, middleRadius, shapePaint);
                    canvas.drawCircle(centerX, centerY, extentRadius, shapePaint);
                } else {
                    shapePaint.setColor(circle3LineColor);
                    canvas.drawCircle(centerX, centerY, middleRadius, shapePaint);
                }
                shapePaint.setColor(circle4LineColor);
                canvas.drawCircle(centerX, centerY, coreRadius, shapePaint);
            } else {
                if (extentShown) {
                    shapePaint.setColor(extentLineColor);
                    canvas.drawCircle(centerX, centerY, middleRadius, shapePaint);
                    canvas.drawCircle(centerX, centerY, extentRadius, shapePaint);
                } else {
                    shapePaint.setColor(circle2LineColor);
                    canvas.drawCircle(centerX, centerY, middleRadius, shapePaint);
                }
                shapePaint.setColor(circle3LineColor);
                canvas.drawCircle(centerX, centerY, coreRadius, shapePaint);
            }
        }
    }

    /**
     * 绘制星座度数
     */
    @Override
    protected void drawDegreeTicks(Canvas canvas) {
        // The canvas turns by one degree per iteration, 360 times from the chart rotation. Every
        // 5th degree gets a long tick, and every 30th degree gets a sign divider between
        // outerRadius and middleRadius in the detailed layout only. restore undoes the combined
        // rotation.
        int kStarX = getKLineStarX();
        canvas.save();
        if (rotationAngle != 0) {
            canvas.rotate(rotationAngle, centerX, centerY);
        }
        for (int i = 0; i < 360; i++) {
            //画度数
            drawLine(canvas, kStarX, centerY, kStarX + ((i % 5 == 0) ? longTickLength : shortTickLength), centerY, i % 5 == 0 ? mark72LineColor : mark360LineColor);
            if (i % 30 == 0) {
                //画星座线
                if (showDetails) {
                    drawLine(canvas, centerX - outerRadius, centerY, centerX - middleRadius, centerY, signDividerColor);
                }
            }
            canvas.rotate(1, centerX, centerY);
        }
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing is skipped while rotationAngle is negative. Layer order matters: fills,
        // outlines, ticks, background bitmap, signs, houses, planets and aspects come first, and
        // the Firdaria highlight, dividers and labels go last so they sit on top.
        if (rotationAngle >= 0) {
            if (!monochrome) {
                drawFilledCircles(canvas);
            }
            drawCircleOutlines(canvas);
            drawDegreeTicks(canvas);
            canvas.drawBitmap(backgroundBitmap, bitmapLeft, bitmapTop, textPaint);
            drawSigns(canvas);
            drawHouses(canvas, primaryResponse.getHouses());

            planetAndArabics = buildPlanetAndArabicsList(primaryResponse.getPlanets(), primaryResponse.getArabics());
            // The detailed layout spreads planets with layoutScale and draws aspect lines. The
            // compact one adds house degrees and fixed stars and draws its own aspect and point
            // layout.
            if (showDetails) {
                layoutPlanetPositions(0, layoutScale, planetAndArabics);
                drawPhaseLines(canvas, true, primaryResponse.getPlanets(), primaryResponse.getPlanets());
                drawPlanetsAndArabics(canvas, planetAndArabics, 0.5f, 0);
            } else {
                drawHouseDegrees(canvas, primaryResponse.getHouses());
                drawPlanetLayout(canvas, planetAndArabics, primaryResponse.getStar());
                drawPhasesAndPoints(canvas, true, primaryResponse.getPlanets(), primaryResponse.getPlanets(), false);
            }

            drawLuckArcs(canvas, primaryResponse.getFirdaria());
            drawDetailDividers(canvas, primaryResponse.getFirdaria());
            drawDetailLabels(canvas, primaryResponse.getFirdaria());
        }
    }

    /**
     * Resets the selection flags on planets, Arabic parts, fixed stars, sub and main periods, and
     * the month flags on houses. Each group is skipped when it is null. Unlike
     * clearFirdariaClicks, it neither notifies the listener nor redraws, so the caller must
     * invalidate the view.
     */
    public void clearAllClicks() {
        if (primaryResponse != null && primaryResponse.getPlanets() != null) {
            Map<String, BaseInfoPlanetEntity> planetList = primaryResponse.getPlanets();
            for (Map.Entry<String, BaseInfoPlanetEntity> entry : planetList.entrySet()) {
                entry.getValue().setClick(false);
            }
        }

        if (primaryResponse != null && primaryResponse.getArabics() != null) {
            List<BaseInfoArabicsEntity> arabicsList = primaryResponse.getArabics();
            for (int i = 0; i < arabicsList.size(); i++) {
                arabicsList.get(i).setClick(false);
            }
        }

        if (primaryResponse != null && primaryResponse.getStar() != null) {
            for (int i = 0; i < primaryResponse.getStar().size(); i++) {
                Objects.requireNonNull(primaryResponse.getStar().get(i)).setClick(false);
            }
        }

        if (primaryResponse != null && primaryResponse.getFirdaria() != null) {
            for (int i = 0; i < primaryResponse.getFirdaria().getDetails().size(); i++) {
                FirdariaDetailEntity entity = primaryResponse.getFirdaria().getDetails().get(i);
                for (int j = 0; j < entity.getSub().size(); j++) {
                    entity.getSub().get(j).setClick(false);
                }
            }
        }
        if (primaryResponse != null && primaryResponse.getFirdaria() != null) {
            for (int i = 0; i < primaryResponse.getFirdaria().getDetails().size(); i++) {
                FirdariaDetailEntity entity = primaryResponse.getFirdaria().getDetails().get(i);
                entity.getMain().setClick(false);
            }
        }
        if (primaryResponse != null && primaryResponse.getHouses() != null) {
            Map<String, BaseInfoHouseEntity> houseList = primaryResponse.getHouses();
            for (String key : houseList.keySet()) {
                Objects.requireNonNull(houseList.get(key)).setMonthClick(false);
            }
        }
    }
}
