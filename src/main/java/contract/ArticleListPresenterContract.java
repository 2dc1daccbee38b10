/*
 * Divination history calls: load the next page, delete one divination.
 */
package contract;

import com.talletra.goddess.base.BasePresenter;

public interface ArticleListPresenterContract extends BasePresenter {
    void loadArticles();

    void deleteArticle(String did);
}
