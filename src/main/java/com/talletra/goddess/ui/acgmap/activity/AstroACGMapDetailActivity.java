/*
 * Shows the detail screen for one astro-map location. The caller passes the name, distance,
 * description, both coordinates, the archive id and a preloaded MapLocationDetailsEntity in the
 * extras. bindLocationDetails renders an entity into the score grid, the collapsible explanation
 * list, the suggestion grid and the specific-impact panels; it runs on every onResume and again
 * when showLocationDetails delivers an entity. Collecting, cancelling and route search go through
 * the presenter, whose success callbacks update both the collect icon and the shared
 * locationDetails entity. Leaving the screen posts the current collect id on the event bus, and
 * the two tabs are switched through updateTabStyle.
 */
package com.talletra.goddess.ui.acgmap.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.acgmap.MapLifeCityExplainEntity;
import com.talletra.goddess.beans.acgmap.MapLocationDetailsEntity;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.view.RingProgressBar;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.acgmap.adapter.MapDetailsCityExplainAdapter;
import com.talletra.goddess.ui.acgmap.adapter.MapDetailsCityExplainAdapter1;
import com.talletra.goddess.ui.acgmap.adapter.MapDetailsLocationSuggestAdapter;
import com.talletra.goddess.ui.acgmap.adapter.MapLocationScoreAdapter;
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.view.BottomShareView;

import eventbus.EventBusHelper;
import app.map.MapPresenter;
import app.map.MapView;

import org.koin.java.KoinJavaComponent;

import java.util.List;

/**
 * Acts as the MapView for a MapPresenter; the annotated fields and click handlers are wired and
 * cleared by AstroACGMapDetailActivity_ViewBinding.
 */
public class AstroACGMapDetailActivity extends BaseActivity implements MapView {
    @BindView(2131364147)
    TextView icon_title;
    @BindView(2131364103)
    ImageButton icon_image;
    @BindView(2131361885)
    LinearLayout acgmap_detail_layout;
    @BindView(2131365640)
    TextView location_name;
    @BindView(2131365631)
    TextView location_distance;
    @BindView(2131365642)
    RecyclerView location_score_recyclerview;
    @BindView(2131365625)
    ImageView location_collect_image;
    @BindView(2131365636)
    LinearLayout location_introduce_layout;
    @BindView(2131365637)
    RecyclerView location_introduce_recyclerview;
    @BindView(2131362437)
    View bottom_line;
    @BindView(2131365634)
    LinearLayout location_introduce_expand_layout;
    @BindView(2131365635)
    TextView location_introduce_expand_text;
    @BindView(2131365633)
    ImageView location_introduce_expand_icon;
    @BindView(2131365644)
    RecyclerView location_suggest_recyclerview;
    @BindView(2131365520)
    LinearLayout llSpecificImpactView;
    @BindView(2131365518)
    LinearLayout llSpecificImpactData;
    @BindView(2131368250)
    TextView tvUnLock;
    @BindView(2131365584)
    LinearLayout llSpecificImpact;
    @BindView(2131365570)
    LinearLayout llLocationSuggest;
    @BindView(2131364506)
    ImageView ivTabIcon1;
    @BindView(2131364507)
    ImageView ivTabIcon2;
    @BindView(2131367238)
    TextView specific_impact_title;
    @BindView(2131365645)
    TextView location_suggest_title;
    @BindView(2131365541)
    LinearLayout llUnLockView;

    /**
     * Null until setPresenter stores one; onResume constructs a MapPresenterImpl with this view
     * while none is held, and updateData skips the route search while it is null.
     */
    private MapPresenter presenter;

