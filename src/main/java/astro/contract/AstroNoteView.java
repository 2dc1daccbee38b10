/*
 * View callbacks for astro notes: plain messages, errors, and an AstroNoteResponse shown either as
 * detail or as the note itself.
 */
package astro.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.astrosetting.AstroNoteResponse;

public interface AstroNoteView extends BaseView<AstroNotePresenter> {
    void showNoteMessage(String msg);

    void showNoteDetail(AstroNoteResponse data);

    void showNoteError(String msg);

    void showAstroNote(AstroNoteResponse data);
}
