/*
 * Shows a chart for one archive across two swipeable pages, with dot indicators, a more menu, a
 * settings dialog and sharing. Loading goes through a presenter: updateData asks it for the
 * current archive id with the day-start and time-mode settings. The presenter answers through
 * showConstellation or showConstellationError, which hide or keep the loading view. Both settings
 * are read from preferences at startup and written back on every pause. Menu actions open archive
 * screens for a result, and each accepted result updates the archive id and reloads.
 */
package com.talletra.goddess.ui.astrolable.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.TabFragmentAdapter;
import com.talletra.goddess.beans.horoscope.HoroscopeResponse;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity;
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity;
import com.talletra.goddess.kt.ui.astrolable.view.AstroMenuPopup;
import com.talletra.goddess.kt.ui.astrolable.view.AstroMenuType;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.PreferenceUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.ui.astrolable.fragment.AstroHoroscopeFirstFragment;
import com.talletra.goddess.ui.astrolable.fragment.AstroHoroscopeSecondFragment;
import com.talletra.goddess.ui.astrolable.view.BottomShareOnlyWechatQQView;
import com.talletra.goddess.ui.astrolable.view.HoroscopeSettingDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import astro.contract.ConstellationPresenter;
import astro.contract.ConstellationView;

import org.koin.java.KoinJavaComponent;

import app.astro.presenter.HoroscopePresenter;

/**
 * 星盘页面
 */
public class AstroHoroscopeActivity extends BaseActivity implements ViewPager.OnPageChangeListener, ConstellationView {

