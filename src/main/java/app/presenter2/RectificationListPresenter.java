/*
 * Loads the result list page by page and deletes single entries, reporting each outcome to the
 * view. currentPage and lastPage are shared between loadResults and hasMorePages: a
 * first load resets to page 1, and each successful response stores the server's last page and
 * moves currentPage to the page after the one the server returned. Deletion only reports success
 * or failure and does not reload the list.
 */
package app.presenter2;

import contract.RectificationResultsPresenter;
import contract.RectificationResultsView;

import app.api.RectificationApi2;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.rectification.RectificationResultsEntity;
import com.talletra.goddess.kt.base.UserInstance;

import app.network.ApiService;
import app.network.ApiCallback;

/**
 * 接地气列表：分页加载与删除
 */
public class RectificationListPresenter implements RectificationResultsPresenter {

    private RectificationResultsView view;
    private RectificationApi2 api;

    /**
     * The page to request next; it is 0 until loadResults(true) runs, so the first
     * load must pass true.
     */
    private int currentPage;
    /**
     * Last page reported by the most recent response; while it is 0, hasMorePages returns false.
     */
    private int lastPage;


    public RectificationListPresenter(RectificationResultsView view) {
        this.view = view;
        this.view.setPresenter(this);
        this.api = ApiService.getInstance().create(RectificationApi2.class);
    }


    @Override
    public void start() {
    }

    @Override
    public String getMineArchivesId() {
        // Read from the shared user instance, not fetched from the server.
        return UserInstance.INSTANCE.getMineArchivesId();
    }

    public boolean hasMorePages() {
        return currentPage < lastPage;
    }


    /**
     * 删除接地气
     */
    @Override
    public void deleteRectification(String archivesId, String historyId) {
        api.deleteRectification(archivesId, historyId)
                .enqueue(new ApiCallback<BaseNullResponse>() {
                    @Override
                    public void onResponse(BaseNullResponse response) {
                        view.onDeleteSuccess();
                    }

                    @Override
                    public void onFailed(String msg) {
                        view.showDeleteError(msg);
                    }
                });
    }

    /**
     * 加载接地气列表（首次加载或下一页）
     */
    @Override
    public void loadResults(boolean firstLoad) {
        if (firstLoad) {
            currentPage = 1;
        }
        api.getRectificationResults(currentPage)
                .enqueue(new ApiCallback<HomePageArticleListResponse<RectificationResultsEntity>>() {
                    @Override
                    public void onResponse(HomePageArticleListResponse<RectificationResultsEntity> response) {
                        if (response != null) {
                            lastPage = response.getLast_page();
                            // hasMorePages runs before currentPage advances, so it compares the
                            // requested page with the last page: with page 1 of 3 it is true, with
                            // page 3 of 3 false.
                            view.showRectificationResults(
                                    currentPage == 1,
                                    response.getData(),
                                    hasMorePages()
                            );
                            // Advancing from the server's current_page keeps the next request in
                            // step with the page actually returned; requesting page 1 with
                            // current_page 1 makes the next request page 2.
                            currentPage = response.getCurrent_page() + 1;
                        } else {
                            // A null response is shown as no data and no more pages, and
                            // currentPage is left unchanged, so the next call asks for the same
                            // page again.
                            view.showRectificationResults(currentPage == 1, null, false);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // currentPage is not advanced on failure, so a retry repeats the same
                        // page.
                        view.showLoadError(currentPage == 1, msg);
                    }
                });
    }
}
