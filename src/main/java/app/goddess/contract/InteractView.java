/*
 * Declares the callbacks of an interaction screen: loading, empty and refresh states, one error
 * string per action, report reasons, like results, and pages of comment items with a head entity.
 */
package app.goddess.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.goddess.GoddessDynamicHeadEntity;
import com.talletra.goddess.beans.goddess.ReportListsEntity;
import com.talletra.goddess.beans.goddess.comment.CommentListItemEntity;

import java.util.List;

public interface InteractView extends BaseView<InteractPresenter> {
    void onCommentSupportSuccess();
    void showCommentError(String error);

    void showReplyError(String error);

    void onCollectSuccess();

    void onSupportError(String error);

    void showRefreshing();

    void showDeleteResult(String error);

    void showNetworkError();

    void showReportReasons(List<ReportListsEntity> reportListsEntities);

    void showInteractLikeResult(boolean isLiked, String error);

    /**
     * Reuses the comment screen's item and head types; isRefresh and isLastPage mark a fresh start
     * and the final page.
     */
    void showInteractList(boolean isRefresh, boolean isLastPage, List<CommentListItemEntity> commentListItemEntities, GoddessDynamicHeadEntity initMode);



}
