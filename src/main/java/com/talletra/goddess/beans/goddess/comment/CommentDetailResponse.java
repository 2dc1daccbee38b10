/*
 * One page of a comment's replies with the comment itself in comment_info.
 */
package com.talletra.goddess.beans.goddess.comment;

import java.util.List;

/**
 * The paging counters are plain ints set from outside, and nothing here checks that current_page
 * stays within last_page.
 */
public class CommentDetailResponse {
    private int current_page;
    private int last_page;
    /**
     * Holds only the replies of this page. comment_info is the parent comment, typed as
     * CommentListItemEntity, and is not one of these replies.
     */
    private List<CommentDetailReplyEntity> data;
    private CommentListItemEntity comment_info;

    public CommentDetailResponse() {
    }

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

    public List<CommentDetailReplyEntity> getData() {
        return data;
    }

    public void setData(List<CommentDetailReplyEntity> data) {
        this.data = data;
    }

    public CommentListItemEntity getComment_info() {
        return comment_info;
    }

    public void setComment_info(CommentListItemEntity comment_info) {
        this.comment_info = comment_info;
    }
}
