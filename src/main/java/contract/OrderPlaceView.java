/*
 * Callbacks of OrderPlaceHelper: the order confirmation (good, address, price), or the failure
 * message. Payment results go to the screen's PayCallback.
 */
package contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.mall.GoodOrderEnsureResponse;

public interface OrderPlaceView extends BaseView<OrderPlacePresenter> {
    void showOrderEnsure(GoodOrderEnsureResponse ensureResponse);

    void showErrorToast(String msg);
}
