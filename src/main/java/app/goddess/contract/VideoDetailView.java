/*
 * Declares the callbacks of a video detail screen: the video message, a page of comment items with
 * a head entity, related videos, follow, comment, delete and like results, report reasons, and
 * loading, empty and refresh states.
 */
package app.goddess.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.goddess.GoddessDynamicHeadEntity;
import com.talletra.goddess.beans.goddess.GoddessInteractCommentItemEntity;
import com.talletra.goddess.beans.goddess.GoddessVideoDetailListEntity;
import com.talletra.goddess.beans.goddess.ReportListsEntity;
import com.talletra.goddess.beans.goddess.comment.CommentListItemEntity;

import java.util.List;

public interface VideoDetailView extends BaseView<VideoDetailPresenter> {

    void showVideoError(String error);

    void showVideoMessage(String content);

    /**
     * isRefresh marks a page that starts the comment list over, and isLastPage marks one with
     * nothing after it.
     */
    void showVideoComments(boolean isRefresh, boolean isLastPage, List<CommentListItemEntity> commentListItemEntities, GoddessDynamicHeadEntity initMode);

    void showVideoEmpty();

    void showRelatedVideos(List<GoddessVideoDetailListEntity> goddessVideoDetailListEntities);

    void onCommentGoodToggled();

    void showFollowError(String error);

    void showCommentError(String error);

    void showReplyError(String error);

    void onCollectToggled();

    void showSendError(String error);

    void showRefreshing();

    void showDeleteResult(String error);

    void showNetworkError();

    void showReportReasons(List<ReportListsEntity> reportListsEntities);

    void showLikeResult(boolean isLiked, String error);

    /**
     * Answers a single row by its list position, with an error string and an interaction comment
     * entity for that row.
     */
    void showInteractItem(int position, String error, GoddessInteractCommentItemEntity interactInitMode);
}
