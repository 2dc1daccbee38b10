/*
 * Callbacks of the home AstrolabePresenter: the chart, or the failure message.
 */
package contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.home.HomeAstrolabeEntity;

public interface AstrolabeView extends BaseView<AstrolabePresenterContract> {
    void onAstrolabeLoaded(HomeAstrolabeEntity info);

    void onLoadFailed(String error);
}
