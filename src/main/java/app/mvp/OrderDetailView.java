/*
 * Callbacks for OrderDetailPresenter: the order detail entity, recommended orders, a recommend
 * report, an empty state, and separate error texts for cancel, confirm and delete.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.mine.OrderDetailEntity;
import com.talletra.goddess.beans.mine.OrderDetailRecommendEntity;
import com.talletra.goddess.model_bean.report.RecommendEntity;

import java.util.List;

public interface OrderDetailView extends BaseView<OrderDetailPresenter> {
    void showOrderDetail(OrderDetailEntity entity);

    void showRecommendedOrders(List<OrderDetailRecommendEntity> entities);

    void showOrderCancelError(String msg);

    void showOrderConfirmError(String msg);

    void showOrderDeleteError(String msg);

    /**
     * Takes a RecommendEntity from the report model package, unlike the mine beans used by the
     * other callbacks here.
     */
    void showRecommendReport(RecommendEntity entity);

    void showOrderEmpty();
}
