/*
 * Mall order detail calls: load the order, pay it again with Alipay or WeChat, confirm receipt,
 * delete the order.
 */
package contract;

import com.talletra.goddess.base.BasePresenter;

public interface OrderDetailPresenter extends BasePresenter {
    void loadOrderDetail(String orderId);

    void payOrderAli(String orderId);

    void payOrderWechat(String orderId);

    void confirmReceipt(String orderId);

    void deleteOrder(String orderId);
}
