/*
 * Summarises comments for one course: how many people commented (kept as a string), an average
 * score, two flags and the current user's own comment as a CourseMineCommentInfoEntity. The two
 * flag setters accept ints and turn them into booleans.
 */
package com.talletra.goddess.beans.course;

public class CourseCommentSummaryEntity {

    /**
     * 评论人数
     */
    private String people_for_comment;

    /**
     * 平均评分
     */
    private float score;

    /**
     * 是否限时
     */
    private boolean is_time_limit;

    /**
     * 解锁的状态
     */
    private boolean unlock_status;

    /**
     * 我的评论信息
     */
    private CourseMineCommentInfoEntity my_comment;

    public CourseMineCommentInfoEntity getMy_comment() {
        return my_comment;
    }

    public String getPeople_for_comment() {
        return people_for_comment;
    }

    public float getScore() {
        return score;
    }

    public boolean isIs_time_limit() {
        return is_time_limit;
    }

    public boolean isUnlock_status() {
        return unlock_status;
    }

    /**
     * Only an input of 1 sets the flag; 0 or any other number clears it, as setUnlock_status below
     * also does.
     */
    public void setIs_time_limit(int is_time_limit) {
        this.is_time_limit = is_time_limit == 1;
    }

    public void setMy_comment(CourseMineCommentInfoEntity my_comment) {
        this.my_comment = my_comment;
    }

    public void setPeople_for_comment(String people_for_comment) {
        this.people_for_comment = people_for_comment;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setUnlock_status(int unlock_status) {
        this.unlock_status = unlock_status == 1;
    }
}
