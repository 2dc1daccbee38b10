/*
 * Callbacks of the divination AstroPresenter: the chart, or a message.
 */
package contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse;

public interface DivinationView extends BaseView<DivinationPresenter> {
    void onAstroInfoLoaded(BaseInfoAstroResponse data);

    void showMessage(String msg);
}
