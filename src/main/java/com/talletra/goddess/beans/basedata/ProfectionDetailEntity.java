/*
 * Carries the span of one profection detail: its start and end as year and month strings, and the
 * age at each end as a float. It is Serializable so it can be passed whole, and Jackson fills it
 * from JSON while skipping unknown keys. Property names come from the accessors, so getEnd_month
 * maps to the key end_month.
 */
package com.talletra.goddess.beans.basedata;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

//推运宫主星详情
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProfectionDetailEntity implements Serializable {
    private String end_month;
    private String end_year;
    private String start_month;
    private String start_year;
    /**
     * Unset numeric fields stay 0 while unset strings stay null, so only for the strings can a
     * missing value be told apart from a real one.
     */
    private float years_old_end;
    private float years_old_start;

    public String getEnd_month() {
        return end_month;
    }

    public String getEnd_year() {
        return end_year;
    }

    public String getStart_month() {
        return start_month;
    }

    public String getStart_year() {
        return start_year;
    }

    public float getYears_old_end() {
        return years_old_end;
    }

    public float getYears_old_start() {
        return years_old_start;
    }

    public void setEnd_month(String end_month) {
        this.end_month = end_month;
    }

    public void setEnd_year(String end_year) {
        this.end_year = end_year;
    }

    public void setStart_month(String start_month) {
        this.start_month = start_month;
    }

    public void setStart_year(String start_year) {
        this.start_year = start_year;
    }

    public void setYears_old_end(float years_old_end) {
        this.years_old_end = years_old_end;
    }

    public void setYears_old_start(float years_old_start) {
        this.years_old_start = years_old_start;
    }
}
