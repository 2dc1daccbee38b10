/*
 * View contract driven by MapArchivePresenter. It shows base info and updates to it, a distance
 * together with its base info, a city, and a marker with location details. It also shows a POI
 * list flagged as empty or not, titles, archive names, an image string, messages, errors and
 * toasts. It signals when an archive has been saved or cleared.
 */
package app.map;

import com.amap.api.maps.model.LatLng;
import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.AstroACGMapCityEntity;
import com.talletra.goddess.beans.acgmap.MapBaseInfoEntity;
import com.talletra.goddess.beans.acgmap.MapLocationDetailsEntity;
import com.talletra.goddess.model_bean.db.MapLocationPoiEntity;

import java.util.List;

public interface MapArchiveView  extends BaseView<MapArchivePresenter> {

    void showBaseInfo(MapBaseInfoEntity baseInfoEntity);

    void showDistance(double distance, MapBaseInfoEntity baseInfo);

    void showCity(AstroACGMapCityEntity city);

    void showMarker(LatLng latLng, MapLocationDetailsEntity details);

    void showPoiList(boolean isEmpty, List<MapLocationPoiEntity> poi);

    void showNotice(String title);

    void showArchiveName(String archiveName);

    void showToast2(String message);

    void showBaseInfoUpdate(MapBaseInfoEntity baseInfoEntity);

    void hideLoading2();

    void showMessage(String message);

    void showError(String message);

    void showImage(String join);

    void onArchiveSaved();

    void onArchiveCleared();
}
