/*
 * Callbacks of GoodListPresenterImpl. Each screen overrides the pair that answers the call it
 * makes: the goods list page or the recommended goods; the other pair does nothing.
 */
package contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.mall.GoodRecommendEntity;
import com.talletra.goddess.beans.mall.GoodRecommendLayoutEntity;

import java.util.List;

public interface GoodListView extends BaseView<GoodListPresenter> {
    default void onGoodListLoaded(boolean isRefresh, List<GoodRecommendEntity> list, boolean hasMore) {
    }

    default void onGoodListFailed(boolean isRefresh, String message) {
    }

    default void showRecommend(GoodRecommendLayoutEntity data) {
    }

    default void hideRecommend(String msg) {
    }
}
