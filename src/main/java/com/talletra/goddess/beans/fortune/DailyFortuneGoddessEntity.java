/*
 * Holds two strings, from and tips, behind plain accessors; it is Serializable so it can be
 * written inside DailyFortuneDetailEntity's goddess_list when that object is serialized.
 */
package com.talletra.goddess.beans.fortune;

import java.io.Serializable;

public class DailyFortuneGoddessEntity implements Serializable {
    private String from;
    private String tips;

    public String getFrom() {
        return from;
    }

    public String getTips() {
        return tips;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
