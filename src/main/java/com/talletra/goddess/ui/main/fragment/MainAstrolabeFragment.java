/*
 * Drives the astrolabe home screen for one selected birth-chart archive, switching between an
 * archive layout and a no-archive layout depending on whether an archive id is set. The current
 * archive id, the user's own archive id and a newest-first list of up to three other archive ids
 * are shared by the four archive buttons, the click handlers and the lifecycle callbacks. Choosing
 * or receiving an archive goes through setCurrentArchive and then refreshArchiveButtons, which
 * asks the presenter to load data and posts the selected slot to a handler that slides the
 * indicator. Loaded data comes back through onAstrolabeLoaded, which fills the sign header and,
 * only when an archive is set, the prediction, sign-ingredient and planet-energy lists. The recent
 * ids are read from preferences per user id at start and written back in onPause.
 */
package com.talletra.goddess.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import contract.AstrolabePresenterContract;
import contract.AstrolabeView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.home.HomeAstrolabeEntity;
import com.talletra.goddess.beans.natal.NatalExplainPlanetPowerEntity;
import com.talletra.goddess.beans.natal.PredictReportForecastListEntity;
import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.kt.ui.astrolable.activity.AstroSingleActivity;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.PreferenceUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.mvvm.mine.activity.PersonalBindPhoneActivity;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.login.activity.LoginActivity;
import com.talletra.goddess.ui.main.adapter.MainConstellationIngredientAdapter;
import com.talletra.goddess.ui.main.adapter.MainPredictVisionAdapter;
import com.talletra.goddess.ui.mine.activity.WebViewActivity;
import com.talletra.goddess.ui.mine.composite.activity.CompositeAstroChoiceActivity;
import com.talletra.goddess.ui.mine.natal.activity.NatalPlanetDetailExplainActivity;
import com.talletra.goddess.ui.mine.natal.activity.PredictReportsActivity;
import com.talletra.goddess.ui.mine.natal.activity.SinglePredictionReportPageActivity;
import com.talletra.goddess.ui.mine.natal.adapter.NatalPlanetEnergyAdapter;
import com.talletra.goddess.ui.mine.natal.view.VisionPredictionPopupWindow;
import com.talletra.goddess.ui.mine.rectification.activity.StartRectificationActivity;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.util.ThrottleUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.koin.java.KoinJavaComponent;
import home.presenter.AstrolabePresenter;

/**
 * Serves as the presenter's view, the swipe-refresh listener and the item-click listener for both
 * the prediction list and the planet-energy list; the presenter field is assigned only in
 * setPresenter.
 */
