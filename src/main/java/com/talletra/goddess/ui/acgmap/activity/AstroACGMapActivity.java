/*
 * Drives a full-screen AMap page for one archive. It draws meridians, opposite meridians and
 * horizon curves from planet coordinates, places fate-city markers, and lays a draggable bottom
 * panel with three tabs (city ranking, lines, destiny places), a place search and a bottom detail
 * card over the map. Work is requested from a MapArchivePresenter, which is only ever assigned in
 * setPresenter, and results come back through the view callbacks such as showDistance, showCity,
 * showBaseInfo, showBaseInfoUpdate, showMarker, showPoiList and showError. Map long-presses, POI
 * taps, search picks and fate-city info-window taps all funnel into selectLocation, which moves
 * the camera, shows the detail card and asks the presenter for that point's details. Start-up runs
 * in a fixed order: resolve the archive id, set up the map, build the lists, then check location
 * permission, whose every outcome calls locateUser and so starts the first data load.
 */
package com.talletra.goddess.ui.acgmap.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.anthonycr.grant.PermissionsManager;
import com.anthonycr.grant.PermissionsResultAction;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talletra.goddess.MyApp;
import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.AstroACGMapCityEntity;
import com.talletra.goddess.beans.UpdateLogicEntity;
import com.talletra.goddess.beans.acgmap.MapBaseInfoEntity;
import com.talletra.goddess.beans.acgmap.MapFateCityEntity;
import com.talletra.goddess.beans.acgmap.MapLineInfoEntity;
import com.talletra.goddess.beans.acgmap.MapLocationDetailsEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.kt.db.manager.MapHintManager;
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity;
import com.talletra.goddess.libbase.before_base.DividerGridItemDecoration;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.KeyboardUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.SecretSRAUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.view.image.GlideApp;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.model_bean.db.MapLocationPoiEntity;
import com.talletra.goddess.mvvm.dialog.ChoiceBirthLocationDialog2;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.acgmap.adapter.MapLinesGridAdapter;
import com.talletra.goddess.ui.acgmap.adapter.MapLinesLinearAdapter2;
import com.talletra.goddess.ui.acgmap.adapter.MapLinesLinearAdapterCity;
import com.talletra.goddess.ui.acgmap.adapter.MapLinesLinearAdapterDestiny;
import com.talletra.goddess.ui.acgmap.adapter.MapLinesLinearAdapterTabLayout;
import com.talletra.goddess.ui.acgmap.adapter.MapLocationScoreAdapter;
import com.talletra.goddess.ui.acgmap.adapter.MapSearchResultAdapter;
import com.talletra.goddess.ui.acgmap.view.LineBestPointView;
import com.talletra.goddess.ui.acgmap.view.MapCityUnLockPopup;
import com.talletra.goddess.ui.acgmap.view.MapLineUnLockDialog;
import com.talletra.goddess.ui.acgmap.view.MapLineUnLockHintDialog;
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity;
import com.talletra.goddess.ui.mine.activity.WebViewActivity;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.util.AstroTextUtils;
import com.talletra.goddess.util.PermissionUtils2;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.util.ShareImageUtils;
import com.talletra.goddess.view.AskUserChoiceDialog;
import com.talletra.goddess.view.BottomShareView;
import com.talletra.goddess.view.UpdateLogicDialog;
import com.example.module_ui.draggablelayout.DraggableLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.mivizo.project.mvvm.core.util.DeviceUtils;
import com.mivizo.project.mvvm.core.widget.dialog.DialogExtKt;

import app.map.MapArchivePresenter;
import app.map.MapArchiveView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mappresenter.AstroACGMapPresenterImpl;

import kotlin.Pair;
import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.koin.java.KoinJavaComponent;

import app.ui.ViewVisibility;
import eventbus.MessageBus;
import win.regin.utils.DisplayUtils2;

/**
 * 幸运之城地图页
 */
@SuppressLint("")
public class AstroACGMapActivity extends BaseActivity implements MapArchiveView, AMap.OnMapClickListener, AMap.OnMapLongClickListener, AMap.OnPOIClickListener, PoiSearch.OnPoiSearchListener, View.OnClickListener, MapLineUnLockDialog.UnlockListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter, AMap.OnMarkerClickListener, AMap.OnMyLocationChangeListener, AMap.OnCameraChangeListener, OnLoadMoreListener, OnItemChildClickListener, OnItemClickListener {

    /**
     * The AMap host view. Every lifecycle override below forwards to it behind a null check, and
     * initMap takes the AMap instance from it, so it has to be bound before
     * initViewsAndEventsWithInstance runs.
     */
    @Nullable
    @BindView(2131365739)
    TextureMapView mMapView;//地图
    @BindView(2131366960)
    LinearLayout search_result_layout;//搜索结果布局
    @BindView(2131366952)
    RelativeLayout search_layout;//搜索框布局
    @BindView(2131366942)
    RelativeLayout search_edit_layout;//搜索输入框布局
    @BindView(2131366943)
    EditText search_edittext;//搜索框
    @BindView(2131366962)
    RelativeLayout search_result_recyclelayout;//搜索结果列表布局
    @BindView(2131366963)
    RecyclerView search_result_recyclerview;
    @BindView(2131362558)
    ImageButton btn_open_gps;//打开gps
    @BindView(2131366950)
    RecyclerView search_history_recyclerview;
    @BindView(2131365366)
    RecyclerView line_recyclerview;
    @BindView(2131362569)
    ImageView btn_search;//搜索按钮
    @BindView(2131366966)
    TextView search_textview;//搜索框
    @BindView(2131366940)
    ImageView search_delete;//搜索框删除按钮
    @BindView(2131362539)
    ImageButton btn_location;//定位
    @BindView(2131365630)
    RecyclerView location_detail_recyclerview;
    @BindView(2131368595)
    View viewBg;
    @BindView(2131362425)
    RelativeLayout bottom_detail_layout;//底部位置信息布局
    @BindView(2131365629)
    ProgressBar location_detail_loading;//底部位置信息布局
    @BindView(2131365627)
    TextView location_detail_failed;//底部位置信息布局
    @BindView(2131365640)
    TextView location_name;//底部位置信息布局
    @BindView(2131364070)
    ImageView icon_acgmap_video;
    @BindView(2131364074)
    GlideImageView icon_avatar;
    @BindView(2131362588)
    ImageButton btn_update_logic;
    /**
     * Starts true to match the 180-degree rotation that initView gives ivHintDataExpand;
     * onHintExpandClick flips the flag and the rotation together so the arrow and the hint rows
     * never disagree.
     */
    private boolean hintExpanded = true;//提示数据展开
    @BindView(2131365741)
    ImageView map_lock;
    @BindView(2131363339)
    DraggableLayout dlLayout;
    @BindView(2131366881)
    RecyclerView rvMapLinesPopup;
    @BindView(2131366885)
    RecyclerView rvTabData;
    @BindView(2131366869)
    RecyclerView rvCityData;
    @BindView(2131366875)
    RecyclerView rvDestinyData;
    @BindView(2131365465)
    LinearLayout llDragViewBtn;
    @BindView(2131365466)
    LinearLayout llDragViewMiddleBtn;
    @BindView(2131362761)
    ConstraintLayout clDestinyUnlock;//下部解锁界面
    @BindView(2131365463)
    LinearLayout llDestinyLockLayout;//下部解锁整层布局
    @BindView(2131364467)
    ImageView ivLockBg;//解锁背景
    @BindView(2131368042)
    TextView tvDestinyContent;//底部提示
    @BindView(2131367982)
    TextView tvBtnTxt;//底部提示按钮
    @BindView(2131367996)
    TextView tvCitySelect;// 城市选择器
    @BindView(2131365742)
    ConstraintLayout map_pack_unlock_layout;//底部解锁弹窗信息
    @BindView(2131368455)
    TextView unlock_package_hinttext;//底部解锁弹窗提示文本
    @BindView(2131362580)
    TextView btnToUnlock;//底部解锁弹窗提示按钮
    @BindView(2131365367)
    TextView line_view;
    @BindView(2131365462)
    LinearLayout llDestinyLayout;
    @BindView(2131362752)
    LinearLayout clCityRankLayout;
    @BindView(2131365489)
    LinearLayout llLinesLayout;
    @BindView(2131365490)
    LinearLayout llLockLayout;//城市排行解锁布局
    @BindView(2131367998)
    TextView tvCityUnlock;//城市排行解锁布局文字
    @BindView(2131365494)
    LinearLayout llMapHintView;
    @BindView(2131365493)
    LinearLayout llMapHintData;
    @BindView(2131364450)
    ImageView ivHintDataExpand;//展开收起按钮
    @BindView(2131362763)
    ConstraintLayout clDraggableLayout;
    @BindView(2131366219)
    ProgressBar pbCityData;//城市模块加载
    @BindView(2131367995)
    TextView tvCityDes;

    @BindView(2131365632)
    TextView location_hint;//底部位置信息布局
    @BindView(2131365631)
    TextView location_distance;//底部位置信息布局
    @BindView(2131365625)
    ImageView location_collect_imgae;//底部位置信息布局

    /**
     * Set to 152dp in initMap before initAnimations runs, because detailSlideDownAnim is built
     * with this value as its absolute pixel distance; swapping those two steps would build that
     * animation with a zero distance.
     */
    private float detailWidth;
    private float detailHeight;
    private float detailMaxHeight;
    private BottomShareView shareView;
    private TranslateAnimation detailSlideInAnim; // 位置信息布局，从底部向上移动的动画
    private TranslateAnimation detailSlideOutAnim; // 位置信息布局，从上到下移动的动画
    private TranslateAnimation detailSlideDownAnim;
    private TranslateAnimation searchEditSlideInAnim;  // 搜索框进入的动画
    private TranslateAnimation searchResultSlideInAnim;  // 搜索结果进入的动画
    private TranslateAnimation searchEditSlideOutAnim;  // 搜索框退出的动画
    private TranslateAnimation searchResultSlideOutAnim;  // 搜索结果退出的动画
    private AMap aMap;//地图
    private GeocodeSearch geocodeSearch; // 逆地理编码
    private LocationManager locationManager;
    /**
     * Value 1 comes from long-press, POI taps and search picks and shows the draggable pin; 2
     * comes from fate-city info windows and switches reverse-geocode naming to province/city.
     * Values of zero or below make showSelectedLocation return without doing anything.
     */
    private int locationType; // 已选择点的类型
    /**
     * Filled from the launch extras, where missing latitude/longitude read as 0.0, so it is
     * non-null after getBundleExtras; moveToLocation overwrites it on every later selection.
     */
    private LatLng targetLatLng;  // 已选择点的经纬度
    /**
     * Holds a fixed default coordinate from initMap until onMyLocationChange gets a fix with
     * errorCode 0. It is the origin for every distance text and every searchRoute request, so
     * distances shown before a fix are measured from that default.
     */
    private LatLng mineLatLng; // 我的位置经纬度
    private MarkerOptions locationMarkerOptions;
    private Marker locationMarker;
    private Animation markerAnimation;
    private MapBaseInfoEntity.AlertInfo alertInfo;

    private Circle accuracyCircle; // 已选择点的范围圈
    private String poiAddress;  // 已选择点的地址
    /**
     * Side length in pixels (12dp) of the ring view used as the planet marker in drawPlanetLines;
     * it is set during initViewsAndEventsWithInstance before any drawing can happen.
     */
    private int ringSize;
    /**
     * POI search page number: reset to 1 by a new search, incremented by each load-more, and
     * compared with the result's page count in onPoiSearched to decide between loadMoreComplete
     * and loadMoreEnd.
     */
    private int pageIndex; // 分页参数
    /**
     * Also used directly as the position in lineAdapter and as an index into the tab list in
     * showDistance, so it must stay within the tab list size the server returns.
     */
    private int tabType = 0;//当前底部 tab：0-城市排行，1-命格线，2-命运之地
    /**
     * -1 means nothing was passed. showDistance consumes the value once and resets it;
     * onRefreshEvent and an archive switch also reset it so later reloads fall back to tabType.
     */
    private int pendingTabIndex = -1; // 传入的底部 tab 下标
    private int pendingCityTabIndex = -1; // 传入的城市排行 tab 下标
    /**
     * Stroke width in pixels (10) used for all four polyline kinds; initView sets it, so initView
     * has to run before the first drawPlanetLines call.
     */
    private int polylineWidth;

    /**
     * Non-zero when the launch extras or the unlock-update event ask for it. showDistance shows
     * the "calculating" hint only when the server reports is_underway == 1 while this is non-zero,
     * then zeroes it so the hint appears once per request.
     */
    private int calculatingFlag;
    private boolean isFromRecommend; // 是否是推荐入口
    private String poiCityCode; // 搜索城市代码
    private String searchKeyword; // 搜索关键词
    private String archivesId; // 档案id
    /**
     * Only the first location callback moves the camera and schedules showSelectedLocation; later
     * periodic fixes only update mineLatLng.
     */
    private boolean firstLocation = true;
    private boolean historySearchMode; // 是否是点击全部搜索历史
    private String helpUrl; // 帮助地址
    /**
     * Set when the search panel is opened over a visible detail card, so onSearchBgClick can slide
     * the card back in; cleared once restored.
     */
    private boolean restoreBottomDetail;
    private List<MapLineInfoEntity> currentGood;//命格线列表数据
    /**
     * Each map is keyed by line gid and filled in drawPlanetLines; all are cleared at the start of
     * every draw. setLineVisible reads all four polyline maps, and moveToLabel searches the label
     * maps.
     */
    private Map<String, Polyline> horizonLinePolylines, horizonBackLinePolylines, oppositeLinePolylines, planetLinePolylines;
    /**
     * planetMarkers holds the ring marker at each line's planet position; the four label maps hold
     * one text marker per gid for each line kind, created by addLineLabel.
     */
    private Map<String, Marker> horizonLabelMarkers, horizonBackLabelMarkers, oppositeLabelMarkers, planetLabelMarkers, planetMarkers;
    /**
     * Filled asynchronously from Glide callbacks in showDistance and cleared at the start of each
     * showDistance draw; setLineVisible treats destinyGid as "toggle every marker in this list".
     */
    private List<Marker> fateCityMarkers;//命运城市 Marker
    private MapBaseInfoEntity.PackAndUnlock packAndUnlock; // 一键解锁包
    private AstroACGMapCityEntity cityEntity; // 城市排行
    private MapLocationDetailsEntity locationDetails; // 位置详情
    private final Handler cityDetailHandler = new Handler(Looper.getMainLooper()); // 城市排行点击后延时打开详情
    /**
     * Null means that tab's data has not been fetched; switchTab asks the presenter in that case
     * and otherwise redraws from the cached value. An archive switch nulls destinyInfo so the
     * destiny tab reloads.
     */
    private MapBaseInfoEntity baseInfo, destinyInfo; // 命格线数据、命运之地数据
    /**
     * lineList stays null until the first showDistance, which is what loadInitialData checks to
     * avoid a second load. visibleLineList collects the lines actually drawn and feeds the
     * show/hide arrays in trackPageProperties.
     */
    private List<MapLineInfoEntity> lineList, visibleLineList;//线条数据
    /**
     * Gids of lines the user has hidden. Loaded through MapHintManager, toggled from the grid
     * panel, applied to each new polyline and marker as it is created, and handed to the presenter
     * in onPause.
     */
    private List<String> hiddenLineGids;  // 地图上隐藏的命格线
    /**
     * Last payload of the "cityTabNum" bus message split on commas: element 0 is a gid fragment
     * matched against label keys, element 1 selects which label map to search (1 to 4).
     */
    private String[] tokenArray;
    /**
     * Lines with this gid are never drawn as polylines; instead it stands for the fate-city
     * markers in setLineVisible, marks the unlock dialog as the destiny kind, and is sent as the
     * order period from onDestinyUnlockClick.
     */
    private String destinyGid = "18"; // 命运城市的gid
    private PoiSearch poiIdSearch; // 按id搜索位置
    /**
     * An empty value or "0" means the current place is not collected; both onCollectClick and
     * openLocationDetail use that rule.
     */
    private String collectId; // 收藏id
    /**
     * Passed through to the order page as strings and parsed as integers for page tracking, where
     * a null becomes 0.
     */
    private String liveId2,liveRecordId2;
    private boolean firstTimeFlag; // 是否是首次进入
    private PoiSearch poiSearch; // 搜索位置
    private PoiSearch.Query poiQuery; // 搜索参数
    private MapSearchResultAdapter searchResultAdapter; // 搜索结果
    private MapSearchResultAdapter searchHistoryAdapter; // 搜索历史
    private MapLinesLinearAdapter2 lineAdapter; //底部 tab 切换
    private MapLinesGridAdapter gridAdapter;//地图命格线底部选择
    private MapLinesLinearAdapterTabLayout tabAdapter;//城市排行 tab
    private MapLinesLinearAdapterDestiny destinyAdapter;//命运之地
    private MapLinesLinearAdapterCity cityAdapter;//城市排行
    private MapLocationScoreAdapter scoreAdapter;  // 位置评分
    private ChoiceBirthLocationDialog2 birthLocationDialog; // 城市选择器对话框

