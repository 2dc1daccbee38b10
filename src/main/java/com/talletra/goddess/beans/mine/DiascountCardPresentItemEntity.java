/*
 * One discount card given to or by the user: its id, type, description and time.
 */
package com.talletra.goddess.beans.mine;

/**
 * type is an int with no range check and reads 0 until set. cid and give_time are Strings kept as
 * given, so no time is parsed here and an unset one is null.
 */
public class DiascountCardPresentItemEntity {
    private String cid;
    private int type;
    private String desc;
    private String give_time;

    public DiascountCardPresentItemEntity() {
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getGive_time() {
        return give_time;
    }

    public void setGive_time(String give_time) {
        this.give_time = give_time;
    }
}
