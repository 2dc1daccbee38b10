/*
 * View callbacks for a list of discount card items or an error message; typed to
 * CardAmountPresenter through BaseView.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.MineDiscountCardItemEntity;

import java.util.List;

public interface CardItemsView extends BaseView<CardAmountPresenter> {
    void showCardItems(List<MineDiscountCardItemEntity> entities);

    void showCardItemsError(String msg);
}
