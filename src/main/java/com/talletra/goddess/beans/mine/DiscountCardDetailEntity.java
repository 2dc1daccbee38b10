/*
 * A discount card's details: name, description, discount and its type dtype, validity text, use
 * rules, and who gave it (nickname, uen, give_time, type).
 */
package com.talletra.goddess.beans.mine;

import java.util.List;

/**
 * Holds two separate int codes, dtype and type, each 0 until set. Nothing here links them to each
 * other or to discount, which is a String.
 */
public class DiscountCardDetailEntity {
    private String name;
    private String desc;
    private String discount;
    private int dtype;
    private int type;
    private String time_des;
    /**
     * getUse_rule returns this same list rather than a copy, so a caller that edits it edits the
     * card's rules. setUse_rule likewise keeps the caller's list, which stays null until set.
     */
    private List<String> use_rule;
    /**
     * nickname, uen and give_time are independent Strings. Nothing fills them together, so any one
     * can be null while the others are set.
     */
    private String nickname;
    private String uen;
    private String give_time;

    public DiscountCardDetailEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getDtype() {
        return dtype;
    }

    public void setDtype(int dtype) {
        this.dtype = dtype;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTime_des() {
        return time_des;
    }

    public void setTime_des(String time_des) {
        this.time_des = time_des;
    }

    public List<String> getUse_rule() {
        return use_rule;
    }

    public void setUse_rule(List<String> use_rule) {
        this.use_rule = use_rule;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUen() {
        return uen;
    }

    public void setUen(String uen) {
        this.uen = uen;
    }

    public String getGive_time() {
        return give_time;
    }

    public void setGive_time(String give_time) {
        this.give_time = give_time;
    }
}
