/*
 * Carries one month's fortune block: a title, month_date text, an integer star_level, button info
 * and a list of underway entries, on top of whatever HomeFortuneLinkEntity contributes. Accessors
 * only store and return references; nothing is validated or computed.
 */
package com.talletra.goddess.beans.home;

import java.util.List;

public class HomeFortuneMonthEntity extends HomeFortuneLinkEntity {
    private HomeFortuneBtnInfoEntity btn_info;
    private String month_date;
    private int star_level;
    private String title;
    /**
     * Same element type as HomeFortuneYearEntity.underway_fortune, so code that handles one list
     * can take either; the setter keeps the caller's list rather than a copy, and null means
     * absent.
     */
    private List<HomeFortuneMonthUnderwayEntity> underway_fortune;

    public HomeFortuneBtnInfoEntity getBtn_info() {
        return this.btn_info;
    }

    public String getMonth_date() {
        return this.month_date;
    }

    public int getStar_level() {
        return this.star_level;
    }

    public String getTitle() {
        return this.title;
    }

    public List<HomeFortuneMonthUnderwayEntity> getUnderway_fortune() {
        return this.underway_fortune;
    }

    public void setBtn_info(HomeFortuneBtnInfoEntity homeFortuneBtnInfoEntity) {
        this.btn_info = homeFortuneBtnInfoEntity;
    }

    public void setMonth_date(String monthDate) {
        this.month_date = monthDate;
    }

    public void setStar_level(int starLevel) {
        this.star_level = starLevel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnderway_fortune(List<HomeFortuneMonthUnderwayEntity> list) {
        this.underway_fortune = list;
    }
}
