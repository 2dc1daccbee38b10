/*
 * Carries the year fortune block: a title, an int star_level, button info, a summarize object and
 * underway entries, extending HomeFortuneLinkEntity. It mirrors HomeFortuneMonthEntity but has
 * summarize where that class has month_date. Fields are set and read directly with no checks.
 */
package com.talletra.goddess.beans.home;

import java.util.List;

public class HomeFortuneYearEntity extends HomeFortuneLinkEntity {
    private HomeFortuneBtnInfoEntity btn_info;
    private int star_level;
    private HomeFortuneYearSummarizeEntity summarize;
    private String title;
    /**
     * Shares HomeFortuneMonthUnderwayEntity with the month bean; the list is held by reference and
     * is null until setUnderway_fortune is called.
     */
    private List<HomeFortuneMonthUnderwayEntity> underway_fortune;

    public HomeFortuneBtnInfoEntity getBtn_info() {
        return this.btn_info;
    }

    public int getStar_level() {
        return this.star_level;
    }

    public HomeFortuneYearSummarizeEntity getSummarize() {
        return this.summarize;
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

    public void setStar_level(int starLevel) {
        this.star_level = starLevel;
    }

    public void setSummarize(HomeFortuneYearSummarizeEntity homeFortuneYearSummarizeEntity) {
        this.summarize = homeFortuneYearSummarizeEntity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnderway_fortune(List<HomeFortuneMonthUnderwayEntity> list) {
        this.underway_fortune = list;
    }
}
