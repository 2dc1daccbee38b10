/*
 * Holds six integer attributes for one person: care, grow, luck, motivate, relieved and substance.
 * CompositeExplainResultResponse uses one instance for each side through score1 and score2. The
 * class has no logic or range checks, and any attribute missing from the data stays 0, which
 * callers cannot tell apart from a real zero.
 */
package com.talletra.goddess.beans.composite;

//个人属性
public class CompositeRelativeScoreEntity {

    private int care;
    private int grow;
    private int luck;
    private int motivate;
    private int relieved;
    private int substance;


    public int getCare() {
        return care;
    }

    public int getGrow() {
        return grow;
    }

    public int getLuck() {
        return luck;
    }

    public int getMotivate() {
        return motivate;
    }

    public int getRelieved() {
        return relieved;
    }

    public int getSubstance() {
        return substance;
    }

    public void setCare(int care) {
        this.care = care;
    }

    public void setGrow(int grow) {
        this.grow = grow;
    }

    public void setLuck(int luck) {
        this.luck = luck;
    }

    public void setMotivate(int motivate) {
        this.motivate = motivate;
    }

    public void setRelieved(int relieved) {
        this.relieved = relieved;
    }

    public void setSubstance(int substance) {
        this.substance = substance;
    }
}
