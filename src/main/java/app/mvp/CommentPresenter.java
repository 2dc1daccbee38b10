/*
 * Presenter contract to post a comment with content, or to delete one, by dyn id.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;

public interface CommentPresenter extends BasePresenter {
    void postComment(String dynId, String content);

    void deleteComment(String dynId);
}
