/*
 * One score bar of today's fortune card: its name, bar colour and score.
 */
package com.talletra.goddess.beans.home;

public class HomeFortuneToDayScoreEntity {
    private String name;
    private String color;
    private float score;

    public HomeFortuneToDayScoreEntity() {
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

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
