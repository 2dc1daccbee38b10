/*
 * Sends the question a user asks about a drawn lucky star (its pid and the text) through
 * HomeService.pushQuestion. Success goes to hideFeedLoading, which closes the screen with the
 * result; a failure message to showFeedError.
 */
package presenter;

import com.talletra.goddess.beans.BaseNullResponse;

import app.api.HomeService;
import app.home.HomeFeedPresenter;
import app.home.HomeFeedView;
import app.network.ApiCallback;
import app.network.ApiService;

public class ProblemSubmitPresenterImpl implements HomeFeedPresenter {
    private final HomeFeedView view;
    private final HomeService service;

    public ProblemSubmitPresenterImpl(HomeFeedView view) {
        this.view = view;
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(HomeService.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void submitFeed(String problemId, String text) {
        service.pushQuestion(problemId, text).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.hideFeedLoading();
            }

            @Override
            public void onFailed(String message) {
                view.showFeedError(message);
            }
        });
    }
}
