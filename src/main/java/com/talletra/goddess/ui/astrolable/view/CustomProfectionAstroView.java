/*
 * Renders an astrological chart wheel with two extra rings outside the zodiac. For every house,
 * both rings print the planet whose id is the house's protect ancient id, and the houses chosen by
 * the response's profection year and month are highlighted. setAstroInfo stores the response,
 * takes the wheel rotation from the house 1 cusp, picks the extent table and records the two
 * profected rulers. onDraw then paints fills, outlines, ticks, signs, profection arcs, houses and
 * planets in that order, using the radii that refreshLayout derives from viewSize. Taps are
 * routed by distance from the centre, and selectedKey and selectedSubKey carry the selection into
 * the next draw.
 */
package com.talletra.goddess.ui.astrolable.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.talletra.goddess.beans.astrosetting.AstroBaseHouseInfo;
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.basedata.BaseInfoArabicsEntity;
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse;
import com.talletra.goddess.beans.basedata.BaseInfoHouseEntity;
import com.talletra.goddess.beans.basedata.BaseInfoPlanetAndArabicsEntity;
import com.talletra.goddess.beans.basedata.BaseInfoPlanetEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.StringUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CustomProfectionAstroView extends CustomBaseAstroView {
    /**
     * Fraction passed to layoutPlanetPositions, and only in the detail layout.
     */
    private float planetRadiusRatio = 0.75f;
    /**
     * Planets and Arabic parts merged by buildPlanetAndArabicsList; rebuilt on every onDraw and
     * read by handleSingleTap for planet hits, so it always reflects the last drawn data.
     */
    private List<BaseInfoPlanetAndArabicsEntity> planetList;
    private int glyphTextSize;
    private int cnTextSize;
    /**
     * Planet id ruling the profected year house, set in setAstroInfo; the colour overrides compare
     * ids against it and monthHouseAncientId. Both return to their initial value of 0 when a
     * response has no profection.
     */
    private int yearHouseAncientId;
    private int monthHouseAncientId;
    // ring carrying the yearly profection lords
    private int midRingRadius;
    // ring carrying the monthly profection lords
    private int outerRingRadius;


    /**
     * An aspect keeps the first planet's configured colour, with white as the fallback argument,
     * only when either end is the year or month ruler; every other aspect is grey.
     */
    @Override
    protected int getAspectColor(AstroBasePlanetInfo fromInfo, int ancientIdA, int ancientIdB) {
        if (ancientIdA != yearHouseAncientId && ancientIdB != yearHouseAncientId &&
                ancientIdA != monthHouseAncientId && ancientIdB != monthHouseAncientId) {
            return 0XFF999999;
        } else {
            return StringUtils.getColor(fromInfo.getColor(), 0XFFFFFFFF);
        }
    }

    /**
     * Only the two profected rulers get their configured colour; a null entity or any other planet
     * is grey.
     */
    @Override
    protected int getPlanetColor(BaseInfoPlanetEntity entity, String color, int colorType) {
        if (entity != null && (entity.getId() == yearHouseAncientId || entity.getId() == monthHouseAncientId)) {
            return StringUtils.getColor(color);
        }
        return 0XFF999999;
    }

    /**
     * Arabic parts are always grey in this chart, whatever colour is passed in.
     */
    @Override
    protected int getArabicsColor(BaseInfoArabicsEntity entity, String color) {
        return 0XFF999999;
    }

    public CustomProfectionAstroView(Context context) {
        super(context);
    }

    public CustomProfectionAstroView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomProfectionAstroView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);
        // Text sizes for the ruler labels in the two profection rings, converted from dp once at
        // setup.
        glyphTextSize = DisplayUtils.dp2px(9);
        cnTextSize = DisplayUtils.dp2px(10);
    }

    @Override
    protected void refreshLayout() {
        // Radii shrink inward from the view edge as fixed fractions of viewSize: two profection
        // bands of equal width, the sign band, an optional extent band, the house band and the
        // core. For viewSize 1080 this gives about 536 for outerRingRadius, 486 for midRingRadius
        // and 436 for outerRadius.
        outerRingRadius = (int) ((viewSize - viewSize * 0.0074074073f) / 2.0f);
        midRingRadius = (int) (outerRingRadius - viewSize * 0.09259259f / 2.0f);
        outerRadius = (int) (midRingRadius - viewSize * 0.09259259f / 2.0f);
        extentTextSize = DisplayUtils.dp2px(7.0f);
        // With the extent band, 1080 gives extentRadius about 384 and middleRadius about 354;
        // without it both collapse to about 376, which drawCircleOutlines relies on to avoid
        // drawing the same circle twice.
        if (extentShown) {
            extentRadius = (int) (outerRadius - viewSize * 0.096296296f / 2.0f);
            middleRadius = (int) (extentRadius - viewSize * 0.055555556f / 2.0f);
        } else {
            extentRadius = middleRadius = (int) (outerRadius - viewSize * 0.11111111f / 2.0f);
        }
        // The detail layout takes only about 0.039 of viewSize off middleRadius for the core; the
        // compact layout takes about 0.243, leaving a wide band between coreRadius and
        // middleRadius for planet glyphs.
        if (showDetails) {
            coreRadius = (int) (middleRadius - viewSize * 0.07777778f / 2.0f);
            signGlyphSize = DisplayUtils.dp2px(12.5f);
            protectTextSize = DisplayUtils.dp2px(8.0f);
            starSize = DisplayUtils.dp2px(8.0f);
            planetGlyphSize = DisplayUtils.dp2px(13.0f);
        } else {
            coreRadius = (int) (middleRadius - viewSize * 0.48518518f / 2.0f);
            signGlyphSize = DisplayUtils.dp2px(11.0f);
            protectTextSize = DisplayUtils.dp2px(12.0f);
            starSize = DisplayUtils.dp2px(8.0f);
            planetGlyphSize = DisplayUtils.dp2px(12.0f);
        }
    }


    /**
     * Draws stroked arcs along the midline of each profection band with a stroke as wide as the
     * band, so each arc fills its band exactly. The year-house arc goes on the inner band
     * (monthRect, between outerRadius and midRingRadius) and the month-house arc on the outer band
     * (annualRect), matching where drawHouseNumber prints the highlighted rulers.
     */
    private void drawProfectionArcs(Canvas canvas, Map<String, BaseInfoHouseEntity> houses) {
        float v1 = (outerRingRadius + midRingRadius) / 2;
        RectF annualRect = new RectF(centerX - v1, centerY - v1, centerX + v1, centerY + v1);
        float v2 = (midRingRadius + outerRadius) / 2;
        RectF monthRect = new RectF(centerX - v2, centerY - v2, centerX + v2, centerY + v2);

        shapePaint.setStyle(Paint.Style.STROKE);
        // In monochrome mode the paint keeps whatever colour was last set on it.
        if (!monochrome) {
            shapePaint.setColor(0XFF952EB7);
        }
        shapePaint.setStrokeWidth(midRingRadius - outerRadius);
        if (primaryResponse != null && primaryResponse.getProfection() != null) {
            // the arc spans from the profected house cusp to the next cusp
            float startAngle;
            // The arc for house h runs from cusp h to cusp h+1, and house 12 wraps to cusp 1. The
            // canvas angle is rotationAngle - degree + 180, so the house 1 cusp lands at 180, the
            // left side, and larger chart degrees move counter-clockwise on screen.
            if (primaryResponse.getProfection().getYear_house() == 12) {
                startAngle = houses.get(String.valueOf(1)).getDeg();
            } else {
                startAngle = houses.get(String.valueOf(primaryResponse.getProfection().getYear_house() + 1)).getDeg();
            }
            float startAngle2 = houses.get(String.valueOf(primaryResponse.getProfection().getYear_house())).getDeg();
            // Example: cusp 12 at 350 and cusp 1 at 20 give 20 - 350 = -330, corrected to a 30
            // degree sweep.
            float arcAngle = startAngle - startAngle2;
            if (arcAngle < 0) {
                arcAngle = 360 + startAngle - startAngle2;
            }


            // Starting at the later cusp and sweeping clockwise by arcAngle ends exactly on cusp
            // h.
            canvas.drawArc(monthRect, rotationAngle - startAngle + 180, arcAngle, false, shapePaint);


            shapePaint.setStrokeWidth(outerRingRadius - midRingRadius);
            float startAngle3;
            // Same construction for the month house, drawn on the outer band.
            if (primaryResponse.getProfection().getMonth_house() == 12) {
                startAngle3 = houses.get(String.valueOf(1)).getDeg();
            } else {
                startAngle3 = houses.get(String.valueOf(primaryResponse.getProfection().getMonth_house() + 1)).getDeg();
            }
            float startAngle4 = houses.get(String.valueOf(primaryResponse.getProfection().getMonth_house())).getDeg();
            float arcAngle2 = startAngle3 - startAngle4;
            if (arcAngle2 < 0) {
                arcAngle2 = 360 + startAngle3 - startAngle4;
            }
            canvas.drawArc(annualRect, rotationAngle - startAngle3 + 180, arcAngle2, false, shapePaint);


        }

        // Restores the default stroke width so later outlines and dividers are not drawn at band
        // width.
        shapePaint.setStrokeWidth(strokeWidth);

    }

    /**
     * Hit-tests a tap by squared distance from the centre, which avoids a square root. The
     * profection bands are checked first, then the inner areas, whose bounds differ between the
     * detail and compact layouts. A tap that hits nothing clears every selection, notifies the
     * listener with empty strings, redraws and returns false.
     */
    @Override
    public boolean handleSingleTap(MotionEvent event) {
        if (primaryResponse == null) {
            return false;
        }
        // Touch coordinates go into the inherited baseScale and radiusScale fields, so they
        // outlive this call.
        baseScale = event.getX();
        radiusScale = event.getY();

        double distance = Math.pow(centerX - baseScale, 2) + Math.pow(centerY - radiusScale, 2);
        // Inner profection band, where the yearly rulers are printed.
        if (distance < Math.pow(midRingRadius, 2) && distance > Math.pow(outerRadius, 2)) {
            return selectHouseAt("circle_inside", baseScale, radiusScale, primaryResponse.getHouses());
        }


        if (distance < Math.pow(outerRingRadius, 2) && distance > Math.pow(midRingRadius, 2)) {
            return selectHouseAt("circle_outside", baseScale, radiusScale, primaryResponse.getHouses());
        }

        if (showDetails) {
            // Detail layout: planets fill the core disc, and the ring out to middleRadius holds
            // the house numbers.
            if (distance < Math.pow(coreRadius, 2)) {
                return handlePlanetTouch("planet", baseScale, radiusScale, planetList);
            }
            if (distance < Math.pow(middleRadius, 2)) {
                return handleHouseTouch("house", baseScale, radiusScale, primaryResponse.getHouses());
            }
        } else {
            // Compact layout: planets sit in a band three glyph sizes deep inside middleRadius.
            // House numbers sit in a band two star sizes wide just outside coreRadius, around
            // where drawHouseNumber prints them at coreRadius + starSize.
            if (distance < Math.pow(middleRadius, 2) && distance > Math.pow(middleRadius - planetGlyphSize * 3, 2)) {
                return handlePlanetTouch("planet", baseScale, radiusScale, planetList);
            }
            if (distance > Math.pow(coreRadius, 2) && distance < Math.pow(coreRadius + starSize * 2, 2)) {
                return handleHouseTouch("house", baseScale, radiusScale, primaryResponse.getHouses());
            }
        }
        // selectedKey "-1" becomes -2 after the subtraction in drawHouseNumber and matches no
        // house, so no ruler label stays highlighted.
        clickListener.onItemSelected("", "");
        selectedSubKey = "";
        selectedKey = "-1";
        clearPrimaryPlanetClicks();
        clearHouseMonthClicks();

        postInvalidate();
        return false;
    }


    /**
     * Taps are only handled once a response has been set.
     */
    @Override
    public boolean isInteractive() {
        return primaryResponse != null;
    }


    /**
     * Maps the tap angle onto house sectors by walking the cusps and accumulating sweep from the
     * house 1 cusp, which sits at angle 0 because rotationAngle is house 1's degree. The walk
     * assumes the map yields house 1 first and the rest in cusp order. Each entry closes the
     * sector of the house before it, so selectedKey is one more than the house tapped, and the
     * listener gets that id minus one.
     */
    private boolean selectHouseAt(String circleType, float baseScale, float radiusScale, Map<String, BaseInfoHouseEntity> houses) {
        if (houses.size() > 0 && clickListener != null) {
            selectedSubKey = circleType;
            // angle of the touch point, counter-clockwise from the left of the centre
            float angle = (float) (Math.atan2(radiusScale - centerY, centerX - baseScale) * 180 / Math.PI);
            if (angle < 0) {
                angle += 360;
            }
            float sweptAngle = 0;
            float startAngle1 = 0;
            float startAngle2 = 0;
            for (Map.Entry<String, BaseInfoHouseEntity> entry : houses.entrySet()) {
                String id = entry.getKey();
                BaseInfoHouseEntity houseEntity = entry.getValue();
                if ("1".equals(id)) {
                    startAngle2 = houseEntity.getDeg();
                    continue;
                }
                startAngle1 = houseEntity.getDeg();
                float arcAngle = startAngle1 - startAngle2;
                if (arcAngle < 0) {
                    arcAngle += 360;
                }


                // Example: cusp 1 at 100 and cusp 2 at 130 make a 30 degree sector; a tap at 20
                // falls inside it, so selectedKey becomes "2" and the listener receives "1". A tap
                // exactly on a boundary matches neither neighbouring sector.
                if (angle > sweptAngle && angle < sweptAngle + arcAngle) {
                    selectedKey = id;
                    clickListener.onItemSelected(circleType, String.valueOf(Integer.parseInt(id) - 1));
                    clearPrimaryPlanetClicks();
                    clearHouseMonthClicks();
                    clearArabicsClicks();
                    postInvalidate();
                    return true;
                }
                sweptAngle += arcAngle;
                startAngle2 = startAngle1;

            }
            // remaining sector belongs to the twelfth house
            if (angle > sweptAngle && angle < 360) {
                // After eleven sectors, the rest up to 360 is house 12, recorded as key 13 to keep
                // the id-plus-one rule; this branch does not reset planet, house or aspect
                // selections.
                selectedKey = "13";
                clickListener.onItemSelected(circleType, "12");
                postInvalidate();
                return true;
            }

            // With cusps in order, this is reached only for a tap exactly on a boundary, such as
            // angle 0 or a cusp.
            selectedSubKey = "";
            selectedKey = "-1";

            postInvalidate();
            return false;
        }
        // Nothing is selected when there are no houses or no listener.
        return false;
    }

    @Override
    protected boolean shouldShowSignDetails() {
        return false;
    }

    /**
     * Sign text radius: the middle of the band between outerRadius and extentRadius in the detail
     * layout, otherwise midway between the inherited innerRadius and coreRadius.
     */
    @Override
    protected int getSignTextStartX() {
        if (showDetails) {
            return (outerRadius + extentRadius) / 2;
        } else {
            return (innerRadius + coreRadius) / 2;
        }
    }

    @Override
    protected int getHouseTextRadius() {
        return 0;
    }

    /**
     * Ticks start one pixel inside middleRadius, and drawDegreeTicks extends them toward the
     * centre.
     */
    @Override
    protected int getKLineStarX() {
        return centerX - middleRadius + 1;
    }

    /**
     * Paints discs from largest to smallest so each smaller disc covers the middle of the last,
     * leaving coloured rings: the outer profection band shows circle1SolidColor and the inner one
     * circle3SolidColor.
     */
    @Override
    protected void drawFilledCircles(Canvas canvas) {
        shapePaint.setStyle(Paint.Style.FILL);
        shapePaint.setColor(circle1SolidColor);
        canvas.drawCircle(centerX, centerY, outerRingRadius, shapePaint);
        shapePaint.setColor(circle3SolidColor);
        canvas.drawCircle(centerX, centerY, midRingRadius, shapePaint);
        shapePaint.setColor(circle1SolidColor);
        canvas.drawCircle(centerX, centerY, outerRadius, shapePaint);
        // The extent disc remains visible only as the band between extentRadius and middleRadius,
        // once the middleRadius disc is painted over it.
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

    @Override
    protected void drawCircleOutlines(Canvas canvas) {
        shapePaint.setStyle(Paint.Style.STROKE);
        shapePaint.setStrokeWidth(strokeWidth);
        // In monochrome every ring is grey; middleRadius is drawn separately only with the extent
        // band, since otherwise it equals extentRadius, which is already drawn.
        if (monochrome) {
            shapePaint.setColor(grayColor);
            canvas.drawCircle(centerX, centerY, outerRingRadius, shapePaint);
            canvas.drawCircle(centerX, centerY, midRingRadius, shapePaint);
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
            canvas.drawCircle(centerX, centerY, midRingRadius, shapePaint);
            shapePaint.setColor(circle1LineColor);
            canvas.drawCircle(centerX, centerY, outerRadius, shapePaint);
            if (showDetails) {
                if (extentShown) {
                    shapePaint.setColor(extentLineColor);
                    canvas.drawCircle(centerX, centerY, extentRadius, shapePaint);
                    canvas.drawCircle(centerX, centerY, middleRadius, shapePaint);
                } else {
                    shapePaint.setColor(circle3LineColor);
                    canvas.drawCircle(centerX, centerY, middleRadius, shapePaint);
                }
                shapePaint.setColor(circle4LineColor);
                canvas.drawCircle(centerX, centerY, coreRadius, shapePaint);
            } else {
                if (extentShown) {
                    shapePaint.setColor(extentLineColor);
                    canvas.drawCircle(centerX, centerY, extentRadius, shapePaint);
                    canvas.drawCircle(centerX, centerY, middleRadius, shapePaint);
                } else {
                    shapePaint.setColor(circle2LineColor);
                    canvas.drawCircle(centerX, centerY, middleRadius, shapePaint);
                }
                shapePaint.setColor(circle3LineColor);
                canvas.drawCircle(centerX, centerY, coreRadius, shapePaint);
            }

        }


    }

    @Override
    protected void drawHouseDividers(Canvas canvas, int index) {

        // Dividers are horizontal segments through the centre. In the detail layout, houses 1 and
        // 4 get one line across the whole view width in the main colour; other houses are drawn
        // only across the profection bands on both sides and across the middleRadius diameter,
        // leaving the sign band clear.
        if (showDetails) {
            if (index == 1 || index == 4) {
                drawLine(canvas, 0, centerY, viewSize, centerY, houseDividerMainColor);
            } else {
                drawLine(canvas, centerX - outerRingRadius, centerY, centerX - outerRadius, centerY, houseDividerOtherColor);
                drawLine(canvas, centerX - middleRadius, centerY, centerX + middleRadius, centerY, houseDividerOtherColor);
                drawLine(canvas, centerX + outerRingRadius, centerY, centerX + outerRadius, centerY, houseDividerOtherColor);
            }
        } else {
            // Compact layout: every house uses the same four segments, across the profection bands
            // and across the house band between coreRadius and middleRadius on both sides; only
            // the colour singles out houses 1 and 4.
            int dividerColor = (index == 1 || index == 4) ? houseDividerMainColor : houseDividerOtherColor;
            drawLine(canvas, centerX - outerRingRadius, centerY, centerX - outerRadius, centerY, dividerColor);
            drawLine(canvas, centerX - middleRadius, centerY, centerX - coreRadius, centerY, dividerColor);
            drawLine(canvas, centerX + outerRingRadius, centerY, centerX + outerRadius, centerY, dividerColor);
            drawLine(canvas, centerX + middleRadius, centerY, centerX + coreRadius, centerY, dividerColor);

        }


    }

    /**
     * Drops the click flags on all planets and Arabic parts and resets both keys without
     * invalidating, so the change shows on the next draw.
     */
    public void clearSelection() {
        if (primaryResponse != null && primaryResponse.getPlanets() != null) {
            for (Map.Entry<String, BaseInfoPlanetEntity> entry : primaryResponse.getPlanets().entrySet()) {
                BaseInfoPlanetEntity entity = entry.getValue();
                entity.setClick(false);
            }
        }
        if (primaryResponse != null && primaryResponse.getArabics() != null) {
            List<BaseInfoArabicsEntity> arabicsList = primaryResponse.getArabics();
            for (int i = 0; i < arabicsList.size(); i++) {
                arabicsList.get(i).setClick(false);
            }
        }
        selectedKey = "-1";
        selectedSubKey = "";
    }


    /**
     * Places the house number at startAngle in the house band and stores its centre and a hit
     * rectangle on the entity. It then prints the house's ruler twice at the same angle, once in
     * the inner yearly band and once in the outer monthly band.
     */
    @Override
    protected void drawHouseNumber(Canvas canvas, int index, BaseInfoHouseEntity houseEntity, float startAngle, boolean hasPlanetInHouse, boolean selected) {
        AstroBaseHouseInfo astroBaseHouseInfo = settingInfo.getHouse().get(String.valueOf(index));
        int homeNumRadius;
        if (showDetails) {
            homeNumRadius = (middleRadius + coreRadius) / 2;
        } else {
            homeNumRadius = coreRadius + starSize;
        }
        // The sine is subtracted because screen y grows downward, which keeps angles
        // counter-clockwise.
        textX = (float) (centerX + homeNumRadius * Math.cos(Math.toRadians(startAngle)));
        textY = (float) (centerY - homeNumRadius * Math.sin(Math.toRadians(startAngle)));

        houseEntity.setCenterPoint(textX, textY);
        int color;
        // Per-house setting colours apply only in the detail layout.
        if (astroBaseHouseInfo != null && showDetails) {
            color = StringUtils.getColor(astroBaseHouseInfo.getColor());

        } else {
            color = houseTextColor;
        }
        drawSmallText(canvas, textX, textY, color, starSize, String.valueOf(index), houseEntity.isMonthClick());

        Rect rect = new Rect();
        textPaint.getTextBounds(String.valueOf(index), 0, String.valueOf(index).length(), rect);
        // The hit rectangle spans 1.2 text widths either side of the centre and one text height
        // above and below it.
        houseEntity.setRange(new Rect((int) ((int) textX - rect.width() * 1.2), (int) textY - rect.height(), (int) ((int) textX + rect.width() * 1.2), (int) textY + rect.height()));


        Map<String, AstroBasePlanetInfo> planetInfoList = settingInfo.getPlanet();
        int annualDirectionRadius = (midRingRadius + outerRadius) / 2;
        // The profected year house's ruler is printed in white; the others are grey.
        if (primaryResponse != null && primaryResponse.getProfection() != null && primaryResponse.getProfection().getYear_house() == index) {
            textPaint.setColor(0XFFFFFFFF);
        } else {
            if (monochrome) {
                textPaint.setColor(grayColor);
            } else {
                textPaint.setColor(0XFF999999);
            }
        }
        textPaint.setTextSize(signGlyphSize);


        textX = (float) (centerX + annualDirectionRadius * Math.cos(Math.toRadians(startAngle)));
        textY = (float) (centerY - annualDirectionRadius * Math.sin(Math.toRadians(startAngle)));
        boolean annualClick = false;
        // selectedKey holds the house id plus one, as set by selectHouseAt, hence the subtraction;
        // the cleared key "-1" gives -2 and matches nothing.
        if (selectedSubKey.equals("circle_inside") && Integer.parseInt(selectedKey) - 1 == index) {
            annualClick = true;
        }

        // requireNonNull throws when the planet settings have no entry for the house's ruler id.
        drawGlyphOrName(canvas, Objects.requireNonNull(planetInfoList.get(String.valueOf(houseEntity.getProtect_ancient_id()))).getGlyph(),
                Objects.requireNonNull(planetInfoList.get(String.valueOf(houseEntity.getProtect_ancient_id()))).getCn(), textX, textY, cnTextSize, glyphTextSize, annualClick);

        int monthlyRadius = (outerRingRadius + midRingRadius) / 2;
        // Same ruler at the same angle on the outer band, in white when this is the profected
        // month house.
        if (primaryResponse != null && primaryResponse.getProfection() != null && primaryResponse.getProfection().getMonth_house() == index) {
            textPaint.setColor(0XFFFFFFFF);
        } else {
            if (monochrome) {
                textPaint.setColor(grayColor);
            } else {
                textPaint.setColor(0XFF999999);
            }
        }
        textX = (float) (centerX + monthlyRadius * Math.cos(Math.toRadians(startAngle)));
        textY = (float) (centerY - monthlyRadius * Math.sin(Math.toRadians(startAngle)));
        boolean monthClick = false;
        if (selectedSubKey.equals("circle_outside") && Integer.parseInt(selectedKey) - 1 == index) {
            monthClick = true;
        }

        drawGlyphOrName(canvas, Objects.requireNonNull(planetInfoList.get(String.valueOf(houseEntity.getProtect_ancient_id()))).getGlyph(),
                Objects.requireNonNull(planetInfoList.get(String.valueOf(houseEntity.getProtect_ancient_id()))).getCn(), textX, textY, cnTextSize, glyphTextSize, monthClick);


    }


    @Override
    protected void drawDegreeTicks(Canvas canvas) {

        // Starts from the chart rotation and turns the canvas one degree per tick, so every tick
        // is the same horizontal segment; save and restore undo the accumulated 360 degree turn
        // plus rotationAngle.
        int startX = getKLineStarX();
        canvas.save();
        if (rotationAngle != 0) {
            canvas.rotate(rotationAngle, centerX, centerY);
        }
        for (int i = 0; i < 360; i++) {
            float end = i % 5 == 0 ? longTickLength : shortTickLength;
            int color = i % 5 == 0 ? mark72LineColor : mark360LineColor;
            drawLine(canvas, startX, centerY, startX + end, centerY, color);
            // Every fifth tick is long, and every thirtieth also gets a sign divider across the
            // sign band in the detail layout.
            if (i % 30 == 0 && showDetails) {
                drawLine(canvas, centerX - outerRadius, centerY, centerX - middleRadius, centerY, signDividerColor);
            }
            canvas.rotate(1, centerX, centerY);
        }
        canvas.restore();
    }


    /**
     * Midline of the band just inside outerRadius, reaching to extentRadius when the extent band
     * exists and to middleRadius otherwise.
     */
    @Override
    protected int getMajorHISTRadius() {
        int majorHISTRadius;
        if (extentShown) {
            majorHISTRadius = (outerRadius + extentRadius) / 2;
        } else {
            majorHISTRadius = (outerRadius + middleRadius) / 2;
        }
        return majorHISTRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // !(rotationAngle >= 0) is also true for NaN, so drawing is skipped for a negative or NaN
        // rotation as well as in the layout editor.
        if (isInEditMode() || primaryResponse == null || !(rotationAngle >= 0)) {
            return;
        }
        if (!monochrome) {
            drawFilledCircles(canvas);
        }


        drawCircleOutlines(canvas);
        drawDegreeTicks(canvas);
        // Layers are painted back to front; the profection arcs come after the signs and before
        // the houses, so the ruler labels drawn with the houses sit on top of the highlighted
        // band.
        canvas.drawBitmap(backgroundBitmap, bitmapLeft, bitmapTop, textPaint);

        drawSigns(canvas);
        drawProfectionArcs(canvas, primaryResponse.getHouses());
        drawHouses(canvas, primaryResponse.getHouses());
        // Rebuilt each frame; handleSingleTap uses this list for planet hits.
        planetList = buildPlanetAndArabicsList(primaryResponse.getPlanets(), primaryResponse.getArabics());
        if (showDetails) {
            layoutPlanetPositions(0, planetRadiusRatio, planetList);
            drawPhaseLines(canvas, true, primaryResponse.getPlanets(), primaryResponse.getPlanets());
            drawPlanetsAndArabics(canvas, planetList, 0.5f, 0);
        } else {
            drawHouseDegrees(canvas, primaryResponse.getHouses());
            drawPlanetLayout(canvas, planetList, primaryResponse.getStar());
            drawPhasesAndPoints(canvas, true, primaryResponse.getPlanets(), primaryResponse.getPlanets(), false);
        }
    }

    /**
     * Stores the response and derives per-chart state before invalidating; a null response only
     * clears the reference.
     */
    public void setAstroInfo(BaseInfoAstroResponse data) {
        this.primaryResponse = data;
        if (primaryResponse != null) {
            // Using the house 1 degree as the rotation puts the house 1 cusp at canvas angle 180,
            // the left edge.
            rotationAngle = primaryResponse.getHouses().get("1").getDeg();
            // Extent type 0 selects the Egyptian table; any other value selects the Ptolemy table.
            enableLayout = primaryResponse.getExtent_type() == 0;
            if (enableLayout) {
                extentItems = extentInfo.getEgyptian();
            } else {
                extentItems = extentInfo.getPtolemy();
            }
            if (primaryResponse.getProfection() != null) {
                // Looks up the profected houses by number and keeps their ruler ids for the colour
                // overrides, so the houses map must contain both keys.
                yearHouseAncientId = primaryResponse.getHouses().get(String.valueOf(primaryResponse.getProfection().getYear_house())).getProtect_ancient_id();
                monthHouseAncientId = primaryResponse.getHouses().get(String.valueOf(primaryResponse.getProfection().getMonth_house())).getProtect_ancient_id();
            } else {
                yearHouseAncientId = 0;
                monthHouseAncientId = 0;
            }
            invalidate();

        }
    }
}
