/*
 * Represents one scored fortune item with a name, score, color and tip strings, a bad-luck int
 * flag and a pid. Besides plain accessors it implements Comparable, so lists of these sort by pid,
 * independent of score.
 */
package com.talletra.goddess.beans.fortune;

import java.io.Serializable;

public class DailyFortuneScoreEntity implements Comparable<DailyFortuneScoreEntity>, Serializable {


    private String color;
    private String fortune_up_tip;
    private int is_bad_luck;
    private String lucky_tip;
    private String name;
    private int pid;
    private int score;
    private String tip_icon;

    public String getColor() {
        return color;
    }

    public String getFortune_up_tip() {
        return fortune_up_tip;
    }

    public int getIs_bad_luck() {
        return is_bad_luck;
    }

    public String getLucky_tip() {
        return lucky_tip;
    }

    public String getName() {
        return name;
    }

    public int getPid() {
        return pid;
    }

    public int getScore() {
        return score;
    }

    public String getTip_icon() {
        return tip_icon;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setFortune_up_tip(String fortune_up_tip) {
        this.fortune_up_tip = fortune_up_tip;
    }

    public void setIs_bad_luck(int is_bad_luck) {
        this.is_bad_luck = is_bad_luck;
    }

    public void setLucky_tip(String lucky_tip) {
        this.lucky_tip = lucky_tip;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTip_icon(String tip_icon) {
        this.tip_icon = tip_icon;
    }

    @Override
    public int compareTo(DailyFortuneScoreEntity o) {
        // Subtracting gives ascending pid order: pid 2 against pid 5 yields -3, so 2 sorts first.
        // Equal pids give 0, so sorted sets or maps keyed on this type keep only one item per pid
        // even when scores differ, and a null argument throws NullPointerException.
        int diff = pid - o.pid;
        return diff;
    }
}
