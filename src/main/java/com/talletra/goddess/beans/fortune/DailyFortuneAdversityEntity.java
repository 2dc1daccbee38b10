/*
 * One adversity tag of the daily fortune: its name and the colour of its dot.
 */
package com.talletra.goddess.beans.fortune;

import java.io.Serializable;

public class DailyFortuneAdversityEntity implements Serializable {
    private String name;
    private String color;

    public DailyFortuneAdversityEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
