/*
 * Alternate today-fortune shape held in HomeFortuneResponse.today1: a title, content, icon, tip
 * and an int star_level, with direct accessors and nothing derived. Unlike HomeFortuneTodayEntity
 * it holds no lists, so all of its data is scalar.
 */
package com.talletra.goddess.beans.home;

public class HomeFortuneTodayEntity2 extends HomeFortuneLinkEntity {
    private String content;
    private String icon;
    private int star_level;
    private String tip;
    private String title;

    public String getContent() {
        return this.content;
    }

    public String getIcon() {
        return this.icon;
    }

    public int getStar_level() {
        return this.star_level;
    }

    public String getTip() {
        return this.tip;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setStar_level(int starLevel) {
        this.star_level = starLevel;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