    private MapArchivePresenter archivePresenter;  // p层
    private TextView clearHistoryButton; // 清除历史
    private TextView showAllHistoryButton; // 显示全部
    private View footerDivider;
    private View footerView;
    /**
     * The first fate-city marker whose icon finishes loading opens its info window once, unless
     * the camera was already moved to a place passed in with the intent.
     */
    private boolean autoShowPopup = true; // 是否自动显示命运城市弹窗
    private String locationName = ""; // 当前已选择点的名称
    private String distanceText; // 当前已选择点距离当前位置的距离
    /**
     * Empty means no city filter; the city picker stores the chosen city code here and every
     * city-ranking request passes it along.
     */
    private String cityFilterText = ""; // 城市选择器选择的城市代码
    /**
     * One-based: the city tab at adapter position p sets it to p + 1, and showCity reads tag_list
     * at cityTabIndex - 1.
     */
    private int cityTabIndex = 1;
    /**
     * Set by showSelectedLocation; once true, fate-city markers no longer auto-open their info
     * window.
     */
    private boolean cameraMoved;
    /**
     * Copied from the server alert info in showDistance; 1 or 3 enable the update button, 2 shows
     * it disabled, 4 and other values hide it, and onUpdateClick picks its dialog from the same
     * value.
     */
    private int alertStatus = 0;
    private boolean showDetailCards = true;  // 是否显示详情提示看板
    private MapLineUnLockHintDialog lineUnlockHintDialog;
    private MapLineUnLockDialog unlockDialog;
    private UpdateLogicDialog updateDialog;

    @Override
    public void setProperties() {
        eventName = "LuckyMap";
        super.setProperties();
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558465;
    }

    @Override
    protected View getLoadingTargetView() {
        // The base class's loading and empty states are tied to the search result list, which is
        // why the search flow calls showLoading, showEmpty and hideEmpty around it.
        return search_result_recyclerview;
    }


