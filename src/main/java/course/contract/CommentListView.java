/*
 * Callbacks of the course CommentListPresenter: comment pages, report reasons, like / dislike / report results and failures.
 */
package course.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.course.CourseCommentInfoEntity;
import com.talletra.goddess.beans.goddess.ReportListsEntity;
import java.util.List;

public interface CommentListView extends BaseView<ICommentListPresenter> {
    void showComments(boolean refresh, CourseCommentInfoEntity response, boolean hasMoreData);

    /**
     * Unlike the other failures, this carries no message, only whether the failed load was a
     * refresh.
     */
    void onLoadFailed(boolean refresh);

    /**
     * Reasons fetched by loadReports, for the user to choose from when reporting a comment.
     */
    void setReportList(List<ReportListsEntity> entity);

    void onCommentFailed(String failReason);

    void onLikeSuccess();

    void onSupportFailed(String failReason);

    void onReportSuccess();

    void onReportFailed(String failReason);

    void onDislikeSuccess();

    /**
     * Named for deleteComment, which the presenter uses for dislike; it pairs with
     * onDislikeSuccess.
     */
    void onDeleteFailed(String failReason);
}
