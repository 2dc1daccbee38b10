/*
 * Callbacks for CardDetailPresenter: a DiscountCardDetailEntity on success, or an error message
 * otherwise.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.mine.DiscountCardDetailEntity;

public interface CardDetailView extends BaseView<CardDetailPresenter> {
    void showCardDetail(DiscountCardDetailEntity entity);

    void showCardDetailError(String msg);
}
