/*
 * View contract paired with HomeLuckyPresenter that shows a diary entry, flagged by isGet, or an
 * error message.
 */
package app.home;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.mine.DiaryInfo;

public interface DiaryView extends BaseView<HomeLuckyPresenter> {
    void showDiary(boolean isGet , DiaryInfo diary);
    void showDiaryError(String msg);
}
