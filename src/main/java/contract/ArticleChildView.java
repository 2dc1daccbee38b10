/*
 * Callbacks of the home ArticleListPresenter: a page, or a failed page.
 */
package contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.home.HomeArticleListEntity;
import java.util.List;

public interface ArticleChildView extends BaseView<ArticleChildPresenter> {
    void showArticleList(boolean refresh, List<HomeArticleListEntity> data, boolean enableLoadmore);

    void onDataFailed(boolean refresh, String msg);
}
