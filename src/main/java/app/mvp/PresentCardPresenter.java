/*
 * Presenter contract that loads present cards, with a flag choosing refresh.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;

public interface PresentCardPresenter extends BasePresenter {
    void loadPresentCards(boolean refresh);
}
