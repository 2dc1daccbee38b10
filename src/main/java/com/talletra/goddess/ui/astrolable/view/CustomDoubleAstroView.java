/*
 * Draws a two-chart astrology wheel on top of the base wheel view. The first response in
 * secondaryResponses supplies the houses, the rotation and one planet-and-arabics list, and the
 * second response supplies the other list. showDetails picks the mode: the detailed mode reuses
 * the base class's sign ring and layout helpers, while the compact mode lays out both lists itself
 * in drawPlanetRing, stacking glyph, degree, sign, minutes and a retrograde mark along each
 * entity's radius. onDraw rebuilds both lists on every frame and stores screen points and tap
 * rectangles on the entities, which handleSingleTap later hit-tests by distance from the centre.
 * setAstroInfo must supply the two-response list before drawing, and setIsSolar greys planets and
 * arabic points unless an aspect links them to a drawn planet of the other chart.
 */
package com.talletra.goddess.ui.astrolable.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.talletra.goddess.R;
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.basedata.BaseInfoArabicsEntity;
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse;
import com.talletra.goddess.beans.basedata.BaseInfoHouseEntity;
import com.talletra.goddess.beans.basedata.BaseInfoPlanetAndArabicsEntity;
import com.talletra.goddess.beans.basedata.BaseInfoPlanetEntity;
import com.talletra.goddess.beans.basedata.BaseInfoPlanetPhaseEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.StringUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CustomDoubleAstroView extends CustomBaseAstroView {
    /**
     * Built from secondaryResponses index 1 in onDraw, drawn by drawPlanetRing on ring 1 just
     * inside middleRadius, and hit-tested under the key "planet1".
     */
    private List<BaseInfoPlanetAndArabicsEntity> innerPlanetList;
    /**
     * Built from secondaryResponses index 0, drawn on ring 0 just inside innerRadius in compact
     * mode, and hit-tested under the key "planet".
     */
    private List<BaseInfoPlanetAndArabicsEntity> outerPlanetList;
    /**
     * Set only in refreshLayout's compact branch, together with signTextSmallSize and
     * signTextSize; in detailed mode these keep whatever value they held before, which is 0 at
     * first.
     */
    private int houseTextSize;
    /**
     * When true, getPlanetColor and getArabicsColor return the fixed grey instead of the
     * configured colour; isPhaseDrawn gives planets an exception.
     */
    private boolean isSolar;
    private int signTextSmallSize;
    private int signTextSize;
    /**
     * Passed to layoutPlanetPositions for both lists in detailed mode.
     */
    private float textScale2 = 0.5f;

    public CustomDoubleAstroView(Context context) {
        super(context);
    }

    public CustomDoubleAstroView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDoubleAstroView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getMajorHISTRadius() {
        // Midway between outerRadius and middleRadius, which is the middle of the outermost band.
        return (outerRadius + middleRadius) / 2;
    }

    @Override
    protected int getSignTextStartX() {
        return (outerRadius + middleRadius) / 2;
    }

    @Override
    protected int getKLineStarX() {
        // Ticks start one pixel inside the left edge of the middle circle, and drawDegreeTicks
        // extends each tick from here towards the centre.
        return (centerX - middleRadius) + 1;
    }

    /**
     * Every divider is a horizontal segment through the centre, so its direction comes only from
     * the canvas transform in effect when this is called. Dividers 1 and 4 use the main colour. In
     * detailed mode those two span the whole view width while the others span only the inner
     * circle. In compact mode every divider is two segments between middleRadius and coreRadius,
     * which leaves the core circle empty.
     */
    @Override
    protected void drawHouseDividers(Canvas canvas, int number) {
        int lineColor;
        if (showDetails){
            if (number == 1 || number == 4) {
                lineColor = houseDividerMainColor;
                drawLine(canvas, 0, centerY, viewSize, centerY, lineColor);
            } else {
                lineColor = houseDividerOtherColor;
                drawLine(canvas, centerX - innerRadius, centerY, centerX + innerRadius, centerY, lineColor);
            }
        } else {
            if (number == 1 || number == 4) {
                lineColor = houseDividerMainColor;
            } else {
                lineColor = houseDividerOtherColor;
            }
            drawLine(canvas, centerX - middleRadius, centerY, centerX - coreRadius, centerY, lineColor);
            drawLine(canvas, centerX + middleRadius, centerY, centerX + coreRadius, centerY, lineColor);       }

    }

    @Override
    protected int getHouseTextRadius() {
        // Detailed mode centres house numbers in the band between coreRadius and middleRadius;
        // compact mode places them one starSize outside the core circle, so coreRadius 81 with
        // starSize 24 gives 105.
        if (showDetails){
            return (middleRadius+coreRadius)/2;
        } else {
            return coreRadius+starSize;
        }
    }

    @Override
    protected int getArabicsColor(BaseInfoArabicsEntity entity, String color) {
        // In solar mode every arabic point is drawn in the fixed grey, and the entity argument is
        // never consulted.
        if (isSolar){
            return 0xff999999;
        }
        return StringUtils.getColor(color);
    }

    /**
     * 判断行星是否与另一盘中已绘制的行星存在相位变化
     */
    protected boolean isPhaseDrawn(BaseInfoPlanetEntity entity, int position) {
        // position picks the other chart with (position + 1) % 2, so 0 checks index 1 and 1 checks
        // index 0. The loop returns true at the first aspect entry whose phase_change is 1 and
        // whose id names a planet in that chart with is_draw set. A null or empty phase map, or a
        // null secondaryResponses, gives false.
        Map<String, BaseInfoPlanetPhaseEntity> phaseEntityMap = entity.getPhase();
        if (phaseEntityMap != null && phaseEntityMap.size() > 0) {
            for (Map.Entry<String, BaseInfoPlanetPhaseEntity> stringBaseInfoPlanetPhaseEntityEntry : phaseEntityMap.entrySet()) {
                BaseInfoPlanetPhaseEntity planetPhaseEntity = stringBaseInfoPlanetPhaseEntityEntry.getValue();
                if (planetPhaseEntity.getPhase_change() ==1){
                    if (secondaryResponses != null){
                        BaseInfoAstroResponse secondaryTarget = secondaryResponses.get((position+1)%2);
                        BaseInfoPlanetEntity planetTarget = secondaryTarget.getPlanets().get(String.valueOf(planetPhaseEntity.getId()));
                        if (planetTarget.isIs_draw()){
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    @Override
    protected int getPlanetColor(BaseInfoPlanetEntity entity, String color, int position) {

        // Called with the ring number as position, so ring 1 entities are checked against chart 0
        // and ring 0 entities against chart 1; outside solar mode the colour string is always
        // parsed as given.
        if (isSolar && !isPhaseDrawn(entity, position)) {
            return 0xff999999;
        }
        return StringUtils.getColor(color);
    }

    @Override
    protected void refreshLayout() {
        // 各圈半径按视图尺寸的比例计算
        outerRadius = (int) ((viewSize - viewSize * 0.0074074073f) / 2f);

        if (showDetails){
            // In detailed mode innerRadius and middleRadius coincide, so the middle band has zero
            // width; a 1080 px view gives an innerRadius of about 476 and a coreRadius of about
            // 434.
            innerRadius = (int) (outerRadius - viewSize * 0.11111111f / 2f);
            middleRadius = innerRadius;
            coreRadius = (int) (innerRadius - viewSize * 0.07777778f / 2f);
            
            signGlyphSize = DisplayUtils.dp2px(12.5f);
            protectTextSize = DisplayUtils.dp2px(8f);
            starSize = DisplayUtils.dp2px(8f);
            planetGlyphSize = DisplayUtils.dp2px(13f);
            
        } else {
            // Compact mode nests four distinct circles; a 1080 px view gives a middleRadius of
            // about 466, an innerRadius of about 281 and a coreRadius of about 81, which leaves a
            // wide band inside innerRadius for the ring 0 list and the house numbers.
            middleRadius = (int) (outerRadius - viewSize * 0.12962963f / 2f);
            innerRadius = (int) (middleRadius - viewSize * 0.3425926f / 2f);
            coreRadius = (int) (innerRadius - viewSize * 0.37037036f / 2f);

            // Glyph and text sizes are converted from dp to pixels, so unlike the radii they do
            // not scale with viewSize.
            signGlyphSize = DisplayUtils.dp2px(10f);
            protectTextSize = DisplayUtils.dp2px(12f);
            starSize = DisplayUtils.dp2px(8f);
            planetGlyphSize = DisplayUtils.dp2px(11f);
            signTextSize = DisplayUtils.dp2px(9f);
            signTextSmallSize = DisplayUtils.dp2px(7f);
            houseTextSize = DisplayUtils.dp2px(10f);
        }
    }

    @Override
    protected boolean shouldShowSignDetails() {
        return true;
    }

    /**
     * Lays out and draws one list in compact mode. Ring 1 sits just inside middleRadius at planet
     * glyph size and ring 0 just inside innerRadius at houseTextSize; any other ring value leaves
     * both radii at 0. For each entity it records a start point on the core circle, a text centre
     * and, where settings exist, a tap rectangle. It then draws the glyph, in-sign degree, sign
     * glyph, minutes and retrograde mark, moving inward along one radius. A null or empty list
     * draws nothing.
     */
    private void drawPlanetRing(Canvas canvas, int ring, List<BaseInfoPlanetAndArabicsEntity> entities) {
        if (entities != null && entities.size() > 0) {
            int currentTextRadius = 0;
            int lineEndRadius = 0;
            if (ring == 1){
                currentTextRadius = middleRadius - planetGlyphSize*3/2;
                lineEndRadius = middleRadius - planetGlyphSize/2;
            } else if (ring == 0){
                currentTextRadius = innerRadius - houseTextSize*2/3;
                lineEndRadius = innerRadius - houseTextSize/2;
            }

            // textFlag is the angle in degrees that a glyph's diagonal (size / sin 45°) takes up
            // on the text circle, and it serves as the minimum spacing between neighbouring
            // labels. A 33 px glyph on a 400 px radius gives 46.7 / 2513 × 360 ≈ 6.7°. Ring 0 also
            // uses planetGlyphSize here.
            float textFlag = (float) (((double)planetGlyphSize/Math.sin(Math.toRadians(45f))/(2*currentTextRadius*Math.PI)*360));
            // The spacing logic below compares each entity only with the last anchor, so it
            // depends on this ordering.
            sortByDegree(entities);

            // tempDeg holds the degree of the last entity placed at its own angle, and mark counts
            // how many spacing slots the stacked entries after it have used.
            int mark = 1;
            float tempDeg = 0;
            for (int i = 0; i < entities.size(); i++) {
                BaseInfoPlanetAndArabicsEntity entity = entities.get(i);

                // The screen angle is rotationAngle + 180 - deg, so longitude grows anticlockwise
                // and an entity at rotationAngle's longitude lands at 180°, on the left; this
                // start point lies on the core circle.
                float x = (float) (centerX + coreRadius * Math.cos(Math.toRadians(rotationAngle + 180 - entity.getDeg())));
                float y = (float) (centerY + coreRadius * Math.sin(Math.toRadians(rotationAngle + 180 - entity.getDeg())));

                if (entity.getPlanetEntity() != null){
                    entity.getPlanetEntity().setStartPoint(x,y);
                } else if (entity.getArabicsEntity() != null){
                    entity.getArabicsEntity().setStartPoint(x,y);
                }

                // 绘制星体与宫位的指示线
                float outerX = (float) (centerX + lineEndRadius * Math.cos(Math.toRadians(rotationAngle + 180 - entity.getDeg())));
                float outerY = (float) (centerY + lineEndRadius * Math.sin(Math.toRadians(rotationAngle + 180 - entity.getDeg())));

                float angle = 0;
                // 调整文字角度，避免相邻星体文字重叠
                if (i == 0) {
                    angle = rotationAngle + 180 - entity.getDeg();
                    tempDeg = entity.getDeg();
                    mark = 1;
                } else if (entity.getDeg() - tempDeg < 0 && Math.abs(entity.getDeg() - tempDeg) > mark * textFlag || entity.getDeg() - tempDeg > 0 && Math.abs(tempDeg - entity.getDeg() + 360) > mark * textFlag) {
                        // Normalised only once, so a value above 720 stays above 360. If the angle
                        // lies in 0–180 (below the centre, since y grows downward) and the
                        // remaining entries times textFlag would pass 180, the label is pulled
                        // back so they fit: 3 remaining with textFlag 6.7 give 180 − 20.1 = 159.9.
                        // A clamped entry does not become the anchor.
                        float tempAngle = (rotationAngle + 180 - entity.getDeg());
                        if (tempAngle > 360) {
                            tempAngle = tempAngle - 360;
                        }
                        if (tempAngle > 0 && tempAngle < 180 && 180 - tempAngle < (entities.size() - i) * textFlag) {
                            angle = 180 - (entities.size() - i) * textFlag;
                        } else {
                            angle = rotationAngle + 180 - entity.getDeg();
                            tempDeg = entity.getDeg();
                            mark = 1;
                        }
                } else {
                    angle = rotationAngle + 180 - tempDeg + mark * textFlag;
                    mark = mark+1;
                }

                // Reset on every pass because the minutes step below overwrites currentTextRadius
                // for the retrograde mark.
                if (ring == 1){
                    currentTextRadius = middleRadius - planetGlyphSize*3/2;
                } else if (ring == 0){
                    currentTextRadius = innerRadius - houseTextSize*2/3;
                }
                float textX = (float) (centerX + currentTextRadius * Math.cos(Math.toRadians(angle)));
                float textY = (float) (centerY + currentTextRadius * Math.sin(Math.toRadians(angle)));

                if (entity.getPlanetEntity() != null){
                    entity.getPlanetEntity().setTextCenterPoint(textX,textY);
                } else if (entity.getArabicsEntity() != null){
                    entity.getArabicsEntity().setTextCenterPoint(textX,textY);
                }

                // 绘制宫位与文字之间的指线
                if (ring == 1) {
                    // Only ring 1 gets an indicator line, which runs from lineEndRadius three
                    // quarters of the way to the text centre and so stops short of the glyph.
                    float lineEndX = outerX + (textX - outerX) * 3f/4f;
                    float lineEndY = outerY + (textY - outerY) * 3f/4f;
                    drawLine(canvas, outerX, outerY, lineEndX, lineEndY, planetIndicatorLineColor);
                }

                // 设置文字大小
                if (ring == 1){
                    textPaint.setTextSize(planetGlyphSize);
                } else if (ring == 0) {
                    textPaint.setTextSize(houseTextSize);
                }

                // 行星在星座中的度数
                String[] inSignDegs = null;
                // 所在星座 id
                int inSignId = 0;
                if (entity.getPlanetEntity() != null){
                    final BaseInfoPlanetEntity planetEntity = entity.getPlanetEntity();
                    // A planet with no entry in the planet settings gets no glyph and no tap
                    // rectangle, but its degree, sign and retrograde text are still drawn.
                    AstroBasePlanetInfo info = settingInfo.getPlanet().get(String.valueOf(entity.getId()));
                    //绘制主行星符号
                    if (info != null){
                        drawCenteredGlyph(canvas, textX, textY, getPlanetColor(planetEntity,info.getColor(),ring),
                                ring == 1 ? planetGlyphSize:houseTextSize,
                                info.getGlyph(),
                                info.getCn(),
                                planetEntity.isClick());

                        Rect rect = new Rect();
                        textPaint.getTextBounds(info.getCn(), 0, info.getCn().length(), rect);
                        // The tap rectangle spans from half the text width left of textX to a full
                        // width right of it, and one text height above and below textY, measured
                        // by textPaint on info.getCn().
                        Rect selectRect = new Rect((int) textX - rect.width() / 2,
                                (int) textY - rect.height(),
                                (int) (textX + rect.width()),
                                (int) (textY + rect.height()));
                        planetEntity.setRange(selectRect);
                    }
                    // in_sign_deg is split on the degree sign, and the block below needs at least
                    // two parts: "12°34′" gives "12" and "34′", and the second is drawn as "34".
                    inSignDegs = planetEntity.getIn_sign_deg().split("°");
                    inSignId = planetEntity.getIn_sign_id();

                } else if (entity.getArabicsEntity() != null){
                    final BaseInfoArabicsEntity arabicsEntity = entity.getArabicsEntity();
                    AstroBasePlanetInfo info;
                    // An arabic point with no settings entry of its own falls back to the "other"
                    // entry.
                    if (settingInfo.getArabics().containsKey(String.valueOf(entity.getId()))) {
                        info = settingInfo.getArabics().get(String.valueOf(entity.getId()));
                    } else {
                        info = settingInfo.getArabics().get("other");
                    }
                    //绘制主行星符号
                    if (info != null){
                        drawCenteredGlyph(canvas, textX, textY, getArabicsColor(arabicsEntity, info.getColor()),
                                ring == 1 ? planetGlyphSize:houseTextSize,
                                info.getGlyph(),
                                arabicsEntity.getAbbreviation(),
                                arabicsEntity.isClick());

                        Rect rect = new Rect();
                        textPaint.getTextBounds(arabicsEntity.getAbbreviation(), 0, arabicsEntity.getAbbreviation().length(), rect);
                        Rect selectRect = new Rect((int) textX - rect.width() / 2, (int) textY - rect.height(), (int) (textX + rect.width()), (int) (textY + rect.height()));

                        arabicsEntity.setRange(selectRect);
                    }
                    inSignDegs = arabicsEntity.getIn_sign_deg().split("°");
                    inSignId = arabicsEntity.getIn_sign_id();
                }

                //绘制副行星度数
                if (inSignDegs != null && inSignDegs.length > 1){
                    // Moving inward from the glyph, the degree text sits houseTextSize + 3 px
                    // inside it, the sign glyph a further signGlyphSize (ring 1) or signTextSize
                    // (ring 0), and the minutes a further signTextSize + 3 px.
                    int degreeRadius = currentTextRadius - houseTextSize - 3;
                    float degreeX = (float) (centerX + degreeRadius * Math.cos(Math.toRadians(angle)));
                    float degreeY = (float) (centerY + degreeRadius * Math.sin(Math.toRadians(angle)));
                    drawSmallText(canvas, degreeX, degreeY, planetInSignDegColor, ring == 1 ?  starSize:signTextSmallSize, inSignDegs[0].trim(), false);

                    int currentSecondTextRadius = currentTextRadius - houseTextSize - 3;

                    if (ring == 1){
                        currentSecondTextRadius-= signGlyphSize;
                    } else if (ring == 0) {
                        currentSecondTextRadius-= signTextSize;
                    }
                    float secondTextX = (float) (centerX + currentSecondTextRadius * Math.cos(Math.toRadians(angle)));
                    float secondTextY = (float) (centerY + currentSecondTextRadius * Math.sin(Math.toRadians(angle)));

                    // 绘制星座图标
                    AstroBasePlanetInfo signInfo = settingInfo.getSign().get(String.valueOf(inSignId));
                    if (signInfo != null) {
                        // For a planet the sign colour goes through getPlanetColor with the planet
                        // entity, so in solar mode the sign also turns grey unless the planet has a
                        // drawn aspect; an arabic point uses getArabicsColor.
                        drawCenteredGlyph(canvas,
                                secondTextX,
                                secondTextY,
                                entity.getPlanetEntity() != null
                                        ? getPlanetColor(entity.getPlanetEntity(),signInfo.getColor(),ring)
                                        : getArabicsColor(entity.getArabicsEntity(), signInfo.getColor()),
                                ring == 1 ? signGlyphSize : signTextSize,
                                signInfo.getGlyph(),
                                signInfo.getCn(),
                                false);
                    }

                    //绘制副行星分钟
                    currentTextRadius = currentSecondTextRadius - signTextSize - 3;
                    float minTextX = (float) (centerX + currentTextRadius * Math.cos(Math.toRadians(angle)));
                    float minTextY = (float) (centerY + currentTextRadius * Math.sin(Math.toRadians(angle)));

                    // Minutes are drawn only when the sign setting exists, though
                    // currentTextRadius has already moved inward either way.
                    if (signInfo != null) {
                        drawSmallText(canvas,
                                minTextX,
                                minTextY,
                                planetInSignMinColor,
                                ring == 1 ? starSize : signTextSmallSize,
                                inSignDegs[1].trim().replace("′",""),
                                false);
                    }
                }
                // A negative speed marks the planet as retrograde. The mark sits starSize inside
                // currentTextRadius, which is the minutes radius when degrees were drawn and the
                // glyph radius otherwise, and its red is also greyed in solar mode.
                if (entity.getPlanetEntity() != null && entity.getPlanetEntity().getSpeed() < 0) {
                    //绘制逆行
                    int retrograteRadius = currentTextRadius - starSize;
                    float retrograteX = (float) (centerX + retrograteRadius * Math.cos(Math.toRadians(angle)));
                    float retrograteY = (float) (centerY + retrograteRadius * Math.sin(Math.toRadians(angle)));
                    drawSymbolText(canvas,
                            retrograteX,
                            retrograteY,
                            getPlanetColor(entity.getPlanetEntity(),"#DD524D",ring),
                            starSize,
                            getResources().getString(R.string.astrolog_retrograde),
                            true);
                }

            }
        }
    }

    /**
     * Draws 360 ticks, rotating the canvas one degree after each from a start of rotationAngle, so
     * every tick is the same horizontal segment from getKLineStarX towards the centre. Every fifth
     * degree is long and uses the marked colour. In detailed mode every 30th step also draws a
     * sign divider from outerRadius to innerRadius on the left. save and restore keep these
     * rotations out of later drawing.
     */
    @Override
    protected void drawDegreeTicks(Canvas canvas) {
        int startX = getKLineStarX();
        float length;
        canvas.save();
        if (rotationAngle != 0){
            canvas.rotate(rotationAngle, centerX, centerY);
        }
        for (int i = 0; i < 360; i++) {
            length = longTickLength;
            if (i % 5 != 0){
                length = shortTickLength;
            }

            float endX = startX + length;
            int currentColor = mark72LineColor;
            if (i % 5 != 0){
                currentColor = mark360LineColor;
            }
            drawLine(canvas, startX,centerY,endX,centerY,currentColor);

            if (showDetails){
                //绘制黄道界限
                if (i % 30 == 0){
                    drawLine(canvas, centerX - outerRadius, centerY, centerX - innerRadius, centerY, signDividerColor);
                }
            }
            canvas.rotate(1,centerX,centerY);
        }

        canvas.restore();
    }

    @Override
    protected void drawSigns(Canvas canvas) {
        // Compact mode has no sign ring, so the base sign drawing is skipped entirely.
        if (showDetails){
            super.drawSigns(canvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing chart-specific is drawn while rotationAngle is negative; past this point both
        // entries of secondaryResponses must exist.
        if (rotationAngle < 0){
            return;
        }
        //先绘制宫位
        Map<String, BaseInfoHouseEntity> houses = secondaryResponses.get(0).getHouses();
        drawHouses(canvas, houses);

        // Both lists are rebuilt on every draw, and handleSingleTap hit-tests the lists from the
        // latest draw with the rectangles and points set during it.
        outerPlanetList = buildPlanetAndArabicsList(secondaryResponses.get(0).getPlanets(), secondaryResponses.get(0).getArabics());
        innerPlanetList = buildPlanetAndArabicsList(secondaryResponses.get(1).getPlanets(), secondaryResponses.get(1).getArabics());

        if (showDetails){
            // In detailed mode layoutPlanetPositions places both lists first, then the aspect
            // lines are drawn, then the planets of each chart.
            layoutPlanetPositions(3f, textScale2,outerPlanetList);
            layoutPlanetPositions(0f, textScale2,innerPlanetList);

            drawPhaseLines(canvas, false,secondaryResponses.get(0).getPlanets(), secondaryResponses.get(1).getPlanets());
            drawPlanetsAndArabics(canvas, outerPlanetList,0.6666667f,0);
            drawPlanetsAndArabics(canvas, innerPlanetList,0.8f,1);
        } else {
            // In compact mode drawPlanetRing sets each entity's start point, text centre and tap
            // rectangle before drawPhasesAndPoints runs.
            drawHouseDegrees(canvas,secondaryResponses.get(0).getHouses());

            drawPlanetRing(canvas,0,outerPlanetList);
            drawPlanetRing(canvas,1,innerPlanetList);

            drawPhasesAndPoints(canvas, false, secondaryResponses.get(0).getPlanets(), secondaryResponses.get(1).getPlanets(),false);
        }

    }

    @Override
    public boolean handleSingleTap(MotionEvent event) {
        if (secondaryResponses == null){
            return false;
        }
        float touchX = event.getX();
        float touchY = event.getY();
        // The squared distance from the centre is compared with squared radii, which avoids a
        // square root.
        double distancePow = Math.pow(centerX - touchX, 2) + Math.pow(centerY - touchY, 2);
        // 再判断点击的是行星还是宫位
        if (showDetails){
            // In detailed mode the band between coreRadius and middleRadius means houses. Inside
            // coreRadius, the disc more than two planet glyphs in from the core edge maps to one
            // list, and the rim outside it maps to the other.
            if (distancePow > Math.pow(coreRadius, 2) && distancePow < Math.pow(middleRadius, 2)) {
                LogUtils.i("=========双盘点击在宫位区域======");
                Map<String, BaseInfoHouseEntity> houses = secondaryResponses.get(0).getHouses();
                return handleHouseTouch("house", touchX, touchY, houses);
            } else if (distancePow <= Math.pow(coreRadius - planetGlyphSize*2, 2)) {
                //点击在内层星体区域
                return handlePlanetTouch("planet", touchX, touchY, outerPlanetList);
            } else if (distancePow > Math.pow(coreRadius - planetGlyphSize*2, 2) && distancePow < Math.pow(coreRadius, 2)) {
                //点击在外层星体区域
                return handlePlanetTouch("planet1", touchX, touchY,innerPlanetList);
            }

        } else {
            // In compact mode only the outer three glyph sizes of the band inside middleRadius hit
            // ring 1. Between innerRadius and coreRadius, the outer two houseTextSize hit ring 0
            // and the inner two starSize hit the houses. Points on an exact boundary or in the
            // gaps fall through.
            if (distancePow > Math.pow(innerRadius, 2) && distancePow < Math.pow(middleRadius, 2)) {
                if (distancePow > Math.pow((middleRadius - planetGlyphSize*3), 2)) {
                    //点击在外层星体区域
                    return handlePlanetTouch("planet1", touchX, touchY, innerPlanetList);
                }
            } else if (distancePow < Math.pow(innerRadius, 2) && distancePow > Math.pow(coreRadius, 2)) {
                if (distancePow > Math.pow((innerRadius - houseTextSize*2), 2)) {
                    //点击在内层星体区域
                    return handlePlanetTouch("planet", touchX, touchY, outerPlanetList);
                } else if (distancePow < Math.pow((coreRadius + starSize*2), 2)) {
                    //点击在宫位区域
                    Map<String, BaseInfoHouseEntity> houses = secondaryResponses.get(0).getHouses();
                    return handleHouseTouch("house", touchX, touchY, houses);
                }
            }
        }

        // Any tap that reaches here notifies clickListener with two empty strings, schedules a
        // redraw and reports the tap as unhandled.
        clickListener.onItemSelected("","");
        postInvalidate();
        return false;
    }

    public void clearSecondaryPlanetClicks() {
        // Clears the month click flag on the primary chart's houses and the click flags on the
        // planets, arabics and houses of both secondary charts. requireNonNull throws if a map
        // holds a null value, and both secondary indices must exist.
        if (primaryResponse != null){
            if (primaryResponse.getHouses() != null) {
                Map<String, BaseInfoHouseEntity> houseEntityMap = primaryResponse.getHouses();
                for (String key : houseEntityMap.keySet()) {
                    BaseInfoHouseEntity entity = houseEntityMap.get(key);
                    Objects.requireNonNull(entity);
                    entity.setMonthClick(false);
                }
            }
        }
        if (secondaryResponses != null) {
            if (secondaryResponses.get(0).getPlanets() != null) {
                Map<String, BaseInfoPlanetEntity> secondaryEntityMap = secondaryResponses.get(0).getPlanets();
                for (String key : secondaryEntityMap.keySet()) {
                    BaseInfoPlanetEntity entity = secondaryEntityMap.get(key);
                    Objects.requireNonNull(entity);
                    entity.setClick(false);
                }
            }
            if (secondaryResponses.get(1).getPlanets() != null) {
                Map<String, BaseInfoPlanetEntity> secondaryEntityMap = secondaryResponses.get(1).getPlanets();
                for (String key : secondaryEntityMap.keySet()) {
                    BaseInfoPlanetEntity entity = secondaryEntityMap.get(key);
                    Objects.requireNonNull(entity);
                    entity.setClick(false);
                }
            }
            if (secondaryResponses.get(0).getArabics() != null) {
                List<BaseInfoArabicsEntity> entityList = secondaryResponses.get(0).getArabics();
                for (int i = 0; i < entityList.size(); i++) {
                    BaseInfoArabicsEntity entity = entityList.get(i);
                    entity.setClick(false);
                }
            }

            if (secondaryResponses.get(1).getArabics() != null) {
                List<BaseInfoArabicsEntity> entityList = secondaryResponses.get(1).getArabics();
                for (int i = 0; i < entityList.size(); i++) {
                    BaseInfoArabicsEntity entity = entityList.get(i);
                    entity.setClick(false);
                }
            }
            if (secondaryResponses != null) {
                if (secondaryResponses.get(0).getHouses() != null) {
                    Map<String, BaseInfoHouseEntity> secondaryEntityMap = secondaryResponses.get(0).getHouses();
                    for (String key : secondaryEntityMap.keySet()) {
                        BaseInfoHouseEntity entity = secondaryEntityMap.get(key);
                        Objects.requireNonNull(entity);
                        entity.setMonthClick(false);
                    }
                }
            }
        }
    }

    @Override
    public boolean isInteractive() {
        // Taps are handled only once setAstroInfo has supplied a list.
        return secondaryResponses != null;
    }

    public void setAstroInfo(List<BaseInfoAstroResponse> list) {
        this.secondaryResponses = list;
        if (secondaryResponses != null) {
            // The first house's degree becomes the rotation, which puts that house's cusp at 180°
            // on screen. This needs a non-empty list whose first response has house "1"; passing
            // null keeps the previous rotation and skips the redraw.
            rotationAngle = secondaryResponses.get(0).getHouses().get("1").getDeg();
            this.invalidate();
        }
    }

    public void setIsSolar(boolean isSolar) {
        // Does not trigger a redraw, so the colour change appears on the next draw.
        this.isSolar = isSolar;
    }
}
