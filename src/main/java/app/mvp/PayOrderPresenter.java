/*
 * Presenter contract requesting WeChat or Alipay payment, each taking a type and an order number.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;

public interface PayOrderPresenter extends BasePresenter {
    void requestWechatPay(int type, String orderNo);

    void requestAliPay(int type, String orderNo);
}
