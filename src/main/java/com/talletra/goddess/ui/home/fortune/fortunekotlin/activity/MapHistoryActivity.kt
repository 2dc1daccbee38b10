/*
 * Shows a natal map screen for one archive: it draws the archive's astrological lines and city
 * icons on an AMap view, lets the user pick a spot by tapping a POI, long-pressing, searching by
 * keyword or tapping a city, and then shows a detail card with distance, a score grid and an
 * optional range circle. Startup runs initMapView, then init, then the permission, hint dialog and
 * GPS checks, which end in loadLinesData. The view model's mapLocationData observer clears the map
 * and redraws everything through drawLines. A selection flows through selectLocation and
 * moveToLocation into loadLocationDetail and, when no name is known, a reverse geocode. The name
 * and description come back through onRegeocodeSearched or onPoiItemSearched into the shared
 * locationName and locationDesc fields. Overlays live in gid-keyed maps, so setVisibilityByGid can
 * show or hide every piece of one line together.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation as ViewAnimation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Poi
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.model.animation.Animation
import com.amap.api.maps.model.animation.ScaleAnimation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.beans.acgmap.MapBaseInfoEntity
import com.talletra.goddess.beans.acgmap.MapFateCityEntity
import com.talletra.goddess.beans.acgmap.MapLineInfoEntity
import com.talletra.goddess.beans.acgmap.MapLocationDetailsEntity
import com.talletra.goddess.databinding.ActivityMapHistoryLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.MapHintManager
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.KeyboardUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.libbase.view.image.GlideApp
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.model_bean.db.MapLocationPoiEntity
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.track2
import com.talletra.goddess.ui.acgmap.activity.AstroACGMapDetailActivity
import com.talletra.goddess.ui.acgmap.adapter.MapLinesLinearAdapter
import com.talletra.goddess.ui.acgmap.adapter.MapLocationScoreAdapter
import com.talletra.goddess.ui.acgmap.adapter.MapSearchResultAdapter
import com.talletra.goddess.ui.acgmap.view.LineBestPointView
import com.talletra.goddess.ui.acgmap.view.MapLinesPopupWindow
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.MapHistoryViewModel
import com.talletra.goddess.ui.mine.activity.WebViewActivity
import com.talletra.goddess.util.ApkInstallPrefs
import com.talletra.goddess.util.AstroTextUtils
import com.talletra.goddess.util.PermissionUtils2
import com.talletra.goddess.util.ShareImageUtils
import com.talletra.goddess.view.AskUserChoiceDialog
import com.mivizo.project.mvvm.core.base.BaseViewModel

import app.ui.gone
import app.ui.visible

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

import java.io.Serializable

/**
 * The activity is itself the listener for map clicks, POI and geocode searches, the lines popup,
 * adapter clicks and load-more. Every one of those callbacks reads and writes the same fields
 * (poiLatLng, locationName, locationDesc, locationType, keyword), so the order in which async
 * results arrive decides what the card shows.
 */
