/*
 * Callbacks for DiscountCardListPresenter: page and total counts, a card list with refresh and
 * empty flags, a success flag with a message, and an error message.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.MineDiscountCardItemEntity;

import java.util.List;

public interface DiscountCardListView extends BaseView<DiscountCardListPresenter> {
    void showDiscountCardPageCount(int page, int total);

    void showDiscountCardList(boolean refresh, List<MineDiscountCardItemEntity> entities, boolean empty);

    void showDiscountCardResult(boolean success, String msg);

    void showDiscountCardError(String msg);
}
