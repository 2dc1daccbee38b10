/*
 * Pages through synastry history for a list view and deletes entries from it. The constructor
 * registers itself with the view and builds the CompositeApi service. loadList keeps a page
 * counter: a refresh resets it to 1, and each successful response moves it past the page just
 * returned, so repeated non-refresh calls fetch the next page. Results and failures return to the
 * view through asynchronous callbacks.
 */
package app.composite;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.composite.CompositeRelationShipItemEntity;
import com.talletra.goddess.libbase.utils.ToastUtils;

import app.api.CompositeApi;
import app.composite.contract.CompositeListPresenterContract;
import app.composite.contract.CompositeListView;
import app.network.ApiCallback;
import app.network.ApiService;

public class CompositeListPresenter implements CompositeListPresenterContract {


    private CompositeListView view;
    private CompositeApi service;
    /**
     * Defaults to 0, so a first loadList(false) requests page 0.
     */
    private int page;

    public CompositeListPresenter(CompositeListView view) {
        this.view = view;
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(CompositeApi.class);
    }

    @Override
    public void loadList(final boolean isReFresh) {

        if (isReFresh)
            page = 1;

        service.getSynastryHistory(page).enqueue(new ApiCallback<HomePageArticleListResponse<CompositeRelationShipItemEntity>>() {
            @Override
            public void onResponse(HomePageArticleListResponse<CompositeRelationShipItemEntity> data) {
                // The first-page flag comes from the server's current_page, not from isReFresh.
                // The has-more flag is true while current_page is below last_page: for example,
                // page 2 of 5 gives true and page 5 of 5 gives false.
                view.showCompositeList(data.getCurrent_page() == 1, data.getData(), data.getCurrent_page() < data.getLast_page() ? true : false);
                // For example, a response for page 2 sets page to 3 for the next load.
                page = data.getCurrent_page() + 1;
            }

            @Override
            public void onFailed(String msg) {
                // A failure leaves page unchanged, so page == 1 here means the failed request was
                // for the first page.
                view.showLoadError(page == 1, msg);
            }

        });
    }

    @Override
    public void deleteItem(String id) {
        // The delete outcome only reaches the view; the list is not reloaded here.
        service.deleteSynastryHistory(id).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse data) {
                view.onDeleteSuccess();
            }

            @Override
            public void onFailed(String msg) {
                view.showMessage(msg);
            }

            @Override
            public void onResponseMsg(String msg) {
                // Messages delivered through onResponseMsg are shown as a short toast.
                ToastUtils.showShortSafe(msg);

            }

        });

    }

    @Override
    public void start() {

    }
}
