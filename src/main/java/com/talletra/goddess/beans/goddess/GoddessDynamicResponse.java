/*
 * A generic paged response. data is typed by T, so one wrapper can carry whatever list or object a
 * call returns, next to the paging counters, header info for the top of the page and a notice.
 * Every field is set and read as is, with no derived values.
 */
package com.talletra.goddess.beans.goddess;

public class GoddessDynamicResponse<T> {

    private int current_page;
    private int last_page;
    private int per_page;
    private int total;

    /**
     * T is erased at runtime, so a reflection-based parser filling this needs the full
     * parameterized type. Without it, data is not built as the intended class.
     */
    private T data;
    //头布局数据
    private GoddessHeadEntity goddess_info;

    /**
     * Null until setNotice is called. The same goes for goddess_info, so pages without a header or
     * notice must allow for null.
     */
    private GoddessNoticeEntity notice;

    public GoddessHeadEntity getGoddess_info() {
        return goddess_info;
    }

    public GoddessNoticeEntity getNotice() {
        return notice;
    }

    public int getCurrent_page() {
        return current_page;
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

    public T getData() {
        return data;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setGoddess_info(GoddessHeadEntity goddess_info) {
        this.goddess_info = goddess_info;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setNotice(GoddessNoticeEntity notice) {
        this.notice = notice;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
