/*
 * The coupon part of the order page; no screen reads its fields.
 */
package com.talletra.goddess.beans.mine;

public class MineOrderDiscountData {

    public MineOrderDiscountData() {
    }
}
