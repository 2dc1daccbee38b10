/*
 * Loads the chart of a divination.
 */
package contract;

import com.talletra.goddess.base.BasePresenter;

public interface DivinationPresenter extends BasePresenter {
    void loadAstroInfo(String did, int resId);
}
