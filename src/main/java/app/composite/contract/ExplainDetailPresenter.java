/*
 * Loads one composite explanation detail.
 */
package app.composite.contract;

import com.talletra.goddess.base.BasePresenter;

public interface ExplainDetailPresenter extends BasePresenter {
    void loadExplainDetail(String scoreId);
}
