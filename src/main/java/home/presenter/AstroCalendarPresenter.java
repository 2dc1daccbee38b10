/*
 * Loads astrology calendar data for its view: a day's detail by creation time and a month summary
 * by date. The constructor registers the presenter with the view and creates the HomeService. Each
 * load enqueues an asynchronous request and passes the data or the failure message to the matching
 * view callback. Nothing is cached, and start does nothing.
 */
package home.presenter;

import app.api.HomeService;

import app.network.ApiService;
import app.network.ApiCallback;

import contract.AstroCalendarPresenterContract;
import contract.AstroCalendarView;

import com.talletra.goddess.beans.home.AstroCalendarDetailEntity;
import com.talletra.goddess.beans.home.AstroCalendarMonthResponse;

public class AstroCalendarPresenter implements AstroCalendarPresenterContract {
    private AstroCalendarView view;
    private HomeService service;

    public AstroCalendarPresenter(AstroCalendarView view) {
        this.view = view;
        view.setPresenter(this);
        service = ApiService.getInstance().create(HomeService.class);
    }


    @Override
    public void start() {
    }

    @Override
    public void loadAstroDetail(String createTime) {
        // Requests are neither cancelled nor merged, so two quick calls each deliver their own
        // callback.
        service.getAstroCalendarInfo(createTime).enqueue(new ApiCallback<AstroCalendarDetailEntity>() {
            @Override
            public void onResponse(AstroCalendarDetailEntity data) {
                view.showDetail(data);
            }

            @Override
            public void onFailed(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void loadMonthData(String date) {
        service.getAstroCalendarMonth(date).enqueue(new ApiCallback<AstroCalendarMonthResponse>() {
            @Override
            public void onResponse(AstroCalendarMonthResponse data) {
                view.showMonthData(data);
            }

            @Override
            public void onFailed(String msg) {
                view.showError(msg);
            }
        });
    }
}
