/*
 * View callbacks for ArchivesPresenter: a list of OrderDetailArchivesEntity on success, or an
 * error message otherwise.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.mine.OrderDetailArchivesEntity;

import java.util.List;

public interface ArchivesView extends BaseView<ArchivesPresenter> {
    void showArchivesList(List<OrderDetailArchivesEntity> entities);

    void showArchivesError(String msg);
}
