/*
 * Holds one labelled name/value row of order details, with a flag for whether the value may be
 * copied.
 */
package com.talletra.goddess.beans.mine;

//订单时间
public class OrderDetailsTimeEntity {
    /**
     * Leaves is_copy at 0 and name and value null, for the setters to fill.
     */
    public OrderDetailsTimeEntity() {

    }

    /**
     * Leaves is_copy at 0, which is neither documented value 1 nor 2.
     */
    public OrderDetailsTimeEntity(String name, String value) {
        this.name = name;
        this.value = value;
    }

    //是否可复制 1：可以  2不可
    private int is_copy;
    //名称
    private String name;
    //值
    private String value;

    public int getIs_copy() {
        return is_copy;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * Stores any int unchanged; values other than 1 and 2 are not rejected.
     */
    public void setIs_copy(int is_copy) {
        this.is_copy = is_copy;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
