/*
 * Loads a year fortune detail from HomeService and passes the result, or the failure text, to
 * YearFortuneView. The url and model of the last request are remembered, so an identical call is
 * ignored unless forceUpdate is true.
 */
package fortune.presenter;

import app.api.HomeService;

import com.talletra.goddess.beans.fortune.YearFortuneDetailResponse;

import app.network.ApiService;
import app.network.ApiCallback;

import fortune.contract.IYearFortunePresenter;
import fortune.contract.YearFortuneView;

public class YearFortunePresenter implements IYearFortunePresenter {
    private YearFortuneView view;
    private HomeService api;
    /**
     * Keys of the last request sent. Both start null, so the first call always goes out.
     */
    private String lastDate;
    private String lastKey;

    public YearFortunePresenter(YearFortuneView view) {
        this.view = view;
        view.setPresenter(this);
        api = ApiService.getInstance().create(HomeService.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadYearFortune(String url, String model, boolean forceUpdate) {
        // With forceUpdate false, a matching url and model return early; the same two strings
        // passed twice send one request. url and model must be non-null, since equals is called on
        // them.
        if (!forceUpdate && url.equals(lastDate) && model.equals(lastKey)) {
            return;
        }
        // Stored before the reply, so a failed load is not retried by an identical unforced call.
        lastDate = url;
        lastKey = model;
        view.onRequestStart();
        api.getYearFortune(url, model).enqueue(new ApiCallback<YearFortuneDetailResponse>() {
            @Override
            public void onResponse(YearFortuneDetailResponse response) {
                view.showYearFortune(response);
            }

            @Override
            public void onFailed(String msg) {
                view.showFortuneError(msg);
            }
        });
    }

}
