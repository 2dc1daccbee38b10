/*
 * View callbacks paired with DiscountCardPresenter, with separate error messages for binding and
 * unbinding, one card item entity, and an empty-list signal.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.MineDiscountCardItemEntity;

public interface DiscountCardView extends BaseView<DiscountCardPresenter> {
    void showDiscountCardItem(MineDiscountCardItemEntity entity);

    void showCardBindError(String msg);

    void showCardUnbindError(String msg);

    void showCardListEmpty();
}
