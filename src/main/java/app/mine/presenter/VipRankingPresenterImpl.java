/*
 * Loads the VIP ranking one page per call, keeping the next page number and the total count from
 * each response.
 */
package app.mine.presenter;

import com.talletra.goddess.beans.mine.UserVipRankingResponse;

import app.api.MineApi;
import app.mvp.VipRankingPresenter;
import app.mvp.VipRankingView;
import app.network.ApiCallback;
import app.network.ApiService;

public class VipRankingPresenterImpl implements VipRankingPresenter {
    private VipRankingView view;
    private MineApi userService;
    /**
     * Starts at 1 and is only ever advanced, so each call fetches the page after the last one
     * received; nothing here resets it.
     */
    private int currentPage = 1;
    private int total;

    public VipRankingPresenterImpl(VipRankingView view) {
        this.view = view;
        this.view.setPresenter(this);
        this.userService = ApiService.getInstance().create(MineApi.class);
    }

    @Override
    public void loadVipRanking() {
        userService.getVipRanking(currentPage).enqueue(new ApiCallback<UserVipRankingResponse>() {

            @Override
            public void onResponse(UserVipRankingResponse userRanking) {
                // Both flags come from the response: current_page 1 marks a fresh list, and
                // current_page >= last_page marks the end, so page 5 of 5 gives true. The total is
                // kept first: the view's end notice reads it through getRankingPage.
                total = userRanking.getTotal();
                view.showVipRanking(userRanking.getCurrent_page() == 1,
                        userRanking.getData(), userRanking.getMy_data(), userRanking.getCurrent_page() >= userRanking.getLast_page());
                currentPage = userRanking.getCurrent_page() + 1;
            }

            @Override
            public void onFailed(String error) {
                view.showVipRankingError(error);
            }

        });
    }

    @Override
    public void start() {

    }

    @Override
    public int getRankingPage() {
        // Returns the stored total rather than a page number; it stays 0 until a response arrives.
        return total;
    }

}
