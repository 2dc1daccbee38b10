/*
 * Logistics screen call: the delivery tracking of an order on its logistics platform.
 */
package contract;

import com.talletra.goddess.base.BasePresenter;

public interface GoodLogisticsPresenter extends BasePresenter {
    void loadLogistics(String orderId, String logisticsPlatformId);
}
