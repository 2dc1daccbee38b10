/*
 * Divination note calls: edit a note (submitRecord), add a note (loadNote).
 */
package contract;

import com.talletra.goddess.base.BasePresenter;

public interface NotePresenterContract extends BasePresenter {
    void submitRecord(String did, String content, String recordId);

    void loadNote(String questionId, String content);
}
