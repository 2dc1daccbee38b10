/*
 * View callbacks reporting feedback as an int status or an error message.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;

public interface FeedbackView extends BaseView<FeedbackPresenter> {
    void showFeedbackStatus(int status);

    void showFeedbackError(String msg);
}
