/*
 * Callbacks of ArchivesListPresenter: the indexed archives with their letter positions, the ids already in a package, the move result.
 */
package app.archives.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.view.LetterAndPositionEntity;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import java.util.List;

public interface ArchivesListView extends BaseView<ArchivesListContract> {
    void showArchivesAndLetters(List<ArchivesInfo> archivesInfos, List<LetterAndPositionEntity> letterList);

    void setChoiceList(List<String> choiceList);

    void onMoveSuccess(String packageName);
}
