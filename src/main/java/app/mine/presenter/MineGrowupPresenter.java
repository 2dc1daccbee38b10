/*
 * Fetches growth records for one id, page by page, from MineApi and shows them in a GrowupView.
 * nextPage is the only state kept, and it is not tied to id. So a call with a new id and refresh
 * false continues from the page count reached under the previous id.
 */
package app.mine.presenter;

import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.mine.MineGrowupEntity;

import app.api.MineApi;
import app.mvp.GrowupPresenter;
import app.mvp.GrowupView;
import app.network.ApiCallback;
import app.network.ApiService;

/**
 * 成长档案BLL
 */
public class MineGrowupPresenter implements GrowupPresenter {

    private GrowupView view;

    private MineApi service;

    private int nextPage;

    public MineGrowupPresenter(GrowupView view) {
        this.view = view;
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(MineApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadGrowupInfo(final boolean refresh, int id) {
        if (refresh) {
            nextPage = 1;
        }

        service.getGrowthRecords(id, nextPage)
                .enqueue(new ApiCallback<HomePageArticleListResponse<MineGrowupEntity>>() {
                    @Override
                    public void onResponse(HomePageArticleListResponse<MineGrowupEntity> response) {
                        if (response == null) {
                            view.showGrowupResult(refresh, "暂无数据");
                            return;
                        }
                        view.showGrowupList(refresh, response.getData(), nextPage < response.getLast_page());
                        nextPage = response.getCurrent_page() + 1;
                    }

                    @Override
                    public void onFailed(String message) {
                        view.showGrowupResult(refresh, message);
                    }
                });


    }
}
