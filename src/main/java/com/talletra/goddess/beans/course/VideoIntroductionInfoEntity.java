/*
 * Holds the introductory data for a video course: title, prices and payer count as text, a float
 * comment score, description, introduction text and thumbnail, along with uen and gid strings and
 * two int-driven flags. Unlike CourseListItemEntity, its payer-count getter applies no default, so
 * an unset value comes back null.
 */
package com.talletra.goddess.beans.course;

public class VideoIntroductionInfoEntity {
    /**
     * uen and gid are plain strings stored and returned unchanged; nothing here interprets them.
     */
    private String uen;
    private String gid;
    private String title;
    /**
     * 现价
     */
    private String now_price;
    /**
     * 原价
     */
    private String or_price;
    /**
     * 是否显示优惠信息
     */
    private boolean is_show_discount;
    /**
     * 支付人数
     */
    private String people_for_pay;
    /**
     * 评论分数
     */
    private float score_for_comment;
    /**
     * 是否可以试听
     */
    private boolean is_audition;
    /**
     * 描述
     */
    private String description;
    /**
     * 课程介绍内容
     */
    private String introduction_for_course;
    /**
     * 缩略图
     */
    private String thumb;

    public String getDescription() {
        return description;
    }

    public String getGid() {
        return gid;
    }

    public String getIntroduction_for_course() {
        return introduction_for_course;
    }

    public String getNow_price() {
        return now_price;
    }

    public String getOr_price() {
        return or_price;
    }

    /**
     * Returns null when never set, where CourseListItemEntity.getPeople_for_pay would return "0"
     * in the same case.
     */
    public String getPeople_for_pay() {
        return people_for_pay;
    }

    /**
     * Kept as a float, so a score such as 4.5 keeps its fraction, unlike the int score on a single
     * comment.
     */
    public float getScore_for_comment() {
        return score_for_comment;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getUen() {
        return uen;
    }

    public boolean isIs_audition() {
        return is_audition;
    }

    public boolean isIs_show_discount() {
        return is_show_discount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setIntroduction_for_course(String introduction_for_course) {
        this.introduction_for_course = introduction_for_course;
    }

    /**
     * Only 1 turns the flag on; 0, 2 or -1 leave it false, and setIs_show_discount below follows
     * the same rule.
     */
    public void setIs_audition(int is_audition) {
        this.is_audition = is_audition == 1;
    }

    public void setIs_show_discount(int is_show_discount) {
        this.is_show_discount = is_show_discount == 1;
    }

    public void setNow_price(String now_price) {
        this.now_price = now_price;
    }

    public void setOr_price(String or_price) {
        this.or_price = or_price;
    }

    public void setPeople_for_pay(String people_for_pay) {
        this.people_for_pay = people_for_pay;
    }

    public void setScore_for_comment(float score_for_comment) {
        this.score_for_comment = score_for_comment;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUen(String uen) {
        this.uen = uen;
    }
}
