/*
 * View contract driven by FortuneTimePresenter that shows a fortune-time entity or hides the
 * fortune-time display.
 */
package app.home;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.home.HomeFortuneTimeEntity;

public interface FortuneTimeView extends BaseView<FortuneTimePresenter> {
    void showFortuneTime(HomeFortuneTimeEntity t);

    void hideFortuneTime();
}
