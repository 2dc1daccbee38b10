/*
 * A birthday mark of the astro calendar: date, type and description.
 */
package com.talletra.goddess.beans.home;

/**
 * A plain bean with a no-argument constructor and a getter/setter pair per field, so it can be
 * created empty and filled one field at a time.
 */
public class AstroBirthDayEntity {
    private String date;
    /**
     * Until set, type reads 0 and date and desc stay null; the setters store values as given, with
     * no check of range or format.
     */
    private int type;
    private String desc;

    public AstroBirthDayEntity() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
