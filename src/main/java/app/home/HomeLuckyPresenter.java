/*
 * Presenter contract to reset a lucky star, or to draw or share one for a user name, orientation
 * pair and url.
 */
package app.home;

import com.talletra.goddess.base.BasePresenter;

public interface HomeLuckyPresenter extends BasePresenter {
    void resetLuckyStar();

    void drawLuckyStar(String userName, int orientation, int childOrientation, String url);

    void shareLuckyStar(String userName, int orientation, int childOrientation, String url);
}
