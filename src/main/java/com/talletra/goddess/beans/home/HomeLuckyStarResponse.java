/*
 * Wraps a list of HomeLuckyStarEntity with int last_time and times counters. The list is held by
 * reference and is null until set, so callers must check it before iterating.
 */
package com.talletra.goddess.beans.home;

import java.util.List;

public class HomeLuckyStarResponse {
    private int last_time;
    private List<HomeLuckyStarEntity> list;
    private int times;

    public int getLast_time() {
        return this.last_time;
    }

    public List<HomeLuckyStarEntity> getList() {
        return this.list;
    }

    public int getTimes() {
        return this.times;
    }

    public void setLast_time(int lastTime) {
        this.last_time = lastTime;
    }

    public void setList(List<HomeLuckyStarEntity> list) {
        this.list = list;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
