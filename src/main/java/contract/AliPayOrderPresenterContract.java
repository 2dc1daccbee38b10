/*
 * Starts a rectification order for an archive.
 */
package contract;

import com.talletra.goddess.base.BasePresenter;

public interface AliPayOrderPresenterContract extends BasePresenter {
    void startRectification(String archivesId);
}
