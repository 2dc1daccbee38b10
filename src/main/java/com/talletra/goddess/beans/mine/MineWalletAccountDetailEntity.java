/*
 * One line of the wallet's account history: title, type text, amount and time.
 */
package com.talletra.goddess.beans.mine;

/**
 * Four strings, all null until set, with no checks between them.
 */
public class MineWalletAccountDetailEntity {
    private String title;
    private String type_des;
    /**
     * The amount is kept as a String, so it is never rounded or parsed here; any sum or comparison
     * needs it parsed into a number first.
     */
    private String price;
    private String create_time;

    public MineWalletAccountDetailEntity() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType_des() {
        return type_des;
    }

    public void setType_des(String type_des) {
        this.type_des = type_des;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
