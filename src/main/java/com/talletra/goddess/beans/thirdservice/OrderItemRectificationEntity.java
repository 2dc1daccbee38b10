/*
 * Holds one order item's id, birth value, two prices and a start and end time, all as plain
 * strings with getters and setters; no format is enforced, so callers must parse prices or times
 * themselves and handle null for unset fields.
 */
package com.talletra.goddess.beans.thirdservice;

public class OrderItemRectificationEntity {
    private String birth;
    private String id;
    private String now_price;
    private String or_price;
    private String start_time;

    public String getBirth() {
        return birth;
    }

    public String getEnd_time() {
        return end_time;
    }

    /**
     * Declared after the getter that reads it, which Java allows; its position in the class has no
     * effect on behaviour.
     */
    private String end_time;

    public String getId() {
        return id;
    }

    public String getNow_price() {
        return now_price;
    }

    public String getOr_price() {
        return or_price;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNow_price(String now_price) {
        this.now_price = now_price;
    }

    public void setOr_price(String or_price) {
        this.or_price = or_price;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
