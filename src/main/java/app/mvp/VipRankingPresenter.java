/*
 * Presenter contract that loads the VIP ranking and exposes a ranking page number as an int.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;

public interface VipRankingPresenter extends BasePresenter {
    void loadVipRanking();

    int getRankingPage();
}
