/*
 * Presenter contract that loads the detail of one card by its id.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;

public interface CardDetailPresenter extends BasePresenter {
    void loadCardDetail(String cardId);
}
