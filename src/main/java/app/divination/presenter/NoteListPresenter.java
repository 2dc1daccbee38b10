/*
 * Loads one divination's notes page by page and deletes notes, keeping the next page and the last
 * page between calls. loadNoteList with isRefresh set starts over from page 1. Otherwise it continues
 * from the page after the last successful load.
 */
package app.divination.presenter;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.divination.DivinationNoteEntity;

import app.api.DivinationApi;
import contract.NoteListPresenterContract;
import contract.NoteListViewContract;
import app.network.ApiCallback;
import app.network.ApiService;

public class NoteListPresenter implements NoteListPresenterContract {
    private DivinationApi service;
    private NoteListViewContract view;
    /**
     * Starts at 0 and becomes 1 on the first refreshing load.
     */
    private int page;
    private int lastPage;
    public NoteListPresenter(NoteListViewContract view) {
        this.view = view;
        view.setPresenter(this);
        service = ApiService.getInstance().create(DivinationApi.class);
    }

    @Override
    public void start() {

    }

    public boolean hasMore() {
        return page < lastPage;
    }

    @Override
    public void loadNoteList(String did, final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        service.getDivinationNotes(did, page).enqueue(new ApiCallback<HomePageArticleListResponse<DivinationNoteEntity>>() {
            @Override
            public void onResponse(HomePageArticleListResponse<DivinationNoteEntity> data) {
                if (data != null) {
                    lastPage = data.getLast_page();
                    // hasMore is taken before page moves on: requesting page 2 when last_page is 2
                    // reports no more pages.
                    view.onNotesLoaded(isRefresh, data, hasMore());
                    page = data.getCurrent_page() + 1;
                } else {
                    // A null body reaches the view as a null result with no more pages, and page
                    // and lastPage stay as they were.
                    view.onNotesLoaded(isRefresh, null, false);
                }
            }

            @Override
            public void onFailed(String msg) {
                view.onLoadFailed(isRefresh, msg);
            }
        });
    }

    @Override
    public void deleteNote(String did, final String recordId) {
        service.deleteDivinationNote(did, recordId ).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse data) {
                // The view gets back the recordId it asked to delete; the response body is not
                // used.
                view.onNoteDeleted(recordId);
            }

            @Override
            public void onFailed(String msg) {
                view.onDeleteFailed(msg);
            }
        });
    }
}
