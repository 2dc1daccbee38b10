/*
 * Carries two integer lists, fortune and time, with no checks; both stay null until their setters
 * run, and the getters hand back the stored lists themselves.
 */
package com.talletra.goddess.beans.fortune;

import java.util.List;

public class DailyFortuneDateTagsEntity {
    private List<Integer> fortune;
    private List<Integer> time;

    public List<Integer> getFortune() {
        return fortune;
    }

    public List<Integer> getTime() {
        return time;
    }

    public void setFortune(List<Integer> fortune) {
        this.fortune = fortune;
    }

    public void setTime(List<Integer> time) {
        this.time = time;
    }
}
