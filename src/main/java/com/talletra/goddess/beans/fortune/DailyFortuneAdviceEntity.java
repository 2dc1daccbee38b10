/*
 * One survival tip of the daily fortune: its name, tip text and icon, and status (2 locked).
 */
package com.talletra.goddess.beans.fortune;

import java.io.Serializable;

/**
 * Implements Serializable with no serialVersionUID, so Java derives one from the class shape.
 * Adding or removing a field stops copies serialized before the change from being read back.
 */
public class DailyFortuneAdviceEntity implements Serializable {
    private String name;
    private String tips;
    private String icon_url;
    /**
     * An unset status is 0, which is not the locked value 2.
     */
    private int status;

    public DailyFortuneAdviceEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
