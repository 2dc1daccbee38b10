/*
 * Callbacks of HomePresenter: home info, bottom content pages, fortunes, failures.
 */
package contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.home.HomeBottomContentEntity;
import com.talletra.goddess.beans.home.HomeFortuneResponse;
import com.talletra.goddess.beans.home.HomeInfoResponse;
import java.util.List;

public interface HomeFragmentView extends BaseView<HomeFragmentPresenter> {
    /**
     * type tells which bottom list the page belongs to; refresh marks a first page, and hasMore
     * says whether another page may be requested.
     */
    void showBottomContent(int type, boolean refresh, List<HomeBottomContentEntity> articleEntities, boolean hasMore);

    /**
     * The flag here is loadMore, the opposite sense of showBottomContent's refresh.
     */
    void onBottomContentFailed(boolean loadMore, String errMsg);

    void onHomeInfoLoaded(HomeInfoResponse homeInfoResponse);

    void onHomeInfoFailed(String errorMsg);

    void showFortune(HomeFortuneResponse response, int contentType);

    /**
     * contentType tells which fortune the result or failure belongs to.
     */
    void onFortuneDataFailed(String errorMsg, int contentType);
}
