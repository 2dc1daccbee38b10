/*
 * Presenter contract with one parameterless call that loads the address list.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;

public interface AddressListPresenter extends BasePresenter {
    void loadAddressList();
}
