/*
 * Presenter contract with a single call that submits feedback text.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;

public interface FeedbackPresenter extends BasePresenter {
    void submitFeedback(String content);
}
