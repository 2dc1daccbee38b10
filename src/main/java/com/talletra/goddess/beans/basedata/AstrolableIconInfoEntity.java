/*
 * Plain holder for four strings (the divination link, name and target, plus a horoscope name) and
 * an int status. It is not Parcelable and has no logic beyond its getters and setters.
 */
package com.talletra.goddess.beans.basedata;

 public class AstrolableIconInfoEntity {
    private String divination_link;
    private String divination_name;
    private String divination_target;
    private String horoscope_name;
    /**
     * Status is a bare int. No values are defined or checked here, so its meaning lies with
     * whoever sets or reads it.
     */
    private int status;

    public String getDivination_link() {
        return this.divination_link;
    }

    public String getDivination_name() {
        return this.divination_name;
    }

    public String getDivination_target() {
        return this.divination_target;
    }

    public String getHoroscope_name() {
        return this.horoscope_name;
    }

    public int getStatus() {
        return this.status;
    }

    public void setDivination_link(String str) {
        this.divination_link = str;
    }

    public void setDivination_name(String str) {
        this.divination_name = str;
    }

    public void setDivination_target(String str) {
        this.divination_target = str;
    }

    public void setHoroscope_name(String str) {
        this.horoscope_name = str;
    }

    public void setStatus(int i) {
        this.status = i;
    }
}
