/*
 * Whether the teenager mode is on (status).
 */
package com.talletra.goddess.beans.mine;

public class TeenagerModelStatusEntity {
    private int status;

    public TeenagerModelStatusEntity() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
