/*
 * Callbacks for PresentCardPresenter; both the list and the error callback carry the refresh flag,
 * so a view can handle refresh loads apart from other loads.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.mine.DiascountCardPresentItemEntity;

import java.util.List;

public interface PresentCardView extends BaseView<PresentCardPresenter> {
    void showPresentCardList(boolean refresh, List<DiascountCardPresentItemEntity> entities, boolean empty);

    void showPresentCardError(boolean refresh, String msg);
}