    @BindView(R.id.icon_back)
    ImageButton icon_back;
    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.btn_setting)
    ImageView btn_setting;
    @BindView(R.id.icon_image)
    ImageButton icon_image;

    @BindView(R.id.birth_text)
    TextView birth_text;

    @BindView(R.id.horoscope_loading_view)
    LinearLayout horoscope_loading_view;
    @BindView(R.id.horoscope_viewpager)
    ViewPager horoscope_viewpager;

    @BindView(R.id.indicator_point1)
    ImageView indicator_point1;
    @BindView(R.id.indicator_point2)
    ImageView indicator_point2;

    private TabFragmentAdapter tabAdapter;
    private List<Fragment> fragments;
    private AstroHoroscopeFirstFragment firstFragment;
    private AstroHoroscopeSecondFragment secondFragment;
    private AstroMenuPopup menu;
    private HoroscopeSettingDialog settingDialog;
    private BottomShareOnlyWechatQQView shareView;

    private String archivesId;
    private String archivesName;

    private boolean needReload;

    /**
     * Read from preferences with defaults 23 and 0, sent with every load and saved again in
     * onPause.
     */
    private int startOneDay;
    private int timeMode;

    /**
     * Only index 1 dims the first dot; every other index, including 0, dims the second.
     */
    private void updateIndicator(int index) {
        if (index == 1) {
            indicator_point1.setAlpha(0.5F);
            indicator_point2.setAlpha(1.0F);
        } else {
            indicator_point1.setAlpha(1.0f);
            indicator_point2.setAlpha(0.5F);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_icon_astro_horoscope;
    }

    /**
     * Without extras the archive id and name stay null, and the null id is still passed to the
     * first load.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            archivesId = extras.getString("archivesId");
            archivesName = extras.getString("archivesName");
            LogUtils.e("astroName======" + archivesName);
        }
    }

    /**
     * The base class receives this container as the loading target; this class also shows and
     * hides it directly.
     */
    @Override
    protected View getLoadingTargetView() {
        return horoscope_loading_view;
    }

    @Override
    protected void initViewsAndEvents() {
        icon_back.setImageResource(R.drawable.icon_white_back);
        icon_image.setImageResource(R.drawable.icon_more);
        icon_title.setTextColor(Color.WHITE);
        icon_title.setText(archivesName);

        // The container is made visible explicitly as well, so it shows until a response arrives.
        showLoading();
        horoscope_loading_view.setVisibility(View.VISIBLE);

        fragments = new ArrayList<>();
        firstFragment = new AstroHoroscopeFirstFragment();
        secondFragment = new AstroHoroscopeSecondFragment();
        fragments.add(firstFragment);
        fragments.add(secondFragment);

        // No titles are given; the page index alone drives the two dots, starting at page 0.
        tabAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments);
        horoscope_viewpager.setAdapter(tabAdapter);
        horoscope_viewpager.addOnPageChangeListener(this);
        updateIndicator(0);

        // Callbacks map in order to add, edit, switch, a no-op and share.
        menu = new AstroMenuPopup(mContext, AstroMenuType.HOROSCOPE, this::onAddArchivesClick, this::onEditArchivesClick, this::onSwitchArchivesClick, AstroHoroscopeActivity::onNoOpClick, this::onShareClick, 0);

        startOneDay = PreferenceUtils.getIntValue(mContext, "horoscope_setting_start_oneday", 23);
        timeMode = PreferenceUtils.getIntValue(mContext, "horoscope_setting_time_beijing", 0);

        // presenter is set only through setPresenter, so the load below depends on this
        // constructor calling it back first.
        new HoroscopePresenter(this);
        updateData();
    }

    private ConstellationPresenter presenter;

    @Override
    public void setPresenter(ConstellationPresenter presenter) {
        // Fails at once on a null presenter rather than at the first load.
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    /**
     * eventName is set before the base call so the base sees this page's name.
     */
    @Override
    public void setProperties() {
        eventName = "HoroscopeView";
        super.setProperties();
    }

    /**
     * The share view is created on first use and reused afterwards; null is the Unit result the
     * Kotlin callback type expects.
     */
    private Unit onShareClick(View v) {
        if (shareView == null) {
            shareView = new BottomShareOnlyWechatQQView(this);
        }

        shareView.show("八字-添加档案");
        return null;
    }

    private static Unit onNoOpClick(View v) {
        return null;
    }

    /**
     * Switching uses request code 3011, which onActivityResult handles by replacing the id and
     * refreshing the title.
     */
    private Unit onSwitchArchivesClick(View v) {
        resetReferName("切换档案页");
        Intent intent = new Intent(mContext, ArchivesChoiceAndPackageActivity.class);
        intent.putExtra("forward_address_name", "星盘");
        startActivityForResult(intent, 3011);
        return null;
    }

    /**
     * Editing passes the current id and request code 3013, sharing the add result branch.
     */
    private Unit onEditArchivesClick(View v) {
        resetReferName("编辑档案页");
        Intent intent = new Intent(mContext, AddArchivesActivity.class);
        intent.putExtra("forward_address_name", "星盘");
        intent.putExtra("archives_id", archivesId);
        intent.putExtra("need_callback", true);
        startActivityForResult(intent, 3013);
        return null;
    }

    private Unit onAddArchivesClick(View v) {
        resetReferName("添加档案页");
        Intent intent = new Intent(mContext, AddArchivesActivity.class);
        intent.putExtra("forward_address_name", "星盘");
        intent.putExtra("need_callback", true);
        startActivityForResult(intent, 3012);
        return null;
    }

    /**
     * Only accepted results with data are handled. For add or edit, a returned id different from
     * the current one replaces it, and a reload follows either way. For a switch, the title
     * becomes 自己 for the user's own archive, otherwise the archive name. The title is left
     * unchanged when the archive is not found.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 3012 || requestCode == 3013) {
                String id = data.getStringExtra("archives_id");
                if (!TextUtils.equals(archivesId, id)) {
                    archivesId = id;
                } else {
                    needReload = true;
                }
                updateData();
            } else if (requestCode == 3011) {
                archivesId = data.getStringExtra("archives_id");
                if (archivesId.equals(UserInstance.INSTANCE.getMineArchivesId())) {
                    icon_title.setText("自己");
                } else {
                    ArchivesListManager listManager = KoinJavaComponent.get(ArchivesListManager.class);
                    ArchivesInfo archivesInfo = listManager.getArchivesInfo(archivesId);
                    if (archivesInfo != null) {
                        icon_title.setText(archivesInfo.getName());
                    }
                }
                updateData();
            }
        }
    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        finish();
    }

    @OnClick(R.id.icon_image)
    public void onMoreClick(View view) {
        // The menu is built in initViewsAndEvents, so this only guards clicks before that.
        if (menu != null) {
            menu.showAtAnchor(view);
        }
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        updateIndicator(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * The dialog is built once and reopened with the current values each time. It reloads and
     * tracks only when either value changed. The tracking labels map timeMode 0 to 北京时间 and
     * anything else to 真太阳时, and startOneDay 0 to 24点 and anything else to 23点 (so the default 23
     * gives 23点).
     */
    @OnClick(R.id.btn_setting)
    public void onSettingClick(View view) {
        if (settingDialog == null) {
            settingDialog = new HoroscopeSettingDialog(mContext,
                    new HoroscopeSettingDialog.SettingsListener() {
                        @Override
                        public void onSettingsChanged(int newStartOneDayHour,
                                                      int newTimeMode) {
                            if (startOneDay != newStartOneDayHour ||
                                    timeMode != newTimeMode) {
                                startOneDay = newStartOneDayHour;
                                timeMode = newTimeMode;
                                String timeModeStr = timeMode == 0 ?
                                        "北京时间" : "真太阳时";
                                String oneDayHourStr = startOneDay == 0 ?
                                        "24点" : "23点";

                                PageTrackerKt.track2("HoroscopeSet",
                                        new Pair<>("time_type", timeModeStr),
                                        new Pair<>("time_start", oneDayHourStr)
                                );


                                // reload data
                                updateData();
                            }
                        }
                    });
        }
        settingDialog.show(startOneDay, timeMode);
    }

    /**
     * Saving on every pause keeps dialog changes even if the activity is later destroyed without
     * another save point.
     */
    @Override
    protected void onPause() {
        super.onPause();
        PreferenceUtils.putIntValue(mContext, "horoscope_setting_start_oneday", startOneDay);
        PreferenceUtils.putIntValue(mContext, "horoscope_setting_time_beijing", timeMode);
    }

    @Override
    public void updateData() {
        presenter.loadConstellation(archivesId, startOneDay, timeMode);
    }

    /**
     * Null data is ignored and the loading view stays. Birth text changes only for a non-empty
     * value, and both pages receive the same response.
     */
    @Override
    public void showConstellation(HoroscopeResponse data) {
        if (data != null && horoscope_loading_view != null) {
            hideLoading();
            horoscope_loading_view.setVisibility(View.GONE);
            if (birth_text != null && !TextUtils.isEmpty(data.getBirth_time())) {
                birth_text.setText(data.getBirth_time());
            }
            if (firstFragment != null) {
                firstFragment.updateHoroscope(data);
                secondFragment.updateHoroscope(data);
            }
        }
    }

    /**
     * The loading container is kept visible, so the error hint appears in it next to the toast.
     */
    @Override
    public void showConstellationError(String s) {
        if (horoscope_loading_view != null) {
            showToast(s);
            showGetDataError(getString(R.string.getdata_error_hint));
            horoscope_loading_view.setVisibility(View.VISIBLE);
        }
    }
}
