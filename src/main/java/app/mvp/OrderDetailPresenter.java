/*
 * Presenter contract for order detail: loading by an int type, and per-order actions keyed by
 * order number, namely cancel (with a type), confirm, delete, comment, rate and report.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;

public interface OrderDetailPresenter extends BasePresenter {
    void loadOrderDetail(int type);

    void cancelOrder(String orderNo, int type);

    void confirmOrder(String orderNo);

    void deleteOrder(String orderNo);

    void commentOrder(String orderNo, String comment);

    void rateOrder(String orderNo);

    void reportOrder(String orderNo);
}
