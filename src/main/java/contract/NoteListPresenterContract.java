/*
 * Divination note list calls: load a page of notes, delete one.
 */
package contract;

import com.talletra.goddess.base.BasePresenter;

public interface NoteListPresenterContract extends BasePresenter {
    void loadNoteList(String did, boolean isRefresh);

    void deleteNote(String did, String recordId);
}
