/*
 * Carries one month of astro calendar data: astro entries, birthday entries and two string lists
 * named fortune and time. Because the class is Serializable, Java serialization walks every field,
 * so the list objects and their elements must be serializable as well for serialization to
 * succeed.
 */
package com.talletra.goddess.beans.home;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName AstroCalendarMonthResponse
 * @Description 星历、运势此月接口返回数据
 */
public class AstroCalendarMonthResponse implements Serializable {

    private List<AstroCalendarMonthEntity> astro;
    private List<AstroBirthDayEntity> birthday;
    private List<String> fortune;
    /**
     * Plain string list, stored and returned as the same reference with no parsing of its entries.
     */
    private List<String> time;

    public List<AstroCalendarMonthEntity> getAstro() {
        return astro;
    }

    public List<AstroBirthDayEntity> getBirthday() {
        return birthday;
    }

    public List<String> getFortune() {
        return fortune;
    }

    public List<String> getTime() {
        return time;
    }

    public void setAstro(List<AstroCalendarMonthEntity> astro) {
        this.astro = astro;
    }

    public void setBirthday(List<AstroBirthDayEntity> birthday) {
        this.birthday = birthday;
    }

    public void setFortune(List<String> fortune) {
        this.fortune = fortune;
    }

    public void setTime(List<String> time) {
        this.time = time;
    }
}
