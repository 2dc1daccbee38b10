/*
 * A recommendation of a map place: name, icon, score and status.
 */
package com.talletra.goddess.beans.acgmap;

/**
 * Holds values only; setters store without checks.
 */
public class MapLocationRecommendEntity {
    private String name;
    private String icon;
    /**
     * score and status are ints that read 0 when never set, so a zero score cannot be told apart
     * from an absent one; nothing here bounds their range.
     */
    private int score;
    private int status;

    public MapLocationRecommendEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
