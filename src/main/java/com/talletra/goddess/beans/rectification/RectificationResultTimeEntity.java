/*
 * One candidate time of a rectification result with its score and status.
 */
package com.talletra.goddess.beans.rectification;

public class RectificationResultTimeEntity {
    private String time;
    private int score;
    private int status;

    public RectificationResultTimeEntity() {
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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
