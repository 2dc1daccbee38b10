/*
 * One reply to the user: what the user wrote (content1) and the reply (content2), from nickname1
 * to nickname2, with the article title; expand is the list row's open state.
 */
package com.talletra.goddess.beans.mine;

/**
 * No constructor arguments or checks: the eight fields start as null or false and are filled one
 * setter at a time.
 */
public class MineReplyEntity {
    private String title;
    private String avatar;
    /**
     * The two nicknames and the two contents are four separate fields; nothing here checks that
     * they are set together or keeps them in step.
     */
    private String nickname1;
    private String nickname2;
    private String content1;
    private String content2;
    /**
     * A String, so it is stored and returned as given, with no parsing or formatting.
     */
    private String time;
    /**
     * A new instance starts with expand false, so its row begins closed until setExpand(true) is
     * called.
     */
    private boolean expand;

    public MineReplyEntity() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname1() {
        return nickname1;
    }

    public void setNickname1(String nickname1) {
        this.nickname1 = nickname1;
    }

    public String getNickname2() {
        return nickname2;
    }

    public void setNickname2(String nickname2) {
        this.nickname2 = nickname2;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
