/*
 * Draws a square, ring-shaped astrology chart and maps taps on its planet labels back to list
 * positions. setBaseSettingInfo supplies colours and names, and should be called first, because
 * drawPlanets reads settingInfo without checking it and that setter does not redraw. setBaseInfo
 * supplies the chart data and schedules a redraw. onMeasure sets the radii and onSizeChanged sets
 * the centre, and onDraw then paints rings, ticks, house and sign text, and planet labels in that
 * order. While drawing, each planet entity gets its label centre and dot position written back to
 * it, and processTap hit-tests against those stored points, so taps only register after a draw
 * with data.
 */
package com.talletra.goddess.ui.divination.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.talletra.goddess.R;
import com.talletra.goddess.beans.astrosetting.AstroBaseHouseInfo;
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.divination.DivinationHouseEntity;
import com.talletra.goddess.beans.divination.DivinationPhaseEntity;
import com.talletra.goddess.beans.divination.DivinationSpecialtyEntity;
import com.talletra.goddess.beans.divination.DivinationSpecialtyResponse;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 占星View
 */
public class CustomDivinationView extends View {
    /**
     * Side length of the square view in pixels, taken from the measured width; every radius in
     * computeLayout derives from it.
     */
    private int viewSize;
    private int centerX;
    private int centerY;

    /**
     * Outer ring edge; the sign names sit between outer and middle, the house numbers between
     * middle and inner, and the planets inside inner.
     */
    private int outerRadius;
    private int middleRadius;
    private int innerRadius;

    private int shortTickLength;      // 短刻度长度
    private int longTickLength;      // 长刻度长度
    /**
     * These px defaults are always overwritten by computeLayout during measuring.
     */
    protected int signTextSize = 38; // 外圈星座文字大小
    protected int signLetterSize = 24;   //  外圈文字大小
    protected int houseNumberSize = 24;  // 中圈宫位数字大小
    protected int planetTextSize = 38;   // 行星文字大小

    private Paint fillPaint;
    private Paint textPaint;
    private int dotRadius;

    /**
     * ARGB colours; fills, strokes, ticks and default text use fixed values, while highlighted
     * items take their colours from settingInfo.
     */
    private int outerStrokeColor = 0xff00a0b5;
    private int outerFillColor = 0xff0f2051;
    private int middleStrokeColor = 0xffc2c0ff;
    private int middleFillColor = 0xff102151;
    private int innerStrokeColor = 0xff00a0b5;
    private int innerFillColor = 0xff102c59;
    private int lineColor = 0xff726935;
    private int tickColor = 0xff009393;
    private int defaultTextColor = 0xff8089a3;
    private int arcColor = 0xff08173f;

    /**
     * Fraction of the distance from a planet's dot to its label that the pointer line covers, so
     * the line stops short of the text; the main planet uses 0.8 and the others two thirds.
     */
    private float mainLineScale = 0.8f;
    private float subLineScale = 2 / 3.0f;

    /**
     * The entities held here are mutated by drawPlanets, which stores label centres and start
     * points on them for later hit testing.
     */
    private DivinationSpecialtyResponse divinationResponse;
    protected AstroBaseSettingInfoEntity settingInfo;
    private List<String> signLetters;
    /**
     * Planet display names in the value order of the settings map, rebuilt on each non-null
     * setBaseSettingInfo.
     */
    private ArrayList<String> planetNames;

    private GestureDetector gestureDetector;

    private OnDivinationClickListener clickListener;

    /**
     * isDivination is true with position 0 for the main planet, and false with an index into the
     * planets list for the others.
     */
    public interface OnDivinationClickListener {
        void onItemTapped(boolean isDivination, int position);
    }

    public CustomDivinationView(Context context) {
        this(context, null);
    }

