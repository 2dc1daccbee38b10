/*
 * deleteCollectAddress pages through collected addresses that match a keyword, keeping
 * currentKeyword, currentPage and lastPage between calls. saveCollectAddress calls deleteCollects,
 * and updateCollectAddress sends a new name and address. Each method reports through its own view
 * callbacks.
 */
package app.mine.presenter;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.acgmap.MineCollectAddressResponse;

import app.api.MineApi;
import app.mvp.CollectAddressView;
import app.network.ApiCallback;
import app.network.ApiService;

public class CollectAddressPresenter implements app.mvp.CollectAddressPresenter {
    private CollectAddressView view;
    private MineApi service;
    private int currentPage;
    private String currentKeyword;
    private int lastPage;

    public CollectAddressPresenter(CollectAddressView view) {
        this.view = view;
        view.setPresenter(this);
        service = ApiService.getInstance().create(MineApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void deleteCollectAddress(String keyword) {
        // keyword must be non-null, because equals is called on it. A new keyword restarts at page
        // 1; this includes the first call, when currentKeyword is still null.
        if (!keyword.equals(currentKeyword)) {
            currentKeyword = keyword;
            currentPage = 1;
        }
        // Every page has been loaded already: report without requesting
        if (lastPage > 0 && currentPage > lastPage) {
            // With last_page 2 and page 2 already loaded, currentPage is 3, and 3 > 2, so the view
            // gets a null list, isRefresh false and no more pages. When lastPage is 0, as it is
            // before any response, this branch is never taken.
            view.showCollectAddressList(currentPage == 1, null, hasMorePages());
            return;
        }
        service.getCollectedAddresses(currentPage, keyword).enqueue(new ApiCallback<MineCollectAddressResponse>() {
            @Override
            public void onResponse(MineCollectAddressResponse response) {
                lastPage = response.getLast_page();
                // currentPage == 1 is read at callback time, before the counter advances, to tell
                // a first page from a later one.
                view.showCollectAddressList(currentPage == 1, response, hasMorePages());
                currentPage = response.getCurrent_page() + 1;

            }

            @Override
            public void onFailed(String error) {
                // Only whether this was the first page reaches the view; the error string is not
                // passed on.
                view.showCollectAddressLoading(currentPage == 1);
            }
        });
    }

    @Override
    public void saveCollectAddress(String id) {
        service.deleteCollects(id,2).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.showCollectAddressEmpty();
            }

            @Override
            public void onFailed(String error) {
                view.showCollectAddressError(error);
            }
        });
    }

    @Override
    public void updateCollectAddress(int id, String name, String address) {
        // id is not sent to updateCollectName; it is only handed back to the view together with
        // the address on success.
        service.updateCollectName(name,address).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.showCollectAddressDeleteResult(id,address);
            }

        @Override
        public void onFailed(String error) {
            view.showCollectAddressSaveError(error);
        }
        });
    }

    public boolean hasMorePages() {
        return currentPage < lastPage;
    }
}
