/*
 * Presenter contract with one call that loads message counts.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;

public interface MessageCountPresenter extends BasePresenter {
    void loadMessageCount();
}
