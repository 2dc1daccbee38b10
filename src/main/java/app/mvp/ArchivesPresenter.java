/*
 * Presenter contract that loads archives for a given order id.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;

public interface ArchivesPresenter extends BasePresenter {
    void loadArchives(String orderId);
}
