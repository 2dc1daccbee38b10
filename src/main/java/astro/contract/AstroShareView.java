/*
 * View side of the share contract, told the share status as an index.
 */
package astro.contract;

import com.talletra.goddess.base.BaseView;

public interface AstroShareView extends BaseView<AstroSharePresenter> {
    void showShareStatus(int index);
}
