/*
 * One score bar of a map place: name, percent and colour.
 */
package com.talletra.goddess.beans.acgmap;

public class MapLocationScoreEntity {
    private String name;
    /**
     * Kept as a String, not a number, so it must be parsed before any arithmetic or bar sizing,
     * and a null or non-numeric value has to be handled by the reader.
     */
    private String percent;
    private String color;

    public MapLocationScoreEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
