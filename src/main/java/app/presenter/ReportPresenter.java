/*
 * Presenter behind a CommentView: each method sends one asynchronous GoddessService request and
 * passes the ApiCallback result to a single view method. The constructor registers this presenter
 * with the view and creates the shared service. Only loadReplies keeps state, the page field,
 * which it resets or advances before each request. The other calls are independent of each other
 * and may overlap.
 */
package app.presenter;

import app.api.GoddessService;
import app.goddess.contract.CommentPresenter;
import app.goddess.contract.CommentView;
import app.network.ApiCallback;
import app.network.ApiService;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.goddess.GoddessDynamicDetailResponse;
import com.talletra.goddess.beans.goddess.ReportListsEntity;

import java.util.List;

/**
 * 投诉Presenter
 */

public class ReportPresenter implements CommentPresenter {
    private CommentView view;
    private GoddessService service;
    /**
     * Page requested by the most recent loadReplies call. It is 0 until the first call, set to 1
     * by a refresh, and incremented by each load-more even if the earlier request failed.
     */
    private int page;

    public ReportPresenter(CommentView view) {
        this.view = view;
        // Binds the view to this instance so the view's actions reach these methods.
        this.view.setPresenter(this);
        this.service = ApiService.getInstance().create(GoddessService.class);
    }
    @Override
    public void start() {

    }

    @Override
    public void loadFirstPage() {
        // Fetches the report reasons with a fixed argument of 2 and passes the whole list to
        // showReportReasons; this method neither reads nor changes page.
        service.getReportList(2).enqueue(new ApiCallback<List<ReportListsEntity>>() {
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
    public void setCommentLiked(String id, boolean isCollect) {
        // isCollect true sends 2 and false sends 1, e.g. setCommentLiked("7", true) calls
        // collectGoddess("7", 2); success calls showCollectSuccess whichever value was sent.
        service.collectGoddess(id, isCollect? 2: 1).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.showCollectSuccess();
            }

            @Override
            public void onFailed(String failedMsg) {
                view.showReplyError(failedMsg);
            }
        });
    }

    @Override
    public void submitComment(String id, String reason) {
        // The complaint is always sent with a second argument of 1. onResponse is empty, so the
        // only success feedback is the server message delivered through onResponseMsg and shown
        // with showDeleteResult.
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
    public void deleteComment(String id) {
        // Sends likeComment with 1 and reports success through showCommentSupportSuccess; failures go to
        // showCommentError like the other comment actions.
        service.likeComment(id, 1).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.showCommentSupportSuccess();
            }

            @Override
            public void onFailed(String failedMsg) {
                view.showCommentError(failedMsg);
            }
        });
    }

    @Override
    public void reportComment(String id) {
        // On success the view is only told to refresh through showRefreshing; no list is reloaded
        // here.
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
    public void loadReplies(final boolean showLoading, int replyId, String id) {
        // showLoading true restarts at page 1, while false asks for the next page, so a refresh
        // followed by two load-mores requests pages 1, 2 and 3.
        if (showLoading) {
            page = 1;
        } else {
            page ++;
        }
        service.getDynamicDetail(id, page, replyId).enqueue(new ApiCallback<GoddessDynamicDetailResponse>() {
            @Override
            public void onResponse(GoddessDynamicDetailResponse response) {
                // More pages remain while current_page is below last_page, e.g. 2 of 5 gives true
                // and 5 of 5 gives false; showLoading tells the view whether to replace or append.
                view.showCommentList(showLoading, response.getCurrent_page() < response.getLast_page(), response.getData(), response.getArticle_info());
            }

            @Override
            public void onFailed(String failedMsg) {
                // Failure is reported with the same showLoading flag so the view can tell a failed
                // refresh from a failed load-more; page is not decremented.
                view.showLikeResult(showLoading, failedMsg);
            }
        });
    }

    @Override
    public void setCommentPinned(String id, boolean isPinned) {
        // isPinned true sends 2 and false sends 1; success calls showNetworkError and failure
        // calls showReplyDeleted.
        service.likeGoddessContent(id, isPinned? 2: 1).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.showNetworkError();
            }

            @Override
            public void onFailed(String failedMsg) {
                view.showReplyDeleted(failedMsg);
            }
        });
    }
}
