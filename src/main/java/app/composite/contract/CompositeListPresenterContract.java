/*
 * Composite list calls: load a page, delete an entry.
 */
package app.composite.contract;

import com.talletra.goddess.base.BasePresenter;

public interface CompositeListPresenterContract extends BasePresenter {
    void loadList(boolean isReFresh);

    void deleteItem(String id);
}
