/*
 * ViewModel for a map screen that reads and edits locally stored place-search history through
 * MapLocationPoiManager and fetches map data remotely through FortuneApi. History calls run
 * synchronously on the caller's side and report results by callback. Network calls launch in
 * viewModelScope via retrofitWithBaseResult, so they are cancelled with the ViewModel. Location
 * details go back by callback, while the map history goes to mapBaseInfoLiveData with progress
 * codes posted to stateLiveData.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.FortuneApi
import com.amap.api.maps.model.LatLng
import com.talletra.goddess.beans.acgmap.MapBaseInfoEntity
import com.talletra.goddess.beans.acgmap.MapLocationDetailsEntity
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.MapLocationPoiManager
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.db.MapLocationPoiEntity
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class MapHistoryViewModel(val service: FortuneApi) : BaseViewModel() {

    val mapBaseInfoLiveData = MutableLiveData<MapBaseInfoEntity>()

    // 获取地址搜索记录
    fun getHistoryList(isShowAll: Boolean, successBlock: (Boolean, List<MapLocationPoiEntity>?) -> Unit) {
        // The manager is looked up from Koin on each call instead of being held in a field, so
        // every history method gets whatever instance Koin provides at that moment.
        val mapLocationPoiManager: MapLocationPoiManager = KoinJavaComponent.get(MapLocationPoiManager::class.java)
        // The limit is -1 when isShowAll is true and 10 otherwise; the callback's Boolean is
        // !isShowAll, so it is true only for the 10-item request.
        mapLocationPoiManager.getMapPoiHistoryList (if (isShowAll) -1 else 10){
            LogUtils.e(">>> getMapPoiHistoryList limit  <<<$it")
            successBlock(!isShowAll, it)
        }
    }

    fun deleteSearchHistoryItem(name: String) {
        val mapLocationPoiManager: MapLocationPoiManager = KoinJavaComponent.get(MapLocationPoiManager::class.java)
        mapLocationPoiManager.deleteSearchHistoryItem(name)
    }

    fun clearSearchHistory() {
        val mapLocationPoiManager: MapLocationPoiManager = KoinJavaComponent.get(MapLocationPoiManager::class.java)
        mapLocationPoiManager.clearSearchHistory()
    }

    fun addSearchItem(item: MapLocationPoiEntity?) {
        val mapLocationPoiManager: MapLocationPoiManager = KoinJavaComponent.get(MapLocationPoiManager::class.java)
        // The parameter is nullable, but a null item throws NullPointerException here before the
        // manager is called.
        mapLocationPoiManager.addSearchItem(item!!)
    }


    /**
     * The API takes longitude before latitude for both points; on success the callback receives
     * locLatLng with the body, while failure only shows a toast and never invokes successBlock.
     */
    fun getMapDetailsInfo(currLatLng: LatLng, locLatLng: LatLng, rid: String, type: Int, orderId: String, successBlock: (LatLng, MapLocationDetailsEntity?) -> Unit) = viewModelScope.launch {
        retrofitWithBaseResult<MapLocationDetailsEntity> {
            request { service.getMapLocationDetails(currLatLng.longitude, currLatLng.latitude, rid, type, locLatLng.longitude, locLatLng.latitude, orderId) }
            onSuccess { _, body -> successBlock.invoke(locLatLng, body) }
            onFailed { _, msg, _ -> ToastUtils.showShortSafe(msg) }
            onToastShow { LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it) }
        }
    }


    fun getMapHistory(rid: String?, orderId: String) = viewModelScope.launch {
        retrofitWithBaseResult<MapBaseInfoEntity> {
            // State 1 is posted before the request and 0 after success; on failure, 3 is posted
            // only if checkFailAndSkip runs its block.
            onStart { state.postValue(1) }
            request { service.getMapHistory(rid, orderId) }
            onSuccess { _, body ->
                mapBaseInfoLiveData.postValue(body)
                state.postValue(0)
            }
            onToastShow { LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it) }
            onFailed { code, msg, _ ->
                checkFailAndSkip(code, msg) {
                    postState(3)
                    ToastUtils.showShortSafe(msg)
                }
            }
        }
    }
}
