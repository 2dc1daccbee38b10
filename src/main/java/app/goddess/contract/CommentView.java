/*
 * Declares the callbacks a comment presenter uses to answer its screen: empty, loading and refresh
 * states, one error string per action, report reasons and pages of comments.
 */
package app.goddess.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.goddess.GoddessDynamicHeadEntity;
import com.talletra.goddess.beans.goddess.ReportListsEntity;
import com.talletra.goddess.beans.goddess.comment.CommentListItemEntity;

import java.util.List;

public interface CommentView extends BaseView<CommentPresenter> {
    void showCommentSupportSuccess();
    void showCommentError(String error);

    void showReplyError(String error);

    void showCollectSuccess();

    void showReplyDeleted(String error);

    void showRefreshing();

    void showDeleteResult(String error);

    void showNetworkError();

    void showReportReasons(List<ReportListsEntity> reportReasons);

    void showLikeResult(boolean isLiked, String error);

    /**
     * isRefresh marks a page that starts the list over, and isLastPage marks one with no page
     * after it; initMode is the head entity sent with the page.
     */
    void showCommentList(boolean isRefresh, boolean isLastPage, List<CommentListItemEntity> commentListItems, GoddessDynamicHeadEntity initMode);





}
