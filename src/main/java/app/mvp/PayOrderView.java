/*
 * Callbacks for PayOrderPresenter; each payment channel has its own success callback with that
 * channel's order entity, while a single showPayError takes error text.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity;
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity;

public interface PayOrderView extends BaseView<PayOrderPresenter> {
    void payOrderWechatSuccess(WechatPayOrderEntity entity);

    void payOrderAliSuccess(AliPayOrderEntity entity);

    void showPayError(String msg);
}
