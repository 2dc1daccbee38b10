/*
 * Draws a single natal chart as concentric rings around centerX/centerY and routes taps to the
 * ring they land in. setAstroInfo stores the response and sets rotationAngle, the extent list and
 * interactionLocked. It then calls refreshLayout so the ring radii and glyph sizes match those
 * flags, and invalidates. Each onDraw redraws the houses and rebuilds planetsAndArabics, which
 * handleSingleTap reuses for planet hits, so taps see the list from the latest draw. showDetails
 * switches between two layouts, each with its own radii, drawing calls and tap bands.
 */
package com.talletra.goddess.ui.astrolable.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.talletra.goddess.beans.basedata.BaseInfoArabicsEntity;
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse;
import com.talletra.goddess.beans.basedata.BaseInfoHouseEntity;
import com.talletra.goddess.beans.basedata.BaseInfoPlanetAndArabicsEntity;
import com.talletra.goddess.beans.basedata.BaseInfoPlanetEntity;
import com.talletra.goddess.beans.basedata.BaseInfoStarEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/** 盘主星盘绘制类，继承自 CustomBaseAstroView */
public class CustomSingleAstroView extends CustomBaseAstroView {

    /**
     * Passed both to layoutPlanetPositions and to drawPlanetsAndArabics in detail mode, so planet
     * positions and glyphs use the same ring.
     */
    private float planetRadiusRatio = 0.75f;
    private List<BaseInfoPlanetAndArabicsEntity> planetsAndArabics;

    public CustomSingleAstroView(Context context) {
        super(context);
    }

    public CustomSingleAstroView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSingleAstroView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 刷新布局 */
    @Override
    protected void refreshLayout() {
        // 外圆半径
        outerRadius = (int) ((viewSize - viewSize * 0.0074074073f) / 2);
        // 中圆半径
        if (extentShown) {
            // Each ring is the one outside it minus a fraction of viewSize/2. With viewSize 1000,
            // outerRadius is 496, extentRadius 447 and middleRadius 419; without the extent ring,
            // middleRadius is 440.
            extentRadius = (int) (outerRadius - 0.096296296f * viewSize / 2);
            middleRadius = (int) (extentRadius - 0.055555556f * viewSize / 2);
        } else {
            middleRadius = (int) (outerRadius - 0.11111111f * viewSize / 2);
        }
        // 内圆半径
        if (showDetails) {
            // When interactionLocked, a star band is cut between the middle and inner rings.
            // Otherwise innerRadius equals middleRadius and the band vanishes, and handleSingleTap
            // then gives houses the whole core-to-middle area.
            innerRadius =
                    interactionLocked
                            ? (int) (middleRadius - 0.055555556f * viewSize / 2)
                            : middleRadius;
            coreRadius = (int) (innerRadius - 0.07777778f * viewSize / 2);
            signGlyphSize = DisplayUtils.dp2px(12f);
            protectTextSize = DisplayUtils.dp2px(8f);
            starSize = DisplayUtils.dp2px(8f);
            planetGlyphSize = DisplayUtils.dp2px(13f);
        } else {
            // The compact layout leaves a wide gap between the middle and inner rings for planets,
            // stars and house degrees. With viewSize 1000 and middleRadius 440, innerRadius is 197
            // and coreRadius 152.
            innerRadius = (int) (middleRadius - 0.48518518f * viewSize / 2);
            coreRadius = (int) (innerRadius - 0.08888889f * viewSize / 2);
            signGlyphSize = DisplayUtils.dp2px(11f);
            protectTextSize = DisplayUtils.dp2px(12f);
            starSize = DisplayUtils.dp2px(8f);
            planetGlyphSize = DisplayUtils.dp2px(12f);
        }
    }

    @Override
    protected boolean shouldShowSignDetails() {
        return true;
    }

    @Override
    protected int getHouseTextRadius() {
        // Detail mode centres house text between the inner and core rings; the compact layout puts
        // it one starSize outside the inner ring.
        return showDetails ? (innerRadius + coreRadius) / 2 : innerRadius + starSize;
    }

    @Override
    protected int getMajorHISTRadius() {
        // Midway across the outermost band, which ends at the extent ring when it is shown and at
        // the middle ring otherwise.
        return extentShown ? (outerRadius + extentRadius) / 2 : (outerRadius + middleRadius) / 2;
    }

    /**
     * 获取星座度数的绘制坐标
     *
     * @return 星座度数的绘制坐标
     */
    @Override
    protected int getKLineStarX() {
        // One pixel inside the left edge of the ring that bounds the house area: the inner ring in
        // detail mode, the middle ring otherwise.
        return showDetails ? centerX - innerRadius + 1 : centerX - middleRadius + 1;
    }

