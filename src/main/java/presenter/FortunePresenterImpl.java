/*
 * A sign's fortune for one period through HomeService: loadFortuneTime the week,
 * selectFortuneTime the month, refreshFortuneTime the year, each for the sign index the screen
 * passes (its dateType 0, 1 and 2). The entity goes to showFortuneTime, a failure to
 * hideFortuneTime.
 */
package presenter;

import com.talletra.goddess.beans.BaseSimpleResponse;
import com.talletra.goddess.beans.home.HomeFortuneTimeEntity;

import app.api.HomeService;
import app.home.FortuneTimePresenter;
import app.home.FortuneTimeView;
import app.network.ApiCallback;
import app.network.ApiService;
import retrofit2.Call;

public class FortunePresenterImpl implements FortuneTimePresenter {
    private final FortuneTimeView view;
    private final HomeService service;

    public FortunePresenterImpl(FortuneTimeView view) {
        this.view = view;
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(HomeService.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadFortuneTime(int sign) {
        load(service.getWeekFortuneDetail(sign));
    }

    @Override
    public void selectFortuneTime(int sign) {
        load(service.getMonthFortuneDetail(sign));
    }

    @Override
    public void refreshFortuneTime(int sign) {
        load(service.getYearFortuneDetail(sign));
    }

    private void load(Call<BaseSimpleResponse<HomeFortuneTimeEntity>> call) {
        call.enqueue(new ApiCallback<HomeFortuneTimeEntity>() {
            @Override
            public void onResponse(HomeFortuneTimeEntity response) {
                view.showFortuneTime(response);
            }

            @Override
            public void onFailed(String message) {
                view.hideFortuneTime();
            }
        });
    }
}
