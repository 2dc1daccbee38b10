/*
 * Pairs a reid string with an int status. Both are kept exactly as set, starting as null and 0.
 */
package com.talletra.goddess.beans.rectification;

public class RectificationStartSubmitEntity {
    private String reid;
    private int status;

    public String getReid() {
        return reid;
    }

    public int getStatus() {
        return status;
    }

    public void setReid(String reid) {
        this.reid = reid;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
