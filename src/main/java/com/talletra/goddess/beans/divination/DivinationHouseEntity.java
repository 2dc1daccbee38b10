/*
 * Holds one house with a degree, a degree inside its sign and the id of that sign, all as ints, so
 * fractional degrees cannot be stored; values pass straight through the getters and setters.
 */
package com.talletra.goddess.beans.divination;

public class DivinationHouseEntity {
    private int deg;
    private int in_sign_deg;
    private int in_sign_id;

    public int getDeg() {
        return deg;
    }

    public int getIn_sign_deg() {
        return in_sign_deg;
    }

    public int getIn_sign_id() {
        return in_sign_id;
    }

    public void setDeg(int deg) {
        this.deg = deg;
    }

    public void setIn_sign_deg(int in_sign_deg) {
        this.in_sign_deg = in_sign_deg;
    }

    public void setIn_sign_id(int in_sign_id) {
        this.in_sign_id = in_sign_id;
    }
}
