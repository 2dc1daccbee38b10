/*
 * Callbacks of CommentEditPresenter: submitted, or the failure message.
 */
package course.contract;

import com.talletra.goddess.base.BaseView;

public interface CommentEditView extends BaseView<ICommentEditPresenter> {
    void showCommentSuccess();

    void showCommentError(String errorMsg);
}
