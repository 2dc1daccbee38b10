/*
 * Carries the current user's own comment on a course: an id, a float score, a status flag and a
 * tips text string.
 */
package com.talletra.goddess.beans.course;

public class CourseMineCommentInfoEntity {

    private String id;
    private float score;
    private boolean status;
    private String tips_content;

    public String getId() {
        return id;
    }

    public float getScore() {
        return score;
    }

    public String getTips_content() {
        return tips_content;
    }

    public boolean isStatus() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setScore(float score) {
        this.score = score;
    }

    /**
     * Stores true only for 1; 0 or any other int gives false.
     */
    public void setStatus(int status) {
        this.status = status == 1;
    }

    public void setTips_content(String tips_content) {
        this.tips_content = tips_content;
    }
}
