/*
 * Holds one year of profection data: the year, a house number and a planet id. The only
 * constructor sets all three together, so the class has no no-argument constructor, and each value
 * can be changed later through its setter.
 */
package com.talletra.goddess.beans.basedata;

//推运宫主星每一年的数据
public class ProfectionYearEntity {
    private int year;
    private int house;
    private int planet_id;

    public ProfectionYearEntity(int year, int house, int planet_id) {
        this.year = year;
        this.house = house;
        this.planet_id = planet_id;
    }

    public int getHouse() {
        return house;
    }

    public int getPlanet_id() {
        return planet_id;
    }

    public int getYear() {
        return year;
    }

    public void setHouse(int house) {
        this.house = house;
    }

    public void setPlanet_id(int planet_id) {
        this.planet_id = planet_id;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
