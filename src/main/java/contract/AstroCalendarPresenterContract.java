/*
 * Astro calendar calls: one day's detail, one month.
 */
package contract;

import com.talletra.goddess.base.BasePresenter;

public interface AstroCalendarPresenterContract extends BasePresenter {
    void loadAstroDetail(String createTime);

    void loadMonthData(String date);
}