    @Override
    protected void getBundleExtras(Bundle extras) {
        // Reads the launch arguments. Missing latitude or longitude read as 0.0, so targetLatLng
        // always exists afterwards and showSelectedLocation relies on locationType > 0 to tell a
        // real target from a default one.
        if (extras != null) {
            archivesId = extras.getString("archivesId");
            //获取传入的type
            locationType = extras.getInt("type");
            locationName = extras.getString("", "");
            pendingTabIndex = extras.getInt("tab_index1", -1);
            pendingCityTabIndex = extras.getInt("tab_index2", -1);
            // 城市排行首次加载的就是传入的 tab
            if (pendingCityTabIndex != -1) cityTabIndex = pendingCityTabIndex;
            poiAddress = extras.getString("");
            LatLng latLng = new LatLng(extras.getDouble("latitude"), extras.getDouble("longitude"));
            targetLatLng = latLng;
            calculatingFlag = extras.getInt("is_show_calculating", 0);
            liveId2 = extras.getString("live_id");
            liveRecordId2 = extras.getString("live_record_id");
            isFromRecommend = extras.getBoolean("is_from_recommend", false);
        }
    }
    @Override
    public View getInfoWindow(Marker marker) {
        // The whole info window comes from buildInfoView, which returns null for markers whose
        // object is neither a fate city nor a line.
        return buildInfoView(marker);
    }
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Opts into the base class's event delivery, which is what makes onEventComming receive
        // the unlock and collect-status events.
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        // 侵入式状态栏
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
    }


    @Override
    protected void initViewsAndEventsWithInstance(Bundle savedInstanceState) {

        // 初始化 Presenter
        if (TextUtils.isEmpty(archivesId)) {
            UserInstance userInstance = UserInstance.INSTANCE;
            archivesId = userInstance.getMineArchivesId();
        }
        // archivePresenter is only assigned in setPresenter; this branch just builds the presenter
        // implementation with this view when none is set yet.
        if (archivePresenter == null) {
            new AstroACGMapPresenterImpl(this);
        }

        // Without any archive id there is nothing to draw, so the page shows a toast and finishes.
        if (TextUtils.isEmpty(archivesId)) {
            ToastUtils.showShort("查看幸运之城需要您的档案信息，请刷新档案列表重试~");
            finish();
        }

        // 初始化 View 和事件
        ringSize = DisplayUtils.dp2px(12.0F);
        // From here the order matters: initMap creates aMap, the animations and the geocoder that
        // later code dereferences; initView sets polylineWidth and creates the adapters the
        // presenter callbacks fill; the permission check comes last because every branch of it
        // starts loading data.
        if (mMapView != null)
            mMapView.onCreate(savedInstanceState);
        // 初始化地图
        initMap(savedInstanceState);

        // 初始化列表
        initView();

        // 定位服务
        checkLocationPermission();

        //命格线小球点击数据传回
        MessageBus.get("cityTabNum").observe(this, value -> onCityTabNumEvent(value));

        //底部刷新数据
        MessageBus.get("refresh").observe(this, this::onRefreshEvent);

        // The drag offset fades the dim background: offset 0 gives alpha 1, offset 1 gives alpha
        // 0, and 0.25 gives 0.75. The lambda returns null to satisfy the Kotlin function type.
        dlLayout.setOnDragListener((Float positionOffset, Integer draggableViewState) -> {
            viewBg.setAlpha(1.0F - positionOffset);
            return null;
        });

        //控制底部弹窗高度
        boolean isTablet = DeviceUtils.INSTANCE.isTablet(this);
        // Tablets get a 580dp-high panel and phones 640dp, both full-width and pinned to the
        // parent's bottom, start and end.
        if (isTablet) {
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DisplayUtils2.dpToPx(580, this)
            );
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            clDraggableLayout.setLayoutParams(params);
        } else {
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DisplayUtils2.dpToPx(640, this)
            );
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            clDraggableLayout.setLayoutParams(params);
        }

    }

    /**
     * Every branch ends in locateUser: granted permission, the cancel button, a granted request, a
     * denied request, and a refusal that has not expired yet. Ads are switched off while the
     * question dialog may show and switched back on in onDestroy.
     */
    private void checkLocationPermission() {
        if (PermissionUtils2.hasLocationPermission(mContext)) {// 是否有权限
            locateUser();
        } else {
            UserInstance mineUserInstance = UserInstance.INSTANCE;

            if (mineUserInstance.isLocationRefusalExpired()) {
                MyApp.Companion.setAdShowable(false);
                new AskUserChoiceDialog(mContext).setCancelable(false)
                        .setImage(2131231841).setQuestion(getString(2131886117))
                        .setCancelText("", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancelling stores the refusal time so isLocationRefusalExpired
                                // keeps the dialog away for a while, yet the map still loads
                                // without location.
                                UserInstance userInstance = UserInstance.INSTANCE;
                                userInstance.setLocationRefuseTime(System.currentTimeMillis());
                                locateUser();
                            }
                        }).setEnsureText("", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionUtils2.requestLocationPermission(AstroACGMapActivity.this, new PermissionsResultAction() {
                            @Override
                            public void onGranted() {
                                locateUser();
                            }

                            @Override
                            public void onDenied(String permission) {
                                // A denial is recorded the same way as a cancel, and loading
                                // continues without a position.
                                UserInstance userInstance = UserInstance.INSTANCE;
                                userInstance.setLocationRefuseTime(System.currentTimeMillis());
                                ToastUtils.showShortSafe("位置权限被拒绝，无法定位您当前的位置信息");
                                locateUser();
                            }
                        });
                    }
                }).show();
            } else {
                locateUser();
            }
        }
    }

    /**
     * The open-GPS button and the distance text only change when the GPS provider is on; otherwise
     * they keep their layout state. Data loading runs before the my-location layer is switched on.
     */
    private void startLocating() {
        if (locationManager == null)
            locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gpsOn) {
            btn_open_gps.setVisibility(View.GONE);
            location_distance.setVisibility(View.VISIBLE);
        }
        loadInitialData();
        setupMyLocation();
    }

    /**
     * Guarded by lineList so a second locateUser, such as the one showDistance makes after
     * receiving a map key, does not fetch the map data again once lines have arrived.
     */
    private void loadInitialData() {
        if (lineList == null) {
            // 加载头像
            refreshAvatar();
            // 加载地图命格线显隐状态和地图数据
            loadMapHints();
        }
    }

    public void setLineVisibility(String lineGid, boolean isVisible) {
        setLineVisible(lineGid, isVisible);
    }

    /**
     * Unlocked lines open a web page with the line gid as its address and collapse the bottom
     * panel; locked lines open the unlock dialog, flagged as the destiny kind when the gid equals
     * destinyGid.
     */
    public void handleLineClick(MapLineInfoEntity line) {
        if (line.isIs_unlock()) {
            locationName = line.getName() == null ? "" : line.getName();
            Bundle bundle1 = new Bundle();
            bundle1.putString("address", "" + line.getGid());
            readyGo(WebViewActivity.class, bundle1);
            dlLayout.collapse();
        } else {
            showLineUnlockDialog(line, destinyGid.equals(line.getGid()));
        }
    }

    @Override
    protected void onResume() {
        // 地图生命周期需要跟随 Activity
        super.onResume();
        if (mMapView != null)
            mMapView.onResume();
        LogUtils.i("====AstroAGCMapActivity=====onResume==：");
    }

    @Override
    protected void onPause() {
        trackPageProperties();
        super.onPause();
        if (mMapView != null)
            mMapView.onPause();
        // 本地缓存数据
        if (archivePresenter != null && !TextUtils.isEmpty(archivesId)) {
            archivePresenter.saveArchiveImages(archivesId, hiddenLineGids);
        }
        if (bottom_detail_layout != null && bottom_detail_layout.getVisibility() == View.VISIBLE) {
            hideDetailPanel();  // 隐藏详情信息框
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cityDetailHandler.removeCallbacksAndMessages(null);
        if (aMap != null) {
            aMap.clear();
        }
        if (mMapView != null)
            mMapView.onDestroy();
        MyApp.Companion.setAdShowable(true);
    }

    @Override
    public void onBackPressed() {
        // While the search panel is open, back closes it through the same path as tapping the
        // search background instead of leaving the page.
        if (search_result_layout.getVisibility() == View.VISIBLE) {
            onSearchBgClick(search_result_layout);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null)
            mMapView.onSaveInstanceState(outState);
    }


    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        if ((eventCenter.getEventCode() == BaseRequestCode.ACGMAP_UNLOCK_UPDATE_EVENTCODE)) {//刷新地图
            aMap.clear(true);
            loadMapHints();
            calculatingFlag = 1;
        } else if (eventCenter.getEventCode() == (BaseRequestCode.ACGMAP_UPDATE_COLLECT_STATUS_EVENTCODE)) {
            collectId = (String) eventCenter.getData();
            locationDetails.setIs_collect(!(TextUtils.isEmpty(collectId) || "0".equals(collectId)));
            location_collect_imgae.setSelected(!(TextUtils.isEmpty(collectId) || "0".equals(collectId)));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BaseRequestCode.LOCATION_GPS_OPEN_REQUESTCODE) {
            if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                btn_open_gps.setVisibility(View.GONE);
            }
        } else if (requestCode == BaseRequestCode.ARCHIVES_SINGLE_CHOICE && data != null) {
            // 切换档案后重新加载
            archivesId = data.getStringExtra("archives_id");
            aMap.clear(true);
            if (hiddenLineGids != null) {
                // The hidden list is replaced by a copy of itself before the reload; the hidden
                // gids themselves carry over to the new archive until loadMapHints delivers its
                // list.
                hiddenLineGids = new ArrayList<>(hiddenLineGids);
            }
            cityTabIndex = 1;
            tabType = 0;
            pendingTabIndex = -1;
            pendingCityTabIndex = -1;
            archivePresenter.removeLocation(archivesId);
            destinyInfo = null;
            resetPanels();
            refreshAvatar();
            loadMapHints();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to PermissionsManager is what fires the PermissionsResultAction
        // callbacks registered in checkLocationPermission.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    /**
     * 从外部重新打开该页面的Intent回调该方法
     *
     * @param intent 上一个页面传过来的Intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // Only the same fields getBundleExtras sets are refreshed (without the tab indexes, live
        // ids or recommend flag); this method neither redraws nor moves the camera.
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            archivesId = extras.getString("archivesId");
            //获取传入的type
            locationType = extras.getInt("type");
            locationName = extras.getString("", "");
            poiAddress = extras.getString("");
            LatLng latLng = new LatLng(extras.getDouble("latitude"), extras.getDouble("longitude"));
            targetLatLng = latLng;
            calculatingFlag = extras.getInt("is_show_calculating", 0);

        }
    }

    @Override
    public void onArchiveSaved() {
    }

    @Override
    public void onArchiveCleared() {
        LogUtils.e("重新计算成功");
    }

    /**
     * Shifts any angle into [-180, 180). The floor step yields [0, 360) and the first branch folds
     * the top half down. Examples: 190 gives -170, -190 gives 170 via floor(-190/360) = -1, and
     * 540 gives 180 then -180.
     */
    private double normalizeAngle(double angle) {
        // Normalize angle to [-180, 180) range
        double normalized = angle - Math.floor(angle / 360.0) * 360.0;
        if (normalized >= 180) {
            normalized -= 360;
        } else if (normalized < -180) {
            normalized += 360;
        }
        return normalized;
    }

    /**
     * Draws each unlocked, non-destiny line with a planet: a dotted meridian at its shifted
     * longitude with a ring marker at the planet position, a dotted meridian 180 degrees away, and
     * two dotted horizon curves, each with a label. snQidian is the shift supplied by
     * showDistance; planetLongitudes and planetLatitudes are indexed by the line's pid.
     */
    private void drawPlanetLines(List<MapLineInfoEntity> lineList, double snQidian, Map<Integer, Double> planetLongitudes, Map<Integer, Double> planetLatitudes) {
        // kuotaLon is the value stored under key 20. offset equals kuotaLon - snQidian, so each
        // meridian longitude p + snQidian - kuotaLon equals p - offset, the same shift the horizon
        // formulas subtract.
        double kuotaLon = planetLongitudes.get(20);
        double offset = normalizeAngle(kuotaLon - snQidian);
        // The gid maps are emptied rather than reused because showDistance has already cleared the
        // map's overlays; stale entries would make the containsKey guards skip drawing for the new
        // archive.
        if (planetLinePolylines == null) {
            planetLinePolylines = new HashMap<>();
        } else {
            planetLinePolylines.clear();
        }
        if (planetMarkers == null) {
            planetMarkers = new HashMap<>();
        } else {
            planetMarkers.clear();
        }
        if (oppositeLinePolylines == null) {
            oppositeLinePolylines = new HashMap<>();
        } else {
            oppositeLinePolylines.clear();
        }
        if (horizonLinePolylines == null) {
            horizonLinePolylines = new HashMap<>();
        } else {
            horizonLinePolylines.clear();
        }
        if (horizonBackLinePolylines == null) {
            horizonBackLinePolylines = new HashMap<>();
        } else {
            horizonBackLinePolylines.clear();
        }
        if (planetLabelMarkers == null) {
            planetLabelMarkers = new HashMap<>();
        } else {
            planetLabelMarkers.clear();
        }
        if (oppositeLabelMarkers == null) {
            oppositeLabelMarkers = new HashMap<>();
        } else {
            oppositeLabelMarkers.clear();
        }
        if (horizonLabelMarkers == null) {
            horizonLabelMarkers = new HashMap<>();
        } else {
            horizonLabelMarkers.clear();
        }
        if (horizonBackLabelMarkers == null) {
            horizonBackLabelMarkers = new HashMap<>();
        } else {
            horizonBackLabelMarkers.clear();
        }
        if (visibleLineList == null) {
            visibleLineList = new ArrayList<>();
        } else {
            visibleLineList.clear();
        }
        // line_view stays visible while drawing because addLineLabel may capture it as a fallback
        // label bitmap; it is hidden again once every line is processed.
        line_view.setVisibility(View.VISIBLE);
        for (MapLineInfoEntity lineData : lineList) {
            if (lineData.isIs_unlock()) {//未解锁的线不画
                // Lines without a planet and the destiny line are skipped; only lines passing both
                // checks enter visibleLineList and thus the tracking arrays.
                if (!TextUtils.isEmpty(lineData.getPlanet()) && !destinyGid.equals(lineData.getGid()) ) {
                    int qidianLON_id = lineData.getPid();
                    String lineId = lineData.getGid();
                    int lineColor = StringUtils.getColor(lineData.getColor());
                    visibleLineList.add(lineData);
                    // Example: planet longitude 100, snQidian 30 and kuotaLon 50 give 80; 170, 40
                    // and 20 give 190, normalized to -170.
                    double LON = planetLongitudes.get(qidianLON_id) + snQidian - kuotaLon;
                    LON = normalizeAngle(LON);

                    // 第一部分：绘制行星经线
                    if (!planetLinePolylines.containsKey(lineId)) {
                        // Two points from pole to pole with geodesic off render as a straight
                        // meridian. The containsKey guard means a gid listed twice is drawn only
                        // once.
                        PolylineOptions lineOptions1 = new PolylineOptions();
                        lineOptions1.add(new LatLng(-90, LON));
                        lineOptions1.add(new LatLng(90, LON));
                        lineOptions1.geodesic(false);
                        lineOptions1.color(lineColor);
                        lineOptions1.width(polylineWidth);
                        lineOptions1.setDottedLine(true);  // 虚线
                        Polyline greatCircle1 = aMap.addPolyline(lineOptions1);
                        // Hidden gids are applied at creation so a saved hidden state survives
                        // every redraw without a separate pass.
                        if (hiddenLineGids != null && hiddenLineGids.contains(lineId)) {
                            greatCircle1.setVisible(false);
                        }
                        planetLinePolylines.put(lineId, greatCircle1);

                        // 行星标记 - 在星球经纬度位置绘制环形 Marker
                        LineBestPointView ringView = new LineBestPointView(mContext);
                        // The ring is rendered from a view; when that yields no descriptor, the
                        // fallback below draws a drawable with a 1dp stroke in the line color into
                        // a bitmap, using ARGB_8888 unless the drawable is opaque.
                        ringView.setLayoutParams(new ViewGroup.LayoutParams(ringSize, ringSize));
                        ringView.setPointRingColor(lineColor);
                        BitmapDescriptor planetIcon = BitmapDescriptorFactory.fromView(ringView);
                        if (planetIcon == null) {
                            GradientDrawable ringBg = (GradientDrawable) ContextCompat.getDrawable(mContext, 2131230808);
                            ringBg.setStroke(DisplayUtils.dp2px(1.0F), lineColor);
                            int width = ringBg.getIntrinsicWidth();
                            int height = ringBg.getIntrinsicHeight();
                            ringBg.setBounds(0, 0, width, height);
                            Bitmap bitmap = Bitmap.createBitmap(width, height, ringBg.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
                            Canvas canvas = new Canvas(bitmap);
                            ringBg.draw(canvas);
                            planetIcon = BitmapDescriptorFactory.fromBitmap(bitmap);
                        }
                        // Placed at the planet's own latitude on the shifted longitude, with
                        // displayLevel 50 against the fate-city markers' 100.
                        MarkerOptions planetMarkerOptions = new MarkerOptions()
                                .setFlat(true)
                                .draggable(false)
                                .icon(planetIcon)
                                .position(new LatLng(planetLatitudes.get(qidianLON_id), LON))
                                .displayLevel(50);
                        Marker planetMarker = aMap.addMarker(planetMarkerOptions);
                        if (hiddenLineGids != null && hiddenLineGids.contains(lineId)) {
                            planetMarker.setVisible(false);
                        }
                        // The line entity is attached so onMarkerClick and buildInfoView recognize
                        // this as a line marker and build its info window.
                        planetMarker.setObject(lineData);
                        planetMarkers.put(lineId, planetMarker);

                        // 为线条添加标签文本
                        LatLng planetLabelLatLng = new LatLng(30, LON);
                        // Planet-meridian labels sit at latitude 30, the same latitude the other
                        // three kinds use.
                        String labelSuffix = "";
                        addLineLabel(planetLabelMarkers, planetLabelLatLng, lineData, labelSuffix);
                    }

                    // 第二部分：绘制对应经线
                    double LONHou = LON + 180;
                    // Example: a meridian at 80 puts this one at 260, normalized to -100; one at
                    // -170 gives 10.
                    LONHou = normalizeAngle(LONHou);
                    if (!oppositeLinePolylines.containsKey(lineId)) {
                        PolylineOptions lineOptions2 = new PolylineOptions();
                        lineOptions2.add(new LatLng(-90, LONHou));
                        lineOptions2.add(new LatLng(90, LONHou));
                        lineOptions2.geodesic(false);
                        lineOptions2.color(lineColor);
                        lineOptions2.width(polylineWidth);
                        lineOptions2.setDottedLine(true);  // 虚线
                        Polyline greatCircle2 = aMap.addPolyline(lineOptions2);
                        if (hiddenLineGids != null && hiddenLineGids.contains(lineId)) {
                            greatCircle2.setVisible(false);
                        }
                        oppositeLinePolylines.put(lineId, greatCircle2);

                        // 为对应经线添加标签文本
                        LatLng oppositeLabelLatLng = new LatLng(30, LONHou);
                        String labelSuffix = "";
                        addLineLabel(oppositeLabelMarkers, oppositeLabelLatLng, lineData, labelSuffix);
                    }

                    // 第三部分：绘制地平线和地平背线
                    if (!horizonLinePolylines.containsKey(lineId) || !horizonBackLinePolylines.containsKey(lineId)) {
                        // For each whole latitude, jiajiao = asin(tan(planet latitude) x
                        // tan(lat)), with 57.29577951308232 converting between degrees and
                        // radians. The front curve uses p - jiajiao - 90 - offset and the back
                        // curve p + jiajiao + 90 - offset. Where the product's magnitude exceeds
                        // 1, asin gives NaN, every range check fails and that latitude adds no
                        // point.
                        PolylineOptions greatCircleEarth = new PolylineOptions();
                        PolylineOptions greatCircleEarth2 = new PolylineOptions();
                        // LAT remembers the last latitude with a front-curve point, LON1 its
                        // longitude and LON2 the last back-curve longitude; the two closing points
                        // after the loop are built from them.
                        int LAT = 85;
                        double LON1 = 0, LON2 = 0;
                        int firstBackLat = -85; // -85 表示背线尚未加入起点
                        // Example: a planet latitude of 0 makes jiajiao 0 everywhere, so the front
                        // curve is the straight meridian p - 90 - offset and the back curve p + 90
                        // - offset, 90 degrees on either side.
                        for (int lat = -90; lat <= 90; lat++) {
                            double tan = Math.tan(planetLatitudes.get(qidianLON_id) / 57.29577951308232);
                            double asin = Math.asin(tan * Math.tan(lat / 57.29577951308232));
                            double jiajiao = asin * 57.29577951308232;
                            double n = normalizeAngle(planetLongitudes.get(qidianLON_id) - jiajiao - 90 - offset);
                            if (n >= -180 && n <= 180) {
                                LON1 = n;
                                greatCircleEarth.add(new LatLng(lat, n));
                                // A horizon label is added only if latitude 30 produced a valid
                                // point, so a curve that does not reach 30 gets no label.
                                if (lat == 30) {
                                    LatLng horizonLabelLatLng = new LatLng(30, n);
                                    String labelSuffix = "";
                                    addLineLabel(horizonLabelMarkers, horizonLabelLatLng, lineData, labelSuffix);
                                }
                                LAT = lat;
                            }
                            n = normalizeAngle(planetLongitudes.get(qidianLON_id) + jiajiao + 90 - offset);
                            if (n >= -180 && n <= 180) {
                                if (firstBackLat == -85) {
                                    // The back curve's first point reuses LON1, the front curve's
                                    // latest longitude, so the two curves start joined.
                                    greatCircleEarth2.add(new LatLng(lat, LON1));
                                    firstBackLat = lat;
                                }
                                greatCircleEarth2.add(new LatLng(lat, n));
                                if (lat == 30) {
                                    LatLng horizonBackLabelLatLng = new LatLng(30, n);
                                    String labelSuffix = "";
                                    addLineLabel(horizonBackLabelMarkers, horizonBackLabelLatLng, lineData, labelSuffix);
                                }
                                LON2 = n;
                            }
                        }
                        // Closing the front curve at its last valid latitude, first at its own
                        // longitude and then at the back curve's last longitude, joins the two
                        // curves at the top. With no valid points both values stay 0.
                        greatCircleEarth.add(new LatLng(LAT, LON1));
                        greatCircleEarth.add(new LatLng(LAT, LON2));
                        greatCircleEarth.geodesic(true);
                        greatCircleEarth.color(lineColor);
                        greatCircleEarth.width(polylineWidth);
                        greatCircleEarth.setDottedLine(true);  // 虚线
                        greatCircleEarth2.geodesic(true);
                        greatCircleEarth2.color(lineColor);
                        greatCircleEarth2.width(polylineWidth);
                        greatCircleEarth2.setDottedLine(true);  // 虚线
                        Polyline greatCircle3 = aMap.addPolyline(greatCircleEarth);
                        Polyline greatCircle4 = aMap.addPolyline(greatCircleEarth2);
                        horizonLinePolylines.put(lineId, greatCircle3);
                        horizonBackLinePolylines.put(lineId, greatCircle4);

                        // Horizon curves are added first and hidden afterwards when their gid is
                        // hidden.
                        if (hiddenLineGids != null && hiddenLineGids.contains(lineId)) {
                            greatCircle3.setVisible(false);
                            greatCircle4.setVisible(false);
                        }
                    }
                }
            }
        }
        line_view.setVisibility(View.GONE);
    }

    /**
     * Runs only while showDetailCards is true; a city-ranking tap clears it before requesting
     * details, so hints appear for map selections but not for ranking picks. Each call rebuilds
     * every hint row and replaces the line tab strip with the hint panel.
     */
    private void showMapHints() {
        if (showDetailCards && locationDetails != null && locationDetails.getTop_hint_list() != null) {
            llMapHintView.setVisibility(View.VISIBLE);
            line_recyclerview.setVisibility(View.GONE);
            llMapHintData.removeAllViews();
            for (int i = 0; i < locationDetails.getTop_hint_list().size(); i++) {
                MapLocationDetailsEntity.TopHintList data = locationDetails.getTop_hint_list().get(i);
                View hintView = LayoutInflater.from(this).inflate(2131559517, null, false);
                hintView.findViewById(2131364510).setVisibility(View.GONE);
                ConstraintLayout hintLayout = hintView.findViewById(2131364267);
                ImageView ivItem = hintView.findViewById(2131364508);
                TextView tvTitle = hintView.findViewById(com.talletra.goddess.model_bean.R.id.tvTitle);
                TextView tvHint = hintView.findViewById(2131368106);
                TextView tvLocationHint = hintView.findViewById(2131368016);

                tvHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // 去掉外层布局背景和外边距
                hintLayout.setBackground(null);
                hintLayout.setBackgroundResource(0);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                lp.setMargins(0, 0, 0, 0);
                hintLayout.setLayoutParams(lp);
                if (tvTitle != null) {
                    tvTitle.setText(data.getTitle() == null ? "" : data.getTitle());
                }
                // Rows with tips show their icon and tip text; rows without hide both, and the
                // row's description gets "[city_name]" replaced by the current locationName.
                if (data.getTips() != null) {
                    tvHint.setText((data.getTips() == null ? "" : data.getTips()));
                    tvHint.setVisibility(View.VISIBLE);
                    ivItem.setVisibility(View.VISIBLE);
                    LogUtils.e("" + data.getIcon());
                    Glide.with(this).load(StringUtil.getWholeUrl(data.getIcon())).into(ivItem);
                } else {
                    tvHint.setVisibility(View.GONE);
                    ivItem.setVisibility(View.GONE);
                }
                if (data.getDes() != null && locationName != null && tvLocationHint != null) {
                    tvLocationHint.setText(data.getDes().replace("[city_name]", locationName));
                }
                // Tapping a tip first sets tabType from the hint type (1 or 2), because the unlock
                // popup and its order button read tabType: 1 orders "103", anything else "104".
                tvHint.setOnClickListener(v -> {
                    if (data.getType() == 1) {
                        tabType = 1;
                    } else if (data.getType() == 2) {
                        tabType = 2;
                    }
                    AstroACGMapCityEntity.TipsInfo tipsInfo = new AstroACGMapCityEntity.TipsInfo();
                    tipsInfo.setAlert_content(data.getAlert_content());
                    tipsInfo.setAlert_title(data.getAlert_title());
                    showCityUnlockPopup(tipsInfo);
                });
                llMapHintData.addView(hintView);
            }
        }
    }

    /**
     * Searches without a city restriction.
     */
    protected void searchPoi(boolean isNew) {
        searchPoiWithCode(isNew, null);
    }

    /**
     * 开始搜索
     *
     * @param isNew 是否是新的搜索
     */
    protected void searchPoiWithCode(boolean isNew, String city) {
        // A new search clears the result list, re-enables load-more and restarts at page 1;
        // otherwise the page number advances. Pages hold 10 results. Results come back in
        // onPoiSearched, which ignores any reply whose query no longer equals poiQuery, so an
        // older keyword's page cannot overwrite a newer one.
        if (isNew) {
            search_history_recyclerview.setVisibility(View.GONE);
            search_result_recyclerview.setVisibility(View.VISIBLE);
            searchResultAdapter.setList(null);
            searchResultAdapter.getLoadMoreModule().setEnableLoadMore(true);
            showLoading();
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        poiQuery = new PoiSearch.Query(searchKeyword, "", city);
        poiQuery.setPageSize(10);
        poiQuery.setPageNum(pageIndex);
        // One PoiSearch is created and then only re-queried, so its listener is registered once.
        if (poiSearch == null) {
            try {
                poiSearch = new PoiSearch(this, poiQuery);
            } catch (AMapException e) {
                e.printStackTrace();
            }
            poiSearch.setOnPoiSearchListener(this);
        } else {
            poiSearch.setQuery(poiQuery);
        }
        poiSearch.searchPOIAsyn();
    }

    /**
     * Uses its own PoiSearch so an id lookup never replaces poiQuery; the result arrives in
     * onPoiItemSearched and fills poiAddress.
     */
    private void searchPoiById(String poiId) {
        if (poiIdSearch == null) {
            try {
                poiIdSearch = new PoiSearch(this, null);
            } catch (AMapException e) {
                e.printStackTrace();
            }
            poiIdSearch.setOnPoiSearchListener(this);
        }
        poiIdSearch.searchPOIIdAsyn(poiId);
    }

    /**
     * 添加用于显示线条名称和颜色的标签Marker
     *
     * @param labelMarkers 存放标签Marker的Map集合
     * @param labelLatLng  标签的经纬度
     * @param lineData     该标签对应的线条信息
     * @param suffix       标签文字的后缀字符串
     */
    private void addLineLabel(Map<String, Marker> labelMarkers, LatLng labelLatLng, MapLineInfoEntity lineData, String suffix) {
        // One label per gid per map: white 8sp text on a rounded background tinted with the line
        // color. A gid already present keeps its old label.
        if (!labelMarkers.containsKey(lineData.getGid())) {
            // 创建标签UI（这里使用TextView）
            TextView labelView = new TextView(mContext);
            labelView.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtils.dp2px(9.0F), ViewGroup.LayoutParams.WRAP_CONTENT));
            labelView.setTextColor(Color.WHITE);
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            labelView.setText(lineData.getName() + suffix);
            labelView.setBackground(ContextCompat.getDrawable(mContext, 2131233407));
            labelView.setGravity(Gravity.CENTER);

            ((GradientDrawable) labelView.getBackground()).setColor(StringUtils.getColor(lineData.getColor()));

            // 转换为BitmapDescriptor
            BitmapDescriptor labelIcon = BitmapDescriptorFactory.fromView(labelView);

            // If the view cannot be turned into a descriptor, the text and color are put on
            // line_view (kept visible by drawPlanetLines) and a captured bitmap of it is used
            // instead.
            if (labelIcon == null) {
                if (line_view != null)
                    line_view.setText(lineData.getName() + suffix);
                ((GradientDrawable) line_view.getBackground()).setColor(StringUtils.getColor(lineData.getColor()));
                labelIcon = BitmapDescriptorFactory.fromBitmap(ShareImageUtils.captureView(line_view));
            }
            MarkerOptions labelMarkerOptions = new MarkerOptions()
                    .setFlat(true)
                    .draggable(false)
                    .icon(labelIcon)
                    .position(labelLatLng);

            Marker labelMarker = aMap.addMarker(labelMarkerOptions);
            labelMarkers.put(lineData.getGid(), labelMarker);
            if (hiddenLineGids != null && hiddenLineGids.contains(lineData.getGid())) {
                labelMarker.setVisible(false);
            }
        }
    }

    /**
     * 关闭键盘，动画关闭搜索框，跳出到主页面
     */
    private void closeSearchPanel() {
        // Visibility of the search layouts changes only when searchResultSlideOutAnim ends, 200ms
        // later. Clearing the text also fires the text watcher, which switches the list back to
        // search history.
        if (search_edittext != null) {
            KeyboardUtils.hideInputSoftkeyboard(search_edittext, mContext);
            search_edit_layout.startAnimation(searchEditSlideOutAnim);
            search_result_recyclelayout.startAnimation(searchResultSlideOutAnim);
            searchKeyword = null;
            if (search_edittext != null)
                search_edittext.setText("");
        }
    }

    /**
     * Hides the hint panel, detail card and search panel without animation and brings back the
     * line tab strip; clearing the search text again triggers the history view through the
     * watcher.
     */
    private void resetPanels() {
        llMapHintView.setVisibility(View.GONE);
        bottom_detail_layout.setVisibility(View.GONE);
        search_result_layout.setVisibility(View.GONE);
        line_recyclerview.setVisibility(View.VISIBLE);
        if (search_edittext != null) {
            search_edittext.setText("");
        }
    }

    /**
     * Skipped until a draw has filled visibleLineList. Each drawn line's name goes into the hidden
     * or shown array depending on hiddenLineGids; the archive id is sent as a number, and live ids
     * are parsed as integers with 0 when absent.
     */
    private void trackPageProperties() {
        if (properties != null && archivesId != null && visibleLineList != null) {
            JSONArray showLineArray = new JSONArray();
            JSONArray hideLineArray = new JSONArray();
            for (MapLineInfoEntity lineEntity : visibleLineList) {
                if (hiddenLineGids != null && hiddenLineGids.contains(lineEntity.getGid())) {
                    hideLineArray.put(lineEntity.getName());
                } else {
                    showLineArray.put(lineEntity.getName());
                }
            }
            ArchivesInfo archivesInfo = ((ArchivesListManager) KoinJavaComponent.get(ArchivesListManager.class)).getArchivesInfo(archivesId);
            if (archivesInfo != null) {
                try {
                    String name = archivesInfo.getName();
                    properties.put("record_name", name);
                    properties.put("record_id", Double.parseDouble(archivesId));
                    properties.put("is_first", firstTimeFlag);
                    properties.put("show_line_list", showLineArray);
                    properties.put("hide_line_list", hideLineArray);
                    properties.put("is_from_recommend", isFromRecommend);
                    if (liveId2 != null) {
                        properties.put("live_id", Integer.parseInt(liveId2));
                    } else {
                        properties.put("live_id", 0);
                    }
                    if (liveRecordId2 != null) {
                        properties.put("live_record_id", Integer.parseInt(liveRecordId2));
                    } else {
                        properties.put("live_record_id", 0);
                    }
                } catch (JSONException e) {
                    LogUtils.e("" + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 初始化地图
     */
    private void initMap(Bundle savedInstanceState) {
        // Configures the map once: scale bar on, zoom buttons, my-location button and rotation
        // off, and camera limits covering the whole globe with the eastern edge just short of 180.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        UiSettings uiSettings = aMap.getUiSettings();
        //比例尺控件
        uiSettings.setScaleControlsEnabled(true);
        //缩放按钮控件
        uiSettings.setZoomControlsEnabled(false);
        //定位按钮控件
        uiSettings.setMyLocationButtonEnabled(false);
        //地图平面是否可以通过手势进行旋转
        uiSettings.setRotateGesturesEnabled(false);

        //设置地图最小最大地理范围
        LatLng southwest = new LatLng(-90, -180);
        LatLng northeast = new LatLng(90, 179.9999999999999);
        LatLngBounds bounds = new LatLngBounds(southwest, northeast);
        aMap.setMapStatusLimits(bounds);

        // The selection pin is draggable and flat and pops in with a 200ms scale from 0 to 1;
        // moveToLocation reuses these options for the single pin it creates.
        locationMarkerOptions = new MarkerOptions();
        locationMarkerOptions.draggable(true);
        locationMarkerOptions.icon(BitmapDescriptorFactory.fromResource(2131231804));
        locationMarkerOptions.setFlat(true);
        markerAnimation = new ScaleAnimation(0, 1, 0, 1);
        markerAnimation.setDuration(200);

        // These sizes must be set before initAnimations, which reads detailWidth.
        detailWidth = DisplayUtils.dp2px(152.0F);
        detailHeight = DisplayUtils.dp2px(98.0F);
        detailMaxHeight = DisplayUtils.dp2px(250.0F);

        initAnimations();

        // Registering these listeners routes map taps, POI taps, long-presses, info-window taps,
        // info-window building and marker taps into this activity.
        aMap.setOnMapClickListener(this);
        aMap.setOnPOIClickListener(this);
        aMap.setOnMapLongClickListener(this);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setInfoWindowAdapter(this);
        aMap.setOnMarkerClickListener(this);

        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        geocodeSearch.setOnGeocodeSearchListener(this);
        // The camera starts at a fixed default coordinate, which also serves as mineLatLng until a
        // real location fix arrives.
        mineLatLng = new LatLng(39.5500000000, 116.2900000000);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(mineLatLng);
        //animateCamera是将地图移动到特定位置的API
        aMap.animateCamera(cameraUpdate);
    }

    /**
     * Payload is "gid,kind", e.g. "5,2": warns when gid 5 is hidden, then moves the camera to the
     * planet-meridian label whose key contains "5". Kinds 1 to 4 pick horizon, planet,
     * horizon-back and opposite labels; other kinds do nothing. Only NumberFormatException is
     * caught.
     */
    private void onCityTabNumEvent(Object value) {
        try {
            tokenArray = value.toString().split(",");
            if (hiddenLineGids != null && tokenArray.length > 0 && hiddenLineGids.contains(tokenArray[0])) {
                ToastUtils.showShort("当前命格线已隐藏");
            }
            if (Integer.parseInt(tokenArray[1]) == 1) {
                moveToLabel(horizonLabelMarkers);
            } else if (Integer.parseInt(tokenArray[1]) == 2) {
                moveToLabel(planetLabelMarkers);
            } else if (Integer.parseInt(tokenArray[1]) == 3) {
                moveToLabel(horizonBackLabelMarkers);
            } else if (Integer.parseInt(tokenArray[1]) == 4) {
                moveToLabel(oppositeLabelMarkers);
            }

        } catch (NumberFormatException e) {
            LogUtils.e("LiveEventBus--cityTabNum方法报错" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Clears the pending tab indexes so later redraws keep the current tab, refreshes the avatar,
     * then reloads only the active tab's data through the presenter.
     */
    private void onRefreshEvent(Object value) {
        LogUtils.e("" + tabType);
        pendingTabIndex = -1;
        pendingCityTabIndex = -1;
        refreshAvatar();
        if (tabType == 0) {//刷新城市排行数据
            archivePresenter.updateArchive(archivesId, cityTabIndex, cityFilterText);
        } else if (tabType == 1) {//刷新命格线数据
            archivePresenter.removeLocation(archivesId);
        } else if (tabType == 2) {//刷新命运之地数据
            archivePresenter.loadLocation(archivesId);
        }
    }

    /**
     * Moves to the first entry in the map's iteration order whose key contains the gid fragment,
     * and stops there.
     */
    private void moveToLabel(Map<String, Marker> labelMarkers) {
        for (Map.Entry<String, Marker> entry : labelMarkers.entrySet()) {
            if (entry.getKey().contains(tokenArray[0])) {
                CameraUpdate cameraUpdate2 = CameraUpdateFactory.newLatLng(new LatLng(entry.getValue().getPosition().latitude, entry.getValue().getPosition().longitude));
                aMap.animateCamera(cameraUpdate2);
                break;
            }
        }
    }

    /**
     * The archive info is read right after clearArchive is called with the current id. A stored
     * avatar URL is loaded as a circle; otherwise the sign icon comes from the number before the
     * first "-" in the sun value, e.g. "3-12" gives 3, defaulting to 1 when empty.
     */
    private void refreshAvatar() {
        archivePresenter.clearArchive(archivesId);
        ArchivesInfo avatar = archivePresenter.getArchiveInfo();
        if (avatar != null) {
            if (!TextUtils.isEmpty(avatar.getAvatar())) {
                if (mContext != null)
                    icon_avatar.loadCircleImage(StringUtil.getWholeUrl(avatar.getAvatar()), 2131231940);
            } else {
                int index = 1;
                if (!TextUtils.isEmpty(avatar.getSun())) {
                    index = Integer.parseInt(avatar.getSun().split("-")[0]);
                }
                icon_avatar.setImageResource(AstroResourceUtils.getSignIconRes(index));
            }
        }
    }

    /**
     * locationName becomes the formatted address. With roads, poiAddress is province, city and
     * district joined by mergeWithSeparator with an empty separator, followed by the first road
     * name, or the road alone when that region is empty; without roads it copies locationName. An
     * empty result blanks both.
     */
    private void applyRegeocodeAddress(RegeocodeAddress regeocode) {
        if (regeocode != null && !TextUtils.isEmpty(regeocode.getFormatAddress())) {
            this.locationName = regeocode.getFormatAddress();
            if (regeocode.getRoads() != null && regeocode.getRoads().size() > 0) {
                String provinceCity = AstroTextUtils.mergeWithSeparator(regeocode.getProvince(), regeocode.getCity(), "");
                String region = AstroTextUtils.mergeWithSeparator(provinceCity, regeocode.getDistrict(), "");
                if (TextUtils.isEmpty(region)) {
                    poiAddress = "" + (regeocode.getRoads().get(0)).getName() + "";
                } else {
                    poiAddress = region + (regeocode.getRoads().get(0)).getName() + "";
                }
            } else
                poiAddress = locationName + "";
            LogUtils.i("====locationName===" + locationName + ",===" + poiAddress);
        } else {
            this.locationName = "";
            poiAddress = "";
        }
    }

    /**
     * poiAddress joins province/city with area name/snippet; the title shows the locationName
     * already set by onPOIClick.
     */
    private void applyPoiItem(PoiItem poi) {
        if (poi != null) {
            String provinceCity = AstroTextUtils.mergeWithSeparator(poi.getProvinceName(), poi.getCityName(), "");
            poiAddress = provinceCity + AstroTextUtils.mergeWithSeparator(poi.getAdName(), poi.getSnippet(), "");
            LogUtils.i("====type===" + poi.getTypeCode() + ",===" + poiAddress);
        } else {
            poiAddress = "";
        }
        if (location_name != null) {
            location_name.setText(this.locationName != null ? this.locationName : "");
        }
    }

    /**
     * Fate cities load their icon value directly, while line markers pass theirs through
     * getWholeUrl first; a description or point text that is empty hides the content line.
     */
    private View buildInfoView(Marker marker) {
        View view = LayoutInflater.from(mContext).inflate(2131559526, null);
        GlideImageView ivIcon = view.findViewById(2131368735);
        TextView tvTitle = view.findViewById(2131368736);
        TextView tvContent = view.findViewById(2131368734);
        if (marker.getObject() instanceof MapFateCityEntity) {
            MapFateCityEntity data = ((MapFateCityEntity) marker.getObject());
            if (data != null) {
                if (mContext != null) {
                    ivIcon.loadImage(data.getIcon());
                }
                if (tvTitle != null) {
                    tvTitle.setText((data.getName() == null ? "" : data.getName()));
                }
                if (TextUtils.isEmpty(data.getDescription())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    if (tvContent != null) {
                        tvContent.setVisibility(View.VISIBLE);
                        tvContent.setText(data.getDescription() == null ? "" : data.getDescription());
                    }
                }
                return view;
            }
        } else if (marker.getObject() instanceof MapLineInfoEntity) {
            MapLineInfoEntity data = ((MapLineInfoEntity) marker.getObject());
            if (data != null) {
                if (mContext != null) {
                    ivIcon.loadImage(StringUtil.getWholeUrl(data.getIcon()));
                }
                if (tvTitle != null) {
                    tvTitle.setText((data.getPoint_title() == null ? "" : data.getPoint_title()));
                }
                if (TextUtils.isEmpty(data.getPoint_des())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    if (tvContent != null) {
                        tvContent.setVisibility(View.VISIBLE);
                        tvContent.setText(data.getPoint_des() == null ? "" : data.getPoint_des());
                    }
                }
                return view;
            }
        }
        return null;
    }

    private void onDragButtonClick(View view) {
        dlLayout.toggle();
    }

    /**
     * Rotation 360 marks the collapsed state and 180 the expanded one, kept in step with
     * hintExpanded.
     */
    private void onHintExpandClick(View view) {
        if (hintExpanded) {
            ivHintDataExpand.setRotation(360);
            llMapHintData.setVisibility(View.GONE);
            hintExpanded = false;
        } else {
            ivHintDataExpand.setRotation(180);
            llMapHintData.setVisibility(View.VISIBLE);
            hintExpanded = true;
        }
    }

    /**
     * The IME search key only hides the keyboard; the search itself already runs from the text
     * watcher on every change.
     */
    private boolean onSearchEditorAction(TextView tv, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 关闭键盘
            onSearchClick(tv);
            return true;
        }
        return false;
    }

    /**
     * Builds the bottom tab strip, score grid, search result and history lists, line grid, city
     * tab strip, city list and destiny list; the history footer stays hidden until showPoiList has
     * entries.
     */
    private void initView() {
        polylineWidth = 10;
        line_recyclerview.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false));
        lineAdapter = new MapLinesLinearAdapter2();
        line_recyclerview.setAdapter(lineAdapter);
        lineAdapter.setOnItemClickListener(this);
        location_detail_recyclerview.setLayoutManager(new GridLayoutManager(this.mContext, 3));
        scoreAdapter = new MapLocationScoreAdapter();
        location_detail_recyclerview.setAdapter(scoreAdapter);

        // 搜索结果界面
        search_result_recyclerview.setLayoutManager(new LinearLayoutManager(this.mContext));
        searchResultAdapter = new MapSearchResultAdapter();
        searchResultAdapter.setDeleteVisible(false);
        search_result_recyclerview.setAdapter(searchResultAdapter);
        searchResultAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        searchResultAdapter.setOnItemChildClickListener(this);

        // 搜索历史界面
        search_history_recyclerview.setLayoutManager(new LinearLayoutManager(this.mContext));
        searchHistoryAdapter = new MapSearchResultAdapter();
        searchHistoryAdapter.setDeleteVisible(true);
        search_history_recyclerview.setAdapter(searchHistoryAdapter);
        searchHistoryAdapter.setOnItemChildClickListener(this);
        footerView = LayoutInflater.from(this.mContext).inflate(2131559521, null);
        showAllHistoryButton = (TextView) footerView.findViewById(2131366948);
        footerDivider = footerView.findViewById(2131366949);
        clearHistoryButton = (TextView) footerView.findViewById(2131366947);
        searchHistoryAdapter.addFooterView(footerView);
        showAllHistoryButton.setOnClickListener(this);
        clearHistoryButton.setOnClickListener(this);
        footerView.setVisibility(View.GONE);

        rvMapLinesPopup.setLayoutManager(new GridLayoutManager(this, 3));
        DividerGridItemDecoration mDividerGridItemDecoration = new DividerGridItemDecoration(this);
        mDividerGridItemDecoration.setmDivider(2131233306);
        rvMapLinesPopup.addItemDecoration(mDividerGridItemDecoration);
        gridAdapter = new MapLinesGridAdapter();
        rvMapLinesPopup.setAdapter(gridAdapter);
        gridAdapter.setOnItemChildClickListener(this);

        rvTabData.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new MapLinesLinearAdapterTabLayout();
        rvTabData.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(this);

        rvCityData.setLayoutManager(new LinearLayoutManager(this.mContext));
        cityAdapter = new MapLinesLinearAdapterCity();
        rvCityData.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(this);

        rvDestinyData.setLayoutManager(new LinearLayoutManager(this.mContext));
        destinyAdapter = new MapLinesLinearAdapterDestiny();
        rvDestinyData.setAdapter(destinyAdapter);
        destinyAdapter.setOnItemClickListener(this);

        // 地点搜索界面
        search_edittext.addTextChangedListener(new TextWatcher() {
            // Every edit with non-empty text starts a fresh search at page 1, so typing "abc"
            // fires three searches; onPoiSearched keeps only the last one's results. Empty text
            // switches to history.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.i("=====afterTextChanged======0");
                if (search_edittext != null) {
                    LogUtils.i("=====afterTextChanged======1");
                    searchKeyword = search_edittext.getText().toString();
                    btn_search.setEnabled(!TextUtils.isEmpty(searchKeyword));
                    if (searchKeyword.length() > 0) {
                        LogUtils.i("=====afterTextChanged======2");
                        search_delete.setVisibility(View.VISIBLE);
                        showLoading();
                        search_history_recyclerview.setVisibility(View.GONE);
                        search_result_recyclerview.setVisibility(View.VISIBLE);
                        searchPoi(true);
                    } else {
                        showSearchHistory();
                    }
                }
            }
        });
        search_edittext.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        llDragViewBtn.setOnClickListener(view -> onDragButtonClick(view));
        ivHintDataExpand.setRotation(180);
        ivHintDataExpand.setOnClickListener(v -> onHintExpandClick(v));
        ViewVisibility.setRoundBackground(
                llDragViewMiddleBtn,
                "", 0,
                "", 0, true,
                20, 0, 20, 0
        );

        // 初始化城市选择弹窗
        if (birthLocationDialog == null) {
            // The city picker is created once. Choosing a city stores its code in cityFilterText
            // and reloads the ranking for the current tab.
            birthLocationDialog = new ChoiceBirthLocationDialog2(this);
            birthLocationDialog.setLocationResultListener(new ChoiceBirthLocationDialog2.OnLocationResultListener() {
                @Override
                public void onEnsureResult(boolean procedure, boolean city, String newProvinceName, String newCityName, String cityCode) {
                    // 用户选择了城市
                    if (tvCitySelect != null) {
                        tvCitySelect.setText(newProvinceName + "-" + newCityName );
                        tvCitySelect.setTextColor(ContextCompat.getColor(AstroACGMapActivity.this, 2131100075));
                    }
                    // 保存选择的城市代码
                    cityFilterText = cityCode;
                    // 刷新城市列表
                    archivePresenter.updateArchive(archivesId, cityTabIndex, cityCode);
                }
            });
        }
    }

    /**
     * 清空搜索框按钮事件
     */
    @OnClick(2131366940)
    public void onDeleteClick(View view) {
        // Clearing a non-empty keyword is tracked as a search that ended without a pick; resetting
        // the text also fires the watcher.
        if (searchKeyword != null && !TextUtils.isEmpty(searchKeyword))
            PageTrackerKt.track2("LuckyMapSearch", new Pair("keyword", searchKeyword), new Pair("is_click", false));
        searchKeyword = null;
        if (search_edittext != null) {
            search_edittext.setText("");
        }
        showSearchHistory();
        btn_search.setEnabled(!TextUtils.isEmpty(searchKeyword));
        if (locationMarker != null && locationMarker.isVisible()) {
            locationMarker.setVisible(false);  // 隐藏位置信息的定点marker
        }
    }

    /**
     * 返回按钮事件
     */
    @OnClick(2131364075)
    public void onBackClick(View view) {
        // With an empty search title and no hint panel, this acts as back; otherwise it clears the
        // title and closes the detail card first.
        if (search_textview == null) {
            return;
        }
        if (search_textview.getText().equals("") && llMapHintView.getVisibility() != View.VISIBLE) {
            onBackPressed();
        } else {
            search_textview.setText("");
            line_recyclerview.setVisibility(View.VISIBLE);
            hideDetailPanel();  // 隐藏详情信息框
        }
    }

    //点击切换档案
    @OnClick(2131364074)
    public void onAvatarClick(View view) {
        // The chosen archive comes back through onActivityResult with ARCHIVES_SINGLE_CHOICE.
        Bundle bundle = new Bundle();
        bundle.putString("returnPage", "");
        bundle.putString("forward_address_name","");
        readyGoForResult(ArchivesChoiceAndPackageActivity.class, BaseRequestCode.ARCHIVES_SINGLE_CHOICE, bundle);
    }

    /**
     * 搜索按钮，关闭键盘
     */
    @OnClick(2131362569)
    public void onSearchClick(View view) {
        KeyboardUtils.hideInputSoftkeyboard(search_edittext, mContext);
    }

    /**
     * 搜索框区域点击事件
     */
    @OnClick(2131366966)
    public void onSearchTextClick(View view) {
        // Always opens in short-history mode; an open detail card is slid out and flagged for
        // restoring when the search is dismissed via the background.
        historySearchMode = false;
        if (bottom_detail_layout.getVisibility() == View.VISIBLE) { // 如果详情信息界面打开，则关闭
            restoreBottomDetail = true;
            bottom_detail_layout.startAnimation(detailSlideOutAnim);
        }
        openSearchPanel();  // 打开搜索界面
        if (TextUtils.isEmpty(searchKeyword)) {
            btn_search.setEnabled(false);
            search_delete.setVisibility(View.GONE);
        } else {
            btn_search.setEnabled(true);
            search_delete.setVisibility(View.VISIBLE);
        }
        showSearchHistory();
    }


    /**
     * City ranking reloads on every switch. Lines and destiny use cached data when present;
     * otherwise they call the presenter (removeLocation or loadLocation) and leave showing the
     * panel to showBaseInfo or showBaseInfoUpdate.
     */
    private void switchTab(int tabType1) {
        ViewVisibility.setRoundBackground(
                llDragViewBtn,
                "", 0,
                "", 0, true,
                20, 0, 20, 0
        );
        if (tabType1 == 0) { // 城市排行
            llLinesLayout.setVisibility(View.GONE);
            clCityRankLayout.setVisibility(View.VISIBLE);
            llDestinyLayout.setVisibility(View.GONE);
            pbCityData.setVisibility(View.VISIBLE);
            showCityTab();
        } else if (tabType1 == 1) { // 命格线
            if (baseInfo == null) {
                archivePresenter.removeLocation(archivesId);
            } else {
                showLinesPanel();
            }
        }
        else if (tabType1 == 2) { // 命运之地
            if (destinyInfo == null) {
                archivePresenter.loadLocation(archivesId);
            } else {
                showDestinyPanel();
            }
        }
    }

    private void showCityTab() {
        llLinesLayout.setVisibility(View.GONE);
        clCityRankLayout.setVisibility(View.VISIBLE);
        llDestinyLayout.setVisibility(View.GONE);
        loadCityList();
    }

    /**
     * Scrolls to the top and shows the spinner; showCity hides the spinner when the data arrives.
     */
    private void loadCityList() {
        rvCityData.smoothScrollToPosition(0);
        pbCityData.setVisibility(View.VISIBLE);
        archivePresenter.updateArchive(archivesId, cityTabIndex, cityFilterText);
    }

    /**
     * The dialog is created once with this activity as its listener, so unlock choices end in
     * onUnlock.
     */
    private void showLineUnlockDialog(MapLineInfoEntity data, boolean isDestiny) {
        if (unlockDialog == null) {
            unlockDialog = new MapLineUnLockDialog(mContext);
            unlockDialog.setListener(this);
        }
        unlockDialog.show(data, isDestiny);
    }

    /**
     * The popup receives tabType at the moment of the call; its first action orders "103" for the
     * lines tab and "104" otherwise, the second orders "105".
     */
    private void showCityUnlockPopup(AstroACGMapCityEntity.TipsInfo tipsInfo) {
        new XPopup.Builder(this)
                .isRequestFocus(true)
                .hasShadowBg(true)
                .asCustom(new MapCityUnLockPopup(
                        tabType,
                        tipsInfo,
                        this,
                        () -> {
                            openPlaceOrderByType(tabType == 1 ? "103" : "104");
                            return null;
                        },
                        () -> {
                            openPlaceOrderByType("105");
                            return null;
                        }))
                .show();
    }


    private void showPackUnlockHint(String tip1, String tip2) {
        map_pack_unlock_layout.setVisibility(View.VISIBLE);
        if (unlock_package_hinttext != null) {
            unlock_package_hinttext.setText(tip1 == null ? "" : tip1);
        }
        if (btnToUnlock != null) {
            btnToUnlock.setText(tip2 == null ? "" : tip2);
        }
        unlock_package_hinttext.setSelected(true);
        unlock_package_hinttext.setFocusable(true);
        unlock_package_hinttext.setFocusableInTouchMode(true);
    }

    /**
     * 解锁命格线，跳转下单页
     */
    @Override
    public void onUnlock(String lineId) {
        if (!TextUtils.isEmpty(lineId)) {
            String mGoodId = lineId;
            Bundle extras = new Bundle();
            extras.putString("archive_id", archivesId);
            extras.putInt("g_type", 5);
            extras.putString("", lineId);
            if (lineList != null && !lineList.isEmpty()) {
                for (int i = 0; i < lineList.size(); i++) {
                    MapLineInfoEntity entity = lineList.get(i);
                    if (mGoodId.equals(entity.getGid())) {
                        extras.putString("pre_good_name", lineList.get(i).getName());
                    }
                }
            }
            extras.putString("forward_address_name","");
            extras.putString("live_id",liveId2);
            extras.putString("live_record_id",liveRecordId2);
            readyGo(MinePlaceOrderActivity.class, extras);
        }
    }

    private void openPlaceOrder(String g_period) {
        Bundle extras = new Bundle();
        extras.putString("archive_id", archivesId);
        extras.putInt("g_type", 5);
        extras.putString("", g_period);
        extras.putInt("acgmap_choose_type", 1);
        extras.putString("pre_good_name", "");
        extras.putString("live_id",liveId2);
        extras.putString("live_record_id",liveRecordId2);
        extras.putString("forward_address_name","");
        readyGo(MinePlaceOrderActivity.class, extras);
    }

    /**
     * 隐藏已弹窗
     */
    private void hideInfoWindows() {
        List<Marker> markers = aMap.getMapScreenMarkers();
        for (Marker marker : markers) {
            if (marker.getObject() != null) {
                marker.hideInfoWindow();
            }
        }
    }

    /**
     * The destiny gid toggles every fate-city marker; any other gid toggles its meridian, planet
     * ring, opposite meridian, both horizon curves and all four labels, skipping maps that lack
     * the gid.
     */
    private void setLineVisible(String lineGid, boolean isVisible) {
        if (destinyGid.equals(lineGid)) {
            //命运城市
            for (Marker marker : fateCityMarkers) {
                marker.setVisible(isVisible);
            }
        } else {
            if (planetLinePolylines != null && planetLinePolylines.containsKey(lineGid)) {
                planetLinePolylines.get(lineGid).setVisible(isVisible);
            }
            if (planetMarkers != null && planetMarkers.containsKey(lineGid)) {
                planetMarkers.get(lineGid).setVisible(isVisible);
            }
            if (oppositeLinePolylines != null && oppositeLinePolylines.containsKey(lineGid)) {
                oppositeLinePolylines.get(lineGid).setVisible(isVisible);
            }

            if (horizonLinePolylines != null && horizonLinePolylines.containsKey(lineGid)) {
                horizonLinePolylines.get(lineGid).setVisible(isVisible);
            }

            if (horizonBackLinePolylines != null && horizonBackLinePolylines.containsKey(lineGid)) {
                horizonBackLinePolylines.get(lineGid).setVisible(isVisible);
            }

            if (planetLabelMarkers != null && planetLabelMarkers.containsKey(lineGid)) {
                planetLabelMarkers.get(lineGid).setVisible(isVisible);
            }
            if (oppositeLabelMarkers != null && oppositeLabelMarkers.containsKey(lineGid)) {
                oppositeLabelMarkers.get(lineGid).setVisible(isVisible);
            }
            if (horizonLabelMarkers != null && horizonLabelMarkers.containsKey(lineGid)) {
                horizonLabelMarkers.get(lineGid).setVisible(isVisible);
            }
            if (horizonBackLabelMarkers != null && horizonBackLabelMarkers.containsKey(lineGid)) {
                horizonBackLabelMarkers.get(lineGid).setVisible(isVisible);
            }
        }
    }


    /**
     * 隐藏详情信息框
     */
    private void hideDetailPanel() {
        if (locationMarker != null && locationMarker.isVisible()) {
            locationMarker.setVisible(false);  // 隐藏位置信息的定点marker
        }
        hideInfoWindows();  // 隐藏Marker弹窗
        if (bottom_detail_layout.getVisibility() == View.VISIBLE) {
            bottom_detail_layout.startAnimation(detailSlideOutAnim);
        }
        if (accuracyCircle != null && accuracyCircle.isVisible()) {
            accuracyCircle.remove();
        }

        llMapHintView.setVisibility(View.GONE);
        line_recyclerview.setVisibility(View.VISIBLE);
        dlLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 打开搜索框
     */
    private void openSearchPanel() {
        // The search bar and line tabs go INVISIBLE while searching; searchResultSlideOutAnim's
        // end listener brings the bar back when the panel closes.
        if (search_result_layout != null) {
            search_result_layout.setVisibility(View.VISIBLE);  // 打开搜索信息框
            search_edit_layout.startAnimation(searchEditSlideInAnim);
            search_result_recyclelayout.startAnimation(searchResultSlideInAnim);
            search_layout.setVisibility(View.INVISIBLE);
            line_recyclerview.setVisibility(View.INVISIBLE);
            btn_search.setEnabled(!TextUtils.isEmpty(searchKeyword));
            search_delete.setVisibility(TextUtils.isEmpty(searchKeyword) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Asks the presenter for history, full or short depending on historySearchMode, and shows the
     * history list in place of results.
     */
    private void showSearchHistory() {
        hideEmpty();
        search_delete.setVisibility(View.GONE);
        search_history_recyclerview.setVisibility(View.VISIBLE);
        search_result_recyclerview.setVisibility(View.GONE);
        if (archivePresenter != null) {
            archivePresenter.setFavorite(historySearchMode);
        }
    }

    /**
     * 显示已选择的位置
     */
    private void showSelectedLocation() {
        // Needs a location type above zero from the intent; type 2 also shows poiAddress under the
        // name. The zoom-15 jump sets cameraMoved, which stops fate-city popups from opening on
        // their own.
        if (targetLatLng == null || locationType <= 0) {
            return;
        }
        if (location_name != null) {
            location_name.setText(this.locationName == null ? "" : this.locationName);
        }
        if (locationType == 2 && location_hint != null) {
            location_hint.setVisibility(View.VISIBLE);
            location_hint.setText(""
                    + (poiAddress != null ? poiAddress + "" : ""));
        } else {
            location_hint.setVisibility(View.GONE);
        }
        cameraMoved = true;
        selectLocation(targetLatLng, true, locationType);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(targetLatLng, 15));
    }

    /**
     * The hidden-line list is requested from MapHintManager and the presenter is asked to load the
     * archive's map data; both skip when there is no presenter or archive id.
     */
    private void loadMapHints() {
        if (archivePresenter != null && !TextUtils.isEmpty(archivesId)) {
            MapHintManager hintManager = KoinJavaComponent.get(MapHintManager.class);
            hintManager.getMapHint(archivesId, ids -> {
                hiddenLineGids = ids;
                return null;
            });
            archivePresenter.showLoading(archivesId);
        }
    }

    /**
     * 搜索界面返回
     */
    @OnClick(2131364142)
    public void onSearchBackClick(View view) {
        // Same as the background tap but does not restore the detail card, and it also hides the
        // pin.
        if (searchKeyword != null && !TextUtils.isEmpty(searchKeyword)) {
            PageTrackerKt.track2("LuckyMapSearch", new Pair("keyword", searchKeyword), new Pair("is_click", false));
        }
        if (search_textview != null) {
            search_textview.setText("");
        }
        closeSearchPanel();
        if (locationMarker != null && locationMarker.isVisible()) {
            locationMarker.setVisible(false);  // 隐藏位置信息的定点marker
        }
    }

    /**
     * 点击搜索界面背景返回
     */
    @OnClick(2131366960)
    public void onSearchBgClick(View view) {
        if (searchKeyword != null && !TextUtils.isEmpty(searchKeyword)) {
            PageTrackerKt.track2("LuckyMapSearch", new Pair("keyword", searchKeyword), new Pair("is_click", false));
        }

        if (search_textview != null) {
            search_textview.setText("");
        }
        closeSearchPanel();

        // Restores the card only if it was open when search began and is still GONE.
        if (restoreBottomDetail && bottom_detail_layout != null && bottom_detail_layout.getVisibility() == View.GONE) {
            bottom_detail_layout.setVisibility(View.VISIBLE);
            bottom_detail_layout.startAnimation(detailSlideInAnim);
            restoreBottomDetail = false;
        }
    }

    /**
     * 定位按钮事件，移动到我的位置
     */
    @OnClick(2131362539)
    public void onLocationClick(View view) {
        // Goes to mineLatLng, which is the fixed default until a location fix has arrived.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(mineLatLng);
        //animateCamera是将地图移动到特定位置的API
        aMap.animateCamera(cameraUpdate);
    }

    /**
     * 打开gps按钮事件
     */
    @OnClick(2131362558)
    public void onOpenGPSClick(View view) {
        Intent intent2 = new Intent();
        intent2.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The result lands in onActivityResult, which hides the button once GPS is on.
        startActivityForResult(intent2, BaseRequestCode.LOCATION_GPS_OPEN_REQUESTCODE);
    }

    /**
     * 底部查看详情按钮事件
     */
    @OnClick(2131365639)
    public void onDetailsClick(View view) {
        openLocationDetail(targetLatLng, poiAddress);
    }

    @OnClick(2131365626)
    public void onCollectClick(View view) {
        // An empty or "0" collectId means collect; anything else cancels. hideLoading2 and
        // showToast2 are the view callbacks that clear or set collectId and the icon.
        if (!TextUtils.isEmpty(collectId) && !"0".equals(collectId)) {
            archivePresenter.cancelCollect(collectId);
        } else if (location_name != null) {
            archivePresenter.collectLocation(location_name.getText().toString(), poiAddress,
                    targetLatLng.longitude, targetLatLng.latitude, locationType, archivesId);
        }
    }

    @OnClick(2131365740)
    public void onHelpClick(View view) {
        // helpUrl comes from showDistance; before that the tap does nothing.
        if (!TextUtils.isEmpty(helpUrl)) {
            Bundle bundle = new Bundle();
            bundle.putString("address", helpUrl);
            readyGo(WebViewActivity.class, bundle);
        }
    }

    @OnClick(2131365643)
    public void onShareClick(View view) {
        if (shareView == null) {
            shareView = new BottomShareView(this);
        }
        archivePresenter.clearArchive(archivesId);
        ArchivesInfo archivesInfo = archivePresenter.getArchiveInfo();
        LogUtils.e("====archivesInfo=====" + archivesInfo);
        if (archivesInfo != null) {
            // The owner's name goes into the title only for someone else's archive (isself != 1);
            // locationType 2 picks the city title and channel label, any other type the place
            // versions.
            String ownerName = archivesInfo.getIsself() != 1 ? archivesInfo.getName() : "";
            String shareTitle = locationType == 2 ? String.format(getString(2131886952), ownerName)
                    : String.format(getString(2131886953), ownerName);
            String shareUrl = RouteUtils.getCollectAddressShareUrl(archivesInfo.getUid(), archivesId, targetLatLng,
                    locationName, archivesInfo.getName(), locationType == 2);
            LogUtils.i("=====占星地图分享地址====" + shareUrl);
            shareView.showDialog(shareUrl, shareTitle, getString(2131886951), "https://assets.example/uploads/logo.png", null,
                    locationType == 2 ? "占星地图-首页-城市" : "占星地图-首页-地点");
        }
    }

    @OnClick(2131364070)
    public void onVideoClick(View view) {
        // Any exception from building or starting the viewer intent is only logged.
        try {
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl("");
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(""), "video/mp4");
            startActivity(intent);
        } catch (Exception e) {
            LogUtils.e("" + e.getMessage());
            e.printStackTrace();
        }
    }

    @OnClick(2131364071)
    public void onVideoDeleteClick(View view) {
        icon_acgmap_video.setVisibility(View.GONE);
    }

    /**
     * 底部解锁提示按钮点击
     */
    @OnClick(2131362580)
    public void onUnlockClick(View view) {
        // Tab 0 shows the ranking's tips; tab 1 copies the line tips into the city tips type the
        // popup accepts; tab 2 does nothing.
        if (tabType == 0) {//城市
            if (cityEntity != null && (cityEntity.getTips_info() != null)) {
                showCityUnlockPopup(cityEntity.getTips_info());
            }
        } else if (tabType == 1) {//命格线
            if (baseInfo != null && baseInfo.getTips_info() != null) {
                AstroACGMapCityEntity.TipsInfo tipsInfo = new AstroACGMapCityEntity.TipsInfo();
                tipsInfo.setTip1(baseInfo.getTips_info().getTip1());
                tipsInfo.setTip2(baseInfo.getTips_info().getTip2());
                tipsInfo.setAlert_title(baseInfo.getTips_info().getAlert_title());
                tipsInfo.setAlert_content(baseInfo.getTips_info().getAlert_content());
                showCityUnlockPopup(tipsInfo);
            }
        }
    }

    @OnClick(2131362588)
    public void onUpdateClick(View view) {
        // Runs only while no update dialog exists. Status 4 or missing alert info does nothing;
        // status 1 builds the update dialog, whose confirm deletes and disables the button; status
        // 3 shows a title/message dialog whose right button loads the archive and disables the
        // button. Other statuses do nothing.
        if (updateDialog == null) {
            if (alertStatus == 4) return;
            if (alertInfo == null) return;
            if (alertStatus == 1) {
                UpdateLogicEntity bean = new UpdateLogicEntity();
                bean.setTitle(alertInfo.getTitle());
                bean.setContent(alertInfo.getContent());
                updateDialog = new UpdateLogicDialog(mContext, bean, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (archivePresenter != null) {
                            archivePresenter.deleteArchive(archivesId);
                            btn_update_logic.setImageResource(2131232807);
                            btn_update_logic.setEnabled(false);
                        }
                    }
                });
                updateDialog.show();
            } else if (alertStatus == 3) {
                // This branch never stores a dialog in updateDialog, so the status-3 dialog can be
                // opened again on each tap.
                DialogExtKt.newTitleMessageDialog(this,
                        alertInfo.getTitle(),  // 标题
                        alertInfo.getContent(),// 内容
                        controller -> {
                            String cancelText = "";
                            controller.leftButton(cancelText, 16f, 2, getResources().getColor(2131100239),
                                    v -> {
                                        controller.dismiss();
                                        return Unit.INSTANCE;
                                    }
                            );
                            String confirmText = "";
                            controller.rightButton(confirmText, 16f, 2, getResources().getColor(2131100235),
                                    v -> {
                                        if (archivePresenter != null) {
                                            archivePresenter.loadArchive(archivesId);
                                            btn_update_logic.setImageResource(2131232807);
                                            btn_update_logic.setEnabled(false);
                                            controller.dismiss();
                                        }
                                        return Unit.INSTANCE;
                                    }
                            );
                            return null;
                        }
                ).show();
            }
        }
    }

    /**
     * 一键解锁包按钮点击
     */
    @OnClick(2131365741)
    public void mapLock(View view) {
        // Type 3 popup for the bundle: its first action orders "105", the second orders with an
        // empty period.
        if (packAndUnlock != null) {
            new XPopup.Builder(this)
                    .isRequestFocus(true)
                    .hasShadowBg(true)
                    .asCustom(new MapCityUnLockPopup(
                            3,
                            packAndUnlock,
                            this,
                            () -> {
                                openPlaceOrderByType("105");
                                return null;
                            },
                            () -> {
                                openPlaceOrderByType("");
                                return null;
                            }))
                    .show();
        }
    }

    @OnClick(2131367996)
    public void onCitySelectClick(View view) {
        birthLocationDialog.show(false, () -> {
        });
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Both search lists share MapSearchResultAdapter. The delete child removes the entry by
        // name and reloads history; the row child closes search, shows the pick as a type-1 point
        // with its stored address (no reverse geocoding), zooms to 15 and saves it to history.
        if (adapter instanceof MapSearchResultAdapter) {
            MapSearchResultAdapter mSearchAdapter = (MapSearchResultAdapter) adapter;
            MapLocationPoiEntity data = mSearchAdapter.getItem(position);
            if (data != null) {
                if (view.getId() == 2131364301) {//删除历史列表中的地址
                    if (archivePresenter != null) {
                        archivePresenter.selectArchive(data.getName());
                        archivePresenter.setFavorite(historySearchMode);
                    }
                } else if (view.getId() == 2131364333) { // 选择查询结果，打开位置信息界面
                    if (!mSearchAdapter.isDeleteVisible() && searchKeyword != null && !TextUtils.isEmpty(searchKeyword))
                        PageTrackerKt.track2("LuckyMapSearch", new Pair("keyword", searchKeyword), new Pair("is_click", true));

                    closeSearchPanel();  // 关闭搜索框
                    if (search_textview != null) {
                        search_textview.setText(data.getName());
                    }
                    if (location_name != null) {
                        this.locationName = data.getName() == null ? "" : data.getName();
                        poiAddress = data.getLocation();
                        location_name.setText(this.locationName != null ? this.locationName : "");
                    }
                    LatLng latLng = new LatLng(data.getLatitude(), data.getLongitude());
                    selectLocation(latLng, true, 1);
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));

                    if (archivePresenter != null) {
                        archivePresenter.saveLocationPoi(data);
                    }
                }
            }
            // The bottom panel collapses after any search-list child tap.
            dlLayout.collapse();
        } else if (adapter instanceof MapLinesGridAdapter) {
            MapLinesGridAdapter mGridAdapter = (MapLinesGridAdapter) adapter;
            MapLineInfoEntity data = mGridAdapter.getItem(position);
            if (view.getId() == 2131365361) {
                //切换当前命格线的显隐
                if (hiddenLineGids == null) {
                    // When hiding, the list is copied before the gid is added; the grid adapter
                    // then receives the updated hidden list to redraw its toggles.
                    hiddenLineGids = new ArrayList<>();
                }
                String lineId = data.getGid();
                if (hiddenLineGids.contains(lineId)) {
                    hiddenLineGids.remove(lineId);
                    setLineVisibility(lineId, true);
                } else {
                    hiddenLineGids = new ArrayList<>(hiddenLineGids);
                    hiddenLineGids.add(lineId);
                    setLineVisibility(lineId, false);
                }
                gridAdapter.setUnlockedGids(hiddenLineGids);
            } else if (view.getId() == 2131365363) {
                handleLineClick(data);
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (adapter instanceof MapLinesLinearAdapter2) { // 底部 tab 切换
            MapLineInfoEntity data = lineAdapter.getItem(position);
            if (tabType == position) {
                dlLayout.expand();
            }
            tabType = position;
            for (int i = 0; i < lineAdapter.getData().size(); i++) {
                lineAdapter.getData().get(i).setIs_check(lineAdapter.getData().get(i).getType() == data.getType());
            }
            switchTab(tabType);
            lineAdapter.notifyDataSetChanged();
        } else if (adapter instanceof MapLinesLinearAdapterDestiny) { // 命运之地
            AstroACGMapCityEntity.CityList item = destinyAdapter.getItem(position);
            if (location_name != null) {
                location_name.setText("");
            }
            poiAddress = item.getName();
            locationName = (item.getName() != null ? item.getName() : "");
            if (item.getLatitude() != null && item.getLongitude() != null) {
                hideDetailPanel();  // 隐藏详情信息框
                // For each fate-city marker, one with exactly the tapped city's coordinates opens
                // its info window, and the camera is animated to the city; the bottom panel is
                // then collapsed and hidden.
                for (int i = 0; i < fateCityMarkers.size(); i++) {
                    if (fateCityMarkers.get(i).getObject() instanceof MapFateCityEntity) {
                        if (((MapFateCityEntity) fateCityMarkers.get(i).getObject()).getLatitude() == item.getLatitude() &&
                                ((MapFateCityEntity) fateCityMarkers.get(i).getObject()).getLongitude() == item.getLongitude()) {
                            fateCityMarkers.get(i).showInfoWindow();
                        }
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(new LatLng(item.getLatitude(), item.getLongitude()));
                        aMap.animateCamera(cameraUpdate);
                    }
                }
            }
            dlLayout.collapse();
            dlLayout.setVisibility(View.GONE);
        } else if (adapter instanceof MapLinesLinearAdapterTabLayout) { // 城市排行tab切换
            AstroACGMapCityEntity.TagList tabData = (AstroACGMapCityEntity.TagList) adapter.getData().get(position);
            // Position 0 becomes tab 1, matching the one-based cityTabIndex.
            this.cityTabIndex = position + 1;
            for (int i = 0; i < tabAdapter.getData().size(); i++) {
                tabAdapter.getData().get(i).set_check(tabAdapter.getData().get(i).getType() == tabData.getType());
            }
            tabAdapter.notifyDataSetChanged();
            loadCityList(); // 加载当前选择的排行
        } else if (adapter instanceof MapLinesLinearAdapterCity) {
            AstroACGMapCityEntity.CityList cityData = cityAdapter.getItem(position);
            // Rows of type "1" are unlock entries that open the button target; other rows turn off
            // hint cards and request details, with type 2 when the row has a tag icon, else 1.
            if (cityData.getType().equals("1")) { // 解锁入口
                if (cityEntity != null && cityEntity.getBtn_info() != null && cityEntity.getBtn_info().getTarget() != null) {
                    RouteUtils.openTarget(this, cityEntity.getBtn_info().getTarget(), cityEntity.getBtn_info().getLink());
                }
            } else {
                showDetailCards = false;  // 不显示详情提示看板
                archivePresenter.searchRoute(mineLatLng, new LatLng(cityData.getLatitude(), cityData.getLongitude()),
                        archivesId, !cityData.getTag_icon().equals("") ? 2 : 1);
                locationName = cityData.getName() != null ? cityData.getName() : "";
                distanceText = "" + formatDistance(AMapUtils.calculateLineDistance(new LatLng(cityData.getLatitude(), cityData.getLongitude()), mineLatLng));
                // The detail screen opens one second later and only if locationDetails has been
                // set by then; the handler is cleared in onDestroy.
                cityDetailHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openLocationDetail(
                                new LatLng(cityData.getLatitude(), cityData.getLongitude()),
                                cityData.getName()
                        );
                    }
                }, 1000);
            }
        }
    }

    /**
     * Distances above 1000 m are divided by 1000, so 2345 m yields keepTwoDecimal(2.345) and 800 m
     * keepTwoDecimal(800); no unit is appended.
     */
    private String formatDistance(float distance) {
        if (distance > 1000) {
            return StringUtils.keepTwoDecimal(distance / 1000) + "";
        } else {

            return StringUtils.keepTwoDecimal(distance) + "";
        }
    }

    /**
     * Does nothing while locationDetails is null. The collect id is written into the details
     * first, blank and false when collectId is empty or "0".
     */
    private void openLocationDetail(LatLng latLng, String address) {
        if (locationDetails != null) {
            Bundle extras = new Bundle();
            extras.putString("locationName", this.locationName);
            extras.putString("locationDistance", distanceText);
            extras.putString("locationDes", address);
            extras.putParcelable("mineLatLng", mineLatLng);
            extras.putParcelable("poiLatLng", latLng);
            extras.putString("archivesId", archivesId);
            extras.putString("archivesId", archivesId);
            extras.putInt("type", locationType);
            if (TextUtils.isEmpty(collectId) || "0".equals(collectId)) {
                locationDetails.setCollect_id("");
                locationDetails.setIs_collect(false);
            } else {
                locationDetails.setCollect_id(collectId);
                locationDetails.setIs_collect(true);
            }
            extras.putSerializable("location_details", locationDetails);
            readyGo(AstroACGMapDetailActivity.class, extras);
        }
    }

    @Override
    public void showPoiList(boolean showAll, List<MapLocationPoiEntity> data) {
        if (isDestroyed() || location_detail_recyclerview == null) {
            return;
        }
        if (data != null && data.size() > 0) {
            search_history_recyclerview.setVisibility(View.VISIBLE);
            hideEmpty();
            search_result_recyclerview.setVisibility(View.GONE);
            searchHistoryAdapter.setList(data);
            footerView.setVisibility(View.VISIBLE);
            if (showAll && data.size() > 10) {
                showAllHistoryButton.setVisibility(View.VISIBLE);
                footerDivider.setVisibility(View.VISIBLE);
            } else {
                showAllHistoryButton.setVisibility(View.GONE);
                footerDivider.setVisibility(View.GONE);
            }
        } else {
            search_history_recyclerview.setVisibility(View.GONE);
            search_result_recyclerview.setVisibility(View.VISIBLE);
            showEmpty("您还没有搜索记录哦~");
        }
    }

    @Override
    public void onLoadMore() {
        // Continues with poiCityCode, which is set only after onPoiSearched falls back to a
        // suggested city.
        searchPoiWithCode(false, poiCityCode);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        hideDetailPanel();
    }

    @Override
    public void onMapLongClick(LatLng latLng) {
        dlLayout.setVisibility(View.GONE);
        selectLocation(latLng, false, 1);
    }

    @Override
    public void onPOIClick(Poi poi) {
        dlLayout.setVisibility(View.GONE);
        locationName = poi.getName() == null ? "" : poi.getName();
        searchPoiById(poi.getPoiId());
        selectLocation(poi.getCoordinate(), true, 1);
    }

    @Override
    public void onClick(View v) {
        // "Show all" switches history to full mode; "clear" asks first, then clears and reloads
        // history in the current mode.
        if (v.getId() == 2131366948) { // 显示全部
            historySearchMode = true;
            archivePresenter.setFavorite(true);
        } else if (v.getId() == 2131366947) { // 清除全部
            new AskUserChoiceDialog(mContext).setEnsureText("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 清除搜索历史
                            archivePresenter.clearSearchHistory();
                            archivePresenter.setFavorite(historySearchMode);
                        }
                    }
            ).show();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poi, int i) {
        applyPoiItem(poi);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {//通过经纬度获取地址信息成功
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                if (locationType == 2) {
                    //省与市同名时只显示省的信息
                    if (!TextUtils.isEmpty(result.getRegeocodeAddress().getProvince()) && result.getRegeocodeAddress().getProvince().equals(result.getRegeocodeAddress().getCity()))
                        locationName = result.getRegeocodeAddress().getProvince();
                    else
                        locationName = result.getRegeocodeAddress().getProvince() + result.getRegeocodeAddress().getCity();
                } else {
                    applyRegeocodeAddress(result.getRegeocodeAddress());
                }
                if (location_name != null) {
                    location_name.setText(this.locationName != null ? this.locationName : "");
                }
            } else {
                showToast(getString(2131886616));
            }
        } else if (rCode == 27) {
            showToast(getString(2131886614));
        } else if (rCode == 32) {
            showToast(getString(2131886613));
        } else {
            showToast(getString(2131886615));
        }
    }

    /**
     * 地理编码查询回调。
     *
     * @param result 编码结果。
     * @param rCode  错误码。
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // Success here only checks for an empty result; nothing is read from the address list.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result == null || result.getGeocodeAddressList() == null || result.getGeocodeAddressList().size() <= 0) {
                showToast(getString(2131886616));
            }
        } else if (rCode == 27) {
            showToast(getString(2131886614));
        } else if (rCode == 32) {
            showToast(getString(2131886613));
        } else {
            showToast(getString(2131886615));
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {

            if (result == null || result.getQuery() == null) {
                showToast(getString(2131886616));
                return;
            }
            if (result.getQuery().equals(poiQuery)) {
                List<PoiItem> poiList = result.getPois(); // 返回当前页的结果
                List<SuggestionCity> suggestionCitys = result.getSearchSuggestionCitys(); // 当前搜索的相关城市
                if (poiList != null && poiList.size() > 0) {
                    List<MapLocationPoiEntity> searchResultList = new ArrayList<>();
                    LogUtils.i("");
                    for (PoiItem poiItem : poiList) {
                        if (poiItem.getLatLonPoint() != null) {
                            searchResultList.add(new MapLocationPoiEntity(
                                    poiItem.getTitle(),
                                    AstroTextUtils.mergeWithSeparator(poiItem.getProvinceName(), poiItem.getCityName(), "-") + "-" + poiItem.getAdName(),
                                    poiItem.getLatLonPoint().getLatitude(),
                                    poiItem.getLatLonPoint().getLongitude(),
                                    System.currentTimeMillis()
                            ));
                        }
                    }
                    if (searchResultList.size() > 0) {
                        hideEmpty();
                        // Later pages are appended; page 1 replaces the list and hides the loading
                        // view started by the new search.
                        if (pageIndex > 1) {
                            searchResultAdapter.addData(searchResultList);
                        } else {
                            hideLoading();
                            searchResultAdapter.setList(searchResultList);
                        }
                        if (pageIndex < result.getPageCount()) {
                            searchResultAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            searchResultAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    } else {
                        if (pageIndex == 1) {
                            showEmpty("没有搜索到您要找的地址~");
                        }
                    }

                } else if (suggestionCitys != null && suggestionCitys.size() > 0) {//当前没有结果，改用推荐城市搜索
                    poiCityCode = suggestionCitys.get(0).getCityCode();
                    searchPoiWithCode(true, poiCityCode);
                } else {
                    showToast(getString(2131886616));
                }
            }
        } else if (rCode == 27) {
            showToast(getString(2131886614));
        } else if (rCode == 32) {
            showToast(getString(2131886613));
        } else {
            showToast(getString(2131886615) + rCode);
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        dlLayout.setVisibility(View.GONE);
        //点击到命运城市的Marker弹窗上时
        if (marker.getObject() != null) {
            if (marker.getObject() instanceof MapFateCityEntity) {
                MapFateCityEntity data = (MapFateCityEntity) marker.getObject();
                poiAddress = data.getName();
                locationName = data.getName() == null ? "" : data.getName();
                LatLng latLng = new LatLng(data.getLatitude(), data.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.zoomTo(7.5f));
                selectLocation(latLng, false, 2);
            } else if (marker.getObject() instanceof MapLineInfoEntity) {
                marker.hideInfoWindow();
            }
        }

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getObject() != null) {
            if (marker.getObject() instanceof MapFateCityEntity) {
                hideDetailPanel();  // 隐藏详情信息框
                marker.showInfoWindow();
                return true;
            } else if (marker.getObject() instanceof MapLineInfoEntity) {
                hideDetailPanel();  // 隐藏详情信息框
                marker.showInfoWindow();
                return true;
            } else if (marker.getObject() instanceof LatLng) {
                if (bottom_detail_layout != null && bottom_detail_layout.getVisibility() == View.GONE) {
                    bottom_detail_layout.setVisibility(View.VISIBLE);
                    bottom_detail_layout.startAnimation(detailSlideInAnim);
                }
            }
        }
        return false;
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (location != null) {
            LogUtils.i("======幸运之城====正在定位==" + location.getLatitude() + ", " + location.getLongitude());
            LogUtils.i("=======errorCode====" + location.getExtras().getInt("errorCode"));
            //errorCode==0表示正确
            if (location.getExtras() != null && location.getExtras().getInt("errorCode") == 0) {
                // Only a callback with errorCode 0 updates the user's position.
                mineLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            }
            // Only the first callback moves the camera, whether or not it carried a valid fix;
            // showSelectedLocation is posted 200ms later so its zoom comes after the camera move.
            if (firstLocation) {
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(mineLatLng);
                //animateCamera是将地图移动到特定位置的API
                aMap.animateCamera(cameraUpdate);
                map_pack_unlock_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showSelectedLocation();
                    }
                }, 200);
                firstLocation = false;
            }
        }
    }

    /**
     * 选择位置
     *
     * @param latLng 位置的经纬度
     * @param isSet  是否已有地址（为 false 时通过逆地理编码获取）
     */
    private void selectLocation(LatLng latLng, boolean isSet, int type) {
        // Hides open info windows before moving so only the new selection is shown.
        locationType = type;
        hideInfoWindows();  // 隐藏已弹窗
        moveToLocation(latLng, isSet, type);
    }

    /**
     * Type 1 creates the pin once and then only moves it, replaying the pop animation and
     * attaching the LatLng that onMarkerClick looks for. The card slides in if hidden, details
     * load, and reverse geocoding searches a 1000 m radius when isSet is false.
     */
    private void moveToLocation(LatLng latLng, boolean isSet, int type) {
        targetLatLng = latLng;
        locationType = type;
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(latLng);
        //animateCamera是将地图移动到特定位置的API
        aMap.animateCamera(cameraUpdate);
        if (type == 1) { // 位置信息
            if (locationMarker == null) {
                locationMarker = aMap.addMarker(locationMarkerOptions.position(targetLatLng));
            } else {
                locationMarker.setPosition(latLng);
            }
            LogUtils.i("=========绘制显示marker=======");
            locationMarker.setAnimation(markerAnimation);
            locationMarker.setVisible(true);
            locationMarker.setObject(latLng);
            locationMarker.startAnimation();
        }

        if (bottom_detail_layout != null && bottom_detail_layout.getVisibility() == View.GONE) {
            bottom_detail_layout.setVisibility(View.VISIBLE);
            bottom_detail_layout.startAnimation(detailSlideInAnim);
        }
        // 加载位置详情
        loadLocationDetail(type);
        if (!isSet) {
            // 根据经纬度获取地址
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(targetLatLng.latitude, targetLatLng.longitude), 1000, GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(regeocodeQuery);
        }

        // Example: a point 2345 m away shows keepTwoDecimal(2.345).
        distanceText = "" + formatDistance(AMapUtils.calculateLineDistance(latLng, mineLatLng));
        if (location_distance != null) {
            location_distance.setText(distanceText == null ? "" : distanceText);
        }
    }


    private void locateUser() {
        startLocating();
    }

    /**
     * Re-enables hint cards and shows the spinner; showMarker or showError end the loading state.
     * Nothing is requested until both coordinates exist.
     */
    private void loadLocationDetail(int type) {
        showDetailCards = true;
        if (isDestroyed() || location_detail_recyclerview == null) {
            return;
        }
        location_detail_loading.setVisibility(View.VISIBLE);
        location_detail_failed.setVisibility(View.GONE);
        location_detail_recyclerview.setVisibility(View.GONE);
        if (archivePresenter != null && mineLatLng != null && targetLatLng != null) {
            archivePresenter.searchRoute(mineLatLng, targetLatLng, archivesId, type);
        }
    }


    /**
     * 设置我的位置定位样式
     */
    private void setupMyLocation() {
        // Location updates every 60000 ms; the range fill 0xffffff has a zero alpha byte, so the
        // accuracy circle is transparent.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(60000);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(2131232284));
        myLocationStyle.showMyLocation(true);
        myLocationStyle.radiusFillColor(0xffffff);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(this);
        aMap.setOnCameraChangeListener(this);
    }

    /**
     * 重新加载位置详情
     */
    @OnClick(2131365627)
    public void onReloadClick(View view) {
        loadLocationDetail(locationType);
    }

    /**
     * 命运之地解锁
     */
    @OnClick(2131365463)
    public void onDestinyUnlockClick(View view) {
        // The destiny unlock sends destinyGid as the order period.
        openPlaceOrder(destinyGid);
    }

    /**
     * 城市排行榜解锁按钮跳转
     */
    @OnClick(2131365490)
    public void onCityUnlockClick(View view) {
        // Opens the target only when both target and link are present.
        if (cityEntity != null && cityEntity.getBtn_info() != null && cityEntity.getBtn_info().getTarget() != null && cityEntity.getBtn_info().getLink() != null) {
            RouteUtils.openTarget(this, cityEntity.getBtn_info().getTarget(), cityEntity.getBtn_info().getLink());
        }
    }

    /**
     * 显示命格线列表数据
     */
    private void showLinesPanel() {
        // Fills the grid with the current lines and hidden state, and shows the bundle hint when
        // tip1 exists.
        llLinesLayout.setVisibility(View.VISIBLE);
        clCityRankLayout.setVisibility(View.GONE);
        llDestinyLayout.setVisibility(View.GONE);

        gridAdapter.setUnlockedGids(hiddenLineGids);

        gridAdapter.setList(currentGood);

        if (baseInfo != null && baseInfo.getTips_info() != null && baseInfo.getTips_info().getTip1() != null) {
            showPackUnlockHint(baseInfo.getTips_info().getTip1(), baseInfo.getTips_info().getTip2());
        } else {
            map_pack_unlock_layout.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化动画
     */
    private void initAnimations() {
        // RELATIVE_TO_SELF values are fractions of the view's own size: the card enters from 1.2
        // heights below and the search bar from 1.2 heights above, each over 200ms.
        detailSlideInAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1.2f, TranslateAnimation.RELATIVE_TO_SELF, 0);
        detailSlideInAnim.setDuration(200);
        detailSlideInAnim.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
            @Override
            public void onAnimationStart(android.view.animation.Animation animation) {

            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {
            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation) {

            }
        });
        detailSlideOutAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1.2f);
        detailSlideOutAnim.setDuration(200);
        detailSlideDownAnim = new TranslateAnimation(0, 0, 0, detailWidth);
        detailSlideDownAnim.setDuration(200);
        detailSlideDownAnim.setFillAfter(false);
        // Visibility becomes GONE only at the end of the slide-out, which is why code checking
        // GONE right after starting it still sees VISIBLE.
        detailSlideOutAnim.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
            @Override
            public void onAnimationStart(android.view.animation.Animation animation) {

            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {
                bottom_detail_layout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation) {

            }
        });

        // 搜索动画
        searchEditSlideInAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1.2f, TranslateAnimation.RELATIVE_TO_SELF, 0);
        searchEditSlideInAnim.setDuration(200);
        searchResultSlideInAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0);
        searchResultSlideInAnim.setDuration(200);
        searchEditSlideOutAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1.2f);
        searchEditSlideOutAnim.setDuration(200);
        searchResultSlideOutAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        searchResultSlideOutAnim.setDuration(200);
        // Closing search leaves the layout visible until this listener hides it and restores the
        // search bar.
        searchResultSlideOutAnim.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
            @Override
            public void onAnimationStart(android.view.animation.Animation animation) {
            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {
                search_layout.setVisibility(View.VISIBLE);
                search_result_layout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation) {

            }
        });
    }

    @Override
    public void showImage(String message) {
    }

    @Override
    public void showArchiveName(String message) {
        if (aMap != null)
            aMap.clear(true);
        showToast(message);
    }

    @Override
    public void showBaseInfo(MapBaseInfoEntity info) {
        baseInfo = info;
        currentGood = info.getLines_list();
        showLinesPanel();
    }

    @Override
    public void showCity(AstroACGMapCityEntity city) {
        try {
            cityEntity = city;
            if (cityEntity != null && cityEntity.getTag_list() != null && cityEntity.getCity_list() != null) {
                tabAdapter.setList(cityEntity.getTag_list());
                cityAdapter.setList(cityEntity.getCity_list());
            }
            if (cityEntity != null && cityEntity.getTips_info() != null && cityEntity.getTips_info().getTip1() != null) {
                showPackUnlockHint(cityEntity.getTips_info().getTip1(), cityEntity.getTips_info().getTip2());
            } else {
                map_pack_unlock_layout.setVisibility(View.GONE);
            }
            // A ranking without button info is treated as complete, and the lock row below is
            // hidden.
            cityAdapter.setPerfect(cityEntity.getBtn_info() == null);

            if (tvCityDes != null) {
                tvCityDes.setText(cityEntity.getTag_list().get(cityTabIndex - 1).getName() + "指数城市排行");
            }

            // 传入了城市排行 tab 时选中它
            if (pendingCityTabIndex != -1) {
                cityTabIndex = pendingCityTabIndex;
                cityEntity.getTag_list().get(pendingCityTabIndex - 1).set_check(true);
                rvTabData.smoothScrollToPosition(pendingCityTabIndex);
                pendingCityTabIndex = -1;
            } else {
                cityEntity.getTag_list().get(cityTabIndex - 1).set_check(true);
            }

            if (cityEntity.getBtn_info() != null && cityEntity.getBtn_info().getName() != null) {
                if (tvCityUnlock != null) {
                    tvCityUnlock.setText(cityEntity.getBtn_info().getName() == null ? "" : cityEntity.getBtn_info().getName());
                }
            }

            if (cityEntity != null && (cityEntity.getBtn_info() != null)) {
                if (llLockLayout != null) {
                    llLockLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (llLockLayout != null) {
                    llLockLayout.setVisibility(View.GONE);
                }
            }

            pbCityData.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    @Override
    public void showDistance(double distance, MapBaseInfoEntity entity) {
        if (isDestroyed() || location_detail_recyclerview == null) {
            return;
        }

        aMap.clear(true); // 清除所有的点和线
        if (entity != null) {
            packAndUnlock = entity.getPack_and_unlock();
            firstTimeFlag = entity.getIs_first() == 1;
            helpUrl = entity.getHelp_url();
            lineList = entity.getLines_list();

            MapBaseInfoEntity.PopInfo unlockPopInfo = entity.getPop_info();
            if (unlockPopInfo != null) {
                // Type 4 popup with no-op actions, shown whenever pop info is present.
                new XPopup.Builder(this)
                        .isRequestFocus(true)
                        .hasShadowBg(true)
                        .asCustom(new MapCityUnLockPopup(
                                4,
                                unlockPopInfo,
                                this,
                                () -> {
                                    return null;
                                },
                                () -> {

                                    return null;
                                }))
                        .show();
            }

            //更新计算按钮状态
            if (entity != null && entity.getAlert_info() != null) {
                alertStatus = entity.getAlert_info().getStatus();
                alertInfo = entity.getAlert_info();
                // Status 1 or 3 enables the button, 2 shows it disabled, 4 and other values hide
                // it.
                if (alertStatus == 1 || alertStatus == 3) {
                    btn_update_logic.setVisibility(View.VISIBLE);
                    btn_update_logic.setImageResource(2131231026);
                    btn_update_logic.setEnabled(true);
                } else if (alertStatus == 2) {
                    btn_update_logic.setVisibility(View.VISIBLE);
                    btn_update_logic.setImageResource(2131232807);
                    btn_update_logic.setEnabled(false);
                } else if (alertStatus == 4) {
                    btn_update_logic.setVisibility(View.GONE);
                } else {
                    btn_update_logic.setVisibility(View.GONE);
                }
            } else {
                btn_update_logic.setVisibility(View.GONE);
            }

            map_lock.setVisibility(entity.getPack_and_unlock() == null ? View.GONE : View.VISIBLE);

            if (entity.getTab_list() != null) { // 底部 tab 数据

                clDraggableLayout.setVisibility(View.VISIBLE);
                // The passed tab index is checked and opened once; otherwise the current tabType
                // is used, and either must be a valid index into the tab list.
                if (pendingTabIndex != -1) {
                    entity.getTab_list().get(pendingTabIndex).setIs_check(true);

                } else {
                    entity.getTab_list().get(tabType).setIs_check(true);
                }
                lineAdapter.setList(entity.getTab_list());
                // 基于跳转传入的 tabIndex 决定默认加载哪个 Tab
                if (pendingTabIndex != -1) {
                    tabType = pendingTabIndex;
                    switchTab(pendingTabIndex);

                } else {
                    switchTab(tabType);
                }
                pendingTabIndex = -1;
            } else {
                clDraggableLayout.setVisibility(View.GONE);
            }

            if (lineList != null && lineList.size() > 0) {
                for (MapLineInfoEntity line : lineList) {
                    if (destinyGid.equals(line.getGid())) {
                        lineList.add(line);
                        lineList.remove(line);
                        break;
                    }
                }
                List<MapLineInfoEntity> tempList = new ArrayList<>();
                tempList.addAll(lineList);
                tempList.add(0, lineList.get(lineList.size() - 1));//将最后一个元素添加到第一位
                tempList.remove(tempList.size() - 1);//删除掉最后一个元素

                // distance is passed as the snQidian shift, with getPlanet1 as the longitude map
                // and getPlanet2 as the latitude map.
                drawPlanetLines(lineList, distance, entity.getPlanet1(), entity.getPlanet2());

                // Markers are cleared before new icons load; each marker is added later, when its
                // icon is ready.
                if (fateCityMarkers == null) {
                    fateCityMarkers = new ArrayList<>();
                } else {
                    fateCityMarkers.clear();
                }
                if (entity.getFate_city() != null && entity.getFate_city().size() > 0) {
                    for (int i = 0; i < entity.getFate_city().size(); i++) {
                        final MapFateCityEntity data = entity.getFate_city().get(i);
                        if (!TextUtils.isEmpty(data.getLoc_icon())) {
                            ImageView imageView = new ImageView(mContext);
                            final String wholeUrl = StringUtil.getWholeUrl(data.getLoc_icon());
                            final LatLng latLng = new LatLng(data.getLatitude(), data.getLongitude());
                            // Icons load at 22dp; markers are created in onResourceReady, so they
                            // appear in load order and may arrive after this method returns.
                            GlideApp.with(mContext).asBitmap().load(wholeUrl).override(DisplayUtils.dp2px(22.0F), DisplayUtils.dp2px(22.0F)).listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    MarkerOptions markerOptions = new MarkerOptions()
                                            .setFlat(false)
                                            .draggable(false)
                                            .icon(BitmapDescriptorFactory.fromBitmap(resource));
                                    Marker tempTarget = aMap.addMarker(markerOptions.position(latLng).displayLevel(100));
                                    tempTarget.setObject(data);
                                    fateCityMarkers.add(tempTarget);
                                    // The city named by poiAddress stays visible; others are
                                    // hidden when the destiny gid is hidden.
                                    if (data.getName().equals(poiAddress)) {
                                        tempTarget.setVisible(true);
                                    } else if (hiddenLineGids != null && hiddenLineGids.contains(destinyGid)) {
                                        tempTarget.setVisible(false);
                                    }
                                    // Returning false lets Glide still deliver the bitmap to the
                                    // image view.
                                    if (autoShowPopup && !cameraMoved) {
                                        tempTarget.showInfoWindow();
                                        autoShowPopup = false;
                                    }

                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    return false;
                                }

                            }).into(imageView);
                        }
                    }
                }

                // The unlock hint shows whenever the server sets the alert flag; the calculating
                // hint needs both is_underway == 1 and a pending calculatingFlag, which is then
                // cleared.
                if (entity.isIs_alert()) {
                    if (lineUnlockHintDialog == null) {
                        lineUnlockHintDialog = new MapLineUnLockHintDialog(mContext);
                    }
                    lineUnlockHintDialog.showHint(false);
                }
                if (entity.getIs_underway() == 1 && calculatingFlag != 0) {
                    if (lineUnlockHintDialog == null) {
                        lineUnlockHintDialog = new MapLineUnLockHintDialog(mContext);
                    }
                    lineUnlockHintDialog.showHint(true);
                    calculatingFlag = 0;
                }


                // A received key is decrypted through SecretSRAUtils, applied with
                // MapsInitializer, and location restarts; loadInitialData then skips because
                // lineList is set. Failures are only printed.
                if (entity.getKey() != null) {
                    try {
                        String key = SecretSRAUtils.decryptAESPKCS5Padding(entity.getKey(), "", "");
                        LogUtils.d("gao de new key", "received");
                        MapsInitializer.initialize(UserInstance.INSTANCE.getApplicationContext());
                        MapsInitializer.setApiKey(key);
                        locateUser();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void setPresenter(MapArchivePresenter presenter) {
        // The only assignment of archivePresenter; checkNotNull rejects a null presenter.
        this.archivePresenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void showMarker(LatLng pos, final MapLocationDetailsEntity data) {
        if (isDestroyed() || location_detail_recyclerview == null || bottom_detail_layout == null|| data==null) {
            return;
        }

        this.locationDetails = data;
        location_detail_loading.setVisibility(View.GONE);
        location_detail_failed.setVisibility(View.GONE);
        location_detail_recyclerview.setVisibility(View.VISIBLE);

        if (accuracyCircle != null && accuracyCircle.isVisible()) {
            accuracyCircle.remove();  // 移除范围圈
        }
        if (data.isType()) {
            if (location_hint != null) {
                location_hint.setText(""
                        + poiAddress + "");
                location_hint.setVisibility(View.VISIBLE);
            }
            CircleOptions options = new CircleOptions().strokeWidth(0)
                    .radius(data.getAllowedness() * 1000.0).center(pos)
                    .fillColor(StringUtils.getAlphaColor(data.getAllowed_color(), 52));

            accuracyCircle = aMap.addCircle(options);
        } else {
            location_hint.setVisibility(View.GONE);
        }

        scoreAdapter.setList(data.getScore_list());
        location_collect_imgae.setSelected(data.isIs_collect());
        // collectId follows the server, so the collect button's next tap picks the right action.
        collectId = data.getCollect_id();
        showMapHints();


    }

    @Override
    public void showBaseInfoUpdate(MapBaseInfoEntity info) {

        destinyInfo = info;
        showDestinyPanel();
    }

    /**
     * With a city list, the list shows; without one, the unlock layout shows pop info text, full
     * and enabled for status 0, dimmed to 0.6 and disabled for status 1.
     */
    private void showDestinyPanel() {
        if (destinyInfo == null) {
            return;
        }
        if (destinyInfo.getCity_list() != null) {
            // 命运之地有城市列表
            ViewVisibility.setRoundBackground(
                    llDragViewBtn,
                    "", 0,
                    "", 0, true,
                    20, 0, 20, 0
            );
            clDestinyUnlock.setVisibility(View.GONE);
            rvDestinyData.setVisibility(View.VISIBLE);
        } else {
            // 命运之地没有城市列表，显示解锁布局
            ViewVisibility.setRoundBackground(
                    llDragViewBtn,
                    "", 0,
                    "", 0, true,
                    20, 0, 20, 0
            );

            clDestinyUnlock.setVisibility(View.VISIBLE);
            rvDestinyData.setVisibility(View.GONE);

            if (tvDestinyContent != null) {
                tvDestinyContent.setText(destinyInfo.getPop_info().getContent() == null ? "" : destinyInfo.getPop_info().getContent());
            }
            if (tvBtnTxt != null) {
                tvBtnTxt.setText((destinyInfo.getPop_info().getBtn_title() != null ? destinyInfo.getPop_info().getBtn_title() : ""));
            }

            if (destinyInfo.getPop_info().getStatus() == 0) {
                ivLockBg.setVisibility(View.VISIBLE);
                llDestinyLockLayout.setAlpha(1.0f);
                llDestinyLockLayout.setEnabled(true);
            } else if (destinyInfo.getPop_info().getStatus() == 1) {
                ivLockBg.setVisibility(View.GONE);
                llDestinyLockLayout.setAlpha(0.6f);
                llDestinyLockLayout.setEnabled(false);
            }
        }

        llLinesLayout.setVisibility(View.GONE);
        clCityRankLayout.setVisibility(View.GONE);
        llDestinyLayout.setVisibility(View.VISIBLE);
        destinyAdapter.setList(destinyInfo.getCity_list());

        map_pack_unlock_layout.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading2() {
        // Collect cancelled: clears the id so the next tap collects again.
        collectId = null;

        if (location_collect_imgae != null) {
            location_collect_imgae.setSelected(false);
        }
    }

    @Override
    public void showToast2(String collectId) {
        // Collect succeeded: the parameter becomes the id the next tap cancels with.
        this.collectId = collectId;
        if (location_collect_imgae != null) {
            location_collect_imgae.setSelected(true);

        }
    }

    @Override
    public void showError(String message) {
        // Dropping locationDetails keeps openLocationDetail from opening a previous place's
        // details.
        if (location_detail_recyclerview != null) {
            locationDetails = null;
            location_detail_loading.setVisibility(View.GONE);
            location_detail_failed.setVisibility(View.VISIBLE);
            location_detail_recyclerview.setVisibility(View.GONE);
        }
    }

    /**
     * Same extras as openPlaceOrder, with the given period; used by the unlock popups.
     */
    public void openPlaceOrderByType(String gPeriod) {
        Bundle extras = new Bundle();
        extras.putString("archive_id", archivesId);
        extras.putInt("g_type", 5);
        extras.putString("", gPeriod);
        extras.putInt("acgmap_choose_type", 1);
        extras.putString("pre_good_name", "");
        extras.putString("live_id",liveId2);
        extras.putString("live_record_id",liveRecordId2);
        extras.putString("forward_address_name","");
        readyGo(MinePlaceOrderActivity.class, extras);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showNotice(String message) {
        showToast(message);
    }

}
