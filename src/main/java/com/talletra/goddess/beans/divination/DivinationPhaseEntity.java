/*
 * Holds one relation between id1 and id2, with a phase_e code and two orb values; everything
 * passes through the setters and getters unchanged.
 */
package com.talletra.goddess.beans.divination;

public class DivinationPhaseEntity {
    private int id1;
    private int id2;
    private int phase_e;
    /**
     * A float that keeps fractions such as 2.5, while phase_or_orb below is an int and cannot.
     */
    private float phase_orb;
    private int phase_or_orb;

    public int getId1() {
        return id1;
    }

    public int getId2() {
        return id2;
    }

    public int getPhase_e() {
        return phase_e;
    }

    public int getPhase_or_orb() {
        return phase_or_orb;
    }

    public float getPhase_orb() {
        return phase_orb;
    }

    public void setId1(int id1) {
        this.id1 = id1;
    }

    public void setId2(int id2) {
        this.id2 = id2;
    }

    public void setPhase_e(int phase_e) {
        this.phase_e = phase_e;
    }

    public void setPhase_or_orb(int phase_or_orb) {
        this.phase_or_orb = phase_or_orb;
    }

    public void setPhase_orb(float phase_orb) {
        this.phase_orb = phase_orb;
    }
}
