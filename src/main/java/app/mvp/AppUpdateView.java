/*
 * Callbacks for AppUpdatePresenter: the current int value with an AppUpdateEntity, or an error
 * message.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.AppUpdateEntity;

public interface AppUpdateView extends BaseView<AppUpdatePresenter> {
    void showAppUpdate(int current, AppUpdateEntity update);

    void showAppUpdateError(String msg);
}
