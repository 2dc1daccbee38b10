/*
 * Holds a lucky result: pid, planet_name, tip and current_time strings alongside int status, times
 * and get_time. All accessors are direct reads and writes with no derived values.
 */
package com.talletra.goddess.beans.home;

public class HomeLuckyResultEntity {
    /**
     * current_time is a String while get_time is an int, so comparing the two needs a conversion
     * this class does not supply.
     */
    private String current_time;
    private String pid;
    private String planet_name;
    private int status;
    private int times;
    private String tip;
    /**
     * get_time defaults to 0 if never set, which cannot be told apart from an explicit 0.
     */
    private int get_time;

    public String getCurrent_time() {
        return this.current_time;
    }

    public int getGet_time() {
        return this.get_time;
    }

    public String getPid() {
        return this.pid;
    }

    public String getPlanet_name() {
        return this.planet_name;
    }

    public int getStatus() {
        return this.status;
    }

    public int getTimes() {
        return this.times;
    }

    public String getTip() {
        return this.tip;
    }

    public void setCurrent_time(String currentTime) {
        this.current_time = currentTime;
    }

    public void setGet_time(int getTime) {
        this.get_time = getTime;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPlanet_name(String planetName) {
        this.planet_name = planetName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
