/*
 * Presenter for an InteractCommentView that sends each interaction as one asynchronous
 * GoddessService call and routes the ApiCallback result to a single view method. The constructor
 * registers itself with the view and creates the shared service. Only setInteractPinned keeps
 * state: page, which it resets or advances before fetching the interact detail list. The remaining
 * methods keep no state and pass ids through, most with fixed numeric arguments, so they can run
 * in any order.
 */
package app.presenter;

import app.api.GoddessService;
import app.goddess.contract.InteractCommentPresenter;
import app.goddess.contract.InteractCommentView;
import app.network.ApiCallback;
import app.network.ApiService;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.goddess.GoddessInteractDetailResponse;
import com.talletra.goddess.beans.goddess.ReportListsEntity;

import java.util.List;

/**
 * 互动
 */

public class InteractPresenter implements InteractCommentPresenter {
    private InteractCommentView view;
    private GoddessService service;
    /**
     * Page last requested by setInteractPinned; it is never decremented.
     */
    private int page;

    public InteractPresenter(InteractCommentView view) {
        this.view = view;
        this.view.setPresenter(this);
        this.service = ApiService.getInstance().create(GoddessService.class);
    }
    @Override
    public void start() {

    }

    @Override
    public void loadInteractComments(String id) {
        // likeComment is sent with 2. This callback overrides the two-argument onFailed, which
        // receives the failure code, but only the message is used.
        service.likeComment(id, 2).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.showInteractEmpty();
            }

            @Override
            public void onFailed(int failedCode, String failedMsg) {
                view.showCommentError(failedMsg);
            }
        });
    }

    @Override
    public void submitInteractComment(String id, String content) {
        // onResponse is empty, and the second argument is always 1. The success message from
        // onResponseMsg is shown through showDeleteResult.
        service.submitComplaint(id, 1, content).enqueue(new ApiCallback<BaseNullResponse>() {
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
    public void deleteInteractComment(String id) {
        // Uses the same request as loadInteractComments but with 1, and success calls
        // showCommentSupportResult instead of showInteractEmpty.
        service.likeComment(id, 1).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.showCommentSupportResult();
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
    public void reportInteractComment(String id) {
        // Success only calls showRefreshing; the view decides what to reload.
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
    public void likeInteractComment(final String id, final int isLiked) {
        // Always sends likeGoddessContent with 3; success calls showNetworkError and failure calls
        // showSupportError.
        service.likeGoddessContent(id, 3).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.showNetworkError();
            }

            @Override
            public void onFailed(String failedMsg) {
                view.showSupportError(failedMsg);
            }
        });
    }

    @Override
    public void unlikeInteractComment(String id, int isUnlike) {
        // Always sends collectGoddess with 3; success calls hideLoading7 and failure calls
        // showReplyError.
        service.collectGoddess(id, 3).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.hideLoading7();
            }

            @Override
            public void onFailed(String failedMsg) {
                view.showReplyError(failedMsg);
            }
        });
    }

    @Override
    public void setInteractPinned(final boolean liked, String typeId) {
        // liked acts as the refresh flag: true restarts at page 1 and false requests the next
        // page, e.g. true then false fetches 1 then 2.
        if (liked) {
            page = 1;
        } else {
            page ++;
        }
        service.getInteractDetail(typeId, page, 3).enqueue(new ApiCallback<GoddessInteractDetailResponse>() {
            @Override
            public void onResponse(GoddessInteractDetailResponse response) {
                // Has-more is current_page < last_page, and theme_info comes with every page.
                // liked is echoed so the view can replace or append.
                view.showInteractList(liked, response.getCurrent_page() < response.getLast_page(), response.getData(), response.getTheme_info());
            }

            @Override
            public void onFailed(String failedMsg) {
                view.showInteractError(liked, failedMsg);
            }
        });
    }
}
