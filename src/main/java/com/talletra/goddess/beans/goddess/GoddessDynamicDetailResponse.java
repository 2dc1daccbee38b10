/*
 * Wraps one page of comments for a post detail view together with the post's header data. The
 * paging counters describe the comment list in data, while article_info carries the header, which
 * is set separately and may be null.
 */
package com.talletra.goddess.beans.goddess;

import com.talletra.goddess.beans.goddess.comment.CommentListItemEntity;

import java.util.List;

public class GoddessDynamicDetailResponse {


    private int current_page;// 当前页数
    /**
     * Holds only the comments for current_page. The list is stored by reference, and nothing here
     * checks its size against per_page.
     */
    private List<CommentListItemEntity> data;
    /**
     * Comparing current_page with last_page tells a caller whether another page can be requested.
     * This class never checks that relation, so both values are taken as received.
     */
    private int last_page;// 最后页数
    private int per_page;// 每页返回数量
    private int total;// 总评论数量

    private GoddessDynamicHeadEntity article_info;

    public GoddessDynamicHeadEntity getArticle_info() {
        return article_info;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public List<CommentListItemEntity> getData() {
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

    public void setArticle_info(GoddessDynamicHeadEntity article_info) {
        this.article_info = article_info;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<CommentListItemEntity> data) {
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
