/*
 * Mall calls: a page of the goods list (refresh restarts at page 1) and the recommended goods of
 * one placement type. GoodListActivity uses the first, GoodRecommendView the second.
 */
package contract;

import com.talletra.goddess.base.BasePresenter;

public interface GoodListPresenter extends BasePresenter {
    void loadGoodList(boolean isRefresh);

    void loadRecommend(int type);
}
