/*
 * Presenter contract that loads growup info by page index, with a boolean b.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;

public interface GrowupPresenter extends BasePresenter {
    void loadGrowupInfo(boolean b, int pageIndex);
}
