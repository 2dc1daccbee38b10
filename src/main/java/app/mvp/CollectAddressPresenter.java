/*
 * Presenter contract to save a collect address by gcode, delete one by id, or update one with a
 * status and user id.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;

public interface CollectAddressPresenter extends BasePresenter {
    void saveCollectAddress(String gcode);

    void deleteCollectAddress(String id);

    void updateCollectAddress(int status, String gcode, String userId);
}
