/*
 * Groups three HomeActivityEntity references, for day, month and year, with plain accessors and no
 * link between them; each stays null until set. The class is Serializable, so serializing it also
 * writes each non-null HomeActivityEntity, which must then be serializable too.
 */
package com.talletra.goddess.beans.fortune;

import com.talletra.goddess.beans.home.HomeActivityEntity;

import java.io.Serializable;

public class FortuneActiveEntity implements Serializable {
    private HomeActivityEntity day_active;
    private HomeActivityEntity month_active;
    private HomeActivityEntity year_active;

    public HomeActivityEntity getDay_active() {
        return day_active;
    }

    public HomeActivityEntity getMonth_active() {
        return month_active;
    }

    public HomeActivityEntity getYear_active() {
        return year_active;
    }

    public void setDay_active(HomeActivityEntity day_active) {
        this.day_active = day_active;
    }

    public void setMonth_active(HomeActivityEntity month_active) {
        this.month_active = month_active;
    }

    public void setYear_active(HomeActivityEntity year_active) {
        this.year_active = year_active;
    }
}
