/*
 * Callbacks for VipRankingPresenter; the ranking list comes with a separate self entry plus
 * refresh and empty flags, or else an error message.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.mine.UserVipRankingEntity;

import java.util.List;

public interface VipRankingView extends BaseView<VipRankingPresenter> {
    void showVipRanking(boolean refresh, List<UserVipRankingEntity> entities, UserVipRankingEntity self, boolean empty);

    void showVipRankingError(String msg);
}
