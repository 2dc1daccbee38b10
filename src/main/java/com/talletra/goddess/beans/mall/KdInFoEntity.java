/*
 * One step of a parcel's tracking: its time and status text.
 */
package com.talletra.goddess.beans.mall;

public class KdInFoEntity {
    private String time;
    private String status;

    public KdInFoEntity() {
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
