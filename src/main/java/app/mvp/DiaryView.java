/*
 * Callbacks for DiaryPresenter: a diary list with refresh and empty flags, a success flag with a
 * message, an empty state and an error.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.mine.DiaryInfo;

import java.util.List;

public interface DiaryView extends BaseView<DiaryPresenter> {
    void showDiaryList(boolean refresh, List<DiaryInfo> entities, boolean empty);

    void showDiaryResult(boolean success, String msg);

    void showDiaryEmpty();

    void showDiaryError(String msg);
}
