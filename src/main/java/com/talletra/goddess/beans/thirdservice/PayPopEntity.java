/*
 * The popup shown after a payment: its type, title and tips.
 */
package com.talletra.goddess.beans.thirdservice;

/**
 * Three fields with no checks; type starts at 0 and the strings stay null until set.
 */
public class PayPopEntity {
    private int type;
    private String title;
    private String tips;

    /**
     * Sets nothing, so a popup built in code needs each setter called.
     */
    public PayPopEntity() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
