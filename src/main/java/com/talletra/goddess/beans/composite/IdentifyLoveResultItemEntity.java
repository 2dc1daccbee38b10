/*
 * One item of a love identification result: title, content and score.
 */
package com.talletra.goddess.beans.composite;

/**
 * Plain mutable holder whose setters store values without checks, so any range for score is up to
 * the code that fills it.
 */
public class IdentifyLoveResultItemEntity {
    private String title;
    private String content;
    /**
     * An absent score reads as 0, the same as a real zero, while title and content stay null.
     */
    private int score;

    public IdentifyLoveResultItemEntity() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
