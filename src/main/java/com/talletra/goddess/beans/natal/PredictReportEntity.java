/*
 * Holds the strings, index lists and entry lists for one report page, with a getter and setter per
 * field. It is not Parcelable, so it cannot be put into an Intent or Bundle as one. Setters keep
 * the reference they are given and getters return that same list, so a caller that edits a
 * returned list changes this object.
 */
package com.talletra.goddess.beans.natal;

import java.util.List;

public class PredictReportEntity {

    private String page_title;
    private String title_intro1;
    private String title_intro2;
    private String title1;
    private String title2;
    /**
     * The three index lists are Integer lists, so elements may be null and must be unboxed with
     * care; this class does not check them against sort_list.
     */
    private List<Integer> small_sort_index;
    private List<Integer> large_sort_index;
    private List<Integer> bar_sort_index;
    /**
     * Sort needs no import because it resolves from this same package.
     */
    private List<Sort> sort_list;
    /**
     * Entries are PredictReportForecastListEntity objects, the same type that
     * SinglePredictionReportUnlockEntity lists in natal_report_list.
     */
    private List<PredictReportForecastListEntity> forecast_list;

    public List<Integer> getBar_sort_index() {
        return bar_sort_index;
    }

    public List<PredictReportForecastListEntity> getForecast_list() {
        return forecast_list;
    }

    public List<Integer> getLarge_sort_index() {
        return large_sort_index;
    }

    public String getPage_title() {
        return page_title;
    }

    public List<Integer> getSmall_sort_index() {
        return small_sort_index;
    }

    public List<Sort> getSort_list() {
        return sort_list;
    }

    public String getTitle1() {
        return title1;
    }

    public String getTitle2() {
        return title2;
    }

    public String getTitle_intro1() {
        return title_intro1;
    }

    public String getTitle_intro2() {
        return title_intro2;
    }

    public void setBar_sort_index(List<Integer> bar_sort_index) {
        this.bar_sort_index = bar_sort_index;
    }

    public void setForecast_list(List<PredictReportForecastListEntity> forecast_list) {
        this.forecast_list = forecast_list;
    }

    public void setLarge_sort_index(List<Integer> large_sort_index) {
        this.large_sort_index = large_sort_index;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public void setSmall_sort_index(List<Integer> small_sort_index) {
        this.small_sort_index = small_sort_index;
    }

    public void setSort_list(List<Sort> sort_list) {
        this.sort_list = sort_list;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public void setTitle_intro1(String title_intro1) {
        this.title_intro1 = title_intro1;
    }

    public void setTitle_intro2(String title_intro2) {
        this.title_intro2 = title_intro2;
    }
}
