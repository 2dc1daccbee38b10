/*
 * Holds one history entry of a love identification between two people. Every per-person field
 * appears twice, under suffixes 1 and 2: avatar, name, rid, wid, isself and sun_moon_asc. tags is
 * a single list for the whole entry. The class only stores values, and the getters hand back the
 * stored references, so the returned tags list is the same object this entry holds.
 */
package com.talletra.goddess.beans.composite;

import java.util.List;

public class IndentifyLoveHistoryEntity {
    private String avatar1;
    private String avatar2;
    private String name1;
    private String name2;
    private String rid1;
    private String rid2;
    private String wid1;
    private String wid2;
    /**
     * Boolean accessors use the is prefix, so under bean naming rules isIsself1 and setIsself1
     * name the property isself1.
     */
    private boolean isself1;
    private boolean isself2;
    /**
     * One text field per person, which this class does not split into its parts.
     */
    private String sun_moon_asc1;
    private String sun_moon_asc2;
    /**
     * Null until setTags runs, because no empty list is created here.
     */
    private List<String> tags;

    public String getAvatar1() {
        return avatar1;
    }

    public String getAvatar2() {
        return avatar2;
    }

    public String getName1() {
        return name1;
    }

    public String getName2() {
        return name2;
    }

    public String getRid1() {
        return rid1;
    }

    public String getRid2() {
        return rid2;
    }

    public String getSun_moon_asc1() {
        return sun_moon_asc1;
    }

    public String getSun_moon_asc2() {
        return sun_moon_asc2;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getWid1() {
        return wid1;
    }

    public String getWid2() {
        return wid2;
    }

    public boolean isIsself1() {
        return isself1;
    }

    public boolean isIsself2() {
        return isself2;
    }

    public void setAvatar1(String avatar1) {
        this.avatar1 = avatar1;
    }

    public void setAvatar2(String avatar2) {
        this.avatar2 = avatar2;
    }

    public void setIsself1(boolean isself1) {
        this.isself1 = isself1;
    }

    public void setIsself2(boolean isself2) {
        this.isself2 = isself2;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public void setRid1(String rid1) {
        this.rid1 = rid1;
    }

    public void setRid2(String rid2) {
        this.rid2 = rid2;
    }

    public void setSun_moon_asc1(String sun_moon_asc1) {
        this.sun_moon_asc1 = sun_moon_asc1;
    }

    public void setSun_moon_asc2(String sun_moon_asc2) {
        this.sun_moon_asc2 = sun_moon_asc2;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setWid1(String wid1) {
        this.wid1 = wid1;
    }

    public void setWid2(String wid2) {
        this.wid2 = wid2;
    }
}
