/*
 * The ACG map screen. showLoading loads the archive's map (HomeService.getMapInfo) and hands it on
 * with the birth longitude the planet lines are drawn from; removeLocation, loadLocation and
 * updateArchive load the lines tab, the fate-land tab and the city ranking. searchRoute loads the
 * detail of a point seen from the user's position; collectLocation and cancelCollect save the
 * place and delete that collect (type 2, as the collected-address list uses). deleteArchive and
 * loadArchive ask for the map to be calculated again. The archive shown, its hidden lines and the
 * place-search history stay on the device (ArchivesListManager, MapHintManager,
 * MapLocationPoiManager).
 */
package mappresenter;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.talletra.goddess.beans.AstroACGMapCityEntity;
import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.acgmap.MapBaseInfoEntity;
import com.talletra.goddess.beans.acgmap.MapLocationDetailsEntity;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.kt.db.manager.MapHintManager;
import com.talletra.goddess.kt.db.manager.MapLocationPoiManager;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.model_bean.db.MapLocationPoiEntity;

import java.util.List;

import app.api.HomeService;
import app.api.MineApi;
import app.map.MapArchivePresenter;
import app.map.MapArchiveView;
import app.network.ApiCallback;
import app.network.ApiService;
import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

public class AstroACGMapPresenterImpl implements MapArchivePresenter {
    /** The history shows this many places, one more than the ten that fit, so "show all" appears. */
    private static final int HISTORY_LIMIT = 11;

    private final MapArchiveView view;
    private final HomeService service;
    private final MineApi mineApi;
    private ArchivesInfo archivesInfo;

    public AstroACGMapPresenterImpl(MapArchiveView view) {
        this.view = view;
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(HomeService.class);
        mineApi = ApiService.getInstance().create(MineApi.class);
    }

    @Override
    public void start() {

    }

    /**
     * Birth longitude from the map data: degrees plus minutes over 60, times ew (1 east, -1 west),
     * so 116 and 30 with ew -1 give -116.5.
     */
    static double birthLongitude(MapBaseInfoEntity info) {
        if (info == null || TextUtils.isEmpty(info.getLong_deg())) {
            return 0;
        }
        double minutes = TextUtils.isEmpty(info.getLong_min()) ? 0 : Double.parseDouble(info.getLong_min());
        return (Double.parseDouble(info.getLong_deg()) + minutes / 60.0) * info.getEw();
    }

    @Override
    public void showLoading(String archivesId) {
        service.getMapInfo(archivesId).enqueue(new ApiCallback<MapBaseInfoEntity>() {
            @Override
            public void onResponse(MapBaseInfoEntity response) {
                view.showDistance(birthLongitude(response), response);
            }

            @Override
            public void onFailed(String message) {
                view.showMessage(message);
            }
        });
    }

    @Override
    public void removeLocation(String archivesId) {
        service.getLinesList(archivesId).enqueue(new ApiCallback<MapBaseInfoEntity>() {
            @Override
            public void onResponse(MapBaseInfoEntity response) {
                if (response != null) {
                    view.showBaseInfo(response);
                }
            }

            @Override
            public void onFailed(String message) {
                view.showMessage(message);
            }
        });
    }

    @Override
    public void loadLocation(String archivesId) {
        service.getFateCityList(archivesId).enqueue(new ApiCallback<MapBaseInfoEntity>() {
            @Override
            public void onResponse(MapBaseInfoEntity response) {
                view.showBaseInfoUpdate(response);
            }

            @Override
            public void onFailed(String message) {
                view.showMessage(message);
            }
        });
    }

    @Override
    public void updateArchive(String archivesId, int type, String cityCode) {
        service.getCityList(archivesId, type, cityCode).enqueue(new ApiCallback<AstroACGMapCityEntity>() {
            @Override
            public void onResponse(AstroACGMapCityEntity response) {
                view.showCity(response);
            }

            @Override
            public void onFailed(String message) {
                view.showMessage(message);
            }
        });
    }

    @Override
    public void searchRoute(LatLng start, LatLng end, String archivesId, int type) {
        service.getMapDetail(start.longitude, start.latitude, archivesId, type, end.longitude, end.latitude).enqueue(new ApiCallback<MapLocationDetailsEntity>() {
            @Override
            public void onResponse(MapLocationDetailsEntity response) {
                view.showMarker(end, response);
            }

            @Override
            public void onFailed(String message) {
                view.showError(message);
            }
        });
    }

    @Override
    public void collectLocation(String locationName, String address, double longitude, double latitude, int type, String archivesId) {
        service.addMapLocation(locationName, address, longitude, latitude, type, archivesId).enqueue(new ApiCallback<String>() {
            @Override
            public void onResponse(String collectId) {
                view.showToast2(collectId);
            }

            @Override
            public void onFailed(String message) {
                view.showMessage(message);
            }
        });
    }

    @Override
    public void cancelCollect(String collectId) {
        mineApi.deleteCollects(collectId, 2).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.hideLoading2();
            }

            @Override
            public void onFailed(String message) {
                view.showMessage(message);
            }
        });
    }

    @Override
    public void deleteArchive(String archivesId) {
        recalculate(archivesId);
    }

    @Override
    public void loadArchive(String archivesId) {
        recalculate(archivesId);
    }

    private void recalculate(String archivesId) {
        service.recalculateMap(archivesId).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.onArchiveCleared();
            }

            @Override
            public void onFailed(String message) {
                view.showMessage(message);
            }
        });
    }

    /** Reads the archive from the device; getArchiveInfo hands it back. */
    @Override
    public void clearArchive(String archivesId) {
        archivesInfo = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(archivesId);
    }

    @Override
    public ArchivesInfo getArchiveInfo() {
        return archivesInfo;
    }

    /** Keeps the ids of the lines hidden on the map for this archive. */
    @Override
    public void saveArchiveImages(String archivesId, List<String> hiddenLineIds) {
        if (hiddenLineIds != null) {
            KoinJavaComponent.<MapHintManager>get(MapHintManager.class).addMapHint(archivesId, hiddenLineIds);
        }
    }

    /** Shows the search history: all of it, or the latest places with "show all" when more are kept. */
    @Override
    public void setFavorite(boolean showAll) {
        KoinJavaComponent.<MapLocationPoiManager>get(MapLocationPoiManager.class).getMapPoiHistoryList(showAll ? -1 : HISTORY_LIMIT, list -> {
            view.showPoiList(!showAll, list);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void saveLocationPoi(MapLocationPoiEntity poi) {
        KoinJavaComponent.<MapLocationPoiManager>get(MapLocationPoiManager.class).addSearchItem(poi);
    }

    /** Deletes one place from the search history by its name. */
    @Override
    public void selectArchive(String name) {
        KoinJavaComponent.<MapLocationPoiManager>get(MapLocationPoiManager.class).deleteSearchHistoryItem(name);
    }

    @Override
    public void clearSearchHistory() {
        KoinJavaComponent.<MapLocationPoiManager>get(MapLocationPoiManager.class).clearSearchHistory();
    }
}
