/*
 * Backs the identify-love screen: it fetches share info, deletes a history record by its pair of
 * archive and WeChat ids, and pages through identify history. loadHistory keeps page and lastPage across calls. A
 * refresh restarts at page 1, and each non-null response records last_page and moves page past the
 * current one, which hasMore then compares against.
 */
package app.composite;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.composite.IdentifyShareInfoEntity;
import com.talletra.goddess.beans.composite.IndentifyLoveHistoryEntity;

import app.api.CompositeApi;
import app.composite.contract.IdentifyLovePresenterContract;
import app.composite.contract.IdentifyLoveView;
import app.network.ApiCallback;
import app.network.ApiService;

public class IdentifyLovePresenter implements IdentifyLovePresenterContract {

    private IdentifyLoveView view;
    private CompositeApi service;
    private int page;
    private int lastPage;

    public IdentifyLovePresenter(IdentifyLoveView view) {
        this.view = view;
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(CompositeApi.class);
    }

    @Override
    public void loadShareInfo() {
        // Share info is requested with the value 1 here; only onResponse is overridden.
        service.getWechatShareInfo(1).enqueue(new ApiCallback<IdentifyShareInfoEntity>() {
            @Override
            public void onResponse(IdentifyShareInfoEntity data) {
                view.setShareInfo(data);
            }

        });

    }

    @Override
    public void submitIdentify(String name1, String name2, String timeMillis, String timeMillis2) {
        // Deletes the history record of the pair (rid1, wid1, rid2, wid2); success removes its row.
        service.deleteIdentifyLove(name1, name2, timeMillis, timeMillis2).enqueue(new ApiCallback<BaseNullResponse>() {


            @Override
            public void onResponse(BaseNullResponse data) {
                view.onRecordDeleted();
            }

            @Override
            public void onFailed(String msg) {
                view.showMessage(msg);
            }

        });
    }

    @Override
    public void loadHistory(final boolean isReFresh) {

        if (isReFresh)
            page = 1;

        service.getIdentifyLoveHistory(page).enqueue(new ApiCallback<HomePageArticleListResponse<IndentifyLoveHistoryEntity>>() {
            @Override
            public void onResponse(HomePageArticleListResponse<IndentifyLoveHistoryEntity> data) {
                if (data != null) {
                    lastPage = data.getLast_page();
                    // hasMore runs before page is advanced, so it compares the requested page with
                    // last_page: page 2 of 3 gives true and page 3 of 3 gives false. The
                    // first-page flag also uses the requested page, not the server's.
                    view.showHistory(page == 1, data.getData(), hasMore());
                    page = data.getCurrent_page() + 1;
                } else
                    view.showHistory(page == 1, null, false);
            }

            @Override
            public void onFailed(String msg) {
                // page is unchanged on failure, so this flag tells whether the failed request was
                // for page 1.
                view.showLoadError(page == 1, msg);
            }

        });
    }

    @Override
    public void start() {

    }

    /**
     * Both fields start at 0, so this returns false until a response sets lastPage.
     */
    public boolean hasMore() {
        return page < lastPage ? true : false;
    }
}
