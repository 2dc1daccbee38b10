/*
 * Declares how reply-thread results reach the screen: a page of replies with its comment head
 * info, echoes of submitted or deleted replies, like results, report reasons and error strings.
 */
package app.goddess.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.goddess.ReportListsEntity;
import com.talletra.goddess.beans.goddess.comment.CommentDetailReplyEntity;
import com.talletra.goddess.beans.goddess.comment.CommentListItemEntity;

import java.util.List;

public interface CommentReplyView extends BaseView<CommentReplyPresenter> {

    void showCommentError(String error);

    /**
     * Carries back both the parent comment id and the reply id of the affected reply.
     */
    void showReplyDeleted(String commentId, int replyId);

    void showReportReasons(List<ReportListsEntity> reportListsEntities);

    void showReplyList(boolean isRefresh, boolean isLastPage, List<CommentDetailReplyEntity> commentDetailReplyEntities, CommentListItemEntity headInfo);

    void showReplySubmitted(String commentId, int replyId);

    void showReplyLikeResult(boolean isLiked, String error);

    void showReplyDetailError(String error);
}
