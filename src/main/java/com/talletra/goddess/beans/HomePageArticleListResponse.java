/*
 * One page of a paged list from the Call-based services: this page's items in data, the page
 * numbers, the total count, and the pwd_status and coin_num that the order lists carry. total is
 * also read directly as a field.
 */
package com.talletra.goddess.beans;

import java.util.List;

public class HomePageArticleListResponse<T> {
    private int current_page;
    private int last_page;
    public int total;
    private List<T> data;
    private int pwd_status;
    private int coin_num;

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public int getPwd_status() {
        return pwd_status;
    }

    public void setPwd_status(int pwd_status) {
        this.pwd_status = pwd_status;
    }

    public int getCoin_num() {
        return coin_num;
    }

    public void setCoin_num(int coin_num) {
        this.coin_num = coin_num;
    }
}
