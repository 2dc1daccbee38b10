/*
 * Callbacks of IdentifyLovePresenter: history page or failure, share info, submit result, deleted record.
 */
package app.composite.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.composite.IdentifyShareInfoEntity;
import com.talletra.goddess.beans.composite.IndentifyLoveHistoryEntity;
import java.util.List;

public interface IdentifyLoveView extends BaseView<IdentifyLovePresenterContract> {
    /**
     * hasMore tells whether another page may be requested after this one.
     */
    void showHistory(boolean isFirstLoad, List<IndentifyLoveHistoryEntity> data, boolean hasMore);

    /**
     * isFirstLoad separates a failure of the first page from a failure of a later page.
     */
    void showLoadError(boolean isFirstLoad, String errorMsg);

    void setShareInfo(IdentifyShareInfoEntity info);

    void showMessage(String message);

    void onShareStarted();

    /**
     * Called once a history record has been removed.
     */
    void onRecordDeleted();
}
