/*
 * Declares the requests behind an interaction comment list: load, post, delete, report and pin by
 * string comment id, a page setter, and separate like and unlike calls that carry the item's list
 * position.
 */
package app.goddess.contract;

import com.talletra.goddess.base.BasePresenter;

public interface InteractCommentPresenter extends BasePresenter {

    void loadInteractComments(String commentId);

    void submitInteractComment(String commentId, String content);

    void deleteInteractComment(String commentId);

    void setInteractPage(int pageNum);

    void reportInteractComment(String commentId);

    void likeInteractComment(String commentId, int position);

    void unlikeInteractComment(String commentId, int position);

    void setInteractPinned(boolean isPinned, String commentId);

}
