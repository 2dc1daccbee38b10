/*
 * Declares what a comment screen can ask of its presenter: paging, posting, deleting, reporting,
 * liking, pinning and loading replies, each aimed at a comment by its string id.
 */
package app.goddess.contract;

import com.talletra.goddess.base.BasePresenter;

public interface CommentPresenter extends BasePresenter {

    void loadFirstPage();

    void submitComment(String commentId, String content);

    void deleteComment(String commentId);

    void reportComment(String commentId);

    void setCommentLiked(String commentId, boolean isLiked);

    void loadReplies(boolean refresh, int pageNum, String repliesUrl);

    void setCommentPinned(String commentId, boolean isPinned);


}
