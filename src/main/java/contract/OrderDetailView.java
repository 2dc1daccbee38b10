/*
 * Callbacks of OrderDetailPresenterImpl: the order or its load failure, confirmed receipt, deleted
 * order, and failure messages. Payment results go to the screen's PayCallback.
 */
package contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.mall.GoodOrderDetailEntity;

public interface OrderDetailView extends BaseView<OrderDetailPresenter> {
    void showOrderDetail(GoodOrderDetailEntity data);

    void showLoadFailed(String message);

    void onConfirmReceiptSuccess();

    void onDeleteOrderSuccess(String data);

    void showMessage(String message);

    void showShortMessage(String message);
}
