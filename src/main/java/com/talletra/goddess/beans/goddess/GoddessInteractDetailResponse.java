/*
 * Wraps one page of comments for an interaction detail view. The comment list uses the subclass
 * that carries a goddess reply, and theme_info holds the header, which may be null.
 */
package com.talletra.goddess.beans.goddess;

import java.util.List;

public class GoddessInteractDetailResponse  {

    private int current_page;// 当前页数
    /**
     * Comparing current_page with last_page shows whether more pages remain. Nothing here
     * validates the counters.
     */
    private int last_page;// 最后页数
    private int per_page;// 每页返回数量
    private int total;// 总评论数量

    private GoddessInteractHeadEntity theme_info;

    /**
     * Typed as GoddessInteractCommentItemEntity so each comment can carry its goddess_reply. The
     * list is stored and returned by reference.
     */
    private List<GoddessInteractCommentItemEntity> data;

    public int getCurrent_page() {
        return current_page;
    }

    public List<GoddessInteractCommentItemEntity> getData() {
        return data;
    }

    public GoddessInteractHeadEntity getTheme_info() {
        return theme_info;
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

    public void setData(List<GoddessInteractCommentItemEntity> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTheme_info(GoddessInteractHeadEntity theme_info) {
        this.theme_info = theme_info;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
