/*
 * Callbacks of ShareLinkPresenter: done, or the failure message.
 */
package fortune.contract;

import com.talletra.goddess.base.BaseView;

public interface ShareLinkView extends BaseView<IShareLinkPresenter> {
    void onFortuneUpSuccess();

    void onError(String msg);
}
