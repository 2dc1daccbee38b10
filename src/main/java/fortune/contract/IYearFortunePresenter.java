/*
 * Loads the year fortune.
 */
package fortune.contract;

import com.talletra.goddess.base.BasePresenter;

public interface IYearFortunePresenter extends BasePresenter {
    /**
     * Answers arrive on YearFortuneView through onRequestStart, showYearFortune or
     * showFortuneError.
     */
    void loadYearFortune(String url, String model, boolean forceUpdate);
}
