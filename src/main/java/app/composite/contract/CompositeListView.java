/*
 * Callbacks of CompositeListPresenter: a page, a failed page, a deleted entry, a message.
 */
package app.composite.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.composite.CompositeRelationShipItemEntity;
import java.util.List;

public interface CompositeListView extends BaseView<CompositeListPresenterContract> {
    void showCompositeList(boolean clearOldData, List<CompositeRelationShipItemEntity> dataList, boolean hasMore);

    void showLoadError(boolean showPageErrorUi, String msg);

    void onDeleteSuccess();

    void showMessage(String message);
}
