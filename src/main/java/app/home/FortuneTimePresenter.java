/*
 * Presenter contract to load or refresh fortune times for an orientation and to select one by
 * position.
 */
package app.home;

import com.talletra.goddess.base.BasePresenter;

public interface FortuneTimePresenter extends BasePresenter {

    void loadFortuneTime(int orientation);

    void refreshFortuneTime(int orientation);

    void selectFortuneTime(int position);
}
