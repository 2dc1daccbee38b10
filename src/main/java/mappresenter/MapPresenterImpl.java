/*
 * Place detail on the ACG map. searchRoute loads the detail of the tapped point seen from the
 * user's position (HomeService.getMapDetail, with the archive id and the place type); saveLocation
 * collects the place and hands back its collect id; cancelCollect deletes that collect with the
 * type 2 the collected-address list uses.
 */
package mappresenter;

import com.amap.api.maps.model.LatLng;
import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.acgmap.MapLocationDetailsEntity;

import app.api.HomeService;
import app.api.MineApi;
import app.map.MapPresenter;
import app.map.MapView;
import app.network.ApiCallback;
import app.network.ApiService;

/**
 * Keeps no state beyond the view and the two services; each request's answer goes straight to the
 * view.
 */
public class MapPresenterImpl implements MapPresenter {
    private final MapView view;
    private final HomeService service;
    private final MineApi mineApi;

    public MapPresenterImpl(MapView view) {
        this.view = view;
        // The view is given the presenter before service and mineApi are created, so setPresenter
        // must not call back into it.
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(HomeService.class);
        mineApi = ApiService.getInstance().create(MineApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void cancelCollect(String collectId) {
        // The collectId is the one saveLocation passed to onCollectSuccess, and 2 is the collect
        // type of the collected-address list.
        mineApi.deleteCollects(collectId, 2).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.onCancelCollectSuccess();
            }

            @Override
            public void onFailed(String message) {
                view.showMessage(message);
            }
        });
    }

    @Override
    public void saveLocation(String locationName, String address, double longitude, double latitude, int type, String archivesId) {
        // The server answers with the new collect's id as a string, which cancelCollect needs
        // later to undo the collect.
        service.addMapLocation(locationName, address, longitude, latitude, type, archivesId).enqueue(new ApiCallback<String>() {
            @Override
            public void onResponse(String collectId) {
                view.onCollectSuccess(collectId);
            }

            @Override
            public void onFailed(String message) {
                view.showMessage(message);
            }
        });
    }

    @Override
    public void searchRoute(LatLng start, LatLng end, String archivesId, int type) {
        // getMapDetail takes longitude before latitude, user position first and tapped point last;
        // LatLng holds latitude first, so swapping the fields sends the wrong coordinates.
        service.getMapDetail(start.longitude, start.latitude, archivesId, type, end.longitude, end.latitude).enqueue(new ApiCallback<MapLocationDetailsEntity>() {
            @Override
            public void onResponse(MapLocationDetailsEntity response) {
                view.showLocationDetails(response);
            }

            @Override
            public void onFailed(String message) {
                // Detail failures go to showError, while the collect calls report theirs through
                // showMessage.
                view.showError(message);
            }
        });
    }
}
