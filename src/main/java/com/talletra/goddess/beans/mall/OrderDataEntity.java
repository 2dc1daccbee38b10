/*
 * One line of an order's data: a name and value, copyable when is_copy is 1.
 */
package com.talletra.goddess.beans.mall;

public class OrderDataEntity {
    private String name;
    private String value;
    private int is_copy;

    public OrderDataEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getIs_copy() {
        return is_copy;
    }

    public void setIs_copy(int is_copy) {
        this.is_copy = is_copy;
    }
}
