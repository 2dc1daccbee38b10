/*
 * Declares a single request to load the area list, flagged as a refresh or not; no page number is
 * passed.
 */
package app.goddess.contract;

import com.talletra.goddess.base.BasePresenter;

public interface GoddessAreaPresenter extends BasePresenter {
    void loadAreaPage(boolean isRefresh);

}
