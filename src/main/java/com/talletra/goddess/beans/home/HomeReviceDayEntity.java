/*
 * Holds the data stored in HomeFortuneTodayEntity.revive_day and
 * HomeInfoResponse.today_revive_day: name, tips, icon_url, tips_url and an int star_level. Getters
 * and setters pass values straight through.
 */
package com.talletra.goddess.beans.home;

public class HomeReviceDayEntity {
    private String icon_url;
    private String name;
    /**
     * star_level defaults to 0 when unset; no range is enforced.
     */
    private int star_level;
    private String tips;
    private String tips_url;

    public String getIcon_url() {
        return this.icon_url;
    }

    public String getName() {
        return this.name;
    }

    public int getStar_level() {
        return this.star_level;
    }

    public String getTips() {
        return this.tips;
    }

    public String getTips_url() {
        return this.tips_url;
    }

    public void setIcon_url(String iconUrl) {
        this.icon_url = iconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStar_level(int starLevel) {
        this.star_level = starLevel;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTips_url(String tipsUrl) {
        this.tips_url = tipsUrl;
    }
}
