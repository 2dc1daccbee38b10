/*
 * Checks for an app update for a channel and version and reports the result to the view. The
 * constructor registers the presenter with the view and creates the AppApi service.
 */
package home.presenter;

import contract.AppConfigPresenter;
import contract.AppConfigView;

import app.api.AppApi;

import app.network.ApiService;
import app.network.ApiCallback;

import com.talletra.goddess.beans.AppUpdateEntity;

public class AppUpdatePresenter implements AppConfigPresenter {
    private AppConfigView view;
    private AppApi service;

    public AppUpdatePresenter(AppConfigView view) {
        this.view = view;
        view.setPresenter(this);
        service = ApiService.getInstance().create(AppApi.class);
    }

    @Override
    public void start() {
    }

    @Override
    public void requestAppConfig(final int channel, String version) {
        service.checkAppUpdate(channel, version).enqueue(new ApiCallback<AppUpdateEntity>() {
            @Override
            public void onResponse(AppUpdateEntity data) {
                // channel is final so the callback can pass it back with the data, letting the
                // view match the answer to its request.
                view.applyAppConfig(channel, data);
            }

            @Override
            public void onFailed(String msg) {
                view.resetBottomNavigation(msg);
            }
        });
    }
}
