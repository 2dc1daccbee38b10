/*
 * Declares how reply-detail results reach the screen: a posted reply echoed with its parent and
 * comment ids, one row answered by position, and error and message strings.
 */
package app.goddess.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.goddess.GoddessInteractCommentItemEntity;
import com.talletra.goddess.beans.goddess.comment.CommentDetailReplyEntity;

public interface ReplyDetailView extends BaseView<ReplyDetailPresenter> {

    void showDetailError(String error);

    void showVideoError(String error);

    void showVideoMessage(String content);

    void showDetailReply(String parentId, String commentId, CommentDetailReplyEntity replyDetailBean);

    void showInteractItem(int position, String error, GoddessInteractCommentItemEntity interactInitMode);

}
