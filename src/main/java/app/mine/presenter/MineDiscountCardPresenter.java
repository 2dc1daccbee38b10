/*
 * Lists discount cards filtered by a status value, one page at a time, and removes single cards,
 * reporting to a DiscountCardListView. Only nextPage is kept between calls; the last page is read
 * fresh from each response. A call with refresh false continues from the page after the previous
 * response, even if that response was for a different status.
 */
package app.mine.presenter;

import com.talletra.goddess.R;
import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.MineDiscountCardItemEntity;

import app.api.MineApi;
import app.mvp.DiscountCardListPresenter;
import app.mvp.DiscountCardListView;
import app.network.ApiCallback;
import app.network.ApiService;

/**
 * description: DiscountCardList的Presenter类<br>
 *
 * @type MineDiscountCardPresenter
 */
public class MineDiscountCardPresenter implements DiscountCardListPresenter {

    private DiscountCardListView view;

    private MineApi service;

    /**
     * Defaults to 0 and is shared across all statuses. Only a refresh call sets it to 1.
     */
    private int nextPage;

    public MineDiscountCardPresenter(DiscountCardListView view) {
        this.view = view;
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(MineApi.class);
    }

    @Override
    public void start() {

    }




    @Override
    public void loadDiscountCardPage(final int discountcardStatus, final boolean refresh) {
        if (refresh) {
            nextPage = 1;
        }
        service.getDiscountCards(discountcardStatus,nextPage)
                .enqueue(new ApiCallback<HomePageArticleListResponse<MineDiscountCardItemEntity>>() {

                    @Override
                    public void onResponse(HomePageArticleListResponse<MineDiscountCardItemEntity> response) {
                        if (response == null) {
                            view.showDiscountCardResult(refresh, null);
                            return;
                        }
                        // The has-more flag is compared against the page just requested, before
                        // nextPage moves on. For example, requesting page 1 when last_page is 1
                        // gives false.
                        view.showDiscountCardList(refresh, response.getData(), nextPage < response.getLast_page());
                        nextPage = response.getCurrent_page() + 1;
                    }

                    @Override
                    public void onFailed(String message) {
                        view.showDiscountCardResult(refresh, message);
                    }
                });
    }

    @Override
    public void useDiscountCard(final String discountcardId, final int total) {

        service.deleteDiscountCard(discountcardId)
                .enqueue(new ApiCallback<BaseNullResponse>() {
                    @Override
                    public void onResponse(BaseNullResponse response) {
                        view.showDiscountCardPageCount(R.id.action_show_used_discountcard,total);
                    }

                    @Override
                    public void onFailed(String message) {
                        view.showDiscountCardError(message);
                    }
                });
    }
}
