/*
 * Pages through the goddess area list for a GoddessAreaView and holds the page number in page
 * across calls. Each response is sent to showAreaList together with whether more pages follow,
 * goddess_info and the notice. Failures go to showAreaError.
 */
package app.presenter;

import app.api.GoddessService;
import app.goddess.contract.GoddessAreaView;
import app.network.ApiCallback;
import app.network.ApiService;

import com.talletra.goddess.beans.goddess.GoddessAreaEntity;
import com.talletra.goddess.beans.goddess.GoddessDynamicResponse;

import java.util.List;

/**
 * 女神专区
 */

public class GoddessAreaPresenter implements app.goddess.contract.GoddessAreaPresenter {
    private GoddessAreaView view;
    private GoddessService service;
    private int page;

    public GoddessAreaPresenter(GoddessAreaView view) {
        this.view = view;
        this.view.setPresenter(this);
        this.service = ApiService.getInstance().create(GoddessService.class);
    }
    @Override
    public void start() {

    }

    @Override
    public void loadAreaPage(final boolean showLoading) {
        // showLoading true means page 1; false advances by one before the request, and a failed
        // load-more leaves the counter advanced.
        if (showLoading) {
            page = 1;
        } else {
            ++page;
        }
        service.getGoddessAreas(page).enqueue(new ApiCallback<GoddessDynamicResponse<List<GoddessAreaEntity>>>() {
            @Override
            public void onResponse(GoddessDynamicResponse<List<GoddessAreaEntity>> response) {
                // current_page < last_page decides has-more, e.g. 1 of 1 gives false, so a
                // single-page list shows no load-more.
                view.showAreaList(showLoading, response.getCurrent_page() < response.getLast_page(), response.getData(), response.getGoddess_info(), response.getNotice());
            }

            @Override
            public void onFailed(String failedMsg) {
                view.showAreaError(showLoading, failedMsg);
            }
        });
    }
}
