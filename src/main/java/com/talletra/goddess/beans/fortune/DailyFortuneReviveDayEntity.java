/*
 * Holds one revive-day item: two icon URL strings, a name, a tip, an int star level and a boolean
 * expand flag. The data fields are stored as given with no range check on star_level, and the
 * expand flag is separate state toggled through setExpand.
 */
package com.talletra.goddess.beans.fortune;

import java.io.Serializable;

/**
 * @desc :复苏日
 */
public class DailyFortuneReviveDayEntity implements Serializable {


    private String icon2_url;
    private String icon_url;
    private String name;
    private int star_level;
    private String tips;
    /**
     * Package-private rather than private, so classes in this package can change it without
     * setExpand; it starts false and, unlike the other fields, has no snake_case name.
     */
    boolean isExpand;

    public String getIcon2_url() {
        return icon2_url;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getName() {
        return name;
    }

    public int getStar_level() {
        return star_level;
    }

    public String getTips() {
        return tips;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setIcon2_url(String icon2_url) {
        this.icon2_url = icon2_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStar_level(int star_level) {
        this.star_level = star_level;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
