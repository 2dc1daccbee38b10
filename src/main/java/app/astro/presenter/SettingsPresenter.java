/*
 * Presenter for a settings screen. It loads settings for an astrolabe id and a number, sends
 * edited settings as JSON, and asks for a setting to be replaced. Each request's outcome is routed
 * back to the view through ApiCallback methods. After a successful update, the JSON that was sent
 * is also stored locally through AstroSettingsStore.
 */
package app.astro.presenter;

import androidx.annotation.NonNull;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.astrosetting.newdata.AstroDataNewSettingResponse;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.util.JsonUtils;

import app.api.AstrolabeApi;
import app.network.ApiCallback;
import app.network.ApiService;

import astro.AstroSettingsStore;
import astro.contract.TimeFortunePresenter;
import astro.contract.TimeFortuneView;

public class SettingsPresenter implements TimeFortunePresenter {

    @NonNull
    private AstrolabeApi api;
    @NonNull
    private TimeFortuneView view;

    public SettingsPresenter(@NonNull TimeFortuneView v) {
        view = v;
        // setPresenter runs before api is assigned, so the view must not call into this presenter
        // from inside setPresenter.
        view.setPresenter(this);
        api = ApiService.getInstance().create(AstrolabeApi.class);
    }

    @Override
    public void loadTimeFortune(@NonNull String astrolabeId, int number) {
        api.getAstroSettingNew(astrolabeId, number).enqueue(new ApiCallback<AstroDataNewSettingResponse>() {
            @Override
            public void onResponse(AstroDataNewSettingResponse data) {
                // A null body on success is dropped, so the view gets neither a result call nor a
                // failure call.
                if (data != null) {
                    view.showSettingResult(astrolabeId, data);
                }
            }

            @Override
            public void onFailed(String msg) {
                view.showFailure(msg);
            }
        });
    }

    @Override
    public void updateTimeFortune(int number, @NonNull final String astrolabeId, @NonNull final String json) {
        api.submitAstroSetting(number, astrolabeId, json).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse data) {
                view.showSaveSuccess();
                // The update reply carries no data, so the stored model is rebuilt from the json
                // that was sent. If parsing gives null, nothing is stored, though the view
                // has already been told of the save.
                AstroDataNewSettingResponse model = JsonUtils.parseJsonToObject(json, AstroDataNewSettingResponse.class);
                if (model != null) {
                    AstroSettingsStore.saveSettings(UserInstance.applicationContext, model, astrolabeId);
                }
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void deleteTimeFortune(int number, @NonNull String astrolabeId) {
        api.replaceAstroSetting(number, astrolabeId).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse data) {
                view.showLoading2();
            }

            @Override
            public void onFailed(String msg) {
                view.showTimeFortune(msg);
            }
        });
    }

}
