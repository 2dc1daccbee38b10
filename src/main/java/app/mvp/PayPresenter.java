/*
 * Presenter contract for payment: a paged pay-code request, account binding with phone and code,
 * and order-number calls to check, confirm, refund, query and cancel.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;

public interface PayPresenter extends BasePresenter {
    void requestPayCode(boolean isLoadMore, int page, String phone, int payType);

    void bindPayAccount(String phone, String code);

    void checkPayStatus(String orderNo);

    void confirmPayment(String orderNo);

    void refundPayment(String orderNo);

    void queryPayResult(String orderNo);

    void cancelPay(String orderNo);
}