    private String locationName;//位置名称
    private String locationDistance;//距离
    private String locationDescription;//描述
    /**
     * Shared state read by the collect, expand, share and back handlers and changed by the collect
     * callbacks; it is assigned from the 'location_details' extra and from showLocationDetails.
     */
    private MapLocationDetailsEntity locationDetails;//地点详情数据
    private MapLocationScoreAdapter scoreAdapter;//评分适配器
    private MapDetailsCityExplainAdapter cityExplainAdapter;//城市说明适配器
    private MapDetailsCityExplainAdapter1 explainAdapter;//地点说明适配器
    private MapDetailsLocationSuggestAdapter suggestAdapter;//建议适配器
    private LatLng mineLatLng;//用户当前定位点
    private LatLng poiLatLng;//点击位置经纬度
    private String archivesId;//当前档案id
    /**
     * Passed unchanged to presenter.searchRoute; rendering branches on locationDetails.isType()
     * instead.
     */
    private int locationType;//类型
    private BottomShareView shareView;//分享
    /**
     * Toggled by onExpandClick and read by updateExplainList; bindLocationDetails does not reset
     * it, so a rebind on resume keeps the collapsed or expanded state the user last chose.
     */
    private boolean explainExpanded = false;//展开布局默认不展开
    /**
     * 10 dp in pixels, set in initViewsAndEvents; the place explanation list is padded by twice
     * this horizontally and once vertically.
     */
    private int padding;

    /**
     * Applies one tab state in a single call: the two colour arguments are colour resource ids
     * resolved through ContextCompat, and the four visibilities are View constants. Icons use
     * INVISIBLE so they keep their layout space, while content uses GONE. specificImpact and
     * bindLocationDetails pass the same arguments; location_suggest passes the mirror image.
     */
    private void updateTabStyle(int impactColor, int suggestColor,
                                int impactIconVisibility, int impactVisibility,
                                int suggestIconVisibility, int suggestVisibility) {
        specific_impact_title.setTextColor(ContextCompat.getColor(this, impactColor));
        location_suggest_title.setTextColor(ContextCompat.getColor(this, suggestColor));
        ivTabIcon1.setVisibility(impactIconVisibility);
        ivTabIcon2.setVisibility(suggestIconVisibility);
        llSpecificImpactView.setVisibility(impactVisibility);
        location_suggest_recyclerview.setVisibility(suggestVisibility);
    }

