/*
 * Presenter for a second settings screen that follows the same flow as SettingsPresenter: it loads
 * settings for an astrolabe id and a number, saves edited JSON, and requests a replacement.
 * Loading returns an AstroSettingJsonEntity. A successful save clears the local copy kept through
 * AstroSettingsStore under the astrolabe id, so the next chart load fetches the saved settings.
 */
package app.astro.presenter;

import androidx.annotation.NonNull;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.astrosetting.AstroSettingJsonEntity;
import com.talletra.goddess.kt.base.UserInstance;

import app.api.AstrolabeApi;
import app.network.ApiCallback;
import app.network.ApiService;

import astro.AstroSettingsStore;
import astro.contract.ZodiacFortunePresenter;
import astro.contract.ZodiacFortuneView;

public class ExtendedSettingPresenter implements ZodiacFortunePresenter {

    @NonNull
    private AstrolabeApi api;
    @NonNull
    private ZodiacFortuneView view;

    public ExtendedSettingPresenter(@NonNull ZodiacFortuneView v) {
        view = v;
        view.setPresenter(this);
        // setPresenter runs before api is assigned, so the view must not call into this presenter
        // from inside setPresenter.
        api = ApiService.getInstance().create(AstrolabeApi.class);
    }

    @Override
    public void loadZodiacFortune(@NonNull String astrolabeId, int number) {
        api.getAstroSetting(astrolabeId, number).enqueue(new ApiCallback<AstroSettingJsonEntity>() {
            @Override
            public void onResponse(AstroSettingJsonEntity data) {
                // A null body on success produces no view call at all.
                if (data != null) {
                    view.showZodiacSettings(astrolabeId, data);
                }
            }

            @Override
            public void onFailed(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void updateZodiacFortune(int number, @NonNull final String astrolabeId, @NonNull final String json) {
        api.saveAstroSetting(number, astrolabeId, json).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse data) {
                view.onSaveSuccess();
                // The save reply carries no data and the json is not in the local copy's shape, so
                // the local copy is cleared and the next chart load fetches the saved settings.
                AstroSettingsStore.saveSettings(UserInstance.applicationContext, null, astrolabeId);
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void deleteZodiacFortune(int number, @NonNull String astrolabeId) {
        // Deleting uses the same replaceAstroSetting call, with the same number and id arguments,
        // as the other settings screen.
        api.replaceAstroSetting(number, astrolabeId).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse data) {
                view.onRestoreSuccess();
            }

            @Override
            public void onFailed(String msg) {
                view.showZodiacFortune(msg);
            }
        });
    }

}
