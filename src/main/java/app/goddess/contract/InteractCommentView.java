/*
 * Declares the callbacks for an interaction comment screen: loading, empty and refresh states, one
 * error string per action, report reasons, and pages of interaction comment items with their head
 * entity.
 */
package app.goddess.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.goddess.GoddessInteractCommentItemEntity;
import com.talletra.goddess.beans.goddess.GoddessInteractHeadEntity;
import com.talletra.goddess.beans.goddess.ReportListsEntity;

import java.util.List;

public interface InteractCommentView extends BaseView<InteractCommentPresenter> {
    void showCommentSupportResult();
    void showCommentError(String error);

    void showReplyError(String error);

    void hideLoading7();

    void showSupportError(String error);

    void showRefreshing();

    void showDeleteResult(String error);

    void showNetworkError();

    void showInteractList(boolean isRefresh, boolean isLastPage, List<GoddessInteractCommentItemEntity> goddessInteractCommentItemEntities, GoddessInteractHeadEntity initMode);

    void showReportReasons(List<ReportListsEntity> reportListsEntities);

    void showInteractEmpty();

    /**
     * Unlike the other error callbacks here, this one also says whether the failed load was a
     * refresh.
     */
    void showInteractError(boolean isRefresh, String error);
}
