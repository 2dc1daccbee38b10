/*
 * Presenter contract to load a diary by day and to save with a refresh flag and message.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;

public interface DiaryPresenter extends BasePresenter {
    void loadDiary(String day);

    void saveDiary(boolean refresh, String msg);
}
