/*
 * Pages through the server's WeChat record history and lets the view delete single records; page
 * holds the next page to request and lastPage the server's last page, both changed only by a
 * successful response.
 */
package app.archives.presenter;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.composite.WechatArchivesRecodeEntity;

import app.api.CompositeApi;
import app.archives.contract.WechatArchivesPresenter;
import app.archives.contract.WechatArchivesView;
import app.network.ApiCallback;
import app.network.ApiService;

public class WechatRecordPresenter implements WechatArchivesPresenter {


    private WechatArchivesView view;
    private CompositeApi api;
    private int page;
    private int lastPage;

    public WechatRecordPresenter(WechatArchivesView view) {
        this.view = view;
        view.setPresenter(this);

        this.api = ApiService.getInstance().create(CompositeApi.class);

    }

    @Override
    public void start() {

    }

    @Override
    public void loadRecords(boolean fresh) {
        if (fresh) {
            // A fresh load restarts at page 1; otherwise the stored next page is requested.
            page = 1;
        }
        api.getWechatRecodeHistory(page).enqueue(new ApiCallback<HomePageArticleListResponse<WechatArchivesRecodeEntity>>() {
            @Override
            public void onResponse(HomePageArticleListResponse<WechatArchivesRecodeEntity> response) {
                if (response != null) {
                    lastPage = response.getLast_page();
                    // hasMorePages is read before page advances, so it compares the requested page
                    // with lastPage: page 1 of 3 reports more, page 3 of 3 does not; page then
                    // becomes current_page + 1.
                    view.showRecords(page == 1, response.getData(), hasMorePages());
                    page = response.getCurrent_page() + 1;
                } else {
                    view.showRecords(page == 1, null, false);
                }
            }

            @Override
            public void onFailed(String message) {
                // A failure leaves page unchanged, so the next call retries the same page.
                view.onLoadFailed(page == 1, message);
            }
        });
    }

    public boolean hasMorePages() {
        return page < lastPage;
    }

    @Override
    public void deleteRecord(String recodeId) {
        api.deleteWechatRecode(recodeId)
                .enqueue(new ApiCallback<BaseNullResponse>() {
                    @Override
                    public void onResponse(BaseNullResponse response) {
                        view.onDeleteSuccess(recodeId);
                    }

                    @Override
                    public void onFailed(String message) {
                        view.showMessage(message);
                    }
                });
    }
}