    /**
     * 获取星座的绘制坐标
     *
     * @return 星座的绘制坐标
     */
    @Override
    protected int getSignTextStartX() {
        // Returns a radius, not an x coordinate: the middle of the outer band in detail mode, the
        // middle of the inner-to-core band otherwise.
        return showDetails
                ? (extentShown ? (outerRadius + extentRadius) / 2 : (outerRadius + middleRadius) / 2)
                : (innerRadius + coreRadius) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // rotationAngle is set from house "1" in setAstroInfo; a negative value skips all chart
        // drawing once the base class has drawn.
        if (isInEditMode() || rotationAngle < 0 || primaryResponse == null) return;

        drawHouses(canvas, primaryResponse.getHouses());
        // Rebuilt on every draw and kept in the field because handleSingleTap passes it to
        // handlePlanetTouch.
        planetsAndArabics =
                buildPlanetAndArabicsList(primaryResponse.getPlanets(), primaryResponse.getArabics());

        if (showDetails) {
            if (planetsAndArabics != null && planetsAndArabics.size() > 0) {
                layoutPlanetPositions(0f, planetRadiusRatio, planetsAndArabics);
                // Positions are laid out before the aspect lines and glyphs are drawn, and the
                // glyphs come last so they sit on top of the lines.
                drawPhaseLines(canvas, true, primaryResponse.getPlanets(), primaryResponse.getPlanets());
                drawPlanetsAndArabics(canvas, planetsAndArabics, planetRadiusRatio, 0);
            }
            if (interactionLocked) {
                // Fixed stars are drawn only when the response carries stars, the same condition
                // that reserves their ring in refreshLayout.
                drawStars(canvas, primaryResponse.getStar(), primaryResponse.getPlanets());
            }
        } else {
            drawHouseDegrees(canvas, primaryResponse.getHouses());

            if (planetsAndArabics != null && planetsAndArabics.size() > 0) {
                drawPlanetLayout(canvas, planetsAndArabics, primaryResponse.getStar());
                drawPlanetPhases(canvas, true, primaryResponse.getPlanets(), primaryResponse.getPlanets());
            }
        }
    }

    /**
     * 设置星盘信息
     *
     * @param response BaseInfoAstroResponse
     */
    public void setAstroInfo(BaseInfoAstroResponse response) {
        this.primaryResponse = response;
        // The response is stored even when it is null or has no houses. The flags, layout and
        // redraw are then skipped, so the previous layout stays.
        if (response == null || response.getHouses() == null) {
            return;
        }
        // Expects a house keyed "1"; its degree becomes rotationAngle, which onDraw checks before
        // drawing.
        rotationAngle = response.getHouses().get("1").getDeg();
        // extent_type 0 picks the Egyptian extent list and any other value the Ptolemy list;
        // extentItems is left unchanged while extentInfo is null.
        enableLayout = response.getExtent_type() == 0;
        if (extentInfo != null) {
            extentItems = enableLayout ? extentInfo.getEgyptian() : extentInfo.getPtolemy();
        }
        interactionLocked = response.getStar() != null && response.getStar().size() > 0;
        // Must run after interactionLocked is set, because the inner ring radius depends on it.
        refreshLayout();
        LogUtils.e("=========astroInfo==");
        invalidate();
    }

