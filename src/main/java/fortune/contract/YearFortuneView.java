/*
 * Callbacks of YearFortunePresenter: request started, the fortune, the failure message.
 */
package fortune.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.fortune.YearFortuneDetailResponse;

public interface YearFortuneView extends BaseView<IYearFortunePresenter> {
    void onRequestStart();

    void showYearFortune(YearFortuneDetailResponse fortuneDetailResponse);

    void showFortuneError(String msg);
}
