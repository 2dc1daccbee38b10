/*
 * Mutable holder for three String values named house, planet and sign, each set and read on its
 * own with no checks; any of them stays null until its setter is called.
 */
package com.talletra.goddess.beans.archives;

public class ArchivesFilterResultEntity {
    private String house;
    private String planet;
    private String sign;

    public String getHouse() {
        return house;
    }

    public String getPlanet() {
        return planet;
    }

    public String getSign() {
        return sign;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public void setPlanet(String planet) {
        this.planet = planet;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
