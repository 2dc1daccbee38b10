/*
 * One Arabic part of the chart settings: its name and whether it is shown (status).
 */
package com.talletra.goddess.beans.astrosetting;

public class AstroSettingArabicsEntity {
    private String name;
    private int status;

    public AstroSettingArabicsEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