public class MainAstrolabeFragment extends BaseFragment implements AstrolabeView, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {
    @BindView(R.id.with_archive_container)
    LinearLayout with_archive_container;
    @BindView(R.id.without_archive_container)
    LinearLayout without_archive_container;
    @BindView(R.id.main_archive_info_container)
    LinearLayout main_archive_info_container;
    @BindView(R.id.main_astrolabe)
    LinearLayout main_astrolabe;
    @BindView(R.id.main_archive_btn_container)
    LinearLayout main_archive_btn_container;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.person_avatar)
    GlideImageView person_avatar;
    @BindView(R.id.person_info_1)
    TextView person_info_1;
    @BindView(R.id.person_info_2)
    TextView person_info_2;
    //1.按钮
    @BindView(R.id.archive_btn1)
    TextView archive_btn1;
    @BindView(R.id.archive_btn2)
    TextView archive_btn2;
    @BindView(R.id.archive_btn3)
    TextView archive_btn3;
    @BindView(R.id.archive_btn4)
    TextView archive_btn4;
    //按钮指示当前档案
    @BindView(R.id.archive_indicator)
    View archive_indicator;
    @BindView(R.id.text_natal_title)
    TextView text_natal_title;
    @BindView(R.id.text_below_natal_title)
    TextView text_below_natal_title;
    @BindView(R.id.main_constellation_intro)
    TextView main_constellation_intro;
    @BindView(R.id.main_vision_to_rectification)
    TextView main_vision_to_rectification; //去校正时间
    @BindView(R.id.main_vision_title)
    TextView main_vision_title;
    @BindView(R.id.main_vision_chart_intro)
    TextView main_vision_chart_intro;
    @BindView(R.id.main_vision_recyclerView)
    RecyclerView main_vision_recyclerView;
    @BindView(R.id.main_ingredient_title)
    TextView main_ingredient_title;      //主要星座成分
    @BindView(R.id.main_ingredient_recyclerView)
    RecyclerView main_ingredient_recyclerView;
    @BindView(R.id.main_planet_energy_title)
    TextView main_planet_energy_title;   //star energy
    @BindView(R.id.main_planet_energy_recyclerView)
    RecyclerView main_planet_energy_recyclerView;
    private AstrolabePresenterContract presenter;
    private MainPredictVisionAdapter predictVisionAdapter;
    private NatalPlanetEnergyAdapter energyAdapter;
    private MainConstellationIngredientAdapter ingredientAdapter;
    //当前档案
    private String currentArchiveId;
    //最近三个档案id
    private List<String> recentArchiveIds;
    /**
     * The user's own archive id, which button 1 selects; it is set at start or by the
     * self-archive-id event.
     */
    private String selfArchiveId;
    //天象
    private Map<String, AstroBasePlanetInfo> planetInfoMap;
    private VisionPredictionPopupWindow visionPopup;
    private final static String forwardAddressName = "";
    /**
     * Derived in updateArchiveViews from currentArchiveId being non-empty, and read by
     * bindSignInfo and onAstrolabeLoaded to choose which sections to fill; onResume also clears it
     * directly after a logout.
     */
    private boolean hasArchive;
    /**
     * Filled only in the no-archive path, from presenter.getSignId, and used to pick the sign icon
     * shown as the avatar.
     */
    private int signIndex; //当前档案星座序号
    /**
     * Taken from each loaded entity and passed as the page address when the constellation explain
     * entry is tapped.
     */
    private String astroExplainUrl;
    private boolean isTeenagerMode;
    /**
     * Pixel width of one button slot, equal to the indicator width; the indicator is moved by slot
     * index times this value.
     */
    private int indicatorStep;
    /**
     * Recreated each time updateArchiveViews runs with an archive and a bound indicator; while it
     * is null, refreshArchiveButtons still updates the buttons but the indicator does not move.
     */
    private ArchiveIndicatorHandler indicatorHandler;
    /**
     * Loaded when the energy adapter is first created; the adapter and its click listener exist
     * only after this value was found non-null, so onItemClick can read its planet map.
     */
    private AstroBaseSettingInfoEntity settingInfo;
    private ArchivesInfo currentArchive;
    /**
     * Set by the logout event and consumed by the next onResume, which does the actual clearing.
     */
    private boolean logoutPending;
    /**
     * One-based number of the button the user last tapped (1 to 4), or -1 after an archive comes
     * back from another screen; click handlers compare against it to ignore a repeat tap, and
     * refreshArchiveButtons treats a match as a reason to mark that button selected.
     */
    private int selectedArchiveIndex = -1;

    /**
     * Maps the selected button to a zero-based slot for the indicator, unlike the one-based
     * selectedArchiveIndex; the first selected button in order wins, and with none selected it
     * falls back to 0, which also shows the rectification link.
     */
    private int getSelectedArchiveIndex() {
        if (archive_btn1.isSelected()) {
            return 0;
        } else if (archive_btn2.isSelected()) {
            return 1;
        } else if (archive_btn3.isSelected()) {
            return 2;
        } else if (archive_btn4.isSelected()) {
            return 3;
        }
        return 0;
    }

    /**
     * Visibility is updated first because updateArchiveViews recomputes hasArchive from
     * currentArchiveId, and the check below reads that value.
     */
    private void refreshPlanetInfo() {
        updateArchiveViews();
        if (hasArchive) {
            //把天象角标缓存起来
            AstroBaseSettingInfoEntity info = AstroResourceUtils.loadBaseSettingInfo(mContext);
            // A null result keeps the previous map; the map reaches the ingredient adapter only
            // when that adapter is first created.
            if (info != null) {
                planetInfoMap = info.getSign();
            }
        }
    }

    /**
     * Used as the prediction popup's callback; passes the current archive id and the birthday in
     * the bundle to the single prediction report page.
     */
    private void openPredictReport(String birthday, String birthNature, String firstName, String lastName) {
        Bundle bundle = new Bundle();
        bundle.putString("archive_id", currentArchiveId);
        bundle.putString("", birthday);
        readyGo(SinglePredictionReportPageActivity.class, bundle);
    }

    //星座成分
    private void showIngredients(List<HomeAstrolabeEntity.SignIngredientListEntity> list) {
        // The layout manager and adapter are created once and reused on later loads; vertical
        // scrolling is turned off so this list does not scroll by itself.
        if (main_ingredient_recyclerView.getLayoutManager() == null) {
            main_ingredient_recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
        // planetInfoMap is handed over only at construction, so a map loaded after the first call
        // does not reach this adapter.
        if (ingredientAdapter == null) {
            ingredientAdapter = new MainConstellationIngredientAdapter(planetInfoMap);
            main_ingredient_recyclerView.setAdapter(ingredientAdapter);
        }
        ingredientAdapter.setList(list);
    }

    /**
     * Recomputes hasArchive and shows either the archive views (info, buttons, indicator, chart
     * entry) or the no-archive container; each view is null-checked, so a missing view is simply
     * skipped.
     */
    private void updateArchiveViews() {
        hasArchive = !TextUtils.isEmpty(currentArchiveId);
        if (null != with_archive_container) {
            with_archive_container.setVisibility(hasArchive ? View.VISIBLE : View.GONE);
        }
        if (null != main_archive_btn_container) {
            main_archive_btn_container.setVisibility(hasArchive ? View.VISIBLE : View.GONE);
        }
        if (null != archive_indicator) {
            if (hasArchive) {
                indicatorHandler = new ArchiveIndicatorHandler(this);
                RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) archive_indicator.getLayoutParams();
                // Four equal slots across the screen minus a 20dp margin on each side; for example
                // a 1080px screen at 3x density gives (1080 - 60 * 2) / 4 = 240px per slot, which
                // also becomes indicatorStep.
                p.width = (DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dp2px(20.0F) * 2) / 4;
                indicatorStep = p.width;
                archive_indicator.setLayoutParams(p);
            }
            archive_indicator.setVisibility(hasArchive ? View.VISIBLE : View.GONE);
        }
        if (null != main_astrolabe) {
            main_astrolabe.setVisibility(hasArchive ? View.VISIBLE : View.GONE);
        }
        if (null != without_archive_container) {
            without_archive_container.setVisibility(hasArchive ? View.GONE : View.VISIBLE);
        }

        LogUtils.d("======updateView===mHasArchive= " + hasArchive);
    }

    //移动档案指示条, msg.what为选中按钮序号
    private static class ArchiveIndicatorHandler extends Handler {
        /**
         * Held weakly so a queued message does not keep the fragment alive; once it is cleared,
         * handleMessage does nothing. msg.what is a zero-based slot index.
         */
        WeakReference<MainAstrolabeFragment> fragmentRef = null;

        public ArchiveIndicatorHandler(MainAstrolabeFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (fragmentRef.get() == null) {
                return;
            }
            fragmentRef.get().animateIndicator(msg.what);
            // The rectification link is shown only for slot 0, the button for the user's own
            // archive.
            fragmentRef.get().main_vision_to_rectification.setVisibility(msg.what == 0 ? View.VISIBLE : View.GONE);
            super.handleMessage(msg);
        }
    }

    /**
     * Animates over 300ms to an absolute offset rather than a relative one, so repeated messages
     * for the same slot do not drift; for example step 2 with a 240px slot ends at 480px.
     */
    private void animateIndicator(int step) {
        archive_indicator.animate().translationX(indicatorStep * step).setDuration(300).start();
    }

    /**
     * With an archive, the avatar comes from the current archive's stored avatar path, or the
     * default icon when there is none. Without an archive, the sign index is fetched from the
     * presenter for currentArchiveId and the matching sign icon is shown instead. The intro text
     * is only set in the no-archive layout.
     */
    private void bindSignInfo(HomeAstrolabeEntity.SignInfo info) {
        if (hasArchive) {
            if (null != person_avatar) {
                //load archive avatar.
                if (currentArchive != null && !TextUtils.isEmpty(currentArchive.getAvatar())) {
                    person_avatar.loadCircleImage(StringUtil.getWholeUrl(currentArchive.getAvatar()), R.drawable.default_icon);
                } else {
                    person_avatar.setImageResource(R.drawable.default_icon);
                }
            }
        } else {
            if (null != presenter) {
                signIndex = presenter.getSignId(currentArchiveId);
                LogUtils.d("======updateView===mInSign= " + signIndex);
            }
            if (null != person_avatar) {
                person_avatar.loadLocalCircleImage(AstroResourceUtils.getSignIconRes(signIndex), R.drawable.default_icon);
            }
        }
        if (null != person_info_1) {
            person_info_1.setText(info.getSun_in_sign());
        }
        if (null != person_info_2) {
            person_info_2.setText(info.getBirth_date_info());
        }
        if (!hasArchive) {
            if (null != main_constellation_intro) {
                main_constellation_intro.setText(info.getSign_info_text());
            }
        }
    }

    //行星能量
    private void showPlanetEnergy(List<NatalExplainPlanetPowerEntity> list) {
        // Works like showIngredients, but the adapter also needs the base settings; if they cannot
        // be loaded, the method returns without binding, and the next call tries again because the
        // adapter is still null.
        if (main_planet_energy_recyclerView.getLayoutManager() == null) {
            main_planet_energy_recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
        if (energyAdapter == null) {
            settingInfo = AstroResourceUtils.loadBaseSettingInfo(mContext);
            if (settingInfo == null) return;
            energyAdapter = new NatalPlanetEnergyAdapter(settingInfo);
            main_planet_energy_recyclerView.setAdapter(energyAdapter);
            // Item clicks come back to onItemClick, which reads settingInfo for the planet name.
            energyAdapter.setOnItemClickListener(this);
        }
        if (energyAdapter != null) {
            energyAdapter.setList(list);
        }
    }

    /**
     * The popup is built once and reused; its callback opens the report page for whichever archive
     * is current at that moment.
     */
    private void showVisionPopup(View view, final PredictReportForecastListEntity item) {
        if (visionPopup == null) {
            visionPopup = new VisionPredictionPopupWindow(mContext, (birthDay, birthNature, firstName, lastName) -> openPredictReport(birthDay, birthNature, firstName, lastName));
        }
        visionPopup.showPopup(view, item);
    }

    //===========archiveId为新的本命盘数据id

    private void setCurrentArchive(String archiveId) {
        // An empty id is ignored, leaving the current archive and the recent list unchanged.
        if (TextUtils.isEmpty(archiveId)) {
            return;
        }
        if (recentArchiveIds == null) {
            recentArchiveIds = new ArrayList<>();
        }
        currentArchive = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(archiveId);
        if (currentArchive != null) {

            // Only archives whose isself flag is not 1 enter the recent list; they are moved to
            // the front without duplicates, so [B, C, D] with C chosen becomes [C, B, D].
            if (currentArchive.getIsself() != 1) {
                if (recentArchiveIds.contains(archiveId)) {
                    recentArchiveIds.remove(archiveId);
                }
                recentArchiveIds.add(0, archiveId);
            }
        }
        //===只保存三个档案
        if (recentArchiveIds.size() > 3) {
            // Drops one entry from the end, so choosing a new E on [C, B, D] gives [E, C, B, D]
            // and then [E, C, B]; at most one entry is removed per call.
            recentArchiveIds.remove(recentArchiveIds.size() - 1);
        }
        LogUtils.d("=====updateArchivesList mArchivesIds= " + Arrays.toString(recentArchiveIds.toArray()));
        // The id becomes current even when the lookup above found no archive, and then the buttons
        // and data are refreshed for it.
        currentArchiveId = archiveId;
        refreshArchiveButtons();
    }

    //==============更新三个档案
    private void refreshArchiveButtons() {
        // Requests data for the current archive, then relabels the three recent-archive buttons
        // from the list and marks which buttons are selected.
        if (TextUtils.isEmpty(currentArchiveId)) {
            return;
        }
        // The load is requested before the buttons are relabelled; its result arrives through
        // onAstrolabeLoaded or onLoadFailed.
        if (null != presenter) {
            //当前选择的档案数据
            presenter.loadAstrolabe(currentArchiveId);
        }
        if (recentArchiveIds == null) {
            recentArchiveIds = new ArrayList<>();
        }
        String firstArchiveId = "";
        String secondArchiveId = "";
        String thirdArchiveId = "";

        int size = recentArchiveIds.size();
        if (null != archive_btn1) {
            // Button 1 stands for the user's own archive and gets no label or visibility change
            // here; it is selected by index 1 or when the current id equals selfArchiveId.
            archive_btn1.setSelected(1 == selectedArchiveIndex || (!TextUtils.isEmpty(currentArchiveId) && currentArchiveId.equals(selfArchiveId)));
        }
        if (null != archive_btn2) {
            // Each recent button is shown only when its slot exists; otherwise it is INVISIBLE,
            // which keeps its layout space.
            if (1 <= size) {
                firstArchiveId = recentArchiveIds.get(0);
                archive_btn2.setVisibility(View.VISIBLE);
                archive_btn2.setText(getArchiveName(firstArchiveId));
            } else {
                archive_btn2.setVisibility(View.INVISIBLE);
            }
            // An empty slot leaves firstArchiveId empty, and currentArchiveId is non-empty past
            // the first check, so the id comparison cannot match.
            archive_btn2.setSelected(2 == selectedArchiveIndex || currentArchiveId.equals(firstArchiveId));
        }
        if (null != archive_btn3) {
            if (2 <= size) {
                secondArchiveId = recentArchiveIds.get(1);
                archive_btn3.setVisibility(View.VISIBLE);
                archive_btn3.setText(getArchiveName(secondArchiveId));
            } else {
                archive_btn3.setVisibility(View.INVISIBLE);
            }
            archive_btn3.setSelected(3 == selectedArchiveIndex || currentArchiveId.equals(secondArchiveId));
        }
        if (null != archive_btn4) {
            // The fourth button appears only with exactly three entries, the cap that
            // setCurrentArchive enforces.
            if (3 == size) {
                thirdArchiveId = recentArchiveIds.get(2);
                archive_btn4.setVisibility(View.VISIBLE);
                archive_btn4.setText(getArchiveName(thirdArchiveId));
            } else {
                archive_btn4.setVisibility(View.INVISIBLE);
            }
            archive_btn4.setSelected(4 == selectedArchiveIndex || currentArchiveId.equals(thirdArchiveId));
        }
        // The indicator moves to the first selected button's zero-based slot; for example, if
        // button 3 is the first selected, 2 is sent.
        if (null != indicatorHandler) {
            indicatorHandler.sendEmptyMessage(getSelectedArchiveIndex());
        }
    }

    /**
     * Returns null for an unknown id, which a TextView shows as empty text.
     */
    private String getArchiveName(String id) {
        ArchivesInfo info = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(id);
        if (info != null) {
            return info.getName();
        }
        return null;
    }

    /**
     * The layout manager is replaced on every call because its column count equals the item count,
     * which puts all items in one row; for example three forecast items give a three-column grid.
     * Scrolling is disabled in both directions.
     */
    private void showPredictVision(List<PredictReportForecastListEntity> list) {
        main_vision_recyclerView.setLayoutManager(new GridLayoutManager(mContext, list.size()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        if (predictVisionAdapter == null) {
            predictVisionAdapter = new MainPredictVisionAdapter();
            main_vision_recyclerView.setAdapter(predictVisionAdapter);
            predictVisionAdapter.setOnItemClickListener(this);
        }
        predictVisionAdapter.setList(list);
    }

    /**
     * Reads the saved ids under a key built from a fixed prefix plus the current user id, so each
     * user keeps a separate list; onPause writes the list back under the same key.
     */
    private void loadRecentArchives() {
        recentArchiveIds = PreferenceUtils.getStrListValue(mContext, "recent_astrolabe_archives_list_" + UserInstance.INSTANCE.getUid());
    }


    /**
     * Skipped once the fragment is detached; otherwise stops the pull-to-refresh spinner, shows
     * the error as a toast and passes it to the base error view.
     */
    @Override
    public void onLoadFailed(String error) {
        if (isDetached()) {
            return;
        }
        if (refresh_layout != null) {
            refresh_layout.setRefreshing(false);
        }
        ToastUtils.showShort(error);
        showGetDataError(error);
    }

    //======================生命周期
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_main_astrolabe;
    }

    @Override
    protected View getLoadingTargetView() {
        return main_archive_info_container;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * The order matters: the own archive id must be set before refreshPlanetInfo computes
     * hasArchive, and the presenter must be in place before setCurrentArchive triggers a load.
     */
    @Override
    protected void initViewsAndEvents() {
        isTeenagerMode = UserInstance.INSTANCE.isOpenTeenager();
        showLoading();
        refresh_layout.setColorSchemeColors(0xffff6c89);
        refresh_layout.setOnRefreshListener(this);
        //===========当前用户的自己档案
        if (UserInstance.INSTANCE.getUid() != null) {
            // The own archive is looked up only for a logged-in user; when it is found, its id
            // becomes both the current id and the self id.
            ArchivesInfo archivesInfo = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(UserInstance.INSTANCE.getMineArchivesId());
            if (archivesInfo != null) {
                currentArchiveId = selfArchiveId = archivesInfo.getId();
            }
        }
        refreshPlanetInfo();
        // The presenter receives this view, and the field is set only through setPresenter; each
        // load below runs only if that field is non-null.
        new AstrolabePresenter(this);
        // With an archive, the saved recent list is restored and setCurrentArchive starts the
        // load; without one, the load below is requested with the empty or null id, and its result
        // goes down the no-archive path in onAstrolabeLoaded.
        if (hasArchive) {
            //=====从缓存当中初始化最近档案
            loadRecentArchives();
            setCurrentArchive(currentArchiveId);
            return;
        }
        if (null != presenter) {
            presenter.loadAstrolabe(currentArchiveId);
        }
    }

    @Override
    public void setPresenter(AstrolabePresenterContract astrolabePresenter) {
        presenter = CheckUtils.checkNotNull(astrolabePresenter);
    }

    /**
     * An archive id returned with RESULT_OK from the archive update request becomes current.
     * selectedArchiveIndex is reset to -1 so selection then follows id matches alone, which lands
     * on button 2 when the archive is put at the front of the recent list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        LogUtils.d("====onActivityResult====" + requestCode + " = " + resultCode + " = " + data);
        super.onActivityResult(requestCode, resultCode, data);
        //更新档案
        if (Activity.RESULT_OK == resultCode && BaseRequestCode.ARCHIVES_UPDATE_REQUESTCODE == requestCode) {
            if (null != data) {
                String updatedArchivesId = data.getStringExtra("archivesId");
                if (!TextUtils.isEmpty(updatedArchivesId)) {
                    selectedArchiveIndex = -1;
                    currentArchiveId = updatedArchivesId;
                    setCurrentArchive(updatedArchivesId);
                }
            }
        }
    }

    /**
     * Selects the user's own archive; a tap within 300ms of the previous one, or on the button
     * already selected, is ignored. currentArchive is looked up here because setCurrentArchive is
     * bypassed, and bindSignInfo reads it for the avatar.
     */
    @OnClick({R.id.archive_btn1})
    public void onArchiveBtn1Click(View view) {
        if (ThrottleUtils.isCalledWithinInterval(300)) {
            return;
        }
        if (1 == selectedArchiveIndex) {
            return;
        }
        selectedArchiveIndex = 1;
        currentArchiveId = selfArchiveId;
        currentArchive = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(currentArchiveId);
        refreshArchiveButtons();
    }

    /**
     * Selects the newest recent archive without reordering the list, because setCurrentArchive is
     * not called. If the slot is empty, the current id is kept and only the index changes, so the
     * same archive is reloaded.
     */
    @OnClick({R.id.archive_btn2})
    public void onArchiveBtn2Click(View view) {
        if (ThrottleUtils.isCalledWithinInterval(300)) {
            return;
        }
        if (2 == selectedArchiveIndex) {
            return;
        }
        selectedArchiveIndex = 2;
        if (recentArchiveIds != null && 1 <= recentArchiveIds.size()) {
            currentArchiveId = recentArchiveIds.get(0);
            currentArchive = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(currentArchiveId);
        }
        refreshArchiveButtons();
    }

    /**
     * Same as button 2 but for the second recent slot, which needs at least two entries.
     */
    @OnClick({R.id.archive_btn3})
    public void onArchiveBtn3Click(View view) {
        if (ThrottleUtils.isCalledWithinInterval(300)) {
            return;
        }
        if (3 == selectedArchiveIndex) {
            return;
        }
        selectedArchiveIndex = 3;
        if (recentArchiveIds != null && 2 <= recentArchiveIds.size()) {
            currentArchiveId = recentArchiveIds.get(1);
            currentArchive = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(currentArchiveId);
        }
        refreshArchiveButtons();
    }

    /**
     * Same as button 2 but for the third recent slot, which needs exactly three entries.
     */
    @OnClick({R.id.archive_btn4})
    public void onArchiveBtn4Click(View view) {
        if (ThrottleUtils.isCalledWithinInterval(300)) {
            return;
        }
        if (4 == selectedArchiveIndex) {
            return;
        }
        selectedArchiveIndex = 4;
        if (recentArchiveIds != null && 3 == recentArchiveIds.size()) {
            currentArchiveId = recentArchiveIds.get(2);
            currentArchive = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(currentArchiveId);
        }
        refreshArchiveButtons();
    }

    /**
     * Ignored after detach. The self-archive-id event sets both ids, recomputes visibility and
     * runs the normal selection path; the teenager event re-reads the mode flag; the logout event
     * only sets logoutPending for onResume.
     */
    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        if (isDetached()) {
            return;
        }
        if (BaseRequestCode.AFTER_GET_SELF_ARCHIVE_ID_REFRESH_DATA == eventCenter.getEventCode()) {
            currentArchiveId = selfArchiveId = (String) eventCenter.getData();
            refreshPlanetInfo();
            setCurrentArchive(currentArchiveId);
        } else if (BaseRequestCode.TEENAGER_MODEL_STATUSC_EVENTBUS == eventCenter.getEventCode()) {
            isTeenagerMode = UserInstance.INSTANCE.isOpenTeenager();
        } else if (BaseRequestCode.LOGOUT_UPDATE_UI == eventCenter.getEventCode()) {
            //清空当前档案id, 更新UI
            logoutPending = true;
        }
    }

    /**
     * Both lists share this listener, so the adapter type decides the action; a 500ms throttle
     * drops repeat taps, and a null item at the position is ignored.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        if (adapter instanceof MainPredictVisionAdapter) {
            //预测判断图
            final PredictReportForecastListEntity item = predictVisionAdapter.getItem(position);
            if (item == null) {
                return;
            }
            // Teenager mode blocks the forecast popup and shows a hint toast instead.
            if (isTeenagerMode) {
                ToastUtils.showShortSafe(R.string.open_model_teanage_hint_text);
                return;
            }
            showVisionPopup(view, item);
        } else if (adapter instanceof NatalPlanetEnergyAdapter) {
            NatalExplainPlanetPowerEntity item = energyAdapter.getItem(position);
            if (item == null) {
                return;
            }
            // The planet's full name is looked up in the settings planet map using the item id as
            // a string key; for example, an item with id 3 reads key "3".
            String planetName = settingInfo.getPlanet().get(String.valueOf(item.getId())).getWhole();
            Bundle b = new Bundle();
            b.putString("planetName", planetName);
            b.putParcelable("planetInfo", item);
            readyGo(NatalPlanetDetailExplainActivity.class, b);
        }
    }

    /**
     * Sends a visitor without a user id to the login page, and a user without a bound phone to
     * phone binding, checked in that order.
     */
    @OnClick({R.id.main_add_new_archive})
    public void onMainAddNewArchiveClick(View view) {
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        if (UserInstance.INSTANCE.getUid() == null) {
            readyGo(LoginActivity.class);
            PageTrackerKt.trackLinkPage(forwardAddressName);
            return;
        }
        if (!UserInstance.INSTANCE.isBindPhone()) {
            readyGo(PersonalBindPhoneActivity.class);
            return;

        }

    }

    /**
     * Opens the single astrolabe page with the current archive id, which is null or empty when no
     * archive is set.
     */
    @OnClick({2131362547})
    public void onMainAstrolabeClick(View view) {
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        Bundle b = new Bundle();
        b.putString("archives_id", currentArchiveId);
        b.putString("forward_address_name", forwardAddressName);
        readyGo(AstroSingleActivity.class, b);
    }

    /**
     * Opens the web page whose address came from the last loaded data, together with the current
     * archive id; teenager mode blocks it with a hint toast.
     */
    @OnClick({R.id.main_constellation_explain})
    public void onMainConstellationExplainClick(View view) {
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        if (isTeenagerMode) {
            ToastUtils.showShortSafe(R.string.open_model_teanage_hint_text);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("share_status", 2);
        bundle.putString("address", astroExplainUrl);
        bundle.putString("from_page", forwardAddressName);
        bundle.putString("archive_id", currentArchiveId);
        readyGo(WebViewActivity.class, bundle);
    }

    @OnClick({R.id.main_create_archive})
    public void onMainCreateArchiveClick(View view) {
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
    }

    /**
     * Applies the same login and phone-binding checks as the add-archive click, in the same order.
     */
    @OnClick({R.id.main_switch_archive})
    public void onMainSwitchArchiveClick(View view) {
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        if (UserInstance.INSTANCE.getUid() == null) {
            PageTrackerKt.trackLinkPage(forwardAddressName);
            readyGo(LoginActivity.class);
            return;
        }
        if (!UserInstance.INSTANCE.isBindPhone()) {
            readyGo(PersonalBindPhoneActivity.class);
            return;

        }
        if (UserInstance.INSTANCE.getMineArchivesId() == null) {
            Bundle b = new Bundle();
            b.putString("forward_address_name", forwardAddressName);
            return;
        }

    }

    /**
     * Checks login, then phone binding, then whether the user has an own archive id; the composite
     * chart choice page opens only when all three checks pass.
     */
    @OnClick({R.id.main_top_composite})
    public void onMainTopCompositeClick(View view) {
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        if (UserInstance.INSTANCE.getUid() == null) {
            PageTrackerKt.trackLinkPage(forwardAddressName);
            readyGo(LoginActivity.class);
        } else if (!UserInstance.INSTANCE.isBindPhone()) {
            readyGo(PersonalBindPhoneActivity.class);
        } else if (UserInstance.INSTANCE.getMineArchivesId() == null) {
            Bundle b = new Bundle();
            b.putString("forward_address_name", forwardAddressName);


        } else {
            Bundle b = new Bundle();
            b.putString("forward_address_name", forwardAddressName);
            readyGo(CompositeAstroChoiceActivity.class, b);
        }
    }

    /**
     * Uses the same checks in the same order as the composite click; in the last branch, teenager
     * mode also blocks the prediction reports page.
     */
    @OnClick({R.id.main_top_natal})
    public void onMainTopNatalClick(View view) {
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        if (UserInstance.INSTANCE.getUid() == null) {
            PageTrackerKt.trackLinkPage(forwardAddressName);
            readyGo(LoginActivity.class);
        } else if (!UserInstance.INSTANCE.isBindPhone()) {
            readyGo(PersonalBindPhoneActivity.class);
        } else if (UserInstance.INSTANCE.getMineArchivesId() == null) {
            Bundle b = new Bundle();
            b.putString("forward_address_name", forwardAddressName);
        } else {
            if (isTeenagerMode) {
                ToastUtils.showShortSafe(R.string.open_model_teanage_hint_text);
                return;
            }
            Bundle b = new Bundle();
            b.putString("forward_address_name", forwardAddressName);
            readyGo(PredictReportsActivity.class, b);
        }
    }

    /**
     * The popup is dismissed before pausing, and the recent list is then saved under the same
     * per-user key that loadRecentArchives reads.
     */
    @Override
    public void onPause() {
        if (null != visionPopup && visionPopup.isShowing()) {
            visionPopup.dismissPopup();
        }
        super.onPause();
        //===========更新最近档案id到缓存
        PreferenceUtils.putStrListValue(mContext, "recent_astrolabe_archives_list_" + UserInstance.INSTANCE.getUid(), recentArchiveIds);
    }

    /**
     * Pull-to-refresh reloads the current archive; the spinner is stopped in onAstrolabeLoaded or
     * onLoadFailed.
     */
    @Override
    public void onRefresh() {
        if (null != presenter) {
            presenter.loadAstrolabe(currentArchiveId);
        }
    }


    /**
     * A pending logout is applied only if no user id remains: the archive is cleared and data is
     * requested with a null id. The flag is cleared in every case, so if a user id is present
     * again by this point, the current archive stays.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (logoutPending) {
            //==============清空当前档案
            if (UserInstance.INSTANCE.getUid() == null) {
                hasArchive = false;
                currentArchiveId = null;
                if (null != presenter) {
                    presenter.loadAstrolabe(currentArchiveId);
                }
            }
            logoutPending = false;
        }
    }

    /**
     * Opens the birth-time rectification page unless teenager mode is on; the link itself is
     * visible only while slot 0 is selected.
     */
    @OnClick(R.id.main_vision_to_rectification)
    public void onToRectificationClick(View view) {
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        if (isTeenagerMode) {
            ToastUtils.showShortSafe(R.string.open_model_teanage_hint_text);
            return;
        }
        Bundle b = new Bundle();
        b.putString("forward_address_name", forwardAddressName);
        readyGo(StartRectificationActivity.class, b);
    }

    /**
     * Shows the loading state and reloads whichever archive is current.
     */
    @Override
    public void updateData() {
        showLoading();
        if (null != presenter) {
            presenter.loadAstrolabe(currentArchiveId);
        }
    }

    /**
     * Ignored after detach; otherwise the spinner always stops, and a null entity shows the empty
     * state with the data-error hint.
     */
    @Override
    public void onAstrolabeLoaded(HomeAstrolabeEntity info) {
        if (isDetached()) {
            return;
        }
        if (refresh_layout != null) {
            refresh_layout.setRefreshing(false);
        }
        if (null != info) {
            hideLoading();
            astroExplainUrl = info.getAstro_explain_url();

            if (null != text_natal_title) {
                text_natal_title.setText(info.getButton_title());
            }

            if (null != text_below_natal_title) {
                text_below_natal_title.setText(info.getButton_des());
            }
            if (null != info.getSign_info()) {
                bindSignInfo(info.getSign_info());
            }

            // With an archive, the prediction, ingredient and energy sections are each filled only
            // when their part of the entity and their views are present; the report title and
            // intro are set only when non-empty.
            if (hasArchive) {

                if (null != info.getNatal_report()) {
                    if (null != info.getNatal_report().getInfo_list() && null != main_vision_recyclerView) {
                        showPredictVision(info.getNatal_report().getInfo_list());
                    }
                    if (!TextUtils.isEmpty(info.getNatal_report().getTitle())) {
                        if (null != main_vision_title) {
                            main_vision_title.setText(info.getNatal_report().getTitle());
                        }
                    }
                    if (!TextUtils.isEmpty(info.getNatal_report().getTitle_intro())) {
                        if (null != main_vision_chart_intro) {
                            main_vision_chart_intro.setText(info.getNatal_report().getTitle_intro());
                        }
                    }
                }
                if (null != info.getSign_score()) {
                    if (null != main_ingredient_title) {
                        main_ingredient_title.setText(info.getSign_score().getTitle());
                    }

                    if (null != info.getSign_score() && null != main_ingredient_recyclerView) {
                        showIngredients(info.getSign_score().getScore());
                    }
                }
                if (null != info.getPlanet_power()) {
                    if (null != main_planet_energy_title) {
                        main_planet_energy_title.setText(info.getPlanet_power().getTitle());
                    }
                    if (null != info.getPlanet_power().getList() && null != main_planet_energy_recyclerView) {
                        showPlanetEnergy(info.getPlanet_power().getList());
                    }
                }

            } else {
                // Without an archive, visibility is recomputed from currentArchiveId; after a
                // logout cleared it in onResume, this switches the page to the no-archive
                // container.
                updateArchiveViews();
            }
        } else {
            showEmpty(getString(R.string.getdata_error_hint));
        }
    }
}
