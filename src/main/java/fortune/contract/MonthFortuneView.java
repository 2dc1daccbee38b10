/*
 * Callbacks of MonthFortunePresenter: loading, the fortune, the failure message.
 */
package fortune.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.fortune.MonthFortuneDetailResponse;

public interface MonthFortuneView extends BaseView<IMonthFortunePresenter> {
    void showLoadingState();

    void showMonthFortune(MonthFortuneDetailResponse monthFortune);

    void onLoadFailed(String msg);
}
