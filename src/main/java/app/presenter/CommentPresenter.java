/*
 * Presenter behind a CommentReplyView that turns each view action into one asynchronous
 * GoddessService request and forwards the outcome to one view method. It registers itself with the
 * view in the constructor and shares a single GoddessService. The only state is page, which
 * setReplyLiked uses to page through the replies of one comment. The other methods pass their
 * arguments straight through and echo the ids back to the view so it can find the affected row.
 */
package app.presenter;

import app.api.GoddessService;
import app.goddess.contract.CommentReplyPresenter;
import app.goddess.contract.CommentReplyView;
import app.network.ApiCallback;
import app.network.ApiService;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.goddess.ReportListsEntity;
import com.talletra.goddess.beans.goddess.comment.CommentDetailResponse;

import java.util.List;

/**
 * 评论
 */

public class CommentPresenter implements CommentReplyPresenter {
    private CommentReplyView view;
    private GoddessService service;
    /**
     * Reply page last requested by setReplyLiked. It is reset to 1 on refresh and incremented
     * before each load-more request, including after a failure.
     */
    private int page;

    public CommentPresenter(CommentReplyView view) {
        this.view = view;
        this.view.setPresenter(this);
        this.service = ApiService.getInstance().create(GoddessService.class);
    }
    @Override
    public void toggleSupport(final String id, int replyId) {
        // id and replyId are sent unchanged and, on success, handed back to showReplySubmitted so
        // the view can locate the entry without keeping its own copy.
        service.likeComment(id, replyId).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.showReplySubmitted(id, replyId);
            }

            @Override
            public void onFailed(String failedMsg) {
                view.showCommentError(failedMsg);
            }
        });
    }

    @Override
    public void deleteReply(final String id, final int commentId) {
        // Success echoes id and commentId into showReplyDeleted; the request carries only these
        // two values.
        service.deleteGoddess(id, commentId).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.showReplyDeleted(id, commentId);
            }

            @Override
            public void onFailed(String failedMsg) {
                view.showCommentError(failedMsg);
            }
        });
    }

    @Override
    public void submitReply(final String id, int replyId, String content) {
        // onResponse does nothing; the server's message arrives through onResponseMsg and is
        // passed to showReplyDetailError.
        service.submitComplaint(id, replyId, content).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
            }

            @Override
            public void onFailed(String failedMsg) {
                view.showCommentError(failedMsg);
            }

            @Override
            public void onResponseMsg(String msg) {
                view.showReplyDetailError(msg);
            }
        });
    }

    @Override
    public void setReplyLiked(final boolean showLoading, String replyId) {
        // A refresh sets page to 1 and a load-more adds one, e.g. the calls true, false, false
        // fetch pages 1, 2 and 3.
        if (showLoading) {
            page = 1;
        } else {
            page ++;
        }
        service.getCommentReplies(replyId, page).enqueue(new ApiCallback<CommentDetailResponse>() {

            @Override
            public void onResponse(CommentDetailResponse response) {
                // hasMore is current_page < last_page, so page 3 of 3 tells the view to stop
                // offering more; comment_info is sent along with every page.
                view.showReplyList(showLoading, response.getCurrent_page() < response.getLast_page(), response.getData(), response.getComment_info());
            }

            @Override
            public void onFailed(String failedMsg) {
                view.showReplyLikeResult(showLoading, failedMsg);
            }
        });
    }

    @Override
    public void loadReplyDetail(int replyId) {
        // replyId is the only argument to getReportList, and the returned list goes straight to
        // showReportReasons.
        service.getReportList(replyId).enqueue(new ApiCallback<List<ReportListsEntity>>() {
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
    public void start() {

    }
}
