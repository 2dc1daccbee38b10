/*
 * Holds one entry of a pairwise reading: two ids, id1 and id2, a phase code, good and love values,
 * and the explanation text. CompositeExplainDetailResponse keeps lists of these for each direction
 * of the pair. All ints default to 0 and text defaults to null when not set.
 */
package com.talletra.goddess.beans.composite;

public class CompositeExplainDetailEntity {
    private int phase;
    private int id1;
    private int id2;
    private int good;
    private int love;
    private String text;

    public int getGood() {
        return good;
    }

    public int getId1() {
        return id1;
    }

    public int getId2() {
        return id2;
    }

    public int getLove() {
        return love;
    }

    public int getPhase() {
        return phase;
    }

    public String getText() {
        return text;
    }

    public void setGood(int good) {
        this.good = good;
    }

    public void setId1(int id1) {
        this.id1 = id1;
    }

    public void setId2(int id2) {
        this.id2 = id2;
    }

    public void setLove(int love) {
        this.love = love;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    public void setText(String text) {
        this.text = text;
    }
}
