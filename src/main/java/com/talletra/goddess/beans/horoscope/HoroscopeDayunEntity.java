/*
 * One luck pillar: its name and status (-1 past, 1 current).
 */
package com.talletra.goddess.beans.horoscope;

/**
 * status is a bare int with no range check; until set it reads 0, so an unset status and a status
 * of 0 look the same, and name starts as null.
 */
public class HoroscopeDayunEntity {
    private String name;
    private int status;

    public HoroscopeDayunEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
