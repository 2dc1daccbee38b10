/*
 * Callbacks of the divination ArticleListPresenter: a page, a failed page, a deletion, a message.
 */
package contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.divination.DivinationItemEntity;
import java.util.List;

public interface ArticleListViewContract extends BaseView<ArticleListPresenterContract> {
    void showList(boolean isRefresh, List<DivinationItemEntity> list, boolean hasMore);

    void onLoadFailed(boolean isRefresh);

    void onDeleteSuccess();

    void showMessage(String msg);
}
