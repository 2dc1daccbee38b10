/*
 * An archive found in a chat record: id, name, avatar and its sun/moon/ascendant line.
 */
package com.talletra.goddess.beans.composite;

/**
 * Has the same fields as IdentifyArchivesEntity without its isself flag, and here id has a setter
 * like the rest.
 */
public class WechatArchivesRecodeEntity {
    private String id;
    private String name;
    private String avatar;
    /**
     * Kept as one combined string; this class does not split or parse it.
     */
    private String sun_moon_asc;

    public WechatArchivesRecodeEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSun_moon_asc() {
        return sun_moon_asc;
    }

    public void setSun_moon_asc(String sun_moon_asc) {
        this.sun_moon_asc = sun_moon_asc;
    }
}
