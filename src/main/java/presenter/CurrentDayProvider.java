/*
 * Presenter of the single prediction report page. The report comes from CompositeApi; the title
 * name is read from the local archive list with the rules of the archive screens: "自己" for the
 * user's own record, the stored name otherwise, "用户" when the archive is not stored.
 */
package presenter;

import com.talletra.goddess.beans.natal.SinglePredictionReportUnlockEntity;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.model_bean.db.ArchivesInfo;

import org.koin.java.KoinJavaComponent;

import app.api.CompositeApi;
import app.network.ApiCallback;
import app.network.ApiService;
import contract.SinglePredictionReportPresenter;
import contract.SinglePredictionReportView;

public class CurrentDayProvider implements SinglePredictionReportPresenter {
    private final SinglePredictionReportView view;
    private final CompositeApi service;

    public CurrentDayProvider(SinglePredictionReportView view) {
        this.view = view;
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(CompositeApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public String getArchiveName(String archiveId) {
        ArchivesInfo entity = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(archiveId);
        if (entity == null) {
            return "用户";
        }
        return entity.getIsself() == 1 ? "自己" : entity.getName();
    }

    @Override
    public void loadData(String archiveId, String gid, String liveId, int isAppoint, String liveRecordId) {
        service.getNatalReportDetail(archiveId, gid, liveId, isAppoint, liveRecordId).enqueue(new ApiCallback<SinglePredictionReportUnlockEntity>() {
            @Override
            public void onResponse(SinglePredictionReportUnlockEntity response) {
                view.L0(response);
            }

            @Override
            public void onFailed(String message) {
                view.E4(message);
            }
        });
    }
}
