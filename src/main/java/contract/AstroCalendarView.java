/*
 * Callbacks of the home AstroCalendarPresenter: day detail, month data, failure message.
 */
package contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.home.AstroCalendarDetailEntity;
import com.talletra.goddess.beans.home.AstroCalendarMonthResponse;

public interface AstroCalendarView extends BaseView<AstroCalendarPresenterContract> {
    void showDetail(AstroCalendarDetailEntity detailEntity);

    void showMonthData(AstroCalendarMonthResponse response);

    void showError(String errorMsg);
}
