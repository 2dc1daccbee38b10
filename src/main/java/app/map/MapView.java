/*
 * View contract that the map presenter uses to show a title, location details, messages, errors
 * and toasts, to hide loading, and to mark a place as collected or no longer collected.
 */
package app.map;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.acgmap.MapLocationDetailsEntity;

public interface MapView extends BaseView<MapPresenter> {
    void showTitle(String title);

    void onCollectSuccess(String collectId);

    void onCancelCollectSuccess();

    void showLocationDetails(MapLocationDetailsEntity details);

    void showMessage(String message);


    void showError(String message);

    void showToast(String message);

    void hideLoading();
}
