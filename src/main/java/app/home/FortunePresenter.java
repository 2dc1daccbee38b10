/*
 * Presenter contract with two calls, one that loads fortune data and one that refreshes it.
 */
package app.home;

import com.talletra.goddess.base.BasePresenter;

public interface FortunePresenter extends BasePresenter {

    void loadFortune();

    void refreshFortune();
}
