/*
 * A plain data holder for a highlighted reply, as referenced by GoddessAreaEntity.reply_hot. It is
 * not Parcelable, and every field is set and returned unchanged.
 */
package com.talletra.goddess.beans.goddess;

public class GoddessHotReplyEntity {

    /**
     * Two separate nickname strings are kept with no rule tying them together, and either may be
     * null.
     */
    private String nickname1;// 昵称1
    private String nickname2;// 昵称2
    private String comment_id;// 评论ID
    private String content;// 评论内容
    private String avatar;// 用户头像
    /**
     * good_num is not tied to is_good. Setting one never updates the other, so a local like toggle
     * has to change both.
     */
    private int good_num;// 点赞数量
    /**
     * is_goddess and is_good are int flags with no conversion to boolean. Callers compare the raw
     * value.
     */
    private int is_goddess;// 是否心灵导师
    private int is_good;// 是否被点赞
    /**
     * content_type and duration are bare ints. This class does not check that duration fits the
     * content type.
     */
    private int content_type;// 类型
    private int duration;// 时长

    public String getAvatar() {
        return avatar;
    }

    public String getNickname1() {
        return nickname1;
    }

    public String getNickname2() {
        return nickname2;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getContent() {
        return content;
    }

    public int getGood_num() {
        return good_num;
    }

    public int getIs_goddess() {
        return is_goddess;
    }

    public int getIs_good() {
        return is_good;
    }

    public int getContent_type() {
        return content_type;
    }

    public int getDuration() {
        return duration;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname1(String nickname1) {
        this.nickname1 = nickname1;
    }

    public void setNickname2(String nickname2) {
        this.nickname2 = nickname2;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGood_num(int good_num) {
        this.good_num = good_num;
    }

    public void setIs_goddess(int is_goddess) {
        this.is_goddess = is_goddess;
    }

    public void setIs_good(int is_good) {
        this.is_good = is_good;
    }
}
