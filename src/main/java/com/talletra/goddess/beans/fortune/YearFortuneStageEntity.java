/*
 * Holds one stage of a yearly fortune as plain mutable fields with getters and setters. Nothing is
 * computed except the expired flag, which is passed in as an int and stored as a boolean.
 */
package com.talletra.goddess.beans.fortune;

public class YearFortuneStageEntity {

    private String title;
    /**
     * Stored as a boolean but written only through setIs_expired(int), so callers pass a number
     * rather than true or false, and read it back with isIs_expired().
     */
    private boolean is_expired;
    private String now_time;
    /**
     * all_days, start_days and end_days are plain ints with no check between them. The class does
     * not enforce start_days <= end_days or keep either within all_days, and any value never set
     * stays 0.
     */
    private int all_days;
    private int start_days;
    private int end_days;
    private int level;
    private String text;
    private String icon;
    private String start_time;
    private String end_time;
    private int status;
    private String suggestion_text;

    public int getAll_days() {
        return all_days;
    }

    public int getEnd_days() {
        return end_days;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getIcon() {
        return icon;
    }

    public int getLevel() {
        return level;
    }

    public String getNow_time() {
        return now_time;
    }

    public int getStart_days() {
        return start_days;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public String getSuggestion_text() {
        return suggestion_text;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIs_expired() {
        return is_expired;
    }

    public void setAll_days(int all_days) {
        this.all_days = all_days;
    }

    public void setEnd_days(int end_days) {
        this.end_days = end_days;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIs_expired(int expired) {
        // Only exactly 1 gives true. An input of 0, 2 or -1 gives false, and no setter takes a
        // boolean.
        is_expired = expired == 1 ? true : false;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNow_time(String now_time) {
        this.now_time = now_time;
    }

    public void setStart_days(int start_days) {
        this.start_days = start_days;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuggestion_text(String suggestion_text) {
        this.suggestion_text = suggestion_text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
