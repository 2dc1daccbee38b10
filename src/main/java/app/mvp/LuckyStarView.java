/*
 * Callbacks for LuckyStarPresenter results: a list of entities with refresh and empty flags, page
 * and total counters, a follow outcome and an error message.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.mine.MineLuckyStarEntity;

import java.util.List;

public interface LuckyStarView extends BaseView<LuckyStarPresenter> {
    void showLuckyStarList(boolean refresh, List<MineLuckyStarEntity> entities, boolean empty);

    void showLuckyStarPage(int page, int total);

    void showLuckyStarResult(boolean success, String msg);

    void showLuckyStarError(String msg);
}
