/*
 * Identify-love result calls: share info, submit the two names.
 */
package app.composite.contract;

import com.talletra.goddess.base.BasePresenter;

public interface IdentifyResultPresenterContract extends BasePresenter {
    void loadShareInfo();

    void submitIdentify(String name1, String name2, String timeMillis, String timeMillis2);
}
