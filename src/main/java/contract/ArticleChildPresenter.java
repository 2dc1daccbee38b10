/*
 * Article tab calls: load a page of one article category.
 */
package contract;

import com.talletra.goddess.base.BasePresenter;

public interface ArticleChildPresenter extends BasePresenter {
    void loadArticles(boolean isRefresh, int articleId);
}
