/*
 * Presenter contract to load a discount card page by index with a refresh flag, and to set an
 * item's use state.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;

public interface DiscountCardListPresenter extends BasePresenter {
    void loadDiscountCardPage(int pageIndex, boolean refresh);

    void useDiscountCard(String itemId, int isUse);
}
