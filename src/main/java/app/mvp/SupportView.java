/*
 * Callbacks for SupportPresenter: an article list with refresh and empty flags, an empty state, a
 * loading toggle, and an error callback that takes no message.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.mine.MineSupportArticleEntity;

import java.util.List;

public interface SupportView extends BaseView<SupportPresenter> {
    void showSupportArticleList(boolean refresh, List<MineSupportArticleEntity> entities, boolean empty);

    void showSupportEmpty();

    void showSupportError();

    void showSupportLoading(boolean show);
}
