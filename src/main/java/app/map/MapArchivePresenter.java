/*
 * Presenter contract for saved map archives. It covers selecting, loading, clearing, deleting and
 * renaming archives by id, and storing images, POIs and locations against an archive. It also
 * toggles a favorite flag, searches routes, collects a place or cancels its collect, and clears the
 * search history. Only getArchiveInfo hands back a value directly; every other call returns void.
 */
package app.map;

import com.amap.api.maps.model.LatLng;
import com.talletra.goddess.base.BasePresenter;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.model_bean.db.MapLocationPoiEntity;

import java.util.List;

public interface MapArchivePresenter extends BasePresenter {

    void clearSearchHistory();
    void clearArchive(String archiveId);
    void deleteArchive(String archiveId);
    void updateArchive(String archiveId, int mapType, String archiveName);
    ArchivesInfo getArchiveInfo();
    void saveArchiveImages(String archiveId, List<String> images);
    void saveLocationPoi(MapLocationPoiEntity poi);
    void searchRoute(LatLng start , LatLng end ,String cityCode , int transportMode);

    void selectArchive(String archiveId);
    void loadArchive(String archiveId);
    void collectLocation(String locationName, String address, double longitude, double latitude, int type, String archiveId);
    void setFavorite(boolean value);
    void loadLocation(String keyword);
    void removeLocation(String address);
    void showLoading(String archiveId);
    void cancelCollect(String collectId);
}
