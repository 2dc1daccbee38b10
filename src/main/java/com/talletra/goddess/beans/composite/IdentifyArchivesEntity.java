/*
 * An archive of a love identification: name, avatar, sun/moon/ascendant and whether it is the user.
 */
package com.talletra.goddess.beans.composite;

public class IdentifyArchivesEntity {
    private String name;
    private String avatar;
    private String sun_moon_asc;
    /**
     * This is a primitive flag, so it defaults to false unless it is set true.
     */
    private boolean isself;
    private String id;

    public IdentifyArchivesEntity() {
    }

    /**
     * id has a getter but no setter among these methods. Nothing in this class assigns it, so a
     * plain new instance returns null here.
     */
    public String getId() {
        return id;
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

    public boolean isIsself() {
        return isself;
    }

    public void setIsself(boolean isself) {
        this.isself = isself;
    }
}
