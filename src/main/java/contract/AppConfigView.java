/*
 * Callback of the home AppUpdatePresenter with the loaded configuration.
 */
package contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.AppUpdateEntity;

public interface AppConfigView extends BaseView<AppConfigPresenter> {
    void applyAppConfig(int oldversionCode, AppUpdateEntity versionRsp);

    void resetBottomNavigation(String text);
}
