/*
 * Callbacks of the archive list presenters: the indexed archives with their letter positions, an
 * archive deleted on the server, and its order count before a delete.
 */
package app.archives.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.view.LetterAndPositionEntity;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.model_bean.home.RecodeOrdersNum;

import java.util.List;

public interface ArchivesView extends BaseView<ArchivesPresenter> {
    void showArchives(List<ArchivesInfo> list, List<LetterAndPositionEntity> letters);

    void postArchivesDelete(String archivesId);

    void onOrdersNumLoaded(RecodeOrdersNum bean);
}
