/*
 * Declares the interaction actions; liking has two forms, setInteractLiked with a boolean and the
 * separate likeInteract and unlikeInteract calls, all of which carry a list position and a comment
 * id.
 */
package app.goddess.contract;

import com.talletra.goddess.base.BasePresenter;

public interface InteractPresenter extends BasePresenter {

    void setInteractLiked(boolean isLiked, int position, String commentId);

    void submitInteract(String commentId, String content);

    void deleteInteract(String commentId);

    void setInteractPage(int pageNum);

    void reportInteract(String commentId);

    void likeInteract(String commentId, int position);

    void unlikeInteract(String commentId, int position);

}
