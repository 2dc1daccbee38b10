/*
 * Lucky planet page through HomeService. refreshFortune loads the page state (last claim time,
 * times left) into showLuckyStar, its failure is only toasted through showLuckyMessage.
 * loadFortune draws a lucky star: the result goes to showLuckyResult, a failure to showLuckyError,
 * which lets the user tap again.
 */
package presenter;

import com.talletra.goddess.beans.home.HomeLuckyResultEntity;
import com.talletra.goddess.beans.home.HomeLuckyStarResponse;

import app.api.HomeService;
import app.home.FortunePresenter;
import app.home.LuckyStarView;
import app.network.ApiCallback;
import app.network.ApiService;

public class LuckyStarPresenterImpl implements FortunePresenter {
    private final LuckyStarView view;
    private final HomeService service;

    public LuckyStarPresenterImpl(LuckyStarView view) {
        this.view = view;
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(HomeService.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadFortune() {
        service.drawLuckyPlanet().enqueue(new ApiCallback<HomeLuckyResultEntity>() {
            @Override
            public void onResponse(HomeLuckyResultEntity response) {
                view.showLuckyResult(response);
            }

            @Override
            public void onFailed(String message) {
                view.showLuckyError(message);
            }
        });
    }

    @Override
    public void refreshFortune() {
        service.getLuckyPlanetIndex().enqueue(new ApiCallback<HomeLuckyStarResponse>() {
            @Override
            public void onResponse(HomeLuckyStarResponse response) {
                view.showLuckyStar(response);
            }

            @Override
            public void onFailed(String message) {
                view.showLuckyMessage(message);
            }
        });
    }
}
