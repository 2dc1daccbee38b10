/*
 * Presenter contract to bind a card by code and to unbind one by card id.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;

public interface DiscountCardPresenter extends BasePresenter {
    void bindDiscountCard(String code);

    void unbindDiscountCard(String cardId);
}
