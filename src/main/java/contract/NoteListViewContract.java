/*
 * Callbacks of NoteListPresenter: a page, a failed page, a deleted note, a failed deletion.
 */
package contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.divination.DivinationNoteEntity;

public interface NoteListViewContract extends BaseView<NoteListPresenterContract> {
    void onNotesLoaded(boolean isRefresh, HomePageArticleListResponse<DivinationNoteEntity> list, boolean hasNextPage);

    void onLoadFailed(boolean isRefresh, String msg);

    void onNoteDeleted(String nid);

    void onDeleteFailed(String msg);
}
