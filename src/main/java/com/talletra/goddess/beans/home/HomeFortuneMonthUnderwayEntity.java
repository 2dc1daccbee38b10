/*
 * Describes one underway item shared by the month and year fortune beans: icon, title, text,
 * keyword and time-progress descriptions plus an int status. Every accessor is a direct field read
 * or write.
 */
package com.talletra.goddess.beans.home;

public class HomeFortuneMonthUnderwayEntity {
    private String icon;
    private String keyword_des;
    /**
     * status is a bare int with no constants here, so its meaning lives with the code that reads
     * it; an absent value reads as 0.
     */
    private int status;
    private String text;
    private String time_progress_des;
    private String title;

    public String getIcon() {
        return this.icon;
    }

    public String getKeyword_des() {
        return this.keyword_des;
    }

    public int getStatus() {
        return this.status;
    }

    public String getText() {
        return this.text;
    }

    public String getTime_progress_des() {
        return this.time_progress_des;
    }

    public String getTitle() {
        return this.title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setKeyword_des(String keywordDes) {
        this.keyword_des = keywordDes;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime_progress_des(String timeProgressDes) {
        this.time_progress_des = timeProgressDes;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
