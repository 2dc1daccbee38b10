/*
 * Pages through the article list for one article id. A refresh resets page to 1. Each response
 * records last_page, tells the view through hasMore whether more pages remain, and then sets page
 * to current_page plus one. A null model ends the list with no data and no further pages.
 */
package home.presenter;

import contract.ArticleChildPresenter;

import app.api.HomeService;

import app.network.ApiService;
import app.network.ApiCallback;

import contract.ArticleChildView;

import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.home.HomeArticleListEntity;

public class ArticleListPresenter implements ArticleChildPresenter {
    private ArticleChildView view;
    private HomeService service;
    private int page;
    private int lastPage;

    public ArticleListPresenter(ArticleChildView view) {
        this.view = view;
        view.setPresenter(this);
        service = ApiService.getInstance().create(HomeService.class);
    }

    @Override
    public void start() {
    }

    @Override
    public void loadArticles(final boolean isRefresh, int articleId) {
        if (isRefresh) {
            page = 1;
        }
        service.getArticleLists(articleId, page).enqueue(new ApiCallback<HomePageArticleListResponse<HomeArticleListEntity>>() {
            @Override
            public void onResponse(HomePageArticleListResponse<HomeArticleListEntity> model) {
                if (model != null) {
                    lastPage = model.getLast_page();
                    // hasMore runs before page moves on, so it compares the requested page with
                    // last_page. Asking for page 2 of 3 reports more pages, and page 3 of 3 does
                    // not.
                    view.showArticleList(isRefresh, model.getData(), hasMore());
                    page = model.getCurrent_page() + 1;
                } else {
                    view.showArticleList(isRefresh, null, false);
                }
            }

            @Override
            public void onFailed(String msg) {
                view.onDataFailed(isRefresh, msg);
            }
        });
    }

    public boolean hasMore() {
        return page < lastPage;
    }
}