    public CustomDivinationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDivinationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);

        shortTickLength = DisplayUtils.dp2px(3);
        longTickLength = DisplayUtils.dp2px(5);
        dotRadius = DisplayUtils.dp2px(2);

        // Indexed by sign id minus one, so sign ids are expected to run from 1 up to the array
        // length.
        signLetters = Arrays.asList(getResources().getStringArray(R.array.sign_letter_list));

        GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down makes GestureDetector keep following the gesture, without
                // which onSingleTapUp would never fire.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return processTap(e);
            }
        };
        gestureDetector = new GestureDetector(context, simpleOnGestureListener);
    }

    /**
     * Hit-tests in two stages: a ring band chosen by distance from the centre, then a square box
     * of half-width 1.5 times planetTextSize around each stored label centre.
     */
    private boolean processTap(MotionEvent event) {
        if (divinationResponse == null) {
            return false;
        }
        float tapX = event.getX();
        float tapY = event.getY();

        // Squared distance, compared with squared radii below to avoid a square root.
        double distanceToCenter = Math.pow(centerX - tapX, 2) + Math.pow(centerY - tapY, 2);

        if (distanceToCenter < Math.pow(innerRadius, 2)) {
            // With planetTextSize 39 and innerRadius 353, this band spans radius 265.25 to 353 and
            // holds the main label drawn at radius 294.5.
            if (distanceToCenter >= Math.pow(innerRadius - planetTextSize * 2.25f, 2)) {
                DivinationSpecialtyEntity divA = divinationResponse.getDivination();
                if (divA.getStartPoint() != null && Math.abs(tapX - divA.getTextCenterPoint().x) < planetTextSize * 3 / 2.0f
                        && Math.abs(tapY - divA.getTextCenterPoint().y) < planetTextSize * 3 / 2.0f) {
                    if (clickListener != null) {
                        clickListener.onItemTapped(true, 0);
                        // A hit only consumes the tap when a listener is set; otherwise the method
                        // falls through and returns false.
                        return true;
                    }
                }
            } else if (distanceToCenter > Math.pow(innerRadius - planetTextSize * 3.75f, 2)) {
                if (divinationResponse.getPlanets() != null && divinationResponse.getPlanets().size() > 0) {
                    int planetSize = divinationResponse.getPlanets().size();
                    // Boxes of neighbouring labels can overlap; the first planet in list order
                    // that matches wins.
                    for (int i = 0; i < planetSize; i++) {
                        DivinationSpecialtyEntity planetEntity = divinationResponse.getPlanets().get(i);
                        if (planetEntity.getStartPoint() != null && Math.abs(tapX - planetEntity.getTextCenterPoint().x) < planetTextSize * 3 / 2.0f
                                && Math.abs(tapY - planetEntity.getTextCenterPoint().y) < planetTextSize * 3 / 2.0f) {
                            if (clickListener != null) {
                                clickListener.onItemTapped(false, i);
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * For viewSize 900: outerRadius is (900 - 10) / 2 = 445, middleRadius is 445 - 55.8 truncated
     * to 389, and innerRadius is 389 - 36 = 353.
     */
    private void computeLayout() {
        int totalRadius = viewSize;
        outerRadius = (int) ((totalRadius - totalRadius * 0.011111111f) / 2);
        middleRadius = (int) (outerRadius - totalRadius * 0.124f / 2);
        innerRadius = (int) (middleRadius - totalRadius * 0.08f / 2);

        signTextSize = DisplayUtils.dp2px(12.5f);
        signLetterSize = DisplayUtils.dp2px(8);
        houseNumberSize = DisplayUtils.dp2px(8);
        planetTextSize = DisplayUtils.dp2px(13);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without chart data nothing is drawn. Later layers paint over earlier ones, so text and
        // planets sit on top of the rings.
        if (divinationResponse != null) {
            drawRings(canvas);
            drawHouses(canvas);
            drawPlanets(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured width is reused as the height, which forces a square; the radii are
        // recomputed on every measure pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureWidth = getMeasuredWidth();
        viewSize = measureWidth;
        setMeasuredDimension(measureWidth, measureWidth);
        computeLayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The centre comes from the final size here, not from onMeasure, so it stays correct if
        // the parent assigns a different size.
        centerX = w / 2;
        centerY = h / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Because onDown returns true, every gesture that starts on this view is consumed by it.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * 绘制圆环
     */
    private void drawRings(Canvas canvas) {
        // 填充
        fillPaint.setStyle(Paint.Style.FILL);
        // Filling from largest to smallest lets each smaller disc cover the centre of the one
        // before, which leaves three coloured rings.
        fillPaint.setColor(outerFillColor);
        canvas.drawCircle(centerX, centerY, outerRadius, fillPaint);
        fillPaint.setColor(middleFillColor);
        canvas.drawCircle(centerX, centerY, middleRadius, fillPaint);
        fillPaint.setColor(innerFillColor);
        canvas.drawCircle(centerX, centerY, innerRadius, fillPaint);

        // 绘制弧形叠加
        drawArcHighlight(canvas);   // 绘制外圈弧形叠加
        // 绘制内圆上的刻度
        drawDegreeTicks(canvas);

        // 边框
        fillPaint.setStyle(Paint.Style.STROKE);
        // Borders are stroked after the highlight and ticks so those cannot paint over them.
        fillPaint.setStrokeWidth(6);
        fillPaint.setColor(outerStrokeColor);
        canvas.drawCircle(centerX, centerY, outerRadius, fillPaint);
        fillPaint.setColor(middleStrokeColor);
        canvas.drawCircle(centerX, centerY, middleRadius, fillPaint);

        fillPaint.setStrokeWidth(4);
        fillPaint.setColor(innerStrokeColor);
        canvas.drawCircle(centerX, centerY, innerRadius, fillPaint);
    }

    /**
     * Draws from the start point toward the label centre, ending at scaleFactor of the way. For
     * example, with a start x of 100, a text x of 200 and a factor of 0.8, the line ends at x 180.
     * Both points must already be set on the entity.
     */
    private void drawPointerLine(Canvas canvas, DivinationSpecialtyEntity entity, float scaleFactor) {
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(1);
        fillPaint.setColor(lineColor);
        canvas.drawLine(entity.getStartPoint().x, entity.getStartPoint().y,
                (entity.getTextCenterPoint().x - entity.getStartPoint().x) * scaleFactor + entity.getStartPoint().x, (entity.getTextCenterPoint().y - entity.getStartPoint().y) * scaleFactor + entity.getStartPoint().y, fillPaint);
    }

    /**
     * 绘制主圆上的刻度
     */
    private void drawDegreeTicks(Canvas canvas) {
        // Without house 1 there is no reference sign to orient the ticks, so none are drawn.
        if (divinationResponse.getHouse() == null || !divinationResponse.getHouse().containsKey("1")) {
            return;
        }
        int signId = divinationResponse.getHouse().get("1").getIn_sign_id();
        canvas.save();
        // Positive canvas rotation turns clockwise on screen, so the tick dial is turned by 30
        // degrees per sign step from sign 1.
        canvas.rotate((signId - 1) * 30, centerX, centerY);

        // Each tick starts 3 px inside the inner circle's left edge and points toward the centre;
        // the canvas is then rotated one degree per step to place the next tick.
        float startX = centerX - innerRadius + 3;
        fillPaint.setStrokeWidth(2);
        for (int i = 0; i < 360; i++) {
            // Every fifth degree gets a longer tick.
            float tickLength = (i % 5 == 0) ? longTickLength : shortTickLength;
            fillPaint.setColor(tickColor);
            canvas.drawLine(startX, centerY, startX + tickLength, centerY, fillPaint);
            // Every 30 degrees a divider runs from just inside the outer edge to the centre,
            // marking the 12 sign boundaries.
            if (i % 30 == 0) {
                fillPaint.setColor(lineColor);
                canvas.drawLine(centerX - outerRadius + 3, centerY, centerX, centerY, fillPaint);
            }
            canvas.rotate(1, centerX, centerY);
        }
        // Undoes the sign rotation plus the 360 one-degree turns, so later drawing is unrotated.
        canvas.restore();
    }

    /**
     * 绘制行星位置指示（占星仪上的小点）
     */
    private void drawPlanets(Canvas canvas) {
        // Without house 1 there is no reference degree to place planets, so none are drawn.
        if (divinationResponse.getHouse() == null || !divinationResponse.getHouse().containsKey("1")) {
            return;
        }
        //绘制主行星
        DivinationSpecialtyEntity divInfo = divinationResponse.getDivination();
        // The main planet's label sits 1.5 text sizes inside the inner ring, in the band that
        // processTap checks first.
        int textRadius = innerRadius - planetTextSize * 3 / 2;
        textPaint.setTextSize(planetTextSize);
        // Planet ids are looked up as string keys in the settings map, which supplies the colour
        // and the displayed name.
        AstroBasePlanetInfo baseInfo = settingInfo.getPlanet().get(String.valueOf(divInfo.getId()));
        String planetColor = baseInfo.getColor();
        textPaint.setColor(StringUtils.getColor(planetColor));
        // House 1's degree is placed at the left horizontal, and larger planet degrees move
        // counter-clockwise on screen. For example, with house 1 at 100 and the planet at 130, the
        // angle is -210, which is below left.
        float planetAngle = divinationResponse.getHouse().get("1").getDeg() - 180 - divInfo.getDeg();
        float textCenterX = (float) (centerX + textRadius * Math.cos(Math.toRadians(planetAngle)));
        float textCenterY = (float) (centerY + textRadius * Math.sin(Math.toRadians(planetAngle)));
        divInfo.setTextCenterPoint(textCenterX, textCenterY);
        // drawText takes a baseline-left point, so shifting by half the text size left and down
        // roughly centres a one-character label on the computed point.
        canvas.drawText(baseInfo.getCn(), textCenterX - planetTextSize / 2, textCenterY + planetTextSize / 2, textPaint);

        // The dot and pointer line start on the circle at half the inner radius along the same
        // angle.
        float startX = (float) (centerX + (innerRadius / 2) * Math.cos(Math.toRadians(planetAngle)));
        float startY = (float) (centerY + (innerRadius / 2) * Math.sin(Math.toRadians(planetAngle)));

        // Stored only after the label centre, so a non-null start point tells processTap that both
        // points exist.
        divInfo.setStartPoint(startX, startY);
        drawPointerLine(canvas, divInfo, mainLineScale);

        //绘制其他行星
        int textRadius2 = innerRadius - planetTextSize * 3;
        // The other planets use the same angle formula but sit 3 text sizes inside the inner ring,
        // in processTap's second band.
        if (divinationResponse.getPlanets() != null && divinationResponse.getPlanets().size() > 0) {
            for (DivinationSpecialtyEntity planetInfo : divinationResponse.getPlanets()) {
                AstroBasePlanetInfo baseInfo2 = settingInfo.getPlanet().get(String.valueOf(planetInfo.getId()));
                String planetColor2 = baseInfo2.getColor();
                textPaint.setColor(StringUtils.getColor(planetColor2));
                float planetAngle2 = divinationResponse.getHouse().get("1").getDeg() - 180 - planetInfo.getDeg();
                float textCenterX2 = (float) (centerX + textRadius2 * Math.cos(Math.toRadians(planetAngle2)));
                float textCenterY2 = (float) (centerY + textRadius2 * Math.sin(Math.toRadians(planetAngle2)));
                planetInfo.setTextCenterPoint(textCenterX2, textCenterY2);
                canvas.drawText(baseInfo2.getCn(), textCenterX2 - planetTextSize / 2, textCenterY2 + planetTextSize / 2, textPaint);
                float startX2 = (float) (centerX + (innerRadius / 2) * Math.cos(Math.toRadians(planetAngle2)));
                float startY2 = (float) (centerY + (innerRadius / 2) * Math.sin(Math.toRadians(planetAngle2)));
                planetInfo.setStartPoint(startX2, startY2);
                drawPointerLine(canvas, planetInfo, subLineScale);
                // When a planet has phases, a line coloured by the first phase's setting joins the
                // main planet's dot to this planet's dot.
                if (planetInfo.getPhase() != null && planetInfo.getPhase().size() > 0) {
                    DivinationPhaseEntity phase = planetInfo.getPhase().get(0);
                    fillPaint.setStyle(Paint.Style.STROKE);
                    fillPaint.setStrokeWidth(2);
                    String colorString = settingInfo.getPhase().get(String.valueOf(phase.getPhase_e())).getColor();
                    fillPaint.setColor(StringUtils.getColor(colorString));
                    canvas.drawLine(divInfo.getStartPoint().x, divInfo.getStartPoint().y, planetInfo.getStartPoint().x, planetInfo.getStartPoint().y, fillPaint);
                }
                // The dot is drawn after both lines so it covers their ends.
                drawPointDot(canvas, planetInfo, planetColor2);
            }
        }
        // The main planet's dot is drawn last so it sits on top of every phase line that meets it.
        drawPointDot(canvas, divInfo, planetColor);
    }

    /**
     * Draws a filled circle of dotRadius at the entity's stored start point, so drawPlanets must
     * have set that point first.
     */
    private void drawPointDot(Canvas canvas, DivinationSpecialtyEntity planetInfo, String planetColor2) {
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setStrokeWidth(2);
        fillPaint.setColor(StringUtils.getColor(planetColor2));
        canvas.drawCircle(planetInfo.getStartPoint().x, planetInfo.getStartPoint().y, dotRadius, fillPaint);
    }

    /**
     * 绘制主行星所在宫位的弧形高亮叠加
     */
    private void drawArcHighlight(Canvas canvas) {
        // A rectangle at half the outer radius, combined with a stroke nearly outerRadius wide,
        // paints a wedge from about 1.5 px from the centre out to about 1.5 px inside the outer
        // edge.
        RectF rectF = new RectF(centerX - outerRadius / 2, centerY - outerRadius / 2,
                centerX + outerRadius / 2, centerY + outerRadius / 2);
        // Matches the house sectors in drawHouses. For example, house 1 gives a start of 150 and a
        // sweep to 180, which covers the sector whose centre is at 165.
        int startAngle = 180 - 30 * divinationResponse.getDivination().getIn_house_id();
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setColor(arcColor);
        fillPaint.setStrokeWidth(outerRadius - 3);
        canvas.drawArc(rectF, startAngle, 30, false, fillPaint);
    }

    /**
     * 绘制文字（对应占星仪上的文字）
     */
    private void drawHouses(Canvas canvas) {
        // Text colours and sign names need both settings and house data; without them no text is
        // drawn, but the rings are unaffected.
        if (settingInfo == null
                || divinationResponse.getHouse() == null
                || divinationResponse.getHouse().size() <= 0) {
            return;
        }

        for (Map.Entry<String, DivinationHouseEntity> entry : divinationResponse.getHouse().entrySet()) {
            // House keys must be numeric strings, because parsing throws on anything else.
            int houseKey = Integer.parseInt(entry.getKey());
            DivinationHouseEntity houseA = entry.getValue();

            // 绘制宫位数字（高亮处理）
            int houseTextRadius = (middleRadius + innerRadius) / 2;
            textPaint.setTextSize(houseNumberSize);
            // Only the house holding the main planet takes its colour from settings; all others
            // use the default grey.
            if (houseKey == divinationResponse.getDivination().getIn_house_id()) {
                textPaint.setColor(StringUtils.getColor(settingInfo.getHouse().get(String.valueOf(houseKey)).getColor()));
            } else {
                textPaint.setColor(defaultTextColor);
            }
            // Sector centre for a house. For example, house 1 gives 165 and house 2 gives 135, so
            // houses advance counter-clockwise 30 degrees apart, matching drawArcHighlight.
            float houseAngle = 180 - houseKey * 30 + 15;
            float houseTextX = (float) (centerX + houseTextRadius * Math.cos(Math.toRadians(houseAngle))) - houseNumberSize / 2;
            float houseTextY = (float) (centerY + houseTextRadius * Math.sin(Math.toRadians(houseAngle))) + houseNumberSize / 2;
            canvas.drawText(String.valueOf(houseKey), houseTextX, houseTextY, textPaint);

            // 绘制星座文字（高亮处理）
            int signTextRadius = (outerRadius + middleRadius) / 2;
            textPaint.setTextSize(signTextSize);
            // Sign labels follow each house's sign id rather than its key, so the ring of signs
            // shifts with the chart's data.
            AstroBasePlanetInfo signInfo = settingInfo.getSign().get(String.valueOf(houseA.getIn_sign_id()));
            if (houseA.getIn_sign_id() == divinationResponse.getDivination().getIn_sign_id()) {
                textPaint.setColor(StringUtils.getColor(signInfo.getColor()));
            } else {
                textPaint.setColor(defaultTextColor);
            }
            float signTextX = (float) (centerX + signTextRadius * Math.cos(Math.toRadians(houseAngle))) - signTextSize / 2;
            float signTextY = (float) (centerY + signTextRadius * Math.sin(Math.toRadians(houseAngle))) + signTextSize / 2;
            canvas.drawText(signInfo.getCn(), signTextX, signTextY, textPaint);

            // 绘制星座对应的行星字（高亮处理）
            textPaint.setTextSize(signLetterSize);
            // The sign letter sits at the same radius as the sign name, shifted 7.5 degrees toward
            // one edge of the sector.
            float signLetterX = (float) (centerX + signTextRadius * Math.cos(Math.toRadians(houseAngle + 7.5f))) - signLetterSize / 2;
            float signLetterY = (float) (centerY + signTextRadius * Math.sin(Math.toRadians(houseAngle + 7.5f))) + signLetterSize / 2;
            String house =
                    signLetters.get(houseA.getIn_sign_id() - 1);
            // Only the first character of the letter entry is drawn.
            if (house.length() > 1) {
                house = house.substring(0, 1);
            }
            if (!TextUtils.isEmpty(house)) {
                if (houseA.getIn_sign_id() == divinationResponse.getDivination().getIn_sign_id()) {
                    // The letter's position in planetNames is turned into a string key for the
                    // settings planet map, so the colour depends on that list's order.
                    AstroBasePlanetInfo planetInfo = settingInfo.getPlanet().get(String.valueOf(planetNames.indexOf(house)));
                    textPaint.setColor(StringUtils.getColor(planetInfo.getColor()));
                } else {
                    textPaint.setColor(defaultTextColor);
                }
                canvas.drawText(house, signLetterX, signLetterY, textPaint);
            }
        }
    }

    /**
     * postInvalidate queues a redraw and may be called from a non-UI thread. The new entities
     * receive fresh points on the next draw, and taps are ignored until that draw happens.
     */
    public void setBaseInfo(DivinationSpecialtyResponse divinationEntity) {
        this.divinationResponse = divinationEntity;
        postInvalidate();
    }

    /**
     * Does not trigger a redraw, so call it before setBaseInfo. A null argument clears settingInfo
     * but leaves the previous planetNames in place.
     */
    public void setBaseSettingInfo(AstroBaseSettingInfoEntity settingEntity) {
        this.settingInfo = settingEntity;
        if (settingInfo != null) {
            Map<String, AstroBasePlanetInfo> planetMap = settingInfo.getPlanet();
            planetNames = new ArrayList<>();
            if (planetMap != null) {
                for (AstroBasePlanetInfo planetInfo : planetMap.values()) {
                    planetNames.add(planetInfo.getCn());
                }
            }
        }
    }

    /**
     * Pass null to stop tap handling; taps then return false and are not reported.
     */
    public void setOnViewClick(OnDivinationClickListener onViewClick) {
        this.clickListener = onViewClick;
    }
}
