/*
 * Mutable record for one entry of the base settings: an int id, several String labels (cn, en,
 * glyph, color, whole, protect_id), an android.graphics.Rect and a set of boolean flags. Getters
 * and setters only store and return values, with no validation or copying. The boolean flags start
 * as false and the Rect as null until set, so callers that read getRange must handle null.
 * AstroBaseSettingInfoEntity reuses this one class as the value type of four of its maps.
 */
package com.talletra.goddess.beans.astrosetting;

import android.graphics.Rect;

public class AstroBasePlanetInfo {
    private int id;
    private String cn;
    private String en;
    private String glyph;
    private String color;
    private String whole;
    private String protect_id;
    /**
     * These flags are independent: setting isClick leaves isClick1 and isClick2 alone, and isCheck
     * is separate from both highlight flags, so any rule that only one may be true at a time has
     * to be kept by the caller.
     */
    private boolean isCheck;
    private boolean isClick;
    /**
     * Held by reference: setRange stores the caller's Rect and getRange returns that same object,
     * so changing its bounds elsewhere changes what this entry reports.
     */
    private Rect mRange;
    private boolean isHighlight2;
    private boolean isHighlight;
    private boolean isClick2;
    private boolean isClick1;

    public String getCn() {
        return cn;
    }

    public String getColor() {
        return color;
    }

    public String getEn() {
        return en;
    }

    public String getGlyph() {
        return glyph;
    }

    public int getId() {
        return id;
    }

    public String getProtect_id() {
        return protect_id;
    }

    public Rect getRange() {
        return mRange;
    }

    public String getWhole() {
        return whole;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isClick() {
        return isClick;
    }

    public boolean isClick1() {
        return isClick1;
    }

    public boolean isClick2() {
        return isClick2;
    }

    public boolean isHighlight() {
        return isHighlight;
    }

    public boolean isHighlight2() {
        return isHighlight2;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setClick1(boolean click1) {
        isClick1 = click1;
    }

    public void setClick2(boolean click2) {
        isClick2 = click2;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setGlyph(String glyph) {
        this.glyph = glyph;
    }

    public void setHighlight(boolean highlight) {
        isHighlight = highlight;
    }

    public void setHighlight2(boolean highlight2) {
        isHighlight2 = highlight2;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProtect_id(String protect_id) {
        this.protect_id = protect_id;
    }

    public void setRange(Rect range) {
        mRange = range;
    }

    public void setWhole(String whole) {
        this.whole = whole;
    }
}
