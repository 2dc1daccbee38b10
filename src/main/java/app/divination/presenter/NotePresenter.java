/*
 * Sends note changes for a divination to DivinationApi and reports each outcome to the view. The
 * constructor registers itself with the view and creates the API service. After that, each call
 * returns at once and its result arrives through an ApiCallback.
 */
package app.divination.presenter;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.divination.DivinationNoteEntity;

import app.api.DivinationApi;
import contract.NotePresenterContract;
import contract.NoteViewContract;
import app.network.ApiCallback;
import app.network.ApiService;

public class NotePresenter implements NotePresenterContract {
    private DivinationApi service;
    private NoteViewContract view;
    public NotePresenter(NoteViewContract view) {
        this.view = view;
        view.setPresenter(this);
        service = ApiService.getInstance().create(DivinationApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void submitRecord(String did, final String content, final String recordId) {
        // On success the view is given the same content and recordId that were sent; the response
        // body is not read.
        service.updateDivinationNote(did, content, recordId).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse data) {
                view.onEditSuccess(content, recordId);
            }

            @Override
            public void onFailed(String msg) {
                view.onEditFailed(msg);
            }
        });
    }

    @Override
    public void loadNote(String questionId, String content) {
        // This calls addDivinationNote with the question id and content, and passes the returned
        // note entity to the view without checking it.
        service.addDivinationNote(questionId, content).enqueue(new ApiCallback<DivinationNoteEntity>() {
            @Override
            public void onResponse(DivinationNoteEntity data) {
                view.onAddSuccess(data);
            }

            @Override
            public void onFailed(String msg) {
                view.onAddFailed(msg);
            }
        });
    }
}
