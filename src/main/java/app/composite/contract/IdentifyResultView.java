/*
 * Callbacks of IdentifyResultPresenter: the result, share info, or the failure message.
 */
package app.composite.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.composite.IdentifyLoveResultEntity;
import com.talletra.goddess.beans.composite.IdentifyShareInfoEntity;

public interface IdentifyResultView extends BaseView<IdentifyResultPresenterContract> {
    void showResult(IdentifyLoveResultEntity result);

    void showError(String errorMsg);

    void setShareInfo(IdentifyShareInfoEntity entity);
}
