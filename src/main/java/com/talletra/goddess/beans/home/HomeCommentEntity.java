/*
 * Holds one comment with author details, counters, flags and its replies, read from JSON by
 * Jackson. ignoreUnknown makes Jackson skip JSON properties with no matching setter instead of
 * throwing, and property names come from the accessor names, so create_time, reply_list and the
 * rest match underscored keys.
 */
package com.talletra.goddess.beans.home;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * @Describe 评论列表信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeCommentEntity {

    private int aid;
    private String avatar;
    private String content;
    /**
     * An int, so the value must fit in 32-bit signed range; no unit conversion happens here.
     */
    private int create_time;
    private String id;
    private String nickname;
    private int reply;
    private int status;
    private int vip;
    private int goods;//点赞数
    /**
     * Set separately from goods, so nothing here keeps the flag and the count in step.
     */
    private boolean good_status;
    /**
     * With accessors isIs_owner and setIs_owner the bean property is is_owner, prefix included;
     * renaming either accessor breaks that match.
     */
    private boolean is_owner;
    /**
     * Taken as sent; the reply count field is separate and is not derived from this list's size.
     */
    private List<HomeCommentReplyEntity> reply_list;

    public int getAid() {
        return aid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getReply() {
        return reply;
    }

    public List<HomeCommentReplyEntity> getReply_list() {
        return reply_list;
    }

    public int getStatus() {
        return status;
    }

    public int getVip() {
        return vip;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReply(int reply) {
        this.reply = reply;
    }

    public void setReply_list(List<HomeCommentReplyEntity> reply_list) {
        this.reply_list = reply_list;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getGoods() {
        return goods;
    }

    public void setGoods(int goods) {
        this.goods = goods;
    }

    public boolean isGood_status() {
        return good_status;
    }

    public void setGood_status(boolean good_status) {
        this.good_status = good_status;
    }

    public boolean isIs_owner() {
        return is_owner;
    }

    public void setIs_owner(boolean is_owner) {
        this.is_owner = is_owner;
    }
}
