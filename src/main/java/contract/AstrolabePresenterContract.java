/*
 * Home chart calls: load the chart for a birthday, the sign index of a birthday.
 */
package contract;

import com.talletra.goddess.base.BasePresenter;

public interface AstrolabePresenterContract extends BasePresenter {
    void loadAstrolabe(String birthday);

    int getSignId(String birthday);
}
