/*
 * Callbacks through which a HoroscopePresenter reports to the horoscope screen: toast or error
 * text, base info as a list or a single item, and the new astro setting response.
 */
package astro.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.astrosetting.newdata.AstroDataNewSettingResponse;
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse;

import java.util.List;

public interface HoroscopeView extends BaseView<HoroscopePresenter> {
    void showHoroscopeToast(String msg);

    void showHoroscopeList(List<BaseInfoAstroResponse> data);

    void showHoroscopeInfo(BaseInfoAstroResponse data);

    void showHoroscopeSetting(AstroDataNewSettingResponse data);

    void showHoroscopeError(String msg);
}
