/*
 * Holds one page of GoddessDynamicEntity items with its paging counters: current page, last page,
 * page size and total count. The counters are plain ints stored as given, so nothing here keeps
 * them consistent with each other or with the size of data.
 */
package com.talletra.goddess.beans.home;

import com.talletra.goddess.beans.goddess.GoddessDynamicEntity;

import java.util.List;

public class GoodsStateList {

    /**
     * Reads 0 when never set, as do the other int counters.
     */
    private int current_page;
    private List<GoddessDynamicEntity> data;
    private int last_page;
    private int per_page;
    private int total;

    public int getCurrent_page() {
        return current_page;
    }

    public List<GoddessDynamicEntity> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<GoddessDynamicEntity> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
