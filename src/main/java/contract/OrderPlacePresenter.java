/*
 * Mall order confirmation calls: check a spec before ordering, then place the order and pay with
 * the chosen trade type.
 */
package contract;

import com.talletra.goddess.base.BasePresenter;

public interface OrderPlacePresenter extends BasePresenter {
    void loadOrderEnsure(String specId, String liveId, String liveRecordId);

    void placeOrder(int payTrade, String addressId, String specId, int num, String remark, String liveId, String liveRecordId);
}
