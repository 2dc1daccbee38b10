/*
 * View callbacks that show a HoroscopeResponse for the constellation screen, or an error message.
 */
package astro.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.horoscope.HoroscopeResponse;

public interface ConstellationView extends BaseView<ConstellationPresenter> {
    void showConstellation(HoroscopeResponse data);

    void showConstellationError(String msg);
}
