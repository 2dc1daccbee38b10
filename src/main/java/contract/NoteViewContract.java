/*
 * Callbacks of NotePresenter: added or edited note, and the failure messages.
 */
package contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.divination.DivinationNoteEntity;

public interface NoteViewContract extends BaseView<NotePresenterContract> {
    void onAddSuccess(DivinationNoteEntity entity);

    void onEditSuccess(String id, String content);

    void onAddFailed(String error);

    void onEditFailed(String error);
}
