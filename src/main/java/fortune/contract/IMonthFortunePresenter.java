/*
 * Loads the month fortune.
 */
package fortune.contract;

import com.talletra.goddess.base.BasePresenter;

/**
 * Its result reaches MonthFortuneView as showMonthFortune, or as onLoadFailed with the message.
 */
public interface IMonthFortunePresenter extends BasePresenter {
    void loadMonthFortune(String energy, int flow, int worn, boolean reason);
}
