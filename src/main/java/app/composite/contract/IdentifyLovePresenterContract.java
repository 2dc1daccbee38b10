/*
 * Identify-love screen calls: share info, delete a history record, load the history.
 */
package app.composite.contract;

import com.talletra.goddess.base.BasePresenter;

public interface IdentifyLovePresenterContract extends BasePresenter {
    void loadShareInfo();

    void submitIdentify(String name1, String name2, String timeMillis, String timeMillis2);

    void loadHistory(boolean isReFresh);
}
