/*
 * A plain mutable holder of int color values used to style a drawing. The values fall into groups:
 * sign and house dividers, house and planet labels, two mark line sets, four numbered circles, and
 * an extent group. There is no constructor and no logic. Every field starts at 0 from Java's
 * default until its setter is called, and each getter returns whatever was last stored. Callers
 * fill an instance through the setters and then read it back through the getters, in any order.
 */
package com.talletra.goddess.beans.params;

/**
 * Holds state only: no field is final, and no method checks, derives or combines values. Two
 * instances with equal fields are still not equal, because equals is not overridden.
 */
public class AstroColorStyleParams {
    /** 主题色*/
    private int defaultSignDividerColor;
    /**
     * The Min and Deg fields for houses, and the matching pair for planets further down, are
     * independent fields. A pair can hold two different values, and setting one leaves the other
     * unchanged.
     */
    private int defaultHouseInSignMinColor;
    private int defaultHouseInSignDegColor;
    private int defaultHouseTextColor;
    /**
     * Main and Other are two separate divider colors. Nothing in this class decides which dividers
     * use which one; that choice belongs to whatever reads these values.
     */
    private int defaultHouseDividerMainColor;
    private int defaultHouseDividerOtherColor;
    private int defaultPlanetIndicatorLineColor; // 行星线
    private int defaultPlanetInSignMinColor;
    private int defaultPlanetInSignDegColor;

    /**
     * Mark72 and Mark360 are unrelated fields. Changing one never affects the other, and neither
     * is derived from the number in its name.
     */
    private int defaultMark72LineColor;
    private int defaultMark360LineColor;

    /**
     * Each numbered circle has a line color and a solid color. The numbers 1 to 4 appear only in
     * the names, so this class enforces no nesting or order between circles.
     */
    private int defaultCircle1LineColor;
    private int defaultCircle1SolidColor;
    private int defaultCircle2LineColor;
    private int defaultCircle2SolidColor;
    private int defaultCircle3LineColor;
    private int defaultCircle3SolidColor;
    private int defaultCircle4LineColor;
    private int defaultCircle4SolidColor;

    /**
     * The extent group is the only group besides the house fields that carries its own text color,
     * alongside its line and solid colors.
     */
    private int defaultExtentLineColor;
    private int defaultExtentSolidColor;
    private int defaultExtentTextColor;

    /**getter函数*/

    public int getDefaultSignDividerColor() {
        return defaultSignDividerColor;
    }

    public int getDefaultHouseInSignMinColor() {
        return defaultHouseInSignMinColor;
    }

    public int getDefaultHouseInSignDegColor() {
        return defaultHouseInSignDegColor;
    }

    public int getDefaultHouseTextColor() {
        return defaultHouseTextColor;
    }

    public int getDefaultHouseDividerMainColor() {
        return defaultHouseDividerMainColor;
    }

    public int getDefaultHouseDividerOtherColor() {
        return defaultHouseDividerOtherColor;
    }

    public int getDefaultPlanetIndicatorLineColor() {
        return defaultPlanetIndicatorLineColor;
    }

    public int getDefaultPlanetInSignMinColor() {
        return defaultPlanetInSignMinColor;
    }

    public int getDefaultPlanetInSignDegColor() {
        return defaultPlanetInSignDegColor;
    }

    /**
     * Returns only the Mark72 value. The Mark360 value needs its own getter.
     */
    public int getDefaultMark72LineColor() {
        return defaultMark72LineColor;
    }

    public int getDefaultMark360LineColor() {
        return defaultMark360LineColor;
    }

    public int getDefaultCircle1LineColor() {
        return defaultCircle1LineColor;
    }

    public int getDefaultCircle1SolidColor() {
        return defaultCircle1SolidColor;
    }

    public int getDefaultCircle2LineColor() {
        return defaultCircle2LineColor;
    }

    public int getDefaultCircle2SolidColor() {
        return defaultCircle2SolidColor;
    }

    public int getDefaultCircle3LineColor() {
        return defaultCircle3LineColor;
    }

    public int getDefaultCircle3SolidColor() {
        return defaultCircle3SolidColor;
    }

    public int getDefaultCircle4LineColor() {
        return defaultCircle4LineColor;
    }

