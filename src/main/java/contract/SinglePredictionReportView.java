/*
 * Callbacks of CurrentDayProvider: the report with its unlock state (L0), or the failure message
 * (E4).
 */
package contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.natal.SinglePredictionReportUnlockEntity;

public interface SinglePredictionReportView extends BaseView<SinglePredictionReportPresenter> {
    void L0(SinglePredictionReportUnlockEntity mData);

    void E4(String errorInfo);
}
