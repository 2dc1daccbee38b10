/*
 * Presenter contract that loads constellation data for a phone, an index and a lead value.
 */
package astro.contract;

import com.talletra.goddess.base.BasePresenter;

public interface ConstellationPresenter extends BasePresenter {
    void loadConstellation(String phone, int index, int lead);
}
