/*
 * View contract paired with FortunePresenter that shows a lucky-star response, a lucky result, an
 * error or a plain message.
 */
package app.home;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.home.HomeLuckyResultEntity;
import com.talletra.goddess.beans.home.HomeLuckyStarResponse;

public interface LuckyStarView extends BaseView<FortunePresenter> {
    void showLuckyStar(HomeLuckyStarResponse entity);

    void showLuckyResult(HomeLuckyResultEntity t);

    void showLuckyError(String t);

    void showLuckyMessage(String msg);
}
