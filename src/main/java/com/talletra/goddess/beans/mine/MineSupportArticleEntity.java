/*
 * One article the user liked: its id, aid, type and content type, title, introduction and time.
 */
package com.talletra.goddess.beans.mine;

/**
 * Each getter returns the field as set and each setter overwrites it; the strings start null and
 * the two ints start 0.
 */
public class MineSupportArticleEntity {
    /**
     * id and aid are two separate strings; nothing here requires either one to be present or the
     * two to differ.
     */
    private String id;
    private String aid;
    /**
     * type and content_type are independent ints with no range check, so any value set is kept as
     * it is.
     */
    private int type;
    private int content_type;
    private String title;
    private String introduction;
    /**
     * Stored as text exactly as given, never parsed here.
     */
    private String time;

    public MineSupportArticleEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getContent_type() {
        return content_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
