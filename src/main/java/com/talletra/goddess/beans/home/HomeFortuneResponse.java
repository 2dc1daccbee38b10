/*
 * Gathers every fortune section into one object: today, today1, week, month, year, report and
 * three article blocks, plus an int type. Each section is an independent reference that stays null
 * unless set, so a consumer reads type or checks each getter for null to learn which sections are
 * present. Setters store the given object without copying or validation.
 */
package com.talletra.goddess.beans.home;

public class HomeFortuneResponse {
    private HomeFortuneMonthEntity month;
    /**
     * month_article, today_article, year_article and week all share HomeFortuneWeekEntity, so a
     * change to that class alters all four sections at once.
     */
    private HomeFortuneWeekEntity month_article;
    private HomeFortuneReportEntity report;
    private HomeFortuneTodayEntity today;
    /**
     * today1 uses the separate HomeFortuneTodayEntity2 shape, not HomeFortuneTodayEntity, though
     * both extend HomeFortuneLinkEntity.
     */
    private HomeFortuneTodayEntity2 today1;
    private HomeFortuneWeekEntity today_article;
    /**
     * type is a plain int with no named values in this class; it is 0 when never set.
     */
    private int type;
    private HomeFortuneWeekEntity week;
    private HomeFortuneYearEntity year;
    private HomeFortuneWeekEntity year_article;

    public HomeFortuneMonthEntity getMonth() {
        return this.month;
    }

    public HomeFortuneWeekEntity getMonth_article() {
        return this.month_article;
    }

    public HomeFortuneReportEntity getReport() {
        return this.report;
    }

    public HomeFortuneTodayEntity getToday() {
        return this.today;
    }

    public HomeFortuneTodayEntity2 getToday1() {
        return this.today1;
    }

    public HomeFortuneWeekEntity getToday_article() {
        return this.today_article;
    }

    public int getType() {
        return this.type;
    }

    public HomeFortuneWeekEntity getWeek() {
        return this.week;
    }

    public HomeFortuneYearEntity getYear() {
        return this.year;
    }

    public HomeFortuneWeekEntity getYear_article() {
        return this.year_article;
    }

    public void setMonth(HomeFortuneMonthEntity homeFortuneMonthEntity) {
        this.month = homeFortuneMonthEntity;
    }

    public void setMonth_article(HomeFortuneWeekEntity homeFortuneWeekEntity) {
        this.month_article = homeFortuneWeekEntity;
    }

    public void setReport(HomeFortuneReportEntity homeFortuneReportEntity) {
        this.report = homeFortuneReportEntity;
    }

    public void setToday(HomeFortuneTodayEntity homeFortuneTodayEntity) {
        this.today = homeFortuneTodayEntity;
    }

    public void setToday1(HomeFortuneTodayEntity2 homeFortuneTodayEntity2) {
        this.today1 = homeFortuneTodayEntity2;
    }

    public void setToday_article(HomeFortuneWeekEntity homeFortuneWeekEntity) {
        this.today_article = homeFortuneWeekEntity;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWeek(HomeFortuneWeekEntity homeFortuneWeekEntity) {
        this.week = homeFortuneWeekEntity;
    }

    public void setYear(HomeFortuneYearEntity homeFortuneYearEntity) {
        this.year = homeFortuneYearEntity;
    }

    public void setYear_article(HomeFortuneWeekEntity homeFortuneWeekEntity) {
        this.year_article = homeFortuneWeekEntity;
    }
}