    /**
     * Recreates every layout manager and adapter and resets the tabs to specific impact, so
     * repeated calls from onResume and showLocationDetails replace the content rather than append
     * to it. A null entity leaves the screen untouched.
     */
    private void bindLocationDetails(MapLocationDetailsEntity locationDetailsEntity) {
        if (locationDetailsEntity == null) {
            return;
        }
        updateTabStyle(
                2131100075,
                2131100106,

                View.VISIBLE,
                View.VISIBLE,

                View.INVISIBLE,
                View.GONE
        );
        // The title and name come from the locationName extra, not from the entity.
        icon_title.setText(locationName);
        //位置名称
        location_name.setText(locationName);
        //位置距离
        location_distance.setText(locationDistance);
        //天象评分
        location_score_recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        scoreAdapter = new MapLocationScoreAdapter();
        location_score_recyclerview.setAdapter(scoreAdapter);
        scoreAdapter.setList(locationDetailsEntity.getScore_list());
        //城市、地点说明
        List<MapLifeCityExplainEntity> explain_list = locationDetailsEntity.getExplain_list();
        // When the explanation list is null or empty, the introduce layout keeps whatever
        // visibility it already had.
        if (explain_list != null && explain_list.size() > 0) {
            location_introduce_layout.setVisibility(View.VISIBLE);
            location_introduce_recyclerview.setLayoutManager(new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    //禁止滑动
                    return false;
                }
            });
            // True selects the city adapter with a threshold of 2 rows; false selects the place
            // adapter with a threshold of 4 and extra padding. onExpandClick derives the same
            // thresholds from this flag, and onCollectClick maps it to type 2 or 1.
            if (locationDetailsEntity.isType()) {
                //城市天象说明
                cityExplainAdapter = new MapDetailsCityExplainAdapter();
                location_introduce_recyclerview.setAdapter(cityExplainAdapter);
                // Example: 5 city entries show the divider and the expand control, and
                // updateExplainList shows entries 0 and 1 while collapsed. 2 entries are all set
                // directly, with no expand control.
                if (explain_list.size() > 2) {
                    bottom_line.setVisibility(View.VISIBLE);
                    location_introduce_expand_layout.setVisibility(View.VISIBLE);
                    //默认显示前两条
                    updateExplainList(explain_list, true, 2);
                } else {
                    bottom_line.setVisibility(View.GONE);
                    location_introduce_expand_layout.setVisibility(View.GONE);
                    cityExplainAdapter.setList(explain_list);
                }
            } else {
                //地点天象说明
                location_introduce_recyclerview.setPadding(padding * 2, padding, padding * 2, padding);
                explainAdapter = new MapDetailsCityExplainAdapter1();
                location_introduce_recyclerview.setAdapter(explainAdapter);
                if (explain_list.size() > 4) {
                    bottom_line.setVisibility(View.VISIBLE);
                    location_introduce_expand_layout.setVisibility(View.VISIBLE);
                    //默认显示前四条
                    updateExplainList(explain_list, false, 4);
                } else {
                    bottom_line.setVisibility(View.GONE);
                    location_introduce_expand_layout.setVisibility(View.GONE);
                    explainAdapter.setList(explain_list);
                }
            }
        }
        //建议
        location_suggest_recyclerview.setLayoutManager(new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        suggestAdapter = new MapDetailsLocationSuggestAdapter();
        location_suggest_recyclerview.setAdapter(suggestAdapter);
        suggestAdapter.setList(locationDetailsEntity.getRecommend_list());
        //收藏状态
        location_collect_image.setSelected(locationDetailsEntity.isIs_collect());
        //具体影响
        if (locationDetailsEntity.getSpecific_impact() != null && locationDetailsEntity.getSpecific_impact().getItems() != null) {
            llSpecificImpactView.setVisibility(View.VISIBLE);
            llSpecificImpact.setVisibility(View.VISIBLE);
            // Cleared first because this method runs on every resume; without it the impact rows
            // would be added again.
            llSpecificImpactData.removeAllViews();

            // Status 0 shows the unlock banner here and lock icons in each panel below; status 1
            // shows the score rings; any other status leaves lock and ring as inflated.
            if (locationDetailsEntity.getSpecific_impact().getStatus() == 0) {
                llUnLockView.setVisibility(View.VISIBLE);
            }else{
                llUnLockView.setVisibility(View.GONE);
            }

            for (int i = 0; i < locationDetailsEntity.getSpecific_impact().getItems().size(); i++) {
                MapLocationDetailsEntity.SpecificImpact.Items items = locationDetailsEntity.getSpecific_impact().getItems().get(i);
                // Inflated with a null parent, so the root's layout attributes from XML are not
                // applied when it is added to llSpecificImpactData.
                View specificItemView = LayoutInflater.from(this).inflate(2131559218, null);
                ImageView ivPlanet = specificItemView.findViewById(R.id.ivPlanet);
                TextView tvTitle = specificItemView.findViewById(R.id.tvTitle);
                TextView tvValue = specificItemView.findViewById(R.id.tvValue);
                LinearLayout llPlanetPanel = specificItemView.findViewById(R.id.llPlanetPanel);

                Glide.with(this).load(StringUtil.getWholeUrl(items.getIcon())).into(ivPlanet);
                tvTitle.setText(items.getTitle());
                // Negative scores already carry their minus sign, while others get a leading plus:
                // -12 shows '-12%' and 0 shows '+0%'. The two colour ids mark the sign and are
                // reused for the rings below.
                if (items.getScore() < 0) {
                    tvValue.setText(items.getScore() + "%");
                    tvValue.setTextColor(ContextCompat.getColor(this, 2131100189));
                } else {
                    tvValue.setText("+" + items.getScore() + "%");
                    tvValue.setTextColor(ContextCompat.getColor(this, 2131100060));
                }

                for (MapLocationDetailsEntity.SpecificImpact.Items.ListScore item : items.getList()) {
                    View panelItem = LayoutInflater.from(this).inflate(2131559219, null);
                    // With more than one sub-score, each panel gets weight 1 so they share the row
                    // equally; a single panel is added with the container's default params.
                    if (items.getList().size() > 1) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.weight = 1;
                        panelItem.setLayoutParams(layoutParams);
                    }
                    ImageView ivLock = panelItem.findViewById(R.id.ivLock);
                    RingProgressBar ringProgressBar = panelItem.findViewById(R.id.ringProgressBar);
                    TextView panelItemTitle = panelItem.findViewById(2131368208);


                    if (locationDetailsEntity.getSpecific_impact().getStatus() == 0) {
                        ivLock.setVisibility(View.VISIBLE);
                        ringProgressBar.setVisibility(View.GONE);
                    } else if (locationDetailsEntity.getSpecific_impact().getStatus() == 1) {
                        ivLock.setVisibility(View.GONE);
                        ringProgressBar.setVisibility(View.VISIBLE);
                        // getSocre() is a numeric string. The ring takes its magnitude, and
                        // setTagStr carries the sign: '-35' gives progress 35 with tag '-', and
                        // '20' gives 20 with tag '+'. The colour is chosen from the parsed signed
                        // value, so '-35' gets the negative colour.
                        if (item.getSocre().contains("-")) {
                            ringProgressBar.setProgress(Integer.parseInt(item.getSocre().replace("-", "")));
                            ringProgressBar.setTagStr("-");
                        } else {
                            ringProgressBar.setProgress(Integer.parseInt(item.getSocre()));
                            ringProgressBar.setTagStr("+");
                        }
                        if (Integer.parseInt(item.getSocre()) < 0) {
                            ringProgressBar.setRingProgressColor(ContextCompat.getColor(this, 2131100189));
                        } else {
                            ringProgressBar.setRingProgressColor(ContextCompat.getColor(this, 2131100060));
                        }
                    }
                    panelItemTitle.setText(item.getTitle());
                    llPlanetPanel.addView(panelItem);
                }

                llSpecificImpactData.addView(specificItemView);
            }
        } else {
            llSpecificImpactView.setVisibility(View.GONE);
            llSpecificImpact.setVisibility(View.GONE);
        }
    }

    /**
     * 打包解锁
     */
    public void placeUnlockOrder(String subId) {
        // Builds the order bundle for MinePlaceOrderActivity: the archive id and the given sub id
        // identify what is ordered, with g_type 5 and acgmap_choose_type 1 fixed; unLock passes
        // '102'.
        Bundle bundle = new Bundle();
        bundle.putString("archive_id", archivesId);
        bundle.putInt("g_type", 5);
        bundle.putString("gid", subId);
        bundle.putInt("acgmap_choose_type", 1);
        bundle.putString("pre_good_name", "打包解锁");
        bundle.putString("forward_address_name", "幸运之城");
        readyGo(MinePlaceOrderActivity.class, bundle);
    }

    @Override
    public void setPresenter(MapPresenter presenter) {
        // Once this has stored a presenter, onResume stops constructing new ones.
        this.presenter = CheckUtils.checkNotNull(presenter);

    }


    @Override
    public void onCancelCollectSuccess() {
        //取消收藏成功
        location_collect_image.setSelected(false);
        // Keeps the entity in step with the icon: a null collect id makes the next onCollectClick
        // save rather than cancel, and it is what onBackPressed then posts.
        locationDetails.setIs_collect(false);
        locationDetails.setCollect_id(null);
    }

    @Override
    public void showError(String errMsg) {
        // errMsg is ignored; a fixed error hint string is shown instead.
        showGetDataError(getString(R.string.getdata_error_hint));
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            locationName = extras.getString("locationName");
            locationDistance = extras.getString("locationDistance");
            // The deserialized entity becomes the state that onResume binds; the other extras feed
            // the title, the collect request, the share link and the route search.
            locationDetails = (MapLocationDetailsEntity) extras.getSerializable("location_details");
            locationDescription = extras.getString("locationDes");
            mineLatLng = extras.getParcelable("mineLatLng");
            poiLatLng = extras.getParcelable("poiLatLng");
            archivesId = extras.getString("archivesId");
            locationType = extras.getInt("type");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558464;
    }

    @Override
    protected View getLoadingTargetView() {
        return acgmap_detail_layout;
    }

    @Override
    protected void initViewsAndEvents() {
        icon_image.setVisibility(View.GONE);
        // Needed before bindLocationDetails pads the place explanation list.
        padding = DisplayUtils.dp2px(10);
    }

    @Override
    public void showTitle(String msg) {
        showToast(msg);
    }

    @OnClick({2131365570})
    public void location_suggest(View view) {
        // Mirror of specificImpact: the two colour ids are swapped, the suggestion icon and list
        // become visible, the impact icon turns INVISIBLE and its content GONE.
        updateTabStyle(
                2131100106,
                2131100075,

                View.INVISIBLE,
                View.GONE,

                View.VISIBLE,
                View.VISIBLE
        );
    }

    /**
     * 显示地点详情
     */
    @Override
    public void showLocationDetails(MapLocationDetailsEntity detailsEntity) {
        // A delivered entity is stored in locationDetails, so handlers and the next onResume use it.
        hideView();
        if (detailsEntity != null) {
            locationDetails = detailsEntity;
        }
        bindLocationDetails(detailsEntity);
    }

    @OnClick({2131364075})
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Posts the collect id that the collect callbacks keep up to date, letting the previous
        // screen refresh its collect state; it is null after a cancel.
        super.onBackPressed();
        //返回刷新收藏数据
        EventBusHelper.getInstance().post(new EventCenter<>(BaseRequestCode.ACGMAP_UPDATE_COLLECT_STATUS_EVENTCODE, locationDetails.getCollect_id()));
        finish();
    }

    @OnClick({2131365626})
    public void onCollectClick(View view) {
        // A collect id that is non-empty and not '0' counts as collected, so the click cancels it;
        // otherwise the location is saved. Icon and entity change only in onCancelCollectSuccess
        // and onCollectSuccess, not here.
        if (locationDetails != null) {
            //判断有无收藏
            if (!TextUtils.isEmpty(locationDetails.getCollect_id()) && !"0".equals(locationDetails.getCollect_id())) {
                //取消收藏
                presenter.cancelCollect(locationDetails.getCollect_id());
            } else {
                //收藏
                LogUtils.e("poiLatLng.longitude:" + poiLatLng.longitude + "=====poiLatLng.latitude" + poiLatLng.latitude);
                // Uses the displayed name, poiLatLng, the description extra, and type code 2 for a
                // city or 1 for a place.
                presenter.saveLocation(location_name.getText().toString(), locationDescription, poiLatLng.longitude, poiLatLng.latitude, locationDetails.isType() ? 2 : 1, archivesId);
            }
        }
    }

    @OnClick({2131365634})
    public void onExpandClick(View view) {
        // Flips the state before rendering; list and threshold come from locationDetails and must
        // match what bindLocationDetails used: 2 for a city, 4 for a place.
        explainExpanded = !explainExpanded;
        updateExplainList(locationDetails.getExplain_list(), locationDetails.isType(), locationDetails.isType() ? 2 : 4);
    }

    /**
     * Shows the whole list or its first firstNumber entries depending on explainExpanded, and sets
     * the label and arrow rotation to match. Lists no longer than firstNumber are left alone,
     * since bindLocationDetails sets them directly and hides the control. type picks the adapter,
     * which bindLocationDetails must already have created. Example, 6 place entries with
     * firstNumber 4: collapsed shows entries 0–3 at rotation 0, and expanded shows all 6 at
     * rotation 180.
     */
    private void updateExplainList(List<MapLifeCityExplainEntity> explain_list, boolean type, int firstNumber) {
        if (explain_list != null && explain_list.size() > firstNumber) {
            if (explainExpanded) {
                //收起
                location_introduce_expand_text.setText("收起");
                location_introduce_expand_icon.setRotation(180);
                if (type) {
                    cityExplainAdapter.setList(explain_list);
                } else {
                    explainAdapter.setList(explain_list);
                }
            } else {
                //展开
                location_introduce_expand_text.setText("全部展开");
                location_introduce_expand_icon.setRotation(0);
                if (type) {
                    cityExplainAdapter.setList(explain_list.subList(0, firstNumber));
                } else {
                    explainAdapter.setList(explain_list.subList(0, firstNumber));
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds the current entity on every resume.
        bindLocationDetails(locationDetails);
        if (presenter == null) {
            // Constructed only while no presenter is held; the instance itself is not kept by this
            // method.
            new mappresenter.MapPresenterImpl(this);
        }
    }

    @OnClick({2131365643})
    public void onShareClick(View view) {
        // The share sheet is created once and reused across clicks.
        if (shareView == null) {
            shareView = new BottomShareView(this);
        }
        ArchivesListManager manager = KoinJavaComponent.get(ArchivesListManager.class);
        ArchivesInfo info = manager.getArchivesInfo(archivesId);
        // Nothing is shown unless the archive exists in ArchivesListManager and details are
        // present. The title format differs for city and place and is filled with '我' when isself
        // is 1, else with the archive name.
        if (info != null && locationDetails != null) {
            String title = locationDetails.isType() ? String.format(getString(2131886952), info.getIsself() == 1 ? "我" : info.getName()) : String.format(getString(2131886953), info.getIsself() == 1 ? "我" : info.getName());
            String url = RouteUtils.getCollectAddressShareUrl(info.getUid(), archivesId, poiLatLng, locationName, info.getName(), locationDetails.isType());
            shareView.showDialog(url, title, getString(2131886951), "https://cdn.example/uploads/logo.png", null, locationDetails.isType() ? "占星地图-详情页-城市" : "占星地图-详情页-地点");
        }
    }

    /** MapView's toast, made public here over the base activity's protected one. */
    @Override
    public void showToast(String message) {
        super.showToast(message);
    }

    @Override
    public void onCollectSuccess(String collectId) {
        //收藏成功
        location_collect_image.setSelected(true);
        // Stores the returned id so the next collect click cancels instead of saving, and so
        // onBackPressed posts it.
        locationDetails.setIs_collect(true);
        locationDetails.setCollect_id(collectId);
    }

    @OnClick({2131365584})
    public void specificImpact(View view) {
        updateTabStyle(
                2131100075,
                2131100106,

                View.VISIBLE,
                View.VISIBLE,

                View.INVISIBLE,
                View.GONE
        );
    }

    @OnClick(2131368250)
    public void unLock(View view) {
        // Fixed sub id for the bundled unlock order placed by placeUnlockOrder.
        placeUnlockOrder("102");
    }

    @Override
    public void updateData() {
        LogUtils.e("updateData====");
        // The route search runs only once a presenter is held, using both coordinates, the archive
        // id and the type extra.
        if (presenter != null) {
            LogUtils.e("poiLatLng.longitude:" + poiLatLng.longitude + "=====poiLatLng.latitude" + poiLatLng.latitude);
            presenter.searchRoute(mineLatLng, poiLatLng, archivesId, locationType);
        }
    }
}
