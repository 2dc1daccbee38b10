/*
 * Callbacks of NatalReportPresenterImpl: the archive's prediction reports, or the failure message.
 */
package contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.natal.PredictReportEntity;

public interface NatalReportView extends BaseView<NatalReportPresenter> {
    void showReport(PredictReportEntity data);

    void showError(String errorTips);
}
