/*
 * A button of an order: its type (1 cancel, 2 link, 3 ...) and its label.
 */
package com.talletra.goddess.beans.mine;

public class MineOrderPayBtnEntity {
    private int type;
    private String name;

    public MineOrderPayBtnEntity() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
