/*
 * Reports a shared link that raises the fortune.
 */
package fortune.contract;

import com.talletra.goddess.base.BasePresenter;

public interface IShareLinkPresenter extends BasePresenter {
    void shareLink(String callback);
}
