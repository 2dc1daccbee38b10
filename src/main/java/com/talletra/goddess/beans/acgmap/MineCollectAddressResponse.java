/*
 * Holds one page of collected addresses. It has the paging counters current_page, last_page,
 * per_page and total, the page's MineCollectAddressEntity items in data, and a rids list of
 * strings.
 */
package com.talletra.goddess.beans.acgmap;

import java.util.List;

public class MineCollectAddressResponse {
    /**
     * Counters are stored as given and never cross-checked, so current_page may exceed last_page
     * or data may hold more than per_page items; all read 0 when unset.
     */
    private int current_page;
    private int last_page;
    private int per_page;
    private List<String> rids;
    private List<MineCollectAddressEntity> data;
    private int total;

    public int getCurrent_page() {
        return current_page;
    }

    public List<MineCollectAddressEntity> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public List<String> getRids() {
        return rids;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<MineCollectAddressEntity> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setRids(List<String> rids) {
        this.rids = rids;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
