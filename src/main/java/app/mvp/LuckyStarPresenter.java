/*
 * Presenter contract that loads lucky stars with a refresh flag and sets a user's follow status.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;

public interface LuckyStarPresenter extends BasePresenter {
    void loadLuckyStars(boolean refresh);

    void followLuckyStar(String userId, int status);
}
