/*
 * Drives a paged list of supported articles and a removal request for one article, passing the
 * results of MineApi calls to a SupportView. The constructor registers itself with the view and
 * builds the service. loadSupportArticles then moves forward through pages using nextPage and
 * lastPage. Only the response callback updates those two fields, and nothing in this class ever
 * resets them.
 */
package app.mine.presenter;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.mine.MineSupportArticleEntity;

import app.api.MineApi;
import app.mvp.SupportPresenter;
import app.mvp.SupportView;
import app.network.ApiCallback;
import app.network.ApiService;

/**
 * description: 支持的文章的Presenter类
 * @type MineSupportArticlePresenter
 */

public class MineSupportArticlePresenter implements SupportPresenter {

    private SupportView view;

    private MineApi service;

    /**
     * Starts at 1, so the first load asks for page 1 without any refresh call. After each response
     * it holds the page after the one the server reported.
     */
    private int nextPage=1;

    /**
     * Stays 0 until the first response arrives. That keeps the end-of-list guard in
     * loadSupportArticles off for the first request.
     */
    private int lastPage;

    /**
     * Called inside onResponse before nextPage advances, so it compares the page just fetched with
     * the last page. Fetching page 2 of 3 gives 2 < 3, which is true; fetching page 3 of 3 gives
     * false.
     */
    public boolean hasMore(){
       return  nextPage<lastPage;
    }


    public MineSupportArticlePresenter(SupportView view) {
        this.view = view;
        this.view.setPresenter(this);
        this.service = ApiService.getInstance().create(MineApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadSupportArticles() {
        // Once nextPage has passed a known last page, no request is sent and the view gets null
        // data with hasMore false. For example, with last_page 2, nextPage becomes 3 after page 2
        // arrives, and 3 > 2, so every later call stops here. Because nextPage is at least 2 in
        // this branch, the first-page flag is always false.
        if (lastPage > 0 && nextPage > lastPage) {
            view.showSupportArticleList(nextPage == 1, null, hasMore());
        }
        else {
            service.getSupportedArticles(nextPage)
                    .enqueue(new ApiCallback<HomePageArticleListResponse<MineSupportArticleEntity>>() {

                        @Override
                        public void onResponse(HomePageArticleListResponse<MineSupportArticleEntity> response) {
                            // lastPage must be set before hasMore runs on the next line, and
                            // nextPage must advance only after that. Otherwise the flag would
                            // describe the wrong page.
                            lastPage = response.getLast_page();
                            view.showSupportArticleList(nextPage == 1, response.getData(), hasMore());
                            nextPage = response.getCurrent_page() + 1;
                        }

                        @Override
                        public void onFailed(String message) {
                            view.showSupportLoading(nextPage == 1);
                        }
                    });
        }
    }

    @Override
    public void supportArticle(String articleId) {
        service.deleteSupportedArticles(articleId)
                .enqueue(new ApiCallback<BaseNullResponse>() {
                    @Override
                    public void onResponse(BaseNullResponse response) {
                        view.showSupportError();
                    }

                    @Override
                    public void onFailed(String message) {
                        view.showSupportEmpty();
                    }
                });
    }
}
