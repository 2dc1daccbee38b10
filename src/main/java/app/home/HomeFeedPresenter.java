/*
 * Presenter contract that submits feedback text along with a contact string.
 */
package app.home;

import com.talletra.goddess.base.BasePresenter;

public interface HomeFeedPresenter extends BasePresenter {

    void submitFeed(String proposal, String contact);
}
