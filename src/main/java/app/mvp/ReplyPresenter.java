/*
 * Presenter contract with one call that loads replies, taking a boolean b.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;

public interface ReplyPresenter extends BasePresenter {
    void loadReplies(boolean b);
}
