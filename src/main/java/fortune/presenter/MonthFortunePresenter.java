/*
 * Loads a month fortune detail from HomeService and hands the result, or the failure text, to
 * MonthFortuneView. It keeps the arguments of the last request sent. A repeat of the same energy,
 * flow and worn values is dropped unless the caller forces it.
 */
package fortune.presenter;

import app.api.HomeService;

import com.talletra.goddess.beans.fortune.MonthFortuneDetailResponse;

import app.network.ApiService;
import app.network.ApiCallback;

import fortune.contract.IMonthFortunePresenter;
import fortune.contract.MonthFortuneView;

public class MonthFortunePresenter implements IMonthFortunePresenter {
    private MonthFortuneView view;
    private HomeService api;
    /**
     * Arguments of the last request sent, compared on the next call to skip repeats. They start as
     * null and 0, so the first call never matches and always goes out.
     */
    private String lastDate;

    private int lastType;

    private int lastStatus;

    public MonthFortunePresenter(MonthFortuneView view) {
        this.view = view;
        view.setPresenter(this);
        api = ApiService.getInstance().create(HomeService.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadMonthFortune(String energy, int flow, int worn, boolean reason) {
        // Skips when not forced and all three match. For example, two calls with the same energy,
        // flow 1, worn 0 and reason false send only one request. energy must not be null, because
        // equals is called on it.
        if (!reason && energy.equals(lastDate) && flow == lastType && worn == lastStatus) {
            return;
        }
        // Recorded before the response arrives, so an identical unforced call after a failure is
        // skipped too.
        lastDate = energy;
        lastType = flow;
        lastStatus = worn;
        // Loading is shown only for requests that are actually sent.
        view.showLoadingState();
        api.getMonthFortune(energy, flow, worn).enqueue(new ApiCallback<MonthFortuneDetailResponse>() {
            @Override
            public void onResponse(MonthFortuneDetailResponse response) {
                view.showMonthFortune(response);
            }

            @Override
            public void onFailed(String msg) {
                view.onLoadFailed(msg);
            }
        });
    }
}
