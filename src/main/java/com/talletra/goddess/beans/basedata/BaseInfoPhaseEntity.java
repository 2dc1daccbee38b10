/*
 * Plain bean for one phase between id1 and id2, with an integer phase_deg and a float orb. It is
 * neither Parcelable nor Serializable.
 */
package com.talletra.goddess.beans.basedata;

public class BaseInfoPhaseEntity {

    /**
     * Stored as float, unlike phase_deg, which is int, so fractional orb values are kept.
     */
    private float orb;
    private int id1;
    private int id2;
    private int phase_deg;

    public int getId1 () {
        return id1;
    }

    public int getId2 () {
        return id2;
    }

    public float getOrb () {
        return orb;
    }

    public int getPhase_deg () {
        return phase_deg;
    }

    public void setId1 (int id1) {
        this.id1 = id1;
    }

    public void setId2 (int id2) {
        this.id2 = id2;
    }

    public void setOrb (float orb) {
        this.orb = orb;
    }

    public void setPhase_deg (int phase_deg) {
        this.phase_deg = phase_deg;
    }
}
