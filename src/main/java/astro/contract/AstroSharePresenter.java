/*
 * Contract for the presenter that shares a result, given a tip string.
 */
package astro.contract;

import com.talletra.goddess.base.BasePresenter;

public interface AstroSharePresenter extends BasePresenter {
    void shareResult(String tip);
}
