/*
 * Holds a body's id and its degree within a house. It is Serializable so BaseInfoHouseEntity can
 * parcel a list of these through writeList.
 */
package com.talletra.goddess.beans.basedata;

import java.io.Serializable;

public class BaseInfoHousePlanetEntity implements Serializable {

    /**
     * 星体在宫位中所在的角度
     */
    private float deg;

    /**
     * 星体的id
     */
    private int id;

    public float getDeg () {
        return deg;
    }

    public int getId () {
        return id;
    }

    public void setDeg (float deg) {
        this.deg = deg;
    }

    public void setId (int id) {
        this.id = id;
    }
}
