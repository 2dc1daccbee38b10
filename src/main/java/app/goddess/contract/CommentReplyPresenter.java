/*
 * Declares the requests for a comment's reply thread; replies are addressed by int ids, except in
 * setReplyLiked, which takes its reply id as a string.
 */
package app.goddess.contract;

import com.talletra.goddess.base.BasePresenter;

public interface CommentReplyPresenter extends BasePresenter {

    void toggleSupport(String commentId, int type);

    void submitReply(String commentId, int replyId, String content);

    void setReplyLiked(boolean isLiked, String replyId);

    void loadReplyDetail(int replyId);

    void deleteReply(String commentId, int replyId);
}
