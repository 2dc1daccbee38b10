/*
 * One element's bar: its name, score and the bar's start and end colours.
 */
package com.talletra.goddess.beans.horoscope;

public class HoroscopeWuxingScoreEntity {
    private String name;
    private int score;
    /**
     * startColor and endColor are plain ints, and nothing here checks what kind of value they
     * hold.
     */
    private int startColor;
    private int endColor;

    /**
     * This constructor leaves name null and the three ints at 0, so a bar built this way has score
     * 0 and both colours 0 until the setters run.
     */
    public HoroscopeWuxingScoreEntity() {
    }

    /**
     * Sets every field at once in the order name, score, startColor, endColor; swapping the two
     * colour arguments still compiles because both are int, so the order must be kept by the
     * caller.
     */
    public HoroscopeWuxingScoreEntity(String name, int score, int startColor, int endColor) {
        this.name = name;
        this.score = score;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getStartColor() {
        return startColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public int getEndColor() {
        return endColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }
}
