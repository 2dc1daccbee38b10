/*
 * Callbacks of AliPayOrderPresenter: the created order, or the failure message.
 */
package contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity;

public interface AliPayOrderView extends BaseView<AliPayOrderPresenterContract> {
    void onOrderCreated(AliPayOrderEntity aliPayOrderEntity);

    void onRequestFailed(String message);
}
