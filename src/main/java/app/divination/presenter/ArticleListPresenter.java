/*
 * Loads a paged history of divinations and deletes entries, keeping the next page number and the
 * server's last page between calls.
 */
package app.divination.presenter;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.divination.DivinationItemEntity;

import app.api.DivinationApi;
import contract.ArticleListPresenterContract;
import contract.ArticleListViewContract;
import app.network.ApiCallback;
import app.network.ApiService;

public class ArticleListPresenter implements ArticleListPresenterContract{
    private ArticleListViewContract view;
    private DivinationApi service;
    /**
     * Next page to request; it starts at 1 and only moves forward, since nothing here resets it.
     */
    private int page = 1;
    private int lastPage;
    public ArticleListPresenter(ArticleListViewContract view) {
        this.view = view;
        view.setPresenter(this);
        service = ApiService.getInstance().create(DivinationApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadArticles() {
        service.getDivinationHistory(page).enqueue(new ApiCallback<HomePageArticleListResponse<DivinationItemEntity>>() {
            @Override
            public void onResponse(HomePageArticleListResponse<DivinationItemEntity> data) {
                if (data != null) {
                    lastPage = data.getLast_page();
                    // hasMore is read before page advances, comparing the page just requested with
                    // lastPage: page 1 with last_page 3 gives true, page 3 with last_page 3 gives
                    // false.
                    view.showList(page == 1, data.getData(), hasMore());
                    // The next page is taken from the server's current_page, so the counter
                    // follows the page the server reports it returned.
                    page  = data.getCurrent_page() + 1;
                }
            }

            @Override
            public void onFailed(String msg) {
                // A failure leaves page unchanged, so the next call asks for the same page again.
                view.onLoadFailed(page == 1);
            }
        });
    }

    public boolean hasMore() {
        return page < lastPage;
    }

    @Override
    public void deleteArticle(String did) {
        service.deleteDivination(did).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse data) {
                view.onDeleteSuccess();
            }

            @Override
            public void onFailed(String msg) {
                view.showMessage(msg);
            }
        });
    }
}
