/*
 * Callbacks of RectificationListPresenter: a page of results, a failed page, delete result.
 */
package contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.rectification.RectificationResultsEntity;
import java.util.List;

public interface RectificationResultsView extends BaseView<RectificationResultsPresenter> {
    void onDeleteSuccess();

    void showDeleteError(String msg);

    void showRectificationResults(boolean isRefresh, List<RectificationResultsEntity> datas, boolean hasMore);

    void showLoadError(boolean isRefresh, String msg);
}
