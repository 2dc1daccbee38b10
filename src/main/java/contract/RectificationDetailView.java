/*
 * Callbacks of RectificationPresenter: the detail, the use result, and their failure messages.
 */
package contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.rectification.RectificationResultDetailEntity;
import com.talletra.goddess.beans.rectification.RectificationUseResultInfoEntity;

public interface RectificationDetailView extends BaseView<RectificationDetailPresenter> {
    void onUseSuccess(RectificationUseResultInfoEntity useResultInfo);

    void showUseError(String msg);

    void showResultDetail(RectificationResultDetailEntity detailData);

    void showLoadError(String msg);
}
