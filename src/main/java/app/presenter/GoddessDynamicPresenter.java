/*
 * Loads pages of a goddess's dynamic feed for a GoddessDynamicView and keeps the current page
 * number in the page field between calls. Each response goes to showDynamicList with a has-more
 * flag, and each failure to showDynamicError. Both carry showLoading so the view can tell a
 * refresh from a load-more.
 */
package app.presenter;

import app.api.GoddessService;
import app.goddess.contract.GoddessDynamicView;
import app.network.ApiCallback;
import app.network.ApiService;

import com.talletra.goddess.beans.goddess.GoddessDynamicEntity;
import com.talletra.goddess.beans.goddess.GoddessDynamicResponse;

import java.util.List;

/**
 * 女神动态
 */

public class GoddessDynamicPresenter implements app.goddess.contract.GoddessDynamicPresenter {
    private GoddessDynamicView view;
    private GoddessService service;
    private int page;


    public GoddessDynamicPresenter(GoddessDynamicView view) {
        this.view = view;
        this.view.setPresenter(this);
        this.service = ApiService.getInstance().create(GoddessService.class);
    }
    @Override
    public void start() {

    }

    @Override
    public void loadDynamicPage(final boolean showLoading, int goddessId) {
        // A refresh restarts at page 1; otherwise the pre-increment advances the page before the
        // request, so after pages 1 and 2 the next call asks for 3.
        if (showLoading) {
            page = 1;
        } else {
            ++page;
        }
        service.getGoddessStateList(page, goddessId).enqueue(new ApiCallback<GoddessDynamicResponse<List<GoddessDynamicEntity>>>() {
            @Override
            public void onResponse(GoddessDynamicResponse<List<GoddessDynamicEntity>> t) {
                // More pages remain only while current_page < last_page; goddess_info is returned
                // alongside the list.
                view.showDynamicList(showLoading, t.getCurrent_page() < t.getLast_page(), t.getData(), t.getGoddess_info());
            }

            @Override
            public void onFailed(String failedMsg) {
                view.showDynamicError(showLoading, failedMsg);
            }
        });
    }
}
