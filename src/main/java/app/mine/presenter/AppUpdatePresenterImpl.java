/*
 * Asks the server whether an update exists for the given version code and name, and passes the
 * answer or the error text to the AppUpdateView.
 */
package app.mine.presenter;

import com.talletra.goddess.beans.AppUpdateEntity;

import app.api.AppApi;
import app.mvp.AppUpdatePresenter;
import app.mvp.AppUpdateView;
import app.network.ApiCallback;
import app.network.ApiService;

/**
 * 检查更新
 */
public class AppUpdatePresenterImpl implements AppUpdatePresenter {
    private AppApi appUpdateService;
    private AppUpdateView view;

    public AppUpdatePresenterImpl(AppUpdateView view) {
        this.view = view;
        this.view.setPresenter(this);
        this.appUpdateService = ApiService.getInstance().create(AppApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void checkAppUpdate(final int versionCode, String versionName) {
        appUpdateService.checkAppUpdate(versionCode, versionName).enqueue(new ApiCallback<AppUpdateEntity>() {

            @Override
            public void onResponse(AppUpdateEntity appUpdate) {
                view.showAppUpdate(versionCode, appUpdate);
            }

            @Override
            public void onFailed(String error) {
                view.showAppUpdateError(error);
            }

        });
    }

}
