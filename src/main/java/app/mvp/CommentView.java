/*
 * Callbacks for CommentPresenter: a posted message, an error message, a loading state and an empty
 * state.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;

public interface CommentView extends BaseView<CommentPresenter> {
    void showCommentPosted(String msg);

    void showCommentError(String msg);

    void showCommentLoading();

    void showCommentEmpty();
}
