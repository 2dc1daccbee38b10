/*
 * Callbacks of CommentReportPresenter: saved, or the failure message.
 */
package course.contract;

import com.talletra.goddess.base.BaseView;

public interface CommentReportView extends BaseView<ICommentReportPresenter> {
    void onSaveProgressSuccess();

    void onSaveProgressFailed(String errorMsg);
}
