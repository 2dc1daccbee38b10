/*
 * Fetches the start-up banner from AppApi for the screen size and hands it, or the failure message,
 * to the SplashView.
 */
package presenter;

import com.talletra.goddess.beans.home.HomeBannerEntity;

import app.api.AppApi;
import app.network.ApiCallback;
import app.network.ApiService;
import splash.SplashPresenter;
import splash.SplashView;

/**
 * Holds only the view and the AppApi service, so each getSplashImage call is its own request.
 */
public class SplashPresenterImpl implements SplashPresenter {
    private final SplashView view;
    private final AppApi service;

    public SplashPresenterImpl(SplashView view) {
        this.view = view;
        // The view gets this presenter before the service is created.
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(AppApi.class);
    }

    /**
     * Empty; the banner is fetched only when the screen calls getSplashImage.
     */
    @Override
    public void start() {

    }

    @Override
    public void getSplashImage(int screenWidth, int screenHeight) {
        // Width and height are sent to getStartupPage unchanged. Success passes the banner entity
        // to onSplashImageSuccess; failure passes its message to showError.
        service.getStartupPage(screenWidth, screenHeight).enqueue(new ApiCallback<HomeBannerEntity>() {
            @Override
            public void onResponse(HomeBannerEntity response) {
                view.onSplashImageSuccess(response);
            }

            @Override
            public void onFailed(String message) {
                view.showError(message);
            }
        });
    }
}
