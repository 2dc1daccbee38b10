/*
 * Callbacks for GrowupPresenter: a growup list with refresh and empty flags, or a success flag
 * with a message.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.mine.MineGrowupEntity;

import java.util.List;

public interface GrowupView extends BaseView<GrowupPresenter> {
    void showGrowupList(boolean refresh, List<MineGrowupEntity> entities, boolean empty);

    void showGrowupResult(boolean success, String msg);
}
