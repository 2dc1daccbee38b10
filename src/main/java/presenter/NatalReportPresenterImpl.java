/*
 * Loads an archive's natal prediction reports from CompositeApi and hands them, or the failure
 * message, to the NatalReportView.
 */
package presenter;

import com.talletra.goddess.beans.natal.PredictReportEntity;

import app.api.CompositeApi;
import app.network.ApiCallback;
import app.network.ApiService;
import contract.NatalReportPresenter;
import contract.NatalReportView;

/**
 * Holds only the view and the API, so repeated loadReport calls are separate requests.
 */
public class NatalReportPresenterImpl implements NatalReportPresenter {
    private final NatalReportView view;
    private final CompositeApi service;

    public NatalReportPresenterImpl(NatalReportView view) {
        this.view = view;
        // The view receives this presenter before the CompositeApi service is created.
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(CompositeApi.class);
    }

    /**
     * Empty; the report is requested only through loadReport.
     */
    @Override
    public void start() {

    }

    @Override
    public void loadReport(String archiveId) {
        // archiveId is sent as given. On success the view gets the report entity through
        // showReport; on failure it gets the failure text through showError.
        service.getNatalReport(archiveId).enqueue(new ApiCallback<PredictReportEntity>() {
            @Override
            public void onResponse(PredictReportEntity response) {
                view.showReport(response);
            }

            @Override
            public void onFailed(String message) {
                view.showError(message);
            }
        });
    }
}