class MapHistoryActivity : BaseActivityKt(), AMap.OnMapClickListener, AMap.OnPOIClickListener,
        PoiSearch.OnPoiSearchListener, AMap.OnMapLongClickListener, AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter, AMap.OnMarkerClickListener,
        GeocodeSearch.OnGeocodeSearchListener, AMap.OnMyLocationChangeListener, AMap.OnCameraChangeListener, MapLinesPopupWindow.MapLineListener, OnLoadMoreListener,
        View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
    private val binding by binding<ActivityMapHistoryLayoutBinding>(R.layout.activity_map_history_layout)
    private val viewModel by viewModel<MapHistoryViewModel>()
    /**
     * Archive id from the "rid" extra. initSavedState finishes the screen when it is missing, and
     * both loadLinesData and loadLocationDetail pass it to the view model.
     */
    private val recordId by lazy { intent?.getStringExtra("rid") }
    /**
     * loadLinesData and loadLocationDetail both skip their request while this is null, so without
     * an "order_id" extra no lines or details load.
     */
    private val orderId by lazy { intent?.getStringExtra("order_id") }
    /**
     * Fills the three-column detail grid with entity.score_list once loadLocationDetail gets a
     * result.
     */
    private val scoreAdapter by lazy { MapLocationScoreAdapter() }

    //=============搜索====================
    private val searchAdapter by lazy { MapSearchResultAdapter() }

    /**
     * Taken from the latest map response. The help button passes it to WebViewActivity, and
     * extrasOf leaves the extra out while it is still null.
     */
    private var helpUrl: String? = null

    /**===================================地图===================================*/
    private var aMap: AMap? = null
    /**
     * Built once in initMapView (draggable, flat, custom icon) and reused only to create poiMarker
     * the first time.
     */
    private var markerOptions: MarkerOptions? = null
    /**
     * Starts at a fixed coordinate set in initMapView, so it is never null after that.
     * onMyLocationChange replaces it only for fixes whose extras carry errorCode 0. It is the
     * origin for distances and detail requests.
     */
    private var mineLatLng: LatLng? = null  //当前位置
    /**
     * The point currently selected on the map, set by moveToLocation. loadLocationDetail and the
     * detail screen both read it.
     */
    private var poiLatLng: LatLng? = null   //选择的位置
    /**
     * Created on the first type-1 selection and then only moved and shown or hidden, never
     * removed, so a single pin exists at a time.
     */
    private var poiMarker: Marker? = null   //选择位置的miniMarker
    private var markerAnimation: Animation? = null
    /**
     * Drawn only when a detail entity has isType set. It is removed on the next detail result and
     * by resetMapOverlays.
     */
    private var rangeCircle: Circle? = null //范围圆
    /**
     * 0 is the default. 1 is used for points the user picks (POI tap, long press, search result)
     * and shows poiMarker. 2 is used for fate-city picks, which onRegeocodeSearched names by
     * province and city. The value is also sent with detail requests and to the detail screen.
     */
    private var locationType = 0  //定位类型
    private var geocodeSearch: GeocodeSearch? = null
    private var poiSearch: PoiSearch? = null
    /**
     * The query of the latest keyword search. onPoiSearched drops any result whose query is not
     * equal to it.
     */
    private var poiQuery: PoiSearch.Query? = null
    /**
     * One-based page of the current keyword search. searchPoi resets it to 1 for a first page and
     * increments it for load-more.
     */
    private var pageNum = 0
    /**
     * Set from the first suggested city when a keyword finds no POIs. onLoadMore keeps searching
     * in that city, while searchPoiOnePage always passes null.
     */
    private var cityCode: String? = null
    /**
     * Separate searcher for POI-id lookups, so an id search never replaces the keyword query held
     * by poiSearch. Both report to this activity.
     */
    private var poiIdSearch: PoiSearch? = null
    private var locationName: String? = null
    private var locationDistance: String? = null   //距离
    /**
     * Filled by updateLocationName, updatePoiName, search items and city taps. It is shown in
     * parentheses on the card when the detail entity has isType.
     */
    private var locationDesc: String? = null    //地点描述
    /**
     * Last detail entity received. onDetailClick opens the detail screen only once this is
     * non-null.
     */
    private var locationDetails: MapLocationDetailsEntity? = null
    private var locationManager: LocationManager? = null
    private var keyword: String? = null
    /**
     * The line gid that stands for the fate-city icon markers rather than a drawn line. drawLines
     * skips it, and setVisibilityByGid toggles markerList when given it.
     */
    private val specialGid = "18"


    /** 规划线 */
    private var pointSize = 0

    /**
     * Stays null until the first response arrives, which is how loadLinesIfNeeded knows lines were
     * never requested. It keeps the server order, which onLineSelected indexes.
     */
    private var lineList: List<MapLineInfoEntity>? = null
    /**
     * City icon markers. They are added one by one as each icon bitmap finishes loading, so the
     * list can still grow after drawLines has returned.
     */
    private val markerList = mutableListOf<Marker>()
    /**
     * Gids whose overlays start hidden. drawLines, addTextMarker and the icon callback read it
     * only when they create an overlay. MapHintManager and onSelectionSaved replace it.
     */
    private var hintList: List<String>? = null //暂时隐藏的线
    /**
     * Polyline width passed to every line. init sets it to 10.
     */
    private var dottedWidth = 0
    /**
     * Created in init with this activity as its listener. The response observer rebinds it only
     * while it is showing.
     */
    private var linesPopup: MapLinesPopupWindow? = null

    /**
     * One map per line kind, all keyed by gid, so that setVisibilityByGid can find every overlay
     * of a line with one key. drawLines empties them before it redraws.
     */
    private val mcPolylines by lazy { mutableMapOf<String, Polyline>() }
    private val icPolylines by lazy { mutableMapOf<String, Polyline>() }
    private val ascPolylines by lazy { mutableMapOf<String, Polyline>() }
    private val desPolylines by lazy { mutableMapOf<String, Polyline>() }

    /**
     * addTextMarker adds a label only when the gid is absent from the map it is given, so the
     * first label per gid and kind wins.
     */
    private val mcTexts by lazy { mutableMapOf<String, Marker>() }  //MC线的文字marker
    private val icTexts by lazy { mutableMapOf<String, Marker>() }
    private val ascTexts by lazy { mutableMapOf<String, Marker>() }
    private val desTexts by lazy { mutableMapOf<String, Marker>() }
    /**
     * Middle-line point markers keyed by gid. Each carries its MapLineInfoEntity so that a tap
     * shows that line's info window.
     */
    private val pointMarkers by lazy { mutableMapOf<String, Marker>() } //MC点marker

    /**==========================规划线列表========================*/
    private val lineLinearAdapter by lazy { MapLinesLinearAdapter() }
    /**==========================搜索历史记录列表========================*/
    private var loadingHistory = false  //是否获取所有历史记录
    /**
     * Added once as historyAdapter's footer in init. It stays hidden until a non-empty history
     * arrives.
     */
    private var footerView: View? = null    //历史记录页面脚布局
    private val historyAdapter by lazy { MapSearchResultAdapter() }
    private var footerMoreView: TextView? = null    //查看更多
    private var footerDivider: View? = null //分隔线
    private var footerClearView: TextView? = null   //清空按钮
    //==========动画相关==============
    private var cardHidden = false   //是否隐藏了卡片
    private var bottomMarginLarge = 0f  //卡片显示时的底部margin
    private var bottomMarginSmall = 0f  //卡片隐藏时的底部margin
    /**
     * Set in initMapView to 152dp, exactly bottomMarginLarge (250dp) minus bottomMarginSmall
     * (98dp). The location button animation therefore ends where the new margin puts it.
     */
    private var slideDistance = 0f  //滑动距离
    private var searchResultHideAnim: TranslateAnimation? = null
    private var cardShowAnim: TranslateAnimation? = null
    private var cardHideAnim: TranslateAnimation? = null
    private var cardSlideInAnim: TranslateAnimation? = null
    private var cardSlideOutAnim: TranslateAnimation? = null
    private var searchShowAnim: TranslateAnimation? = null
    private var searchEnterAnim: TranslateAnimation? = null
    private var searchInputHideAnim: TranslateAnimation? = null
    /**
     * First-run hint dialog built by createHintDialog. Dismissing it by either button stores the
     * flag that stops it from showing again.
     */
    private var hintDialog: AlertDialog? = null
    /**
     * Makes onMyLocationChange center the camera only on the first location callback; later fixes
     * only update mineLatLng.
     */
    private var firstLocate = true

    /**
     * Entry point. Without an archive id the screen closes at once and none of the map setup runs.
     */
    override fun initSavedState(savedInstanceState: Bundle?) {
        if (recordId == null) {
            ToastUtils.showShort("查看幸运之城需要您的档案信息，请刷新档案列表重试~")
            finish()
            return
        }
        // Pixel size of each middle-line point view, read by drawLines when it builds those
        // markers.
        pointSize = DisplayUtils.dp2px(12f)
        // Must run before init and checkLocationPermission, because both reach aMap with !! and
        // initMapView is what obtains it from the MapView.
        initMapView(savedInstanceState)
        init()
        // Starts the chain permission check, then hint dialog, then checkGpsAndLocate, which loads
        // the lines and turns on the location layer.
        checkLocationPermission()

        binding.apply {
            helpButton.setOnClickListener { onWebViewClick(it) }
            backButton.setOnClickListener { onBackPressed() }
            searchText.setOnClickListener { onSearchFocusClick() }
            btnOpenGps.setOnClickListener { onLocationSettingsClick(it) }
            searchResultLayout.setOnClickListener { onSearchBgClick(it) }
            searchBackButton.setOnClickListener { onSearchBackClick() }
            markerIcon.setOnClickListener { onSearchClearClick() }
            searchButton.setOnClickListener { onHideKeyboardClick() }
            myLocationButton.setOnClickListener { onMoveToMineClick() }
            locationDetailFailed.setOnClickListener { onRetryDetailClick() }
            iconAcgmapVideo.setOnClickListener { onIntroductionClick(it) }
            iconAcgmapVideoDelete.setOnClickListener { onVideoDeleteClick(binding, it) }
        }
        binding.locationDetailLayout.setOnClickListener { onDetailClick() }
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {
        // Each emission rebuilds the whole map. It wipes every overlay, reorders the line list for
        // the horizontal list, draws all unlocked lines and starts loading the city icons.
        // Emissions that arrive after destroy are ignored.
        viewModel.mapBaseInfoLiveData.observe(this) { response: MapBaseInfoEntity? ->
            if (!isDestroyed) {
                // Every old overlay is removed from the map. drawLines then empties its gid maps
                // so that they stop pointing at polylines that are gone.
                aMap!!.clear(true)
                response?.let { location ->
                    helpUrl = location.help_url
                    lineList = location.lines_list
                    binding.loadingBar.visibility = View.GONE
                    // A null or empty list draws nothing and keeps the adapter's previous items,
                    // but the map stays cleared.
                    if (!lineList.isNullOrEmpty()) {
                        //把最后一条线放到列表首位
                        val mArrayList = ArrayList<MapLineInfoEntity>()
                        mArrayList.addAll(lineList!!)
                        // The last line moves to the front: [A, B, C] first becomes [C, A, B, C],
                        // and dropping the tail leaves [C, A, B]. A single item [A] stays [A].
                        val xLine = lineList!![lineList!!.size - 1]
                        mArrayList.add(0, xLine)
                        mArrayList.removeAt(mArrayList.size - 1)
                        lineLinearAdapter.setList(mArrayList)
                        // The popup gets the original lineList order, not the rotated copy, which
                        // keeps its positions aligned with onLineSelected.
                        if (linesPopup!!.isPopupShowing)
                            linesPopup!!.bindLines(lineList, hintList)

                        //规划线
                        val long = (location.long_deg.toInt() + location.long_min.toInt() / 60.0) * location.ew
                        // The local longitude is degrees plus minutes over 60, multiplied by ew.
                        // For example, 116 and 30 with ew 1 give 116.5, and with ew -1 give
                        // -116.5. drawLines receives this as mineLog.
                        drawLines(lineList!!, long, location.planet1, location.planet2)

                        //当地热门地点
                        if (markerList.isNotEmpty())
                            // map.clear already removed these markers from the map, so only the
                            // stale references are dropped here.
                            markerList.clear()
                        if (location.fate_city != null && location.fate_city.size > 0) {
                            (0 until location.fate_city.size).forEach { index ->
                                val city = location.fate_city[index]
                                // Cities without loc_icon get no marker at all.
                                if (!TextUtils.isEmpty(city.loc_icon)) {
                                    // The ImageView serves only as the Glide target. The marker
                                    // itself is created in onResourceReady with the decoded 22dp
                                    // bitmap.
                                    val imageView = ImageView(this)
                                    val url = StringUtil.getWholeUrl(city.loc_icon)
                                    val latLng = LatLng(city.latitude, city.longitude)
                                    GlideApp.with(this)
                                            .asBitmap()
                                            .load(url)
                                            .sizeOption(DisplayUtils.dp2px(22f), DisplayUtils.dp2px(22f))
                                            .listener(object : RequestListener<Bitmap> {
                                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                                                    return false
                                                }

                                                override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                                    // The icon can arrive after the activity is
                                                    // destroyed; in that case no marker is added.
                                                    if (isDestroyed) return false
                                                    val maker = aMap!!.addMarker(MarkerOptions()
                                                            .position(latLng)
                                                            .icon(BitmapDescriptorFactory.fromBitmap(resource)))
                                                    // Storing the city object is what lets
                                                    // onMarkerClick, getInfoWindow and onInfoWindowClick
                                                    // recognize this marker as a city.
                                                    maker.setObject(city)
                                                    // City markers share the special gid. If that gid is
                                                    // hidden, each late-arriving icon is hidden as soon
                                                    // as it is created.
                                                    if (hintList?.contains(specialGid) == true) maker.isVisible = false
                                                    markerList.add(maker)
                                                    // Returning false lets Glide carry on and deliver
                                                    // the bitmap to the ImageView target as usual.
                                                    return false
                                                }
                                            })
                                            .into(imageView)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    /**========================================地图相关==========================================*/
    /**
     * @param isPoi 是否已有地点名称，为false时需逆地理编码
     */
    private fun selectLocation(latLng: LatLng, isPoi: Boolean = false, type: Int = 0) {
        // Info windows close before the camera moves, so a city or line window does not stay open
        // over the new pin.
        locationType = type
        hideAllInfoWindows()
        moveToLocation(latLng, isPoi, type)
    }

    /**
     * Centers the camera on the point and records the point and type. For type 1 it also shows the
     * animated pin. It then reveals the card, requests details, starts a reverse geocode when no
     * name is known yet, and shows the distance from mineLatLng.
     */
    private fun moveToLocation(latLng: LatLng, isPoi: Boolean = false, type: Int = 0) {
        poiLatLng = latLng
        locationType = type
        aMap!!.animateCamera(CameraUpdateFactory.newLatLng(poiLatLng))
        // Only user-picked points (type 1) get the pin. City picks (type 2) rely on the city icon
        // already on the map.
        if (type == 1) {
            if (poiMarker == null)
                poiMarker = aMap!!.addMarker(markerOptions!!.position(poiLatLng))
            else poiMarker!!.position = latLng
            LogUtils.i("=========绘制显示marker=======")
            poiMarker!!.setAnimation(markerAnimation)
            poiMarker!!.isVisible = true
            // A LatLng as the marker object routes later taps on the pin to the LatLng branch of
            // onMarkerClick.
            poiMarker!!.setObject(latLng)
            poiMarker!!.startAnimation()
        }

        // The card and the location button animate together: the card rises while the button moves
        // up by slideDistance.
        if (binding.locationCardLayout.visibility == View.GONE) {
            binding.locationCardLayout.visibility = View.VISIBLE
            binding.locationCardLayout.startAnimation(cardShowAnim)
            binding.myLocationButton.startAnimation(cardHideAnim)
        }
        // Runs alongside the reverse geocode, so the detail result can arrive before the place
        // name does.
        loadLocationDetail(type)
        if (!isPoi) {
            val point = LatLonPoint(poiLatLng!!.latitude, poiLatLng!!.longitude)
            // Looks up the address within 1000 m of the point in AMap coordinates. The answer
            // arrives in onRegeocodeSearched.
            val query = RegeocodeQuery(point, 1000f, GeocodeSearch.AMAP)
            geocodeSearch!!.getFromLocationAsyn(query)
        }
        // calculateLineDistance returns metres. For example, 2345 m is passed on as 2.345 km
        // through formatDistance.
        locationDistance = "距我" + formatDistance(AMapUtils.calculateLineDistance(latLng, mineLatLng))
        binding.locationDistance.text = locationDistance
    }

    /**
     * Puts the card into its loading state and asks the view model for details between mineLatLng
     * and poiLatLng. The callback fills the score grid and optionally draws a range circle. Retry
     * calls this again with the stored locationType.
     */
    private fun loadLocationDetail(type: Int) {
        if (isDestroyed) return
        binding.apply {
            locationDetailLoading.visible()
            locationDetailFailed.gone()
            locationDetailRecyclerview.gone()
        }
        // Without both positions, or without both ids, the method returns and the card stays in
        // its loading state.
        if (mineLatLng == null || poiLatLng == null) return
        if (recordId == null || orderId == null) return
        // The callback returns the point it was asked about, and the circle is centered there
        // instead of on whatever poiLatLng holds now.
        viewModel.getMapDetailsInfo(mineLatLng!!, poiLatLng!!, recordId!!, type, orderId!!) { latLng, entity ->
            if (entity == null || isDestroyed || latLng != poiLatLng) return@getMapDetailsInfo
            locationDetails = entity
            binding.locationDetailLoading.gone()
            binding.locationDetailFailed.gone()
            binding.locationDetailRecyclerview.visible()

            // Only the previous circle is removed, and only when it is visible, so at most one
            // range circle remains drawn.
            rangeCircle?.let {
                if (rangeCircle!!.isVisible) rangeCircle!!.remove()
            }
            // The radius is 1000 times allowedness, in metres: an allowedness of 3 draws a 3000 m
            // circle, filled with allowed_color at alpha 52 and no stroke.
            if (entity.isType) {
                binding.locationHint.text = "（$locationDesc）"
                binding.locationHint.visible()
                val cOptions = CircleOptions()
                        .strokeWidth(0f)
                        .radius((1000 * entity.allowedness).toDouble())
                        .center(latLng)
                        .fillColor(StringUtils.getAlphaColor(entity.allowed_color, 52))
                rangeCircle = aMap!!.addCircle(cOptions)
            } else {
                binding.locationHint.gone()
            }
            scoreAdapter.setList(entity.score_list)
        }
    }

    /**
     * 将经度归一化到[-180, 180)范围
     */
    private fun normalizeLongitude(longitude: Double): Double {
        // Maps any longitude into [-180, 180). For example, 216 becomes -144, -190 becomes 170,
        // and 540 becomes -180.
        var normalizedLong: Double = longitude
        val range = 360.0

        // Subtracting the floored multiple of 360 leaves a value in [0, 360). Values at 180 or
        // above then wrap to the negative side.
        normalizedLong -= Math.floor(normalizedLong / range) * range
        if (normalizedLong >= 180) {
            normalizedLong -= 360
        } else if (normalizedLong < -180) {
            normalizedLong += 360
        }

        return normalizedLong
    }

    /**
     * Draws four curves for each unlocked line that has a planet: a dotted middle meridian with a
     * point marker, the opposite meridian 180 degrees away, and a rising and a setting curve
     * computed latitude by latitude. Every overlay is stored in the gid-keyed maps, labeled with
     * the line name, and created hidden when its gid is in hintList.
     */
    private fun drawLines(lineList: List<MapLineInfoEntity>, mineLog: Double, planet1: Map<Int, Double>, planet2: Map<Int, Double>) {
        // A shift between the entry keyed 20 in planet1 and the local longitude, normalized. The
        // rising and setting curves subtract it so that they line up with the middle meridian.
        val offset: Double = normalizeLongitude(planet1[20]!! - mineLog)
        // These maps must be empty before drawing, otherwise the containsKey checks and
        // addTextMarker would skip lines from a fresh response.
        mcPolylines.clear()
        pointMarkers.clear()
        icPolylines.clear()
        ascPolylines.clear()
        desPolylines.clear()
        mcTexts.clear()
        icTexts.clear()
        ascTexts.clear()
        desTexts.clear()
        // Lists the lines that actually get drawn on this pass.
        lineInfoList.clear()
        // Stays visible for the whole loop; this is when addTextMarker may render it as a fallback
        // label bitmap. The end of the method hides it again.
        binding.startTimeText.visible()
        lineList.forEach { line ->
            if (line.isIs_unlock)
                // Locked lines, lines without a planet and the special gid draw nothing.
                if (!TextUtils.isEmpty(line.planet) && specialGid != line.gid) {
                    val pid = line.pid
                    val gid = line.gid
                    val lineColor = StringUtils.getColor(line.color)
                    lineInfoList.add(line)

                    //添加 中路线 =============================================================
                    val mcLong: Double = normalizeLongitude(mineLog + planet1[pid]!! - planet1[20]!!)
                    // The middle meridian sits at mineLog plus planet1[pid] minus planet1[20]. For
                    // example, 116 + 200 - 100 = 216, which normalizes to -144. It runs straight
                    // from pole to pole because geodesic is off.
                    if (!mcPolylines.containsKey(gid)) {
                        val polylineOptions = PolylineOptions()
                                .add(LatLng(-90.0, mcLong))
                                .add(LatLng(90.0, mcLong))
                                .geodesic(false)
                                .color(lineColor)
                                .width(dottedWidth.toFloat())
                                .setDottedLine(true)
                        val polyline = aMap!!.addPolyline(polylineOptions)
                        if (hintList?.contains(gid) == true) polyline.isVisible = false
                        // Stored under gid, the same key that setVisibilityByGid and the popup
                        // use.
                        mcPolylines[gid] = polyline
                        //中路点
                        val pointView = LineBestPointView(this)
                        pointView.layoutParams = ViewGroup.LayoutParams(pointSize, pointSize)
                        pointView.setPointRingColor(lineColor)
                        // fromView can return null. In that case a ring drawable with the line
                        // color is drawn into a bitmap of its intrinsic size instead.
                        var bd: BitmapDescriptor? = BitmapDescriptorFactory.fromView(pointView)
                        if (bd == null) {
                            val background = ContextCompat.getDrawable(this, R.drawable.bg_solid_line_icon) as GradientDrawable
                            background.setStroke(DisplayUtils.dp2px(1f), lineColor)
                            val w: Int = background.intrinsicWidth
                            val h: Int = background.intrinsicHeight
                            background.setBounds(0, 0, w, h)
                            // A non-opaque drawable needs ARGB_8888 to keep its transparent
                            // corners; RGB_565 has no alpha channel.
                            val bitmap = Bitmap.createBitmap(w, h,
                                    if (background.opacity != PixelFormat.OPAQUE)
                                        Bitmap.Config.ARGB_8888
                                    else
                                        Bitmap.Config.RGB_565)
                            val canvas = Canvas(bitmap)
                            background.draw(canvas)
                            bd = BitmapDescriptorFactory.fromBitmap(bitmap)
                        }
                        val markerOptions = MarkerOptions()
                                .setFlat(true)
                                .draggable(false)
                                .icon(bd)
                        // The point sits on the middle meridian at latitude planet2[pid].
                        val marker = aMap!!.addMarker(markerOptions
                                .position(LatLng(planet2[pid]!!, mcLong))
                                .displayLevel(50))
                        if (hintList?.contains(gid) == true) marker.isVisible = false
                        // Carrying the line lets a tap open that line's info window through
                        // onMarkerClick and createInfoWindowView.
                        marker.setObject(line)
                        pointMarkers[gid] = marker
                        // All labels sit at latitude 30. The suffix marks the curve kind: Ⅱ
                        // middle, Ⅳ opposite, Ⅰ rising, Ⅲ setting.
                        addTextMarker(mcTexts, LatLng(30.0, mcLong), line, "Ⅱ")
                    }
                    //添加 IC路线
                    val icLong = normalizeLongitude(mcLong + 180)
                    // The opposite meridian is the middle one plus 180, normalized. For example,
                    // -144 + 180 gives 36.
                    if (!icPolylines.containsKey(gid)) {
                        val polylineOptions = PolylineOptions()
                                .add(LatLng(-90.0, icLong))
                                .add(LatLng(90.0, icLong))
                                .geodesic(false)
                                .color(lineColor)
                                .width(dottedWidth.toFloat())
                                .setDottedLine(true)
                        val polyline = aMap!!.addPolyline(polylineOptions)
                        icPolylines[gid] = polyline
                        if (hintList?.contains(gid) == true) polyline.isVisible = false
                        addTextMarker(icTexts, LatLng(30.0, icLong), line, "Ⅳ")
                    }


                    // The rising and setting curves are sampled every whole degree of latitude
                    // from -90 to 90 and drawn as geodesic polylines.
                    if (!(ascPolylines.containsKey(gid) && desPolylines.containsKey(gid))) {
                        val polylineAsc = PolylineOptions()
                        val polylineDes = PolylineOptions()
                        //纬度-90到90逐点计算
                        var tmx = 0.0
                        // Holds the last valid setting longitude. After the loop the rising curve
                        // is closed across to it.
                        var tjx = 0.0
                        // Last latitude where the rising curve had a real value. It stays 85 if no
                        // sample was ever valid.
                        var lastAscLat = 85     //上升线最后一个有效纬度
                        // -85 works as a "not started" marker: the first valid setting sample
                        // replaces it and gets the extra joining point.
                        var firstDesLat = -85   //下降线第一个有效纬度
                        for (j in -90..90) {
                            // planet2[pid] is divided by 57.29577951308232 (180/π) to turn degrees
                            // into radians before tan. The same constant turns the asin result
                            // back into degrees.
                            val gs = Math.tan(planet2[pid]!! / 57.29577951308232)
                            // Math.asin returns NaN when its argument is beyond ±1. That happens
                            // at high latitudes, and always at j = ±90, where tan is huge. Those
                            // latitudes then produce no valid point.
                            val gd = Math.asin(gs * Math.tan(j / 57.29577951308232)) * 57.29577951308232
                            val qd = 90.0
                            // The rising longitude is planet1[pid] minus the asin angle, minus 90,
                            // minus offset.
                            var asc2 = normalizeLongitude(planet1[pid]!! - gd - qd - offset)
                            // A NaN fails both comparisons, so invalid samples are skipped here.
                            if (asc2 >= -180.0 && asc2 <= 180.0) {
                                polylineAsc.add(LatLng(j.toDouble(), asc2))
                                if (j == 30) addTextMarker(ascTexts, LatLng(30.0, asc2), line, "Ⅰ")
                                lastAscLat = j
                            } else {
                                // An invalid sample reuses the previous rising longitude. tmx
                                // therefore keeps the last good value, and the setting branch can
                                // still use it as a joining point.
                                asc2 = tmx
                            }
                            // The setting curve mirrors the rising one: planet1[pid] plus the asin
                            // angle plus 90, minus offset.
                            val des2 = normalizeLongitude(planet1[pid]!! + gd + qd - offset)
                            if (des2 >= -180.0 && des2 <= 180.0) {
                                // The first valid setting sample is preceded by the rising
                                // longitude at the same latitude, so the setting curve starts
                                // where the rising curve is.
                                if (firstDesLat == -85) {
                                    polylineDes.add(LatLng(j.toDouble(), asc2))
                                    firstDesLat = j
                                }
                                polylineDes.add(LatLng(j.toDouble(), des2))
                                if (j == 30) addTextMarker(desTexts, LatLng(30.0, des2), line, "Ⅲ")
                                tjx = des2
                            }
                            tmx = asc2
                        }
                        // Two closing points run along the last valid rising latitude from the
                        // rising end (tmx) to the setting end (tjx), which joins the two curves at
                        // the top.
                        polylineAsc.add(LatLng(lastAscLat.toDouble(), tmx))
                                .add(LatLng(lastAscLat.toDouble(), tjx))
                        val polyline1 = aMap!!.addPolyline(polylineAsc
                                .geodesic(true)
                                .color(lineColor)
                                .width(dottedWidth.toFloat())
                                .setDottedLine(true))
                        val polyline2 = aMap!!.addPolyline(polylineDes
                                .geodesic(true)
                                .color(lineColor)
                                .width(dottedWidth.toFloat())
                                .setDottedLine(true))
                        ascPolylines[gid] = polyline1
                        desPolylines[gid] = polyline2
                        // The rising and setting curves are hidden together with the rest of the
                        // line when its gid is in hintList.
                        if (hintList?.contains(gid) == true) {
                            polyline1.isVisible = false
                            polyline2.isVisible = false
                        }
                    }
                }
        }
        // The fallback label source is no longer needed once every line is drawn.
        binding.startTimeText.gone()
    }

    /**
     * Anything over 1000 is shown in kilometres. For example, 2345 becomes keepTwoDecimal(2.345)
     * plus "Km", while exactly 1000 stays in metres.
     */
    private fun formatDistance(distance: Float): String {
        return if (distance > 1000) StringUtils.keepTwoDecimal(distance / 1000) + "Km" else StringUtils.keepTwoDecimal(distance) + "m"
    }

    /**
     * Turns on the location layer, which starts the onMyLocationChange callbacks.
     * checkGpsAndLocate calls this last, after the lines were requested.
     */
    private fun setupMyLocation() {
        if (aMap == null) {
            aMap = binding.mapView.map
        }

        val myLocationStyle: MyLocationStyle = MyLocationStyle() //初始化定位蓝点样式类
        // The location layer refreshes every 60000 ms, which sets how often onMyLocationChange can
        // update mineLatLng.
        myLocationStyle.interval(60000L)
        myLocationStyle.myLocationType(0)
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_location))
        myLocationStyle.showMyLocation(true)
        // Zero alpha in this ARGB value makes the accuracy circle invisible.
        myLocationStyle.radiusFillColor(0x00FFFFFF) //定位精度圈填充色
        aMap!!.myLocationStyle = myLocationStyle
        aMap!!.isMyLocationEnabled = true
        aMap!!.setOnMyLocationChangeListener(this)
        aMap!!.setOnCameraChangeListener(this)
    }

    /**
     * The next page uses the stored cityCode, so a search that was moved to a suggested city keeps
     * paging in that city.
     */
    override fun onLoadMore() {
        searchPoi(false, cityCode)
    }

    /**
     * Only hides the keyboard. The search itself already ran from the text watcher.
     */
    fun onSearchClick(view: View?) {
        KeyboardUtils.hideInputSoftkeyboard(binding.searchInput, this)
    }

    /**
     * A first page clears the results, re-enables load-more and sets pageNum to 1. Any other call
     * moves to the next page. Either way a fresh query is built and searched asynchronously, and
     * the result reaches onPoiSearched.
     */
    private fun searchPoi(isOnePage: Boolean, cityCode: String?) {
        if (isOnePage) {
            binding.searchHistoryRecyclerview.gone()
            binding.searchResultRecyclerview.visible()
            searchAdapter.setList(null)
            searchAdapter.loadMoreModule.isEnableLoadMore = true
            pageNum = 1
        } else pageNum++
        poiQuery = PoiSearch.Query(keyword, "", cityCode)
        // Ten results per page. onPoiSearched compares pageNum with the reported pageCount to
        // decide whether more pages remain.
        poiQuery!!.setPageSize(10)
        poiQuery!!.setPageNum(pageNum)
        // One searcher is reused; later searches just swap in the new query object.
        if (poiSearch == null) {
            poiSearch = PoiSearch(this, poiQuery)
            poiSearch!!.setOnPoiSearchListener(this)
        } else {
            poiSearch!!.query = poiQuery
        }
        poiSearch!!.searchPOIAsyn()
    }

    /**
     * Looks up one POI by id. The result arrives in onPoiItemSearched and only fills in the
     * description.
     */
    private fun searchPoiById(poiId: String) {
        if (poiIdSearch == null) {
            poiIdSearch = PoiSearch(this, null)
            poiIdSearch!!.setOnPoiSearchListener(this)
        }
        poiIdSearch!!.searchPOIIdAsyn(poiId)
    }

    /**=====================================规划线配置====================================*/
    private val lineInfoList by lazy { mutableListOf<MapLineInfoEntity>() }

    /** ================================== 动画相关实现 ==================================**/

    /**
     * 初始化动画
     */
    private fun initAnimations() {
        // 卡片显示动画
        cardShowAnim = TranslateAnimation(
                ViewAnimation.RELATIVE_TO_SELF, 0f,
                ViewAnimation.RELATIVE_TO_SELF, 0f,
                ViewAnimation.RELATIVE_TO_SELF, 1.2f,
                ViewAnimation.RELATIVE_TO_SELF, 0f
        ).apply { duration = 200 }
        // 定位按钮上移动画
        cardHideAnim = TranslateAnimation(0f, 0f, 0f, -slideDistance).apply {
            // The location button moves up by slideDistance over 200 ms, the same length as the
            // card animation.
            duration = 200
            // fillAfter keeps the button raised after the motion until cardShowAnim's end handler
            // replaces the transform with a real margin.
            fillAfter = true
        }
        cardShowAnim!!.setAnimationListener(object : ViewAnimation.AnimationListener {
            override fun onAnimationStart(animation: ViewAnimation) {
            }

            override fun onAnimationEnd(animation: ViewAnimation) {
                // The filled transform is cleared before the margin changes; otherwise the button
                // would be offset twice.
                binding.myLocationButton.clearAnimation()
                val param = binding.myLocationButton.layoutParams as RelativeLayout.LayoutParams
                param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                param.bottomMargin = bottomMarginLarge.toInt()
                binding.myLocationButton.layoutParams = param
            }

            override fun onAnimationRepeat(animation: ViewAnimation) {
            }
        })
        // 卡片滑出动画
        cardSlideOutAnim = TranslateAnimation(
                ViewAnimation.RELATIVE_TO_SELF, 0f,
                ViewAnimation.RELATIVE_TO_SELF, 0f,
                ViewAnimation.RELATIVE_TO_SELF, 0f,
                ViewAnimation.RELATIVE_TO_SELF, 1.2f
        ).apply { duration = 200 }
        // 定位按钮下移动画
        cardSlideInAnim = TranslateAnimation(0f, 0f, 0f, slideDistance).apply {
            // The button moves down by slideDistance to match the card sliding out.
            duration = 200
            // No fill here, because cardSlideOutAnim's end handler sets the small margin and hides
            // the card in the same step.
            fillAfter = false
        }
        cardSlideOutAnim!!.setAnimationListener(object : ViewAnimation.AnimationListener {
            override fun onAnimationStart(animation: ViewAnimation) {}

            override fun onAnimationEnd(animation: ViewAnimation) {
                // The card becomes GONE only after it has left the screen. moveToLocation and
                // onMarkerClick check this to decide whether to animate it back in.
                binding.locationCardLayout.visibility = View.GONE
                binding.myLocationButton.clearAnimation()
                val param = binding.myLocationButton.layoutParams as RelativeLayout.LayoutParams
                param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                param.bottomMargin = bottomMarginSmall.toInt()
                binding.myLocationButton.layoutParams = param
            }

            override fun onAnimationRepeat(animation: ViewAnimation) {}
        })
        // 搜索显示动画
        searchShowAnim = TranslateAnimation(
                ViewAnimation.RELATIVE_TO_SELF, 0f,
                ViewAnimation.RELATIVE_TO_SELF, 0f,
                ViewAnimation.RELATIVE_TO_SELF, -1.2f,
                ViewAnimation.RELATIVE_TO_SELF, 0f
        ).apply { duration = 200 }

        // 搜索框进入动画
        searchEnterAnim = TranslateAnimation(
                ViewAnimation.RELATIVE_TO_SELF, 0f,
                ViewAnimation.RELATIVE_TO_SELF, 0f,
                ViewAnimation.RELATIVE_TO_SELF, 1f,
                ViewAnimation.RELATIVE_TO_SELF, 0f
        ).apply { duration = 200 }


        // Moves the search input up by 1.2 times its height when the search closes.
        searchInputHideAnim = TranslateAnimation(
                ViewAnimation.RELATIVE_TO_SELF, 0f,
                ViewAnimation.RELATIVE_TO_SELF, 0f,
                ViewAnimation.RELATIVE_TO_SELF, 0f,
                ViewAnimation.RELATIVE_TO_SELF, -1.2f
        ).apply { duration = 200 }
        // 搜索结果隐藏动画
        searchResultHideAnim = TranslateAnimation(
                ViewAnimation.RELATIVE_TO_SELF, 0f,
                ViewAnimation.RELATIVE_TO_SELF, 0f,
                ViewAnimation.RELATIVE_TO_SELF, 0f,
                ViewAnimation.RELATIVE_TO_SELF, 1f
        ).apply { duration = 200 }
        // This animation's end handler restores the normal screen after closeSearchInput: it shows
        // the search bar and the lines list and hides the result overlay.
        searchResultHideAnim!!.setAnimationListener(object : ViewAnimation.AnimationListener {
            override fun onAnimationStart(animation: ViewAnimation) {
            }

            override fun onAnimationEnd(animation: ViewAnimation) {
                binding.searchLayout.visible()
                binding.lineRecyclerview.visible()
                binding.searchResultLayout.gone()
            }

            override fun onAnimationRepeat(animation: ViewAnimation) {
            }
        })
    }

    /**
     * Both buttons only dismiss the dialog. Its dismiss listener is what records that the hint was
     * shown.
     */
    private fun onHintConfirmClick(view: View) {
        hintDialog?.dismiss()
    }

    private fun onHintCancelClick(view: View) {
        hintDialog?.dismiss()
    }

    /**================================= 地图 =================================*/

    private fun checkLocationPermission() {
        // Every path except a permission request that ends in denial reaches showHintIfNeeded,
        // which goes on to load the lines.
        if (PermissionUtils2.hasLocationPermission(this)) showHintIfNeeded()
        else {
            // The permission prompt is offered again only after the stored refusal time has
            // expired. Until then the screen continues without location.
            if (UserInstance.isLocationRefusalExpired) {
                AskUserChoiceDialog(this)
                        .setCancelable(false)
                        .setImage(R.drawable.icon_map_location)
                        .setQuestion(getString(R.string.home_str_map_permission_hint))
                        .setCancelText("不了，谢谢") {
                            // Declining records the current time, which UserInstance uses to hold
                            // off the next prompt.
                            UserInstance.setLocationRefuseTime(System.currentTimeMillis())
                            showHintIfNeeded()
                        }
                        .setEnsureText("现在去设置") { requestLocationPermission() }
                        .show()
            } else showHintIfNeeded()
        }
    }

    internal fun showHintIfNeeded() {
        // The hint appears only while this preference is false. The dialog's dismiss listener sets
        // it to true.
        if (!ApkInstallPrefs.getBoolean2(this, "home_acgmap_show_hint")) {
            createHintDialog()
            hintDialog?.show()
        }
        // Runs whether or not the hint is shown; the hint dialog does not block loading.
        checkGpsAndLocate()
    }

    private fun createHintDialog() {
        // Builds the first-run hint from a custom layout inside an AlertDialog that cannot be
        // cancelled by tapping outside.
        val hintView = LayoutInflater.from(this).inflate(R.layout.layout_acgmap_first_hint, null)
        val appIcon = hintView.findViewById<ImageView>(R.id.icon_app)
        val dialogTitle = hintView.findViewById<TextView>(com.talletra.goddess.model_bean.R.id.dialog_title)
        val dialogMessage = hintView.findViewById<TextView>(R.id.dialog_message)
        val confirmButton = hintView.findViewById<Button>(R.id.confirm_button)
        val cancelIcon: View = hintView.findViewById<ImageButton>(com.talletra.goddess.model_bean.R.id.btn_cancel)
        appIcon.setImageResource(R.drawable.logo)
        dialogTitle.setText(getString(R.string.home_str_hint_title))
        // Two message strings, each indented by spaces and separated by a line break.
        dialogMessage.setText(String.format("        %s\n        %s", getString(R.string.home_str_hint_acgmap1), getString(R.string.home_str_hint_acgmap2)))
        confirmButton.setText("开启幸运之城")
        confirmButton.setOnClickListener { view -> onHintConfirmClick(view) }
        cancelIcon.setOnClickListener { view -> onHintCancelClick(view) }
        hintDialog = AlertDialog.Builder(this)
                .setView(hintView)
                .setCancelable(false)
                .create()
        val window = hintDialog!!.window
        // A transparent window background lets the custom layout's own shape show.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Both buttons and any other dismissal persist the flag, so showHintIfNeeded will not
        // build the dialog again.
        hintDialog!!.setOnDismissListener { ApkInstallPrefs.putBoolean(this, "home_acgmap_show_hint", true) }
    }

    private fun requestLocationPermission() {
        // A grant or a denial both continue into showHintIfNeeded; a denial also records the
        // refusal time.
        PermissionUtils2.requestLocationPermission(this, MapHistoryPermissionAction(this))
    }

    private fun checkGpsAndLocate() {
        // Fetched once and kept. It is used only to check whether the GPS provider is enabled.
        if (locationManager == null) locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // With GPS on, the open-GPS button is hidden and the distance shows. With GPS off, the
        // button stays, but lines still load below.
        if (locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            binding.apply {
                btnOpenGps.gone()
                locationDistance.visible()
            }
        }
        // Lines are requested before the location layer starts, so they do not wait for a position
        // fix.
        loadLinesIfNeeded()
        setupMyLocation()
    }

    private fun loadLinesIfNeeded() {
        // Only the first call requests data; after that lineList is non-null.
        if (lineList == null) loadLinesData() //首次打开加载列表
    }

    /**
     * Prepares the map: it forwards the saved state to the MapView, sets the UI controls and
     * bounds, builds the pin options and animations, registers the listeners, and points the
     * camera at a fixed starting coordinate.
     */
    fun initMapView(savedInstanceState: Bundle?) {
        binding.apply {
            // The MapView must get onCreate before its map is used.
            mapView.onCreate(savedInstanceState)
            if (aMap == null) aMap = mapView.map
        }
        val uiSettings = aMap!!.uiSettings
        uiSettings.isScaleControlsEnabled = true  //比例尺
        uiSettings.isZoomControlsEnabled = false
        uiSettings.isMyLocationButtonEnabled = false  //位置button
        uiSettings.isRotateGesturesEnabled = false
        val southwestLatLng = LatLng(-90.0, -180.0)
        // The east edge stays just under 180, matching the [-180, 180) range that
        // normalizeLongitude produces.
        val northeastLatLng = LatLng(90.0, 179.9999999999999)
        val boundsLatLng = LatLngBounds(southwestLatLng, northeastLatLng)
        aMap!!.setMapStatusLimits(boundsLatLng)

        //实例化MarkerOptions对象
        markerOptions = MarkerOptions()
        markerOptions!!.draggable(true)
        markerOptions!!.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gd_marker))
        markerOptions!!.setFlat(true)
        // The pin grows from nothing to full size over 200 ms each time moveToLocation shows it.
        markerAnimation = ScaleAnimation(0f, 1f, 0f, 1f)
        markerAnimation!!.setDuration(200L)

        // The three values must be ready before initAnimations, which builds the button animations
        // from slideDistance.
        slideDistance = DisplayUtils.dp2px(152f).toFloat()
        bottomMarginSmall = DisplayUtils.dp2px(98f).toFloat()
        bottomMarginLarge = DisplayUtils.dp2px(250f).toFloat()
        //init动画
        initAnimations()

        aMap!!.setOnMapClickListener(this)
        aMap!!.setOnPOIClickListener(this)
        aMap!!.setOnMapLongClickListener(this)
        aMap!!.setOnInfoWindowClickListener(this)
        aMap!!.setInfoWindowAdapter(this)
        aMap!!.setOnMarkerClickListener(this)
        // Reverse geocode results for unnamed points come back to onRegeocodeSearched.
        geocodeSearch = GeocodeSearch(this)
        geocodeSearch!!.setOnGeocodeSearchListener(this)
        // A fixed start point, so distance and detail requests have an origin before the first
        // location fix replaces it.
        mineLatLng = LatLng(39.55, 116.29)
        aMap!!.animateCamera(CameraUpdateFactory.newLatLng(mineLatLng))
    }

    private fun init() {
        // Line width in pixels for every polyline drawn by drawLines.
        dottedWidth = 10
        //规划线
        binding.lineRecyclerview.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.lineRecyclerview.adapter = lineLinearAdapter
        lineLinearAdapter.setOnItemClickListener(this)

        // The popup reports line taps, visibility toggles and saved selections back to this
        // activity through its listener methods.
        linesPopup = MapLinesPopupWindow(this, this)

        //地点评分
        binding.locationDetailRecyclerview.layoutManager = GridLayoutManager(this, 3)
        binding.locationDetailRecyclerview.adapter = scoreAdapter

        //==================搜索结果=========================
        binding.searchResultRecyclerview.layoutManager = LinearLayoutManager(this@MapHistoryActivity)
        // Keyword results hide the delete button; onItemChildClick uses this flag to recognize a
        // tap on a search result.
        searchAdapter.setDeleteVisible(false)
        binding.searchResultRecyclerview.adapter = searchAdapter
        searchAdapter.loadMoreModule.setOnLoadMoreListener(this)
        searchAdapter.setOnItemChildClickListener(this)
        //==================搜索历史=========================
        binding.searchHistoryRecyclerview.layoutManager = LinearLayoutManager(this@MapHistoryActivity)
        // History rows show a delete button, which leads to the search_reset branch of
        // onItemChildClick.
        historyAdapter.setDeleteVisible(true)
        binding.searchHistoryRecyclerview.adapter = historyAdapter
        historyAdapter.setOnItemChildClickListener(this)
        // The footer holds "more" and "clear" buttons, both handled in onClick.
        footerView = LayoutInflater.from(this).inflate(R.layout.item_map_history_footer_layout, null)
        footerMoreView = footerView!!.findViewById<View>(R.id.history_tv_more) as TextView
        footerDivider = footerView!!.findViewById(R.id.history_bottom_divider)
        footerClearView = footerView!!.findViewById<View>(R.id.history_tv_clear) as TextView
        historyAdapter.addFooterView(footerView!!)
        footerMoreView!!.setOnClickListener(this)
        footerClearView!!.setOnClickListener(this)
        footerView!!.visibility = View.GONE
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Every edit updates keyword and enables the search button. An empty text shows the
            // history; any other text runs a fresh first-page search.
            override fun afterTextChanged(s: Editable) {
                LogUtils.i("=====afterTextChanged======0")
                LogUtils.i("=====afterTextChanged======1")
                keyword = binding.searchInput.text.toString()
                binding.searchButton.isEnabled = !TextUtils.isEmpty(keyword)
                if (TextUtils.isEmpty(keyword)) {
                    showHistory()
                } else {
                    LogUtils.i("=====afterTextChanged======2")
                    binding.markerIcon.visibility = View.VISIBLE
                    binding.searchHistoryRecyclerview.visibility = View.GONE
                    binding.searchHistoryRecyclerview.visibility = View.VISIBLE
                    // Searches with no city code, so a city suggested by an earlier keyword does
                    // not carry over.
                    searchPoiOnePage(true)
                }
            }
        })
        // The keyboard's search action only hides the keyboard, since results already follow each
        // edit.
        binding.searchInput.setOnEditorActionListener { tv, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchClick(tv)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Always starts without a city code; searchPoi resets the page when isOnePage is true.
     */
    fun searchPoiOnePage(isOnePage: Boolean) {
        cityCode = null
        searchPoi(isOnePage, null)
    }

    /**
     * Switches the overlay to the history list and loads it. loadingHistory decides whether the
     * short or the full list is requested.
     */
    private fun showHistory() {
        binding.markerIcon.visibility = View.GONE
        binding.searchHistoryRecyclerview.visibility = View.VISIBLE
        binding.searchResultRecyclerview.visibility = View.GONE
        LogUtils.i("========showHistoryInfo=====hideEmpty===")
        viewModel.getHistoryList(loadingHistory) { hasMore, list ->
            updateHistoryView(hasMore, list)
        }
    }

    /**
     * A non-empty list shows the history with its footer, and a null or empty list hides both
     * lists. Results that arrive after destroy are ignored.
     */
    private fun updateHistoryView(hasMore: Boolean, list: List<MapLocationPoiEntity>?) {
        if (!isDestroyed) {
            if (!list.isNullOrEmpty()) {
                binding.searchHistoryRecyclerview.visibility = View.VISIBLE
                binding.searchResultRecyclerview.visibility = View.GONE
                historyAdapter.setList(list)
                footerView?.visibility = View.VISIBLE
                // "More" shows only when the view model reports more and the list has over 10
                // rows: 11 rows with hasMore show it, 10 rows do not.
                if (hasMore && list.size > 10) {
                    footerMoreView?.visibility = View.VISIBLE
                    footerDivider?.visibility = View.VISIBLE
                } else {
                    footerMoreView?.visibility = View.GONE
                    footerDivider?.visibility = View.GONE
                }
            } else {
                binding.searchHistoryRecyclerview.visibility = View.GONE
                binding.searchResultRecyclerview.visibility = View.GONE
            }
        }
    }

    /**
     * Footer buttons. "More" switches to the full history, and "clear" asks for confirmation,
     * clears the history and reloads the list.
     */
    override fun onClick(v: View?) {
        v?.let {
            if (it.id == R.id.history_tv_more) {
                // Stays true until the next onSearchFocusClick, so later reloads keep fetching the
                // full list.
                loadingHistory = true
                viewModel.getHistoryList(loadingHistory) { hasMore, list ->
                    updateHistoryView(hasMore, list)
                }
            } else if (it.id == R.id.history_tv_clear) {//清空
                AskUserChoiceDialog(this)
                        .setEnsureText("确定清空") {
                            viewModel.clearSearchHistory()
                            viewModel.getHistoryList(loadingHistory) { hasMore, list ->
                                updateHistoryView(hasMore, list)
                            }
                        }
                        .show()
            }
        }
    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
    }

    /**
     * 设置Marker显示文字
     *
     * @param lineTexts
     */
    private fun addTextMarker(lineTexts: MutableMap<String, Marker>, lonlat: LatLng, line: MapLineInfoEntity, prefix: String) {
        // Renders the line name plus a suffix into a small colored circle and adds it as a flat
        // marker. A gid already present in lineTexts is skipped.
        if (!lineTexts.containsKey(line.gid)) {
            //使用Marker显示文字
            val tv = TextView(this)
            // The label is 9dp wide with wrap_content height, 8sp white text, centered on a circle
            // drawable recolored to the line color.
            tv.layoutParams = ViewGroup.LayoutParams(DisplayUtils.dp2px(9f), ViewGroup.LayoutParams.WRAP_CONTENT)
            tv.setTextColor(Color.WHITE)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
            tv.text = line.name + prefix
            tv.background = ContextCompat.getDrawable(this, R.drawable.circle_so_line_bg)
            tv.gravity = Gravity.CENTER
            //设置框内颜色
            val myGrad: GradientDrawable = tv.background as GradientDrawable
            myGrad.setColor(StringUtils.getColor(line.color))
            // When fromView yields nothing, startTimeText is restyled and captured as a bitmap
            // instead. It is visible only while drawLines runs.
            var iconBd: BitmapDescriptor? = BitmapDescriptorFactory.fromView(tv)
            if (iconBd == null) {
                binding.startTimeText.text = line.name + prefix
                val myGrad2 = binding.startTimeText.background as GradientDrawable
                myGrad2.setColor(StringUtils.getColor(line.color))
                iconBd = BitmapDescriptorFactory.fromBitmap(ShareImageUtils.captureViewDraw(binding.startTimeText))
            }
            val lineTextMarker = aMap!!.addMarker(MarkerOptions()
                    .setFlat(true)
                    .draggable(false)
                    .icon(iconBd)
                    .position(lonlat))
            // Stored by gid so that setVisibilityByGid can toggle the label together with its
            // line.
            lineTexts[line.gid] = lineTextMarker
            if (hintList?.contains(line.gid) == true) lineTextMarker.isVisible = false
        }
    }

    /**=============================================地图Marker点击============================================*/
    override fun onPOIClick(poi: Poi) {
        // The POI already carries a name, so no reverse geocode is run. The id search only fills
        // locationDesc later through onPoiItemSearched.
        locationName = poi.name
        searchPoiById(poi.poiId)
        selectLocation(poi.coordinate, isPoi = true, type = 1)
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, i: Int) {
        updatePoiName(poiItem)
    }

    /**
     * Handles keyword search results. Code 1000 is the success path. The other codes show one of
     * three error toasts, and the last one also shows the code.
     */
    override fun onPoiSearched(poiResult: PoiResult?, errCode: Int) {
        when (errCode) {
            1000 -> {   //成功
                if (poiResult != null && poiResult.query != null) {
                    // Results whose query differs from the latest poiQuery are dropped, so a reply
                    // for an older keyword or page cannot overwrite the list.
                    if (poiResult.query == poiQuery) {
                        val poiList = poiResult.pois //返回的poi的结果列表
                        val searchSuggestionCitys = poiResult.searchSuggestionCitys
                        if (!poiList.isEmpty()) {
                            val items = mutableListOf<MapLocationPoiEntity>()

                            LogUtils.i("========poi搜索有结果======")

                            for (item in poiList) {
                                if (item.latLonPoint != null) {
                                    // The location line is province and city joined with "-", then
                                    // "-" and the district, as mergeWithSeparator combines them.
                                    // POIs without coordinates are skipped.
                                    val location = AstroTextUtils.mergeWithSeparator(item.provinceName, item.cityName, "-") + "-" + item.adName
                                    items.add(MapLocationPoiEntity(item.title, location, item.latLonPoint.latitude, item.latLonPoint.longitude))
                                }
                            }
                            if (items.size > 0) {
                                // Later pages are appended; the first page replaces the list.
                                if (pageNum > 1) {
                                    searchAdapter.addData(items)
                                } else {
                                    searchAdapter.setList(items)
                                }
                                // For example, on page 2 of 5 more can load. Once pageNum reaches
                                // pageCount, load-more is ended.
                                if (pageNum < poiResult.pageCount) {
                                    searchAdapter.loadMoreModule.loadMoreComplete()
                                } else {
                                    searchAdapter.loadMoreModule.loadMoreEnd(false)
                                }
                            } else {
                                // The "not found" toast shows only for the first page. An empty
                                // later page says nothing.
                                if (pageNum == 1) {
                                    ToastUtils.showShortSafe("没有搜索到您要找的地址~")
                                }
                            }
                        } else if (!searchSuggestionCitys.isEmpty()) {
                            // No POIs but suggested cities: the search reruns from page 1 in the
                            // first suggested city, and cityCode keeps that city for load-more.
                            cityCode = searchSuggestionCitys[0].cityCode
                            searchPoi(true, cityCode)
                        } else {
                            ToastUtils.showShortSafe(getString(R.string.ac_map_no_result))
                        }
                    }
                } else {
                    ToastUtils.showShortSafe(getString(R.string.ac_map_no_result))
                }
            }

            27 -> ToastUtils.showShortSafe(getString(R.string.ac_map_service_not_available))
            32 -> ToastUtils.showShortSafe(getString(R.string.ac_map_error_key))
            else -> ToastUtils.showShortSafe(getString(R.string.ac_map_error) + errCode)
        }
    }


    /**
     * 地址转经纬度信息返回
     * @param geocodeResult
     * @param code
     */
    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, code: Int) {
        // Forward geocoding is not started anywhere on this screen. This handler only reports an
        // empty result or an error.
        when (code) {
            1000 -> {
                if (geocodeResult == null || geocodeResult.geocodeAddressList == null || geocodeResult.geocodeAddressList.size <= 0) {
                    ToastUtils.showShortSafe(getString(R.string.ac_map_no_result))
                }
            }

            27 -> ToastUtils.showShortSafe(getString(R.string.ac_map_service_not_available))
            32 -> ToastUtils.showShortSafe(getString(R.string.ac_map_error_key))
            else -> ToastUtils.showShortSafe(getString(R.string.ac_map_error))
        }
    }

    /**
     * 经纬度转地址名字返回
     * @param regeocodeResult
     * @param code
     */
    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, code: Int) {
        when (code) {
            1000 -> {
                if (regeocodeResult == null || regeocodeResult.regeocodeAddress == null || regeocodeResult.regeocodeAddress.formatAddress == null) {
                    ToastUtils.showShortSafe(getString(R.string.ac_map_no_result))
                } else {
                    // City picks show only the region: a province equal to its city shows once,
                    // otherwise province and city are joined.
                    if (locationType == 2) {
                        val address = regeocodeResult.regeocodeAddress
                        locationName = if (!TextUtils.isEmpty(address.province) && address.province == address.city) address.province
                        else address.province + address.city
                    } else {
                        updateLocationName(regeocodeResult.regeocodeAddress)
                    }
                    // The card title shows the name. For non-city points, locationDesc was filled
                    // by updateLocationName as well.
                    binding.speedText.text = locationName
                }
            }

            27 -> ToastUtils.showShortSafe(getString(R.string.ac_map_service_not_available))
            32 -> ToastUtils.showShortSafe(getString(R.string.ac_map_error_key))
            else -> ToastUtils.showShortSafe(getString(R.string.ac_map_error))
        }
    }

    /**
     * Without a formatted address the name and description fall back to fixed placeholders.
     * Otherwise the full address becomes the name, and the description is built from the region
     * and the first road.
     */
    private fun updateLocationName(address: RegeocodeAddress?) {
        if (address == null || TextUtils.isEmpty(address.formatAddress)) {
            locationName = "地图选点"
            locationDesc = "其他"
        } else {
            locationName = address.formatAddress
            var desc: String
            // With roads, the description is province, city and district merged, followed by the
            // first road and "旁边". If the region is empty, it becomes "在" plus the road plus "旁边".
            if (address.roads != null && address.roads.size > 0) {
                var province = AstroTextUtils.mergeWithSeparator(address.province, address.city, "")
                province = AstroTextUtils.mergeWithSeparator(province, address.district, "")
                if (TextUtils.isEmpty(province)) {
                    desc = "在" + address.roads[0].name + "旁边"
                } else {
                    desc = province
                    desc += address.roads[0].name + "旁边"
                }
            } else {
                // Without roads, the description is the address name followed by "附近".
                desc = locationName + "附近"
            }
            locationDesc = desc
            LogUtils.i("====locationName===$locationName,===$desc")
        }
    }

    private fun updatePoiName(item: PoiItem?) {
        if (item != null) {
            // The description joins province and city with district and snippet. A null item
            // leaves the placeholder "其他".
            locationDesc = AstroTextUtils.mergeWithSeparator(item.provinceName, item.cityName, "") + AstroTextUtils.mergeWithSeparator(item.adName, item.snippet, "")
            LogUtils.i("====type===" + item.typeCode + ",===" + locationDesc)
        } else locationDesc = "其他"
        binding.speedText.text = locationName
    }

    /**
     * City and line markers close other overlays, show their own info window and consume the tap.
     * A tap on the pin (a LatLng object) only brings the card back and returns false, so the map's
     * own click handling still runs.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (marker.getObject() != null) {
            if (marker.getObject() is MapFateCityEntity) {
                resetMapOverlays()
                marker.showInfoWindow()
                return true
            } else if (marker.getObject() is MapLineInfoEntity) {
                resetMapOverlays()
                marker.showInfoWindow()
                return true
            } else if (marker.getObject() is LatLng) {
                if (binding.locationCardLayout.visibility == View.GONE) {
                    binding.locationCardLayout.visibility = View.VISIBLE
                    binding.locationCardLayout.startAnimation(cardShowAnim)
                    binding.myLocationButton.startAnimation(cardHideAnim)
                }
            }
        }

        // Markers without an object, such as text labels, also fall through with false.
        return false
    }

    /**
     * A tap on a city window zooms to 7.5 and selects the city as type 2, which reverse-geocodes
     * it. A tap on a line window just closes it.
     */
    override fun onInfoWindowClick(marker: Marker?) {
        if (marker != null && marker.getObject() != null) {
            if (marker.getObject() is MapFateCityEntity) {
                val city = marker.getObject() as MapFateCityEntity
                locationDesc = city.name
                val latLng = LatLng(city.latitude, city.longitude)
                aMap!!.moveCamera(CameraUpdateFactory.zoomTo(7.5f))
                selectLocation(latLng, false, 2)
            } else if (marker.getObject() is MapLineInfoEntity) {
                marker.hideInfoWindow()
            }
        }
    }

    /**
     * Every info window is built from the custom layout. Markers that are neither city nor line
     * return null.
     */
    override fun getInfoWindow(marker: Marker): View? {
        return createInfoWindowView(marker)
    }

    override fun getInfoContents(marker: Marker?): View? {
        return null
    }

    private fun createInfoWindowView(marker: Marker): View? {
        val view: View = LayoutInflater.from(this).inflate(R.layout.layout_map_infowindow_content, null)
        val coverImage = view.findViewById<GlideImageView>(R.id.window_icon)
        val titleView = view.findViewById<TextView>(R.id.map_title_tv)
        val contentView = view.findViewById<TextView>(R.id.map_content_tv)
        // Cities show their icon, name and an optional description. Lines show their icon,
        // point_title and an optional point_des.
        if (marker.getObject() is MapFateCityEntity) {
            val city = marker.getObject() as MapFateCityEntity
            coverImage.loadImage(city.icon)
            titleView.text = city.name
            if (TextUtils.isEmpty(city.description)) {
                contentView.visibility = View.GONE
            } else {
                contentView.visibility = View.VISIBLE
                contentView.text = city.description
            }
            return view
        } else if (marker.getObject() is MapLineInfoEntity) {
            val line = marker.getObject() as MapLineInfoEntity
            coverImage.loadImage(StringUtil.getWholeUrl(line.icon))
            titleView.text = line.point_title
            if (TextUtils.isEmpty(line.point_des)) {
                contentView.visibility = View.GONE
            } else {
                contentView.visibility = View.VISIBLE
                contentView.text = line.point_des
            }
            return view
        }
        return null
    }

    /**
     * A plain map tap closes the selection, so selecting a place needs a POI tap, a long press, a
     * search or a city tap.
     */
    override fun onMapClick(latLng: LatLng?) {
        resetMapOverlays()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen with the card open closes the selection; the card is gone on return.
        if (binding.locationCardLayout.visibility == View.VISIBLE) resetMapOverlays()
        if (aMap != null) binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (aMap != null) binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (aMap != null) binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        if (aMap != null) binding.mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * 地图隐藏miniMarker和infoWindow
     */
    private fun resetMapOverlays() {

        // The pin is hidden, not removed, so moveToLocation can reuse it.
        poiMarker?.let {
            if (poiMarker!!.isVisible) poiMarker!!.isVisible = false
        }

        hideAllInfoWindows()

        // The card and the button slide back together. cardSlideOutAnim's end handler sets the
        // small margin.
        if (binding.locationCardLayout.visibility == View.VISIBLE) {
            binding.locationCardLayout.startAnimation(cardSlideOutAnim)
            binding.myLocationButton.startAnimation(cardSlideInAnim)
        }

        rangeCircle?.let {
            if (rangeCircle!!.isVisible) {
                rangeCircle!!.remove()
            }
        }
    }

    /**
     * A long press selects the point as type 1, with a pin and a reverse geocode for its name.
     */
    override fun onMapLongClick(latLng: LatLng) {
        selectLocation(latLng, false, 1)
    }

    /**
     * Hides the keyboard, animates the input and results away, and clears keyword and the input
     * text. The result animation's end handler restores the normal layout.
     */
    private fun closeSearchInput() {
        KeyboardUtils.hideInputSoftkeyboard(binding.searchInput, this)
        binding.searchInputLayout.startAnimation(searchInputHideAnim)
        binding.searchResultRecyclerview.startAnimation(searchResultHideAnim)
        keyword = null
        binding.searchInput.setText(null)
    }

    /**======================================搜索框相关=====================================*/
    /**
     * 显示搜索界面
     */
    private fun showSearchView() {
        LogUtils.e("showSearchView")
        binding.searchResultLayout.visibility = View.VISIBLE
        binding.searchInputLayout.startAnimation(searchShowAnim)
        binding.searchContentLayout.startAnimation(searchEnterAnim)
        // INVISIBLE keeps the search bar's and line list's space, so the layout does not shift
        // while the overlay is open.
        binding.searchLayout.visibility = View.INVISIBLE
        binding.lineRecyclerview.visibility = View.INVISIBLE
        binding.searchButton.isEnabled = !TextUtils.isEmpty(keyword)
        binding.markerIcon.visibility = if (TextUtils.isEmpty(keyword)) View.GONE else View.VISIBLE
    }

    /**
     * Asks MapHintManager for this archive's hidden gids and starts the line request. The response
     * reaches the mapLocationData observer.
     */
    private fun loadLinesData() {
        KoinJavaComponent.get<MapHintManager>(MapHintManager::class.java).getMapHint(recordId!!) { list -> hintList = list }
        if (recordId != null && orderId != null)
            viewModel.getMapHistory(recordId!!, orderId!!)
    }


    /**
     * Serves both lists, since they share an adapter class. The reset button deletes a history
     * entry and reloads the list. A row tap closes the search and selects the place as a named
     * type-1 point.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is MapSearchResultAdapter) {
            val item = adapter.getItem(position)
            item?.let {
                if (view.id == R.id.search_reset) {
                    viewModel.deleteSearchHistoryItem(item.name)
                    viewModel.getHistoryList(loadingHistory) { hasMore, list ->
                        updateHistoryView(hasMore, list)
                    }
                } else if (view.id == R.id.result_item_layout) {
                    // Only keyword results (delete hidden) are tracked as a click. Picks from the
                    // history are not tracked.
                    if (!adapter.isDeleteVisible) {
                        if (keyword != null && !TextUtils.isEmpty(keyword))
                            track2("LuckyMapSearch", "keyword" to keyword, "is_click" to true)
                    }
                    closeSearchInput()
                    binding.searchText.text = item.name

                    locationName = item.name
                    locationDesc = item.location
                    binding.speedText.text = locationName
                    val latLng = LatLng(item.latitude, item.longitude)
                    // isPoi true skips the reverse geocode because the item already has a name and
                    // description.
                    selectLocation(latLng, true, 1)
                    // The camera jumps straight to zoom 15 on the item, after selectLocation has
                    // started its own animated move.
                    aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
                    viewModel.addSearchItem(item)
                }
            }
        }
    }

    /**
     * Closing the overlay by tapping the background records a search without a pick, and brings
     * back the card if opening the search had hidden it.
     */
    private fun onSearchBgClick(view: View) {
        if (keyword != null && !TextUtils.isEmpty(keyword)) {  //非空表示搜索了
            track2("LuckyMapSearch", "keyword" to keyword, "is_click" to false)
        }
        binding.searchText.text = null //重置文本
        closeSearchInput()
        // The card returns only when this search hid it and it is still gone.
        if (cardHidden && binding.locationCardLayout.visibility == View.GONE) {
            binding.locationCardLayout.visibility = View.VISIBLE
            binding.locationCardLayout.startAnimation(cardShowAnim)
            binding.myLocationButton.startAnimation(cardHideAnim)
            cardHidden = false
        }
    }

    /**
     * Opening the search switches back to the short history and hides the card, remembering that
     * it did so.
     */
    private fun onSearchFocusClick() {
        loadingHistory = false
        if (binding.locationCardLayout.visibility == View.VISIBLE) {
            // Checked later by onSearchBgClick to decide whether to animate the card back in.
            cardHidden = true
            binding.locationCardLayout.startAnimation(cardSlideOutAnim)
            binding.myLocationButton.startAnimation(cardSlideInAnim)
        }
        showSearchView()
        binding.searchButton.isEnabled = !keyword.isNullOrEmpty()
        binding.markerIcon.visibility = if (keyword.isNullOrEmpty()) View.GONE else View.VISIBLE
        showHistory()
    }

    /**
     * The back arrow closes the search like the background tap and also hides the pin.
     */
    private fun onSearchBackClick() {
        if (keyword != null && !TextUtils.isEmpty(keyword)) {
            track2("LuckyMapSearch", "keyword" to keyword, "is_click" to false)
        }
        binding.searchText.text = null
        closeSearchInput()
        poiMarker?.let {
            if (poiMarker!!.isVisible) poiMarker!!.isVisible = false
        }
    }

    /**
     * Clears the keyword and the search bar label, goes back to the history list, and hides the
     * pin.
     */
    private fun onSearchClearClick() {
        if (keyword != null && !TextUtils.isEmpty(keyword)) {
            track2("LuckyMapSearch", "keyword" to keyword, "is_click" to false)
        }
        keyword = null
        binding.searchText.text = null
        showHistory()
        binding.searchButton.isEnabled = !TextUtils.isEmpty(keyword)
        poiMarker?.let {
            if (poiMarker!!.isVisible) poiMarker!!.isVisible = false
        }
    }

    private fun onHideKeyboardClick() {
        KeyboardUtils.hideInputSoftkeyboard(binding.searchInput, this)
    }

    /**
     * Centers on the latest good fix, or on the fixed start point until a fix has arrived.
     */
    private fun onMoveToMineClick() {
        aMap!!.animateCamera(CameraUpdateFactory.newLatLng(mineLatLng))
    }

    /**
     * Opens the detail screen only after a detail entity has loaded, passing name, distance,
     * description, both points, the archive id and the type. extrasOf writes each value by its
     * type and drops nulls.
     */
    private fun onDetailClick() {
        if (locationDetails != null) {
            startActivity(Intent(this, AstroACGMapDetailActivity::class.java).apply {
                putExtras(extrasOf(
                        "locationName" to locationName,
                        "locationDistance" to locationDistance,
                        "locationDes" to locationDesc,
                        "mineLatLng" to mineLatLng,
                        "poiLatLng" to poiLatLng,
                        "archivesId" to recordId,
                        "type" to locationType,
                        "location_details" to locationDetails))
                // NEW_TASK is set on each intent this screen starts from a click.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    /**
     * Only markers on screen that carry an object, meaning city, line and pin markers, get
     * hideInfoWindow.
     */
    private fun hideAllInfoWindows() {
        aMap!!.mapScreenMarkers.forEach {
            if (it.getObject() != null) it.hideInfoWindow()
        }
    }

    /**=============================================规划线相关============================================*/
    override fun onMyLocationChange(loc: Location?) {
        // mineLatLng changes only for fixes whose extras report errorCode 0. A failed fix keeps
        // the previous point for distances and requests.
        loc?.let {
            LogUtils.i("======幸运之城====正在定位==" + it.latitude + ", " + it.longitude)
            LogUtils.i("=======errorCode====" + (it.extras?.getInt("errorCode") ?: 0))
            if (it.extras != null && it.extras!!.getInt("errorCode") == 0) {
                mineLatLng = LatLng(it.latitude, it.longitude)
            }
            // The first callback centers the camera even when that fix failed, using whatever
            // mineLatLng holds then.
            if (firstLocate) {
                aMap!!.animateCamera(CameraUpdateFactory.newLatLng(mineLatLng))
                firstLocate = false
            }
        }
    }

    /**
     * Tapping an unlocked line in the horizontal list opens its info page; locked lines do
     * nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is MapLinesLinearAdapter) {//规划轨迹点击
            val line = lineLinearAdapter.getItem(position)
            if (line.isIs_unlock)
                goWebView(line)
        }
    }

    override fun onUnlockRequested() {
        LogUtils.e("=======onUnlockPackClick")
    }

    /**
     * The popup's position indexes lineList in server order, unlike the rotated copy in the
     * horizontal list.
     */
    override fun onLineSelected(position: Int) {
        val line = lineList!![position]
        if (line.isIs_unlock)
            goWebView(line)
    }

    /**
     * 控制轨迹线显示隐藏
     * @param gid       id
     * @param isVisible 是否显示
     */
    override fun onLineVisibilityChanged(gid: String, isVisible: Boolean) {
        // Forwards the popup toggle straight to the gid lookup.
        setVisibilityByGid(gid, isVisible)
    }

    /**
     * 选中完成规划线
     * @param list
     */
    override fun onSelectionSaved(list: List<String>?) {
        // Only stores the hidden gids for later draws. Overlays already on the map change through
        // onLineVisibilityChanged.
        this.hintList = list
        binding.lineRecyclerview.visibility = View.VISIBLE
    }

    /**
     * Back first closes an open search overlay the same way a background tap does, and leaves the
     * screen only when no overlay is open.
     */
    override fun onBackPressed() {
        if (binding.searchResultLayout.visibility == View.VISIBLE) {
            onSearchBgClick(binding.searchResultLayout)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The special gid toggles every city icon marker. Any other gid toggles all nine overlays
     * stored under it; missing entries are ignored.
     */
    private fun setVisibilityByGid(gid: String, visible: Boolean) {
        if (specialGid == gid) {
            markerList.forEach {
                it.isVisible = visible
            }
        } else {
            mcPolylines[gid]?.isVisible = visible
            pointMarkers[gid]?.isVisible = visible

            icPolylines[gid]?.isVisible = visible

            ascPolylines[gid]?.isVisible = visible
            desPolylines[gid]?.isVisible = visible
            mcTexts[gid]?.isVisible = visible
            icTexts[gid]?.isVisible = visible
            ascTexts[gid]?.isVisible = visible
            desTexts[gid]?.isVisible = visible
        }
    }

    /**
     * Opens the line's info page in WebViewActivity with the gid appended as a query parameter.
     */
    private fun goWebView(line: MapLineInfoEntity) {
        startActivity(Intent(this, WebViewActivity::class.java).apply {
            putExtras(extrasOf("address" to "https://web.example/web/acg/info?gid=" + line.gid))
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    /**
     * 按值的类型写入Bundle，null值不写入
     */
    @Suppress("UNCHECKED_CAST")
    private fun extrasOf(vararg pairs: Pair<String, Any?>): Bundle {
        // Writes each pair by its runtime type and skips null values, since null matches no
        // branch.
        val bundle = Bundle()
        for ((key, value) in pairs) {
            // Order matters: String and the boxed numbers are Serializable too, so they must match
            // earlier. A value that is both Serializable and Parcelable is stored as Serializable.
            when (value) {
                is Int -> bundle.putInt(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                is Long -> bundle.putLong(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is String -> bundle.putString(key, value)
                is Array<*> -> bundle.putStringArray(key, value as Array<String>)
                is List<*> -> bundle.putStringArrayList(key, value as ArrayList<String>)
                is Serializable -> bundle.putSerializable(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
            }
        }
        return bundle
    }

    /**
     * 打开GPS设置
     */
    private fun onLocationSettingsClick(view: View) {
        // Opens the system location settings. The request code lets this activity tell the result
        // apart.
        val it = Intent()
        it.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        startActivityForResult(it, BaseRequestCode.LOCATION_GPS_OPEN_REQUESTCODE)
    }

    private fun onRetryDetailClick() {
        loadLocationDetail(locationType)
    }

    /**
     * Only hides the delete icon itself.
     */
    private fun onVideoDeleteClick(binding: ActivityMapHistoryLayoutBinding, view: View) {
        binding.iconAcgmapVideoDelete.gone()
    }

    /**
     * Hands the intro video to any app that can play mp4 from a URL.
     */
    private fun onIntroductionClick(view: View) {
        try {
            val extension = MimeTypeMap.getFileExtensionFromUrl("https://cdn.example/test/example_video/幸运之城功能简介.mp4")
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            val intent = Intent("android.intent.action.VIEW")
            intent.setDataAndType(Uri.parse("https://cdn.example/test/example_video/幸运之城功能简介.mp4"), "video/mp4")
            startActivity(intent)
        } catch (e: Exception) {
            // Failures, such as no app being able to play the video, are only printed, and the
            // screen stays as it is.
            e.printStackTrace()
        }
    }

    /**
     * Opens the help page from the latest response. Before any response, no address extra is
     * added.
     */
    private fun onWebViewClick(it: View) {
        startActivity(Intent(this, WebViewActivity::class.java).apply {
            putExtras(extrasOf("address" to helpUrl))
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }
}
