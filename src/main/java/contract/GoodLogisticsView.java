/*
 * Callbacks of GoodLogisticsPresenterImpl: the tracking information, or the failure message.
 */
package contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.mall.GoodLogisticsInformationEntity;

public interface GoodLogisticsView extends BaseView<GoodLogisticsPresenter> {
    void onLogisticsLoaded(GoodLogisticsInformationEntity entity);

    void onLogisticsFailed(String message);
}
