/*
 * Holds one birthday entry for the astro calendar as five plain string fields, each read and
 * written through its own getter and setter with no checks or conversion, so an unset or null
 * field reads back as null.
 */
package com.talletra.goddess.beans.home;

/**
 * 星历生日实体
 */
public class AstroCalendarBirthEntity {

    private String avatar;
    /**
     * Button label, stored apart from text; neither value is checked against the other.
     */
    private String btn_text;
    private String link;
    private String target;
    private String text;

    public String getAvatar() {
        return avatar;
    }

    public String getBtn_text() {
        return btn_text;
    }

    public String getLink() {
        return link;
    }

    public String getTarget() {
        return target;
    }

    public String getText() {
        return text;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBtn_text(String btn_text) {
        this.btn_text = btn_text;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setText(String text) {
        this.text = text;
    }
}