    /** 处理单击事件，按点击位置所在的圆环分发 */
    @Override
    public boolean handleSingleTap(MotionEvent motionEvent) {
        if (primaryResponse == null) {
            return false;
        }
        baseScale = motionEvent.getX();
        radiusScale = motionEvent.getY();
        // Squared distance from the centre, compared against squared radii so no square root is
        // needed.
        double distance =
                Math.pow(centerX - baseScale, 2.0) + Math.pow(centerY - radiusScale, 2.0);
        if (showDetails) {
            // In detail mode, taps inside the core circle hit planets and the rings outside it hit
            // stars or houses. Taps beyond middleRadius fall through to the reset below.
            if (distance > Math.pow(coreRadius, 2)) {
                if (interactionLocked) {
                    if (distance > Math.pow(innerRadius, 2) && distance <= Math.pow(middleRadius, 2)) {
                        return handleStarTouch(
                                "star", baseScale, radiusScale, primaryResponse.getStar()); // 恒星圈
                    } else if (distance > Math.pow(coreRadius, 2)
                            && distance <= Math.pow(innerRadius, 2)) {
                        return handleHouseTouch(
                                "house", baseScale, radiusScale, primaryResponse.getHouses()); // 宫位散点
                    }
                } else {
                    if (distance > Math.pow(coreRadius, 2) && distance <= Math.pow(middleRadius, 2)) {
                        return handleHouseTouch(
                                "house", baseScale, radiusScale, primaryResponse.getHouses()); // 宫位散点
                    }
                }
            } else {
                // With Arabic parts present, the combined list built in onDraw is searched;
                // otherwise only the planet map is.
                if (primaryResponse.getArabics() != null && primaryResponse.getArabics().size() > 0) {
                    return handlePlanetTouch(
                            "planet", baseScale, radiusScale, planetsAndArabics); // 星曜阿拉伯点
                } else {
                    return handlePlanetMapTouch(
                            "planet", baseScale, radiusScale, primaryResponse.getPlanets()); // 星曜
                }
            }
        } else {
            // Compact mode splits the inner-to-middle annulus into bands tested in priority order.
            // With middleRadius 440, innerRadius 197, planetGlyphSize 36 and starSize 24, planets
            // take distances beyond 332, houses below 245 and star groups 245 to 344. The planet
            // test runs first, so 332 to 344 goes to planets.
            if (distance > Math.pow(innerRadius, 2) && distance < Math.pow(middleRadius, 2)) {
                if (distance > Math.pow(middleRadius - planetGlyphSize * 3, 2)) {
                    // 外圈（行星）
                    if (primaryResponse.getArabics() != null && primaryResponse.getArabics().size() > 0) {
                        return handlePlanetTouch(
                                "planet", baseScale, radiusScale, planetsAndArabics); // 星曜阿拉伯点
                    } else {
                        return handlePlanetMapTouch(
                                "planet", baseScale, radiusScale, primaryResponse.getPlanets()); // 星曜
                    }
                } else if (distance < Math.pow(innerRadius + starSize * 2, 2)) {
                    return handleHouseTouch(
                            "house", baseScale, radiusScale, primaryResponse.getHouses()); // 宫位点击事件
                } else if (distance < Math.pow(middleRadius - starSize * 4, 2)) {
                    // 中圈（恒星）
                    return handleStarGroupTouch(
                            "star", baseScale, radiusScale, primaryResponse.getStar());
                }
            }
        }
        // Reached when no band matched: clears the selection, highlight and detail state and
        // redraws, then returns false so the event keeps propagating.
        clickListener.onItemSelected("", "");
        clearPrimaryPlanetClicks();
        clearArabicsClicks();
        clearHouseMonthClicks();
        clearStarClicks();
        postInvalidate();
        return false; // return false:则接着传递事件
    }

    @Override
    public boolean isInteractive() {
        // True for any stored response, even one without houses.
        return primaryResponse != null;
    }

    /** 重置所有点击状态 */
    public void clearClickStates() {
        // 宫位点击状态重置
        if (primaryResponse != null && primaryResponse.getHouses() != null) {
            // Only the click flags are cleared and nothing is redrawn here, so the caller must
            // invalidate to see the change. A null house or star entry makes requireNonNull throw.
            Map<String, BaseInfoHouseEntity> houses = primaryResponse.getHouses();
            for (String key : houses.keySet()) {
                BaseInfoHouseEntity house = houses.get(key);
                Objects.requireNonNull(house).setMonthClick(false);
            }
        }
        // 星曜点击状态重置
        if (primaryResponse != null && primaryResponse.getPlanets() != null) {
            Map<String, BaseInfoPlanetEntity> planets = primaryResponse.getPlanets();
            for (Map.Entry<String, BaseInfoPlanetEntity> entry : planets.entrySet()) {
                BaseInfoPlanetEntity planet = entry.getValue();
                planet.setClick(false);
            }
        }
        // 阿拉伯点击状态重置
        if (primaryResponse != null && primaryResponse.getArabics() != null) {
            List<BaseInfoArabicsEntity> arabics = primaryResponse.getArabics();
            for (int i = 0; i < arabics.size(); i++) {
                BaseInfoArabicsEntity entity = arabics.get(i);
                entity.setClick(false);
            }
        }
        // 恒星点击状态重置
        if (primaryResponse != null && primaryResponse.getStar() != null) {
            for (int i = 0; i < primaryResponse.getStar().size(); i++) {
                BaseInfoStarEntity planetStar = primaryResponse.getStar().get(i);
                Objects.requireNonNull(planetStar).setClick(false);
            }
        }
    }
}
