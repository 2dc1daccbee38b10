/*
 * Presenter contract to submit a float amount for a card id.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;

public interface CardAmountPresenter extends BasePresenter {
    void submitCardAmount(String cardId, float amount);
}
