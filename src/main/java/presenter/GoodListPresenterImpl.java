/*
 * Loads the mall goods list page by page and the recommended goods from MallService. page is the
 * next page to request: a refresh restarts at 1, a successful page moves it to current_page + 1,
 * and a failure leaves it, so the next call retries the same page. hasMore is current_page <
 * last_page.
 */
package presenter;

import com.talletra.goddess.beans.BaseMultiPageEntity;
import com.talletra.goddess.beans.mall.GoodRecommendEntity;
import com.talletra.goddess.beans.mall.GoodRecommendLayoutEntity;

import app.api.MallService;
import app.network.ApiCallback;
import app.network.ApiService;
import contract.GoodListPresenter;
import contract.GoodListView;

public class GoodListPresenterImpl implements GoodListPresenter {
    private final GoodListView view;
    private final MallService service;
    private int page = 1;

    public GoodListPresenterImpl(GoodListView view) {
        this.view = view;
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(MallService.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadGoodList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        service.getGoodsList(page).enqueue(new ApiCallback<BaseMultiPageEntity<GoodRecommendEntity>>() {
            @Override
            public void onResponse(BaseMultiPageEntity<GoodRecommendEntity> response) {
                if (response == null) {
                    view.onGoodListLoaded(page == 1, null, false);
                    return;
                }
                view.onGoodListLoaded(response.getCurrent_page() == 1, response.getData(),
                        response.getCurrent_page() < response.getLast_page());
                page = response.getCurrent_page() + 1;
            }

            @Override
            public void onFailed(String message) {
                view.onGoodListFailed(page == 1, message);
            }
        });
    }

    @Override
    public void loadRecommend(int type) {
        service.getRecommendGoods(type).enqueue(new ApiCallback<GoodRecommendLayoutEntity>() {
            @Override
            public void onResponse(GoodRecommendLayoutEntity response) {
                view.showRecommend(response);
            }

            @Override
            public void onFailed(String message) {
                view.hideRecommend(message);
            }
        });
    }
}
