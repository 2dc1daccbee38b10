/*
 * Callbacks of CompositeDetailPresenter: the detail, or the failure message.
 */
package app.composite.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.composite.CompositeExplainDetailResponse;

public interface ExplainDetailView extends BaseView<ExplainDetailPresenter> {
    void showDetailData(CompositeExplainDetailResponse info);

    void showError(String msg);
}
