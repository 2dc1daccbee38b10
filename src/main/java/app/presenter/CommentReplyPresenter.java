/*
 * Presenter for a ReplyDetailView with two actions that keep no state: posting a reply and adding
 * a comment, each one asynchronous GoddessService call. Both callbacks follow one pattern. The
 * result goes back to the view with the ids the caller passed, and a failure code of 201 goes to
 * showVideoError while other codes go to a separate error method. Server messages are shown as a
 * toast, and since no state is kept between calls, calls may overlap.
 */
package app.presenter;

import app.api.GoddessService;
import app.goddess.contract.ReplyDetailPresenter;
import app.goddess.contract.ReplyDetailView;
import app.network.ApiCallback;
import app.network.ApiService;

import com.talletra.goddess.beans.goddess.GoddessInteractCommentItemEntity;
import com.talletra.goddess.beans.goddess.comment.CommentDetailReplyEntity;
import com.talletra.goddess.libbase.utils.ToastUtils;

/**
 * 回复详情
 */

public class CommentReplyPresenter implements ReplyDetailPresenter {
    private ReplyDetailView view;
    private GoddessService service;

    public CommentReplyPresenter(ReplyDetailView view) {
        this.view = view;
        this.view.setPresenter(this);
        this.service = ApiService.getInstance().create(GoddessService.class);
    }
    @Override
    public void start() {

    }

    @Override
    public void submitDetailReply(final String businessId, final String replyId, String content) {
        // businessId and replyId are echoed into showDetailReply together with the returned reply
        // entity, so the view can attach the reply under the right item.
        service.addCommentReply(businessId, replyId, content).enqueue(new ApiCallback<CommentDetailReplyEntity>() {
            @Override
            public void onResponse(CommentDetailReplyEntity response) {
                view.showDetailReply(businessId, replyId, response);
            }

            @Override
            public void onFailed(int failedCode, String failedMsg) {
                // Code 201 goes to showVideoError; any other code is shown with showDetailError.
                if (failedCode == 201) {
                    view.showVideoError(failedMsg);
                } else {
                    view.showDetailError(failedMsg);
                }
            }

            @Override
            public void onResponseMsg(String msg) {
                ToastUtils.showShortSafe(msg);
            }
        });
    }

    @Override
    public void likeDetailReply(final String commentId, final String businessId, final int position) {
        // The returned comment entity is passed back with position and commentId to
        // showInteractItem; failures split on code 201 in the same way.
        service.addComment(commentId, businessId, position).enqueue(new ApiCallback<GoddessInteractCommentItemEntity>() {
            @Override
            public void onResponse(GoddessInteractCommentItemEntity response) {
                view.showInteractItem(position, commentId, response);
            }

            @Override
            public void onFailed(int failedCode, String failedMsg) {
                if (failedCode == 201) {
                    view.showVideoError(failedMsg);
                } else {
                    view.showVideoMessage(failedMsg);
                }
            }

            @Override
            public void onResponseMsg(String msg) {
                ToastUtils.showShortSafe(msg);
            }
        });
    }
}
