/*
 * Presenter contract for a map screen: cancelling a collected place, saving a named location with
 * zoom and marker text, and searching a route between two points.
 */
package app.map;

import com.amap.api.maps.model.LatLng;
import com.talletra.goddess.base.BasePresenter;

public interface MapPresenter extends BasePresenter {

    void cancelCollect(String collectId);

    void saveLocation(String locationName, String address, double longitude, double latitude ,int zoom, String markerText);


    void searchRoute(final LatLng start, LatLng end, String city, final int transportMode);
}
