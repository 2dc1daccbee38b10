/*
 * Fetches horoscope data for an astro id, a day value and a share type, and hands the reply to the
 * view without a null check, so a null reply is passed on too. Failures pass their message to
 * showConstellationError.
 */
package app.astro.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talletra.goddess.beans.horoscope.HoroscopeResponse;

import app.api.AstrolabeApi;
import app.network.ApiCallback;
import app.network.ApiService;

import astro.contract.ConstellationPresenter;
import astro.contract.ConstellationView;

public class HoroscopePresenter implements ConstellationPresenter {

    @NonNull
    private ConstellationView view;
    @NonNull
    private AstrolabeApi api;

    public HoroscopePresenter(@NonNull ConstellationView v) {
        view = v;
        view.setPresenter(this);
        // The view receives this presenter before api is set, so it must not request a load from
        // within setPresenter.
        api = ApiService.getInstance().create(AstrolabeApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadConstellation(@Nullable String astroId, int day, int shareType) {
        api.getHoroscope(astroId, day, shareType).enqueue(new ApiCallback<HoroscopeResponse>() {
            @Override
            public void onResponse(HoroscopeResponse data) {
                view.showConstellation(data);
            }

            @Override
            public void onFailed(String msg) {
                view.showConstellationError(msg);
            }
        });
    }

}
