/*
 * One axis of the radar chart: its label and value.
 */
package com.talletra.goddess.beans.view;

public class RandarData {
    private String name;
    private int value;

    /**
     * Leaves name null and value 0.
     */
    public RandarData() {
    }

    /**
     * Stores both arguments as given; value has no range check, so a negative or very large number
     * is kept.
     */
    public RandarData(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
