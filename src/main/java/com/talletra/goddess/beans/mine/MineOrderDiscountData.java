/*
 * The coupon part of an order to place: the coupon's name and how many of it the user can use.
 */
package com.talletra.goddess.beans.mine;

public class MineOrderDiscountData {
    private String name;
    private int usable_num;

    public MineOrderDiscountData() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUsable_num() {
        return usable_num;
    }

    public void setUsable_num(int usable_num) {
        this.usable_num = usable_num;
    }
}