    public int getDefaultCircle4SolidColor() {
        return defaultCircle4SolidColor;
    }

    public int getDefaultExtentLineColor() {
        return defaultExtentLineColor;
    }

    public int getDefaultExtentSolidColor() {
        return defaultExtentSolidColor;
    }

    public int getDefaultExtentTextColor() {
        return defaultExtentTextColor;
    }

    /**setter函数*/

    public void setDefaultSignDividerColor(int defaultSignDividerColor) {
        this.defaultSignDividerColor = defaultSignDividerColor;
    }

    public void setDefaultHouseInSignMinColor(int defaultHouseInSignMinColor) {
        this.defaultHouseInSignMinColor = defaultHouseInSignMinColor;
    }

    public void setDefaultHouseInSignDegColor(int defaultHouseInSignDegColor) {
        this.defaultHouseInSignDegColor = defaultHouseInSignDegColor;
    }

    public void setDefaultHouseTextColor(int defaultHouseTextColor) {
        this.defaultHouseTextColor = defaultHouseTextColor;
    }

    public void setDefaultHouseDividerMainColor(int defaultHouseDividerMainColor) {
        this.defaultHouseDividerMainColor = defaultHouseDividerMainColor;
    }

    public void setDefaultHouseDividerOtherColor(int defaultHouseDividerOtherColor) {
        this.defaultHouseDividerOtherColor = defaultHouseDividerOtherColor;
    }

    public void setDefaultPlanetIndicatorLineColor(int defaultPlanetIndicatorLineColor) {
        this.defaultPlanetIndicatorLineColor = defaultPlanetIndicatorLineColor;
    }

    public void setDefaultPlanetInSignMinColor(int defaultPlanetInSignMinColor) {
        this.defaultPlanetInSignMinColor = defaultPlanetInSignMinColor;
    }

    public void setDefaultPlanetInSignDegColor(int defaultPlanetInSignDegColor) {
        this.defaultPlanetInSignDegColor = defaultPlanetInSignDegColor;
    }

    public void setDefaultMark72LineColor(int defaultMark72LineColor) {
        this.defaultMark72LineColor = defaultMark72LineColor;
    }

    public void setDefaultMark360LineColor(int defaultMark360LineColor) {
        this.defaultMark360LineColor = defaultMark360LineColor;
    }

    /**
     * A circle's line and solid colors are set separately. Setting only one leaves the other at
     * its previous value, or at 0.
     */
    public void setDefaultCircle1LineColor(int defaultCircle1LineColor) {
        this.defaultCircle1LineColor = defaultCircle1LineColor;
    }

    public void setDefaultCircle1SolidColor(int defaultCircle1SolidColor) {
        this.defaultCircle1SolidColor = defaultCircle1SolidColor;
    }

    public void setDefaultCircle2LineColor(int defaultCircle2LineColor) {
        this.defaultCircle2LineColor = defaultCircle2LineColor;
    }

    public void setDefaultCircle2SolidColor(int defaultCircle2SolidColor) {
        this.defaultCircle2SolidColor = defaultCircle2SolidColor;
    }

    public void setDefaultCircle3LineColor(int defaultCircle3LineColor) {
        this.defaultCircle3LineColor = defaultCircle3LineColor;
    }

    public void setDefaultCircle3SolidColor(int defaultCircle3SolidColor) {
        this.defaultCircle3SolidColor = defaultCircle3SolidColor;
    }

    public void setDefaultCircle4LineColor(int defaultCircle4LineColor) {
        this.defaultCircle4LineColor = defaultCircle4LineColor;
    }

    public void setDefaultCircle4SolidColor(int defaultCircle4SolidColor) {
        this.defaultCircle4SolidColor = defaultCircle4SolidColor;
    }

    public void setDefaultExtentLineColor(int defaultExtentLineColor) {
        this.defaultExtentLineColor = defaultExtentLineColor;
    }

    public void setDefaultExtentSolidColor(int defaultExtentSolidColor) {
        this.defaultExtentSolidColor = defaultExtentSolidColor;
    }

    /**
     * Last setter of the extent group. Like the others, it returns nothing, so calls cannot be
     * chained.
     */
    public void setDefaultExtentTextColor(int defaultExtentTextColor) {
        this.defaultExtentTextColor = defaultExtentTextColor;
    }
}
