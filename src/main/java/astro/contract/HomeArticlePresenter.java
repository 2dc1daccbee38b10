/*
 * Presenter contract that loads home page articles and likes one identified by a phone string.
 */
package astro.contract;

import com.talletra.goddess.base.BasePresenter;

public interface HomeArticlePresenter extends BasePresenter {
    void loadHomeArticles(String experience, boolean dynamic);

    void likeArticle(String phone);
}
