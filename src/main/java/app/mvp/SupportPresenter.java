/*
 * Presenter contract to load support articles and to support one by detail id.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;

public interface SupportPresenter extends BasePresenter {
    void loadSupportArticles();

    void supportArticle(String detailId);
}
