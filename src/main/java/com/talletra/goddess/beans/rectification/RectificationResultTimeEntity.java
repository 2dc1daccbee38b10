/*
 * One candidate time of a rectification result with its id (sent back when the user picks it), score and status.
 */
package com.talletra.goddess.beans.rectification;

public class RectificationResultTimeEntity {
    private String id;
    private String time;
    private int score;
    private int status;

    public RectificationResultTimeEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
