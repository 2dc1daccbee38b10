/*
 * Asks the server for the app configuration and update.
 */
package contract;

import com.talletra.goddess.base.BasePresenter;

public interface AppConfigPresenter extends BasePresenter {
    void requestAppConfig(int channel, String version);
}
