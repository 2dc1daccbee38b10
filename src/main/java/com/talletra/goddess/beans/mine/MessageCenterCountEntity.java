/*
 * Unread counts of the three message tabs.
 */
package com.talletra.goddess.beans.mine;

/**
 * The three counts are separate ints and no total is kept; a caller that needs the sum adds them,
 * and a count never set reads 0.
 */
public class MessageCenterCountEntity {
    private int type1;
    private int type2;
    private int type3;

    /**
     * Sets nothing, so every count starts at 0.
     */
    public MessageCenterCountEntity() {
    }

    public int getType1() {
        return type1;
    }

    public void setType1(int type1) {
        this.type1 = type1;
    }

    public int getType2() {
        return type2;
    }

    public void setType2(int type2) {
        this.type2 = type2;
    }

    public int getType3() {
        return type3;
    }

    public void setType3(int type3) {
        this.type3 = type3;
    }
}
