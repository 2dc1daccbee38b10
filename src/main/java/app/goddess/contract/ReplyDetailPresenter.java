/*
 * Declares the two reply-detail actions, posting and liking, each addressed by a parent id and a
 * comment id; liking also passes the item's list position.
 */
package app.goddess.contract;

import com.talletra.goddess.base.BasePresenter;

public interface ReplyDetailPresenter extends BasePresenter {

    void submitDetailReply(String parentId, String commentId, String content);

    void likeDetailReply(String parentId, String commentId, int position);

}
