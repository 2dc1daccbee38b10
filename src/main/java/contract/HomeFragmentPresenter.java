/*
 * Home tab calls: home info, articles, a fortune, goddess dynamics and areas (paged).
 */
package contract;

import com.talletra.goddess.base.BasePresenter;

public interface HomeFragmentPresenter extends BasePresenter {
    void loadHomeInfo();

    void loadArticles();

    void loadFortune(int type);

    void loadDynamicList(boolean isRefresh, int type);

    void loadTopicList(boolean isRefresh);
}
