/*
 * One detail of a composite score: its number and text.
 */
package com.talletra.goddess.beans.composite;

public class CompositeScoreDetailEntity {
    private int num;
    private String text;

    public CompositeScoreDetailEntity() {
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
