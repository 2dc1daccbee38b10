/*
 * View callbacks for the time fortune screen: a setting result with its message, loading shown and
 * hidden, failure text and fortune text.
 */
package astro.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.astrosetting.newdata.AstroDataNewSettingResponse;

public interface TimeFortuneView extends BaseView<TimeFortunePresenter> {
    void showSettingResult(String msg, AstroDataNewSettingResponse data);

    void showLoading2();

    void showFailure(String msg);

    void showTimeFortune(String msg);

    void showSaveSuccess();
}
