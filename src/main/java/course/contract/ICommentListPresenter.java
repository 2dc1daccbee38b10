/*
 * Course comment list calls: a page of comments, report reasons, like, report (replyComment), dislike (deleteComment).
 */
package course.contract;

import com.talletra.goddess.base.BasePresenter;

public interface ICommentListPresenter extends BasePresenter {
    void loadComments(String msg, boolean update);

    void loadReports();

    void likeComment(String msg);

    void replyComment(String msg, String energy);

    void deleteComment(String msg);
}
