/*
 * Shows the user's lucky stars as a paged list and removes single entries, using MineApi and a
 * LuckyStarView. loadLuckyStars keeps nextPage and lastPage, so a call with refresh false
 * continues after the last response. followLuckyStar sends deleteLuckyStar and, on success, passes
 * the caller's total back to the view. The view receives the refresh flag the caller gave, not a
 * value worked out from the page.
 */
package app.mine.presenter;

import com.talletra.goddess.R;
import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.mine.MineLuckyStarEntity;

import app.api.MineApi;
import app.mvp.LuckyStarPresenter;
import app.mvp.LuckyStarView;
import app.network.ApiCallback;
import app.network.ApiService;

/**
 * description: 幸运星列表的Presenter
 * @type MineLuckyStarPresenter
 */
public class MineLuckyStarPresenter implements LuckyStarPresenter {

    private LuckyStarView view;
    private MineApi service;

    /**
     * Stays 0 until the first refresh, so a first call with refresh false sends page 0.
     */
    private int nextPage;

    private int lastPage;

    /**
     * For example, requesting page 1 with last_page 4 stores lastPage 4. hasMore then gives 1 < 4,
     * which is true, and nextPage becomes 2.
     */
    public boolean hasMore() {
        return nextPage < lastPage;
    }

    public MineLuckyStarPresenter(LuckyStarView view) {
        this.view = view;
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(MineApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadLuckyStars(final boolean refresh) {
        if (refresh) {
            nextPage = 1;
        }
        service.getLuckyStars(nextPage)
                .enqueue(new ApiCallback<HomePageArticleListResponse<MineLuckyStarEntity>>() {

                    @Override
                    public void onResponse(HomePageArticleListResponse<MineLuckyStarEntity> response) {
                        if (response != null) {
                            lastPage = response.getLast_page();
                            view.showLuckyStarList(refresh, response.getData(), hasMore());
                            nextPage = response.getCurrent_page() + 1;
                        } else {
                            // A null body shows an empty list with hasMore false and leaves both
                            // counters unchanged.
                            view.showLuckyStarList(refresh, null, false);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        view.showLuckyStarResult(refresh, message);
                    }
                });
    }

    @Override
    public void followLuckyStar(String id, final int total) {
        service.deleteLuckyStar(id)
                .enqueue(new ApiCallback<BaseNullResponse>() {

                    @Override
                    public void onResponse(BaseNullResponse response) {
                        view.showLuckyStarPage(R.id.action_show_used_discountcard, total);
                    }

                    // Errors reach the view through an onResponseMsg override rather than
                    // onFailed. Which failures arrive here depends on when ApiCallback calls this
                    // method.
                    @Override
                    public void onResponseMsg(String message) {
                        view.showLuckyStarError(message);
                    }
                });
    }
}
