/*
 * Holds two Strings, cn and color, with plain getters and setters; both stay null until set, and
 * nothing checks their content.
 */
package com.talletra.goddess.beans.astrosetting;

/**
 * 宫位
 */

public class AstroBaseHouseInfo {
    private String cn;
    private String color;

    public String getCn() {
        return cn;
    }

    public String getColor() {
        return color;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
