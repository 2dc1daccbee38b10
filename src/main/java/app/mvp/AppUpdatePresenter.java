/*
 * Presenter contract that checks for an app update given a version code and a channel.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;

public interface AppUpdatePresenter extends BasePresenter {
    void checkAppUpdate(int versionCode, String channel);
}
