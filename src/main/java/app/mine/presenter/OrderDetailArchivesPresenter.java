/*
 * Loads the archive entries for one order through OrderApi and passes the list, or the error
 * message, to an ArchivesView. Each call is a separate request. The presenter keeps no paging or
 * other state beyond the view and service.
 */
package app.mine.presenter;

import com.talletra.goddess.beans.mine.OrderDetailArchivesEntity;

import java.util.List;

import app.api.OrderApi;
import app.mvp.ArchivesPresenter;
import app.mvp.ArchivesView;
import app.network.ApiCallback;
import app.network.ApiService;

/**
 * 订单详情页面档案列表的业务逻辑
 *
 */
public class OrderDetailArchivesPresenter implements ArchivesPresenter {

    private ArchivesView view;

    private OrderApi service;

    public OrderDetailArchivesPresenter(ArchivesView view) {
        this.view = view;
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(OrderApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadArchives(final String orderId) {
        // The response list goes to the view as received, with no null or empty check here, so the
        // view has to handle both cases.
        service.getOrderArchives(orderId)
                .enqueue(new ApiCallback<List<OrderDetailArchivesEntity>>() {
                    @Override
                    public void onResponse(List<OrderDetailArchivesEntity> response) {
                        view.showArchivesList(response);
                    }

                    @Override
                    public void onFailed(String message) {
                        view.showArchivesError(message);
                    }
                });


    }

}
