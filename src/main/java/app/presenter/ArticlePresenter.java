/*
 * Presenter for an InteractView on an article detail screen that turns each action into one
 * asynchronous GoddessService call and hands the result to one view method. It registers itself
 * with the view in the constructor. setInteractLiked is the only stateful method and pages the
 * article's detail list through the page field. The other methods pass ids with fixed numeric
 * arguments and can run in any order.
 */
package app.presenter;

import app.api.GoddessService;
import app.goddess.contract.InteractPresenter;
import app.goddess.contract.InteractView;
import app.network.ApiCallback;
import app.network.ApiService;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.goddess.GoddessDynamicDetailResponse;
import com.talletra.goddess.beans.goddess.ReportListsEntity;

import java.util.List;

/**
 * 文章详情
 */

public class ArticlePresenter implements InteractPresenter {
    private InteractView view;
    private GoddessService service;
    /**
     * Page last requested by setInteractLiked. It is 1 after a refresh, incremented before each
     * load-more and not rolled back on failure.
     */
    private int page;

    public ArticlePresenter(InteractView view) {
        this.view = view;
        this.view.setPresenter(this);
        this.service = ApiService.getInstance().create(GoddessService.class);
    }
    @Override
    public void start() {
    }

    @Override
    public void setInteractLiked(final boolean showLoading, int replyId, String id) {
        // showLoading true restarts at page 1 and false fetches the next, e.g. true then false
        // gives pages 1 then 2; replyId is passed through as the third request argument.
        if (showLoading) {
            page = 1;
        } else {
            page ++;
        }
        service.getDynamicDetail(id, page, replyId).enqueue(new ApiCallback<GoddessDynamicDetailResponse>() {
            @Override
            public void onResponse(GoddessDynamicDetailResponse response) {
                // Has-more is current_page < last_page, and article_info is sent with every page.
                view.showInteractList(showLoading, response.getCurrent_page() < response.getLast_page(), response.getData(), response.getArticle_info());
            }

            @Override
            public void onFailed(String failedMsg) {
                // Failure goes to showInteractLikeResult with the same showLoading flag.
                view.showInteractLikeResult(showLoading, failedMsg);
            }
        });
    }

    @Override
    public void submitInteract(String id, String reason) {
        // onResponse is empty; the success message arrives through onResponseMsg and is shown with
        // showDeleteResult.
        service.submitComplaint(id, 1, reason).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {

            }

            @Override
            public void onFailed(String failedMsg) {
                view.showCommentError(failedMsg);
            }

            @Override
            public void onResponseMsg(String msg) {
                view.showDeleteResult(msg);
            }
        });
    }

    @Override
    public void deleteInteract(String id) {
        // Sends likeComment with 1; success calls onCommentSupportSuccess.
        service.likeComment(id, 1).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.onCommentSupportSuccess();
            }

            @Override
            public void onFailed(String failedMsg) {
                view.showCommentError(failedMsg);
            }
        });
    }

    @Override
    public void setInteractPage(int id) {
        // id is the only argument to getReportList, and the list goes unchanged to
        // showReportReasons.
        service.getReportList(id).enqueue(new ApiCallback<List<ReportListsEntity>>() {
            @Override
            public void onResponse(List<ReportListsEntity> reportListsEntities) {
                view.showReportReasons(reportListsEntities);
            }

            @Override
            public void onFailed(String failedMsg) {
                view.showCommentError(failedMsg);
            }
        });
    }

    @Override
    public void reportInteract(String id) {
        // Success only calls showRefreshing.
        service.deleteGoddess(id, 1).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.showRefreshing();
            }

            @Override
            public void onFailed(String failedMsg) {
                view.showCommentError(failedMsg);
            }
        });
    }

    @Override
    public void likeInteract(String id, int isLiked) {
        // Always sends 2 with the id; success calls showNetworkError and failure calls
        // onSupportError.
        service.likeGoddessContent(id, 2).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.showNetworkError();
            }

            @Override
            public void onFailed(String failedMsg) {
                view.onSupportError(failedMsg);
            }
        });
    }

    @Override
    public void unlikeInteract(String id, int isUnlike) {
        // Always sends 2; success calls onCollectSuccess and failure calls showReplyError.
        service.collectGoddess(id, 2).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.onCollectSuccess();
            }

            @Override
            public void onFailed(String failedMsg) {
                view.showReplyError(failedMsg);
            }
        });
    }
}
