/*
 * Declares one paged-feed request, taking a page number and whether it starts a refresh.
 */
package app.goddess.contract;

import com.talletra.goddess.base.BasePresenter;

public interface GoddessDynamicPresenter extends BasePresenter {
    void loadDynamicPage(boolean isRefresh, int pageNum);
}
