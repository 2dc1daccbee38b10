/*
 * Pages through discount card give records. currentPage is shared between calls: a refresh resets
 * it to 1, and each response moves it to one past the page the server reports.
 */
package app.mine.presenter;

import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.mine.DiascountCardPresentItemEntity;

import app.api.MineApi;
import app.mvp.PresentCardPresenter;
import app.mvp.PresentCardView;
import app.network.ApiCallback;
import app.network.ApiService;

public class DiscountPresentPresenter implements PresentCardPresenter {
    private PresentCardView view;
    private MineApi service;
    private int currentPage;

    public DiscountPresentPresenter(PresentCardView view) {
        this.view = view;
        view.setPresenter(this);
        service = ApiService.getInstance().create(MineApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadPresentCards(boolean isRefresh) {
        if (isRefresh) {
            currentPage = 1;
        }
        service.getDiscountCardGiveRecords(currentPage).enqueue(new ApiCallback<HomePageArticleListResponse<DiascountCardPresentItemEntity

                >>() {
            @Override
            public void onResponse(HomePageArticleListResponse<DiascountCardPresentItemEntity> response) {
                // The more-pages flag is computed before currentPage moves. With page 1 requested
                // and last_page 3, 1 < 3 gives true and currentPage then becomes 2. When page 3 is
                // requested, 3 < 3 gives false.
                view.showPresentCardList(isRefresh, response.getData(), currentPage < response.getLast_page());
                currentPage = response.getCurrent_page() + 1;
            }

            @Override
            public void onFailed(String error) {
                // A failure leaves currentPage unchanged, so the next call asks for the same page
                // again.
                view.showPresentCardError(isRefresh, error);
            }
        });

    }
}
