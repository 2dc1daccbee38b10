/*
 * Shows one astrology chart screen. It reads the archive id, name, chart type and an optional
 * start time from its arguments, embeds an AstrolableSingelFragment in the container, and forwards
 * setting, style and extent changes held in BaseStyleFragment to it. The child reports each load
 * through onResponse, which re-enables the time-step buttons and then either shows the new time or
 * restores the last good one. The bottom area switches between a natal layout with report links
 * and a time-stepping layout for other charts. Note counts come from the share presenter, EventBus
 * events step time or jump to a noted chart, and a three-page overlay guide is shown until its
 * pref flags are stored.
 */
package com.talletra.goddess.ui.astrolable.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import eventbus.EventBusHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.basedata.AstroPlanetPhaseEntity;
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse;
import com.talletra.goddess.beans.basedata.BaseInfoFirdariaEntity;
import com.talletra.goddess.beans.basedata.BaseInfoHouseEntity;
import com.talletra.goddess.beans.basedata.BaseInfoPlanetEntity;
import com.talletra.goddess.beans.basedata.BaseInfoPlanetPhaseEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.view.guideutil.EasyGuide;
import com.talletra.goddess.listener.OnAstroResponseListener;
import com.talletra.goddess.ui.astrolable.activity.AddAstrolableNoteActivity;
import com.talletra.goddess.ui.astrolable.activity.AstroDetailDataActivity;
import com.talletra.goddess.ui.astrolable.activity.AstroHoroscopeActivity;
import com.talletra.goddess.ui.astrolable.activity.AstroNoteListActivity;
import com.talletra.goddess.ui.astrolable.activity.AstroSingleAndDoubleDataActivity;
import com.talletra.goddess.ui.astrolable.activity.AstrolableBaseInfoActivity;
import com.talletra.goddess.ui.astrolable.activity.AstrolableNewSettingActivity;
import com.talletra.goddess.ui.astrolable.activity.FirdariaDetailDataActivity;
import com.talletra.goddess.ui.astrolable.activity.ProfectionDetailDataActivity;
import com.talletra.goddess.ui.astrolable.activity.WebExplainActivity;
import com.talletra.goddess.ui.mine.natal.activity.PredictReportsActivity;
import com.talletra.goddess.util.ApkInstallPrefs;
import com.talletra.goddess.util.AstroTextUtils;
import com.talletra.goddess.util.DateTimeUtils;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.util.ThrottleUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.astro.presenter.CountPresenter;

import astro.contract.AstroSharePresenter;
import astro.contract.AstroShareView;

import org.joda.time.DateTime;

/**
 * 星盘的单盘fragment
 */
public class AstrolableAstronomicalFragment extends BaseStyleFragment implements OnAstroResponseListener, AstroShareView, View.OnClickListener {
  


    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.btn_style_setting)
    ImageButton btn_style_setting;
    @BindView(R.id.astro_setting_num)
    TextView astro_setting_num;
    @BindView(R.id.btn_astro_setting)
    LinearLayout btn_astro_setting;


    @BindView(R.id.person_info_text)
    TextView person_info_text;
    @BindView(R.id.bottom_predict_text)
    TextView bottom_predict_text;
    @BindView(R.id.person_info_bazi)
    TextView person_info_bazi;
    @BindView(R.id.person_info_zhanbu)
    TextView person_info_zhanbu;
    @BindView(R.id.person_info_other_layout)
    LinearLayout person_info_other_layout;
    @BindView(R.id.bottom_layout)
    LinearLayout bottom_layout;
    @BindView(R.id.bottom_divider_line)
    View bottom_divider_line;
    @BindView(R.id.astro_astronomical_layout)
    RelativeLayout astro_astronomical_layout;

    @BindView(R.id.btn_astro_data_layout)
    LinearLayout btn_astro_data_layout;
    @BindView(R.id.btn_astro_data)
    TextView btn_astro_data;
    @BindView(R.id.astro_detail_data)
    TextView astro_detail_data;
    @BindView(R.id.astro_single_double_exchange)
    TextView astro_single_double_exchange;
    @BindView(R.id.edittext_tips_num)
    TextView edittext_tips_num;

    /**
     * Child chart fragment, created in initViewsAndEvents. Several methods call it without a null
     * check, so they must only run after that method.
     */
    private AstrolableSingelFragment singleFragment;

    /**
     * Set from isOpenTeenager. When true, the predict, character and divination entries show a
     * toast and go no further.
     */
    private boolean isGuest;




    private long lastUpdateTime;



    /**
     * Current archive id. updateAstroData compares the incoming id against this old value before
     * replacing it, to decide whether the note count must be fetched again.
     */
    private String archivesId;
    private String astroName;
    @BindView(R.id.change_layout)
    LinearLayout change_layout;
    @BindView(R.id.change_time_before_btn)
    ImageButton change_time_before_btn;
    @BindView(R.id.change_time_after_btn)
    ImageButton change_time_after_btn;
    @BindView(R.id.change_time_text)
    TextView change_time_text;
    @BindView(R.id.change_space_text)
    TextView change_space_text;


    /**
     * When true, the predict button hands the archive id back to the calling activity as a result
     * instead of opening the report screen.
     */
    private boolean fromNatalExplain;

    /**
     * Assigned only in setPresenter. Every shareResult call depends on that having happened first.
     */
    private AstroSharePresenter presenter;

    /**
     * Overlay guide built in showStyleGuide. It is dismissed in onDestroyView so it does not stay
     * on screen over a destroyed view.
     */
    private EasyGuide guide;
    /**
     * Values 1 to 3 pick the guide page to show. showStyleGuide raises it from stored flags, and a
     * value above 3 means every page has been seen.
     */
    private int guideStep = 1;

    /**
     * Number of notes last reported by showShareStatus. Zero makes the note button open the add
     * screen; a positive count opens the list instead.
     */
    private int noteCount;


    @Override
    protected int getContentViewLayoutID() {
        return 2131558842;
    }


    @Override
    protected View getLoadingTargetView() {
        return astro_astronomical_layout;
    }


    /**
     * Reapplies the inherited style fields to the child chart. The first argument is true here,
     * while updateAstroData passes false.
     */
    @Override
    public void refreshStyle() {
        singleFragment.applyAstroStyle(true, showIcon, colorStyleParams, isNormal, isSpecialColor);

    }

    @Override
    public void refreshExtentView() {
        singleFragment.updateExtentShow(true, showExtent);

    }


    /**
     * Pushes the current setting type, extent and style to the child on every resume, so changes
     * made on other screens appear on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        singleFragment.applyAstroSetting(false, settingType);
        singleFragment.updateExtentShow(false, showExtent);
        singleFragment.applyAstroStyle(true, showIcon, colorStyleParams, isNormal, isSpecialColor);
    }

    /**
     * The button is disabled before stepping so repeated taps cannot start a second step.
     * resetTime, called from onResponse, enables it again.
     */
    @OnClick(R.id.change_time_before_btn)
    public void onBeforeClick(View v) {
        change_time_before_btn.setEnabled(false);
        rewindTime();
    }

    @OnClick(R.id.change_time_after_btn)
    public void onAfterClick(View v) {
        change_time_after_btn.setEnabled(false);
        advanceTime();
    }

    /**
     * Unlocks both step buttons. onResponse calls this after every load, whether it succeeded or
     * failed.
     */
    @Override
    public void resetTime() {
        change_time_before_btn.setEnabled(true);
        change_time_after_btn.setEnabled(true);
    }

    @OnClick(R.id.change_time_text)
    public void onTimeChoiceClick(View v) {
        // The picker is preset to the chart time when one exists; otherwise it opens with whatever
        // date it already holds.
        if (timePicker != null) {
            if (currentTime != null) {
                Calendar cal = Calendar.getInstance();
                // Joda months run 1 to 12 and Calendar months run 0 to 11, hence the minus one.
                // For example, Joda month 3 becomes Calendar month 2, which is March.
                cal.set(currentTime.getYear(), currentTime.getMonthOfYear() - 1, currentTime.getDayOfMonth(), currentTime.getHourOfDay(), currentTime.getMinuteOfHour());
                timePicker.setDate(cal);
            }
            timePicker.show();
        }
    }

    @OnClick(R.id.change_space_text)
    public void onChangeTimeClick(View v) {
        if (timePopup != null) {
            timePopup.showAt(change_space_text);
        }
    }

    @Override
    public void setTimeUnitLabel(String text) {
        if (change_space_text != null) {
            change_space_text.setText(text);
        }
    }

    /**
     * Passes the date text to the child together with the current chart type and archive id. The
     * child is null-checked because this can be called before it exists.
     */
    @Override
    public void setDateText(String text) {
        if (singleFragment != null) {
            singleFragment.setAstroType(chartType, archivesId, text);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Arguments are read first because loadSettings and updateSingleDoubleButton use chartType.
     * The child fragment and its listener must be in place before the popups, the picker and the
     * presenter start requesting data.
     */
    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();

        if (getArguments() != null) {

            archivesId = getArguments().getString("archivesId");
            astroName = getArguments().getString("astroName");
            chartType = getArguments().getString("astroType");
            String datetime = getArguments().getString("datetime");
            if (!TextUtils.isEmpty(datetime)) {
                // The time is used only when the argument is non-empty; otherwise currentTime
                // stays as inherited and onResponse falls back to now.
                currentTime = DateTimeUtils.parseDateWithOffset(datetime, "yyyy-MM-dd HH:mm", 8);
            }
            fromNatalExplain = getArguments().getBoolean("fromNatalExplain");
        }
        isGuest = UserInstance.INSTANCE.isOpenTeenager();

        showLoading();
        loadSettings();
        bindClickListeners();
        updateSingleDoubleButton(chartType);
        showStyleGuide();

        // commit() is asynchronous, but the listener is attached directly to the new instance, so
        // it is ready before the child's first load reports back.
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
        singleFragment = new AstrolableSingelFragment();
        beginTransaction.add(R.id.container, singleFragment);
        beginTransaction.commit();
        singleFragment.setResponseListener(this);

        initPopupWindows();
        initTimePicker();

        // The presenter is never assigned here. The shareResult call below uses whatever reached
        // setPresenter, and is skipped when there is no archive id.
        new CountPresenter(this);
        if (!TextUtils.isEmpty(archivesId)) {
            presenter.shareResult(archivesId);
        }
    }

    @Override
    public void setSettingLabel(String text) {
        LogUtils.i("====单盘=====updateSettingType=====" + settingTypeId);
        if (isAdded()) {
            if (astro_setting_num != null) {
                astro_setting_num.setText(text);
            }
        }
    }

    /**
     * CheckUtils.checkNotNull guards the only assignment of presenter.
     */
    @Override
    public void setPresenter(AstroSharePresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }


    @Override
    public void updateData() {
        refreshSingleFragment();
    }

    /**
     * Cycles settingTypeId through 1 to settingTypes.size() and wraps back to 1. With three types,
     * id 3 becomes 4, which is over the size, so it resets to 1 and selects settingTypes.get(0).
     * settingTypes must not be empty.
     */
    @OnClick(R.id.astro_setting_num)
    public void onAstroSettingNumClick(View v) {
        settingTypeId++;
        if (settingTypeId > settingTypes.size()) {
            settingTypeId = 1;
        }
        settingType = settingTypes.get(settingTypeId - 1);
        // The new type is stored, shown on the label and applied to the child. An
        // ASTRO_STYLE_CHANGE event is then posted so other listeners can follow.
        saveSettingType(settingType);
        astro_setting_num.setText(settingType);
        singleFragment.applyAstroSetting(false, settingType);
        EventBusHelper.getDefault().post(new EventCenter<Boolean>(BaseRequestCode.ASTRO_STYLE_CHANGE_EVENTCODE, true));

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", settingType);
    }


    public void refreshSingleChart() {
        if (singleFragment != null) {
            singleFragment.applyAstroSetting(false, settingType);
        }
    }


    /**
     * Taps closer than 500 ms apart are ignored, so a double tap cannot open the settings screen
     * twice.
     */
    @OnClick(R.id.astro_setting)
    public void onAstroSettingClick(View v) {
        if (!ThrottleUtils.isCalledWithinInterval(500)) {

            Bundle bundle = new Bundle();
            // When the alternate (double) style is on, the four chart types that support it are
            // sent as their "vsnatal" keys, so the settings screen edits the combined chart. All
            // other cases send chartType unchanged.
            if ("progressions".equals(chartType) && isAltStyle) {
                bundle.putString("astroType", "progressionsvsnatal");
            } else if ("thirdprogressed".equals(chartType) && isAltStyle) {
                bundle.putString("astroType", "thirdprogressedvsnatal");
            } else if ("solar_return".equals(chartType) && isAltStyle) {
                bundle.putString("astroType", "solar_returnvsnatal");
            } else if ("lunar_return".equals(chartType) && isAltStyle) {
                bundle.putString("astroType", "lunar_returnvsnatal");
            } else {
                bundle.putString("astroType", chartType);
            }

            // tid carries the current 1-based setting index. The result arrives in
            // onActivityResult under ASTRO_SETTING_REQUESTCODE.
            bundle.putInt("tid", settingTypeId);
            readyGoForResult(AstrolableNewSettingActivity.class, BaseRequestCode.ASTRO_SETTING_REQUESTCODE, bundle, true);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chart is reloaded only for an OK result from the settings screen while this fragment
        // is attached and its views are bound.
        if (resultCode == Activity.RESULT_OK && isAdded() && edittext_tips_num != null
                && requestCode == BaseRequestCode.ASTRO_SETTING_REQUESTCODE) {
            refreshSingleFragment();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (guide != null && guide.isShowing()) {
            guide.dismiss();
        }
    }

    /**
     * Does nothing until a chart time exists. The eventTime is formatted "yyyy.MM.dd HH:mm", the
     * same pattern the note event parses when it jumps back to a chart.
     */
    @OnClick(2131363368)
    public void onEditNoteClick(View v) {

        if (currentTime != null) {
            Bundle bundle = new Bundle();
            bundle.putString("archivesId", archivesId);
            LogUtils.i("======星盘类型=====" + chartType);
            bundle.putString("chart", chartType);
            bundle.putString("eventTime", currentTime.toString("yyyy.MM.dd HH:mm"));
            bundle.putString("from", "astrolable");
            if (noteCount > 0) {
                readyGo(AstroNoteListActivity.class, bundle);
            } else {
                readyGo(AddAstrolableNoteActivity.class, bundle);
            }
        }
    }


    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);

        if (btn_style_setting != null) {
            // Time-change events are handled only for charts that step through time. natal,
            // dodekatemorion, trimsamsa and fortune ignore them.
            if (BaseRequestCode.ASTRO_TIME_CHANGE_EVENTCODE == eventCenter.getEventCode() && !"natal".equals(chartType) && !"dodekatemorion".equals(chartType) && !"trimsamsa".equals(chartType) && !"fortune".equals(chartType)) {
                String type = (String) eventCenter.getData();
                // "right" rewinds and "left" advances. Each step runs only while its button is
                // enabled, which acts as a lock until onResponse calls resetTime.
                if ("right".equals(type)) {
                    if (change_time_before_btn.isEnabled()) {
                        change_time_before_btn.setEnabled(false);
                        rewindTime();
                    }
                } else if ("left".equals(type)) {
                    if (change_time_after_btn.isEnabled()) {
                        change_time_after_btn.setEnabled(false);
                        advanceTime();
                    }
                }

            } else if (eventCenter.getEventCode() == BaseRequestCode.ASTRO_NOTE_EVENT_EVENTCODE) {
                // The note payload is "chartKey-time". The time uses dots and a space, so
                // splitting on "-" yields the chart key at index 0 and the time at index 1.
                String noteData = (String) eventCenter.getData();
                String[] noteDataArray = noteData.split("-");

                String refreshChart = noteDataArray[0];
                if (!TextUtils.isEmpty(refreshChart)) {
                    // When the note belongs to a different chart, the chart key is switched, and
                    // its display name drives the button, the time unit, the transit type and the
                    // host activity's tab. The cast requires an AstrolableBaseInfoActivity host.
                    if (!refreshChart.equals(chartType)) {
                        chartType = refreshChart;
                        String astroType = AstroTextUtils.getChartDisplayName(refreshChart);
                        updateSingleDoubleButton(astroType);
                        setTimeUnitFromType(astroType);
                        setTransitType(astroType);
                        if (!TextUtils.isEmpty(astroType)) {
                            AstrolableBaseInfoActivity baseInfoActivity = (AstrolableBaseInfoActivity) getActivity();
                            baseInfoActivity.selectAstroType(astroType);
                        }

                    }

                    updateBottomLayout(refreshChart);
                    // Time-stepping charts jump to the note's time. When that time cannot be
                    // parsed, they fall back to the current moment.
                    if (!"natal".equals(refreshChart) && !"dodekatemorion".equals(chartType) && !"trimsamsa".equals(chartType) && !"fortune".equals(chartType)) {
                        bottom_layout.setVisibility(View.INVISIBLE);
                        currentTime = DateTimeUtils.parseDateWithPattern(noteDataArray[1], "yyyy.MM.dd HH:mm");
                        if (currentTime == null) {
                            currentTime = new DateTime();
                        }
                    }
                    // Runs for every non-empty note chart, so the date text is rebuilt even when
                    // neither the chart nor the time changed.
                    refreshDateText();
                }
            }
        }
    }


    /**
     * Ignored once detached or unbound. This is the single place where both step buttons are
     * re-enabled after a load.
     */
    @Override
    public void onResponse(boolean success) {
        if (isAdded() && astro_setting_num != null) {
            resetTime();
            if (currentTime == null) {
                currentTime = new DateTime();
            }
            if (singleFragment != null) {
                if (!TextUtils.isEmpty(singleFragment.getSettingType())) {
                    bottom_predict_text.setText(singleFragment.getSettingType());
                }
                // Status 1 means the icon info carries names for the character and divination
                // entries. Only in that case are their texts set and the divination click wired.
                if (singleFragment.getIconInfo() != null) {
                    if (1 == singleFragment.getIconInfo().getStatus()) {
                        person_info_bazi.setText(singleFragment.getIconInfo().getHoroscope_name());
                        person_info_zhanbu.setText(singleFragment.getIconInfo().getDivination_name());
                        person_info_zhanbu.setOnClickListener(v -> onDivinationClick(v));
                    }
                }
            }
            // On success the shown time is updated to the loaded time. On failure currentTime is
            // parsed back from the label, which still holds the last successful time, so a failed
            // step does not leave state and display out of step. Both use the same three-space
            // pattern.
            if (success) {
                change_time_text.setText(currentTime.toString("yyyy.MM.dd   HH:mm"));
                hideLoading();
            } else {
                currentTime = DateTimeUtils.parseDateWithPattern(change_time_text.getText().toString(), "yyyy.MM.dd   HH:mm");
                showGetDataError("星盘数据获取失败，请点击重试~");
            }
        }// if is add
    }

    /**
     * Reads the target and link from the child's icon info at tap time, so a later load can change
     * where the tap leads.
     */
    private void onDivinationClick(View view) {
        if (singleFragment != null) {
            if (singleFragment.getIconInfo() != null) {
                openDivinationPage(singleFragment.getIconInfo().getDivination_target(), singleFragment.getIconInfo().getDivination_link());
            }
        }
    }

    /**
     * Stores the count and refreshes the badge only while attached and bound; reports arriving
     * after the view is gone are dropped.
     */
    @Override
    public void showShareStatus(int count) {
        if (isAdded() && edittext_tips_num != null) {
            noteCount = count;
            updateNoteCountView();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_astro_data:
            case R.id.astro_detail_data:
                // The chart type decides which detail screen opens and what data it receives from
                // the child's responses list.
                switch (chartType) {
                    case "firdaria":
                        // Firdaria opens only when the first response exists and carries firdaria
                        // data; otherwise the tap does nothing.
                        if (singleFragment.getResponses() != null && singleFragment.getResponses().size() > 0 && singleFragment.getResponses().get(0) != null) {
                            BaseInfoFirdariaEntity firdaria = singleFragment.getResponses().get(0).getFirdaria();
                            if (firdaria != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("archivesName", astroName);
                                bundle.putParcelable("firdariaData", firdaria);
                                readyGo(FirdariaDetailDataActivity.class, bundle);
                            }
                        }
                        break;
                    case "profection":
                        if (singleFragment.getResponses() != null && singleFragment.getResponses().size() > 0 && singleFragment.getResponses().get(0) != null) {
                            Map<String, BaseInfoHouseEntity> houses = singleFragment.getResponses().get(0).getHouses();
                            if (houses != null && houses.size() > 0) {
                                ArrayList<Integer> houseAncientPlanetList = new ArrayList<>();
                                // Collects the protecting planet id for houses 1 to 12 in order.
                                // The houses map must hold the keys "1" to "12", because a missing
                                // key gives null here.
                                for (int i = 1; i <= 12; i++) {
                                    houseAncientPlanetList.add(houses.get(String.valueOf(i)).getProtect_ancient_id());
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("archivesName", astroName);
                                bundle.putIntegerArrayList("houseAncientPlanetList", houseAncientPlanetList);
                                readyGo(ProfectionDetailDataActivity.class, bundle);
                            }
                        }
                        break;
                    case "now":
                    case "natal":
                    case "dodekatemorion":
                    case "trimsamsa":
                    case "fortune":
                        // For these single charts the whole first response is passed as a
                        // Parcelable. isAncient is true only when the setting type is "古典".
                        if (singleFragment.getResponses() != null && singleFragment.getResponses().size() > 0 && singleFragment.getResponses().get(0) != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("astroName", astroName);
                            bundle.putString("astroType", chartType);
                            bundle.putParcelable("astroData", (Parcelable) singleFragment.getResponses().get(0));
                            bundle.putBoolean("isAncient", "古典".equals(settingType));
                            readyGo(AstroDetailDataActivity.class, bundle);
                        }
                        break;
                    default:
                        if (singleFragment.getResponses() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("archivesName", astroName);
                            // isDouble is true for the alternate style and always for transits and
                            // solar charts.
                            bundle.putBoolean("isDouble", isAltStyle || "transits".equals(chartType) || "solar".equals(chartType));
                            bundle.putString("astroType", chartType);
                            ArrayList<AstroPlanetPhaseEntity> phaseList = new ArrayList<>();
                            Map<String, BaseInfoPlanetEntity> planets = null;
                            // When a second response is present, its planets are used; otherwise
                            // the first response's planets are used.
                            if (singleFragment.getResponses().size() > 1 && singleFragment.getResponses().get(1) != null) {
                                planets = singleFragment.getResponses().get(1).getPlanets();
                            } else if (singleFragment.getResponses().size() > 0 && singleFragment.getResponses().get(0) != null) {
                                planets = singleFragment.getResponses().get(0).getPlanets();
                            }
                            if (planets != null) {
                                for (Map.Entry<String, BaseInfoPlanetEntity> entry : planets.entrySet()) {
                                    if (entry.getValue() != null) {
                                        Map<String, BaseInfoPlanetPhaseEntity> planetPhaseList = entry.getValue().getPhase();
                                        if (planetPhaseList != null && planetPhaseList.size() > 0) {
                                            AstroPlanetPhaseEntity astroPlanetPhaseEntity = new AstroPlanetPhaseEntity();
                                            // Planet map keys must be numeric strings, since they
                                            // are parsed as int ids. Planets with no phases are
                                            // skipped, and null phase entries are dropped.
                                            astroPlanetPhaseEntity.setPlanet_id(Integer.parseInt(entry.getKey()));
                                            List<BaseInfoPlanetPhaseEntity> baseInfoPlanetPhaseEntities = new ArrayList<>();
                                            for (Map.Entry<String, BaseInfoPlanetPhaseEntity> planetPhaseEntry : planetPhaseList.entrySet()) {
                                                if (planetPhaseEntry.getValue() != null) {
                                                    baseInfoPlanetPhaseEntities.add(planetPhaseEntry.getValue());
                                                }
                                            }
                                            astroPlanetPhaseEntity.setPhaseList(baseInfoPlanetPhaseEntities);
                                            phaseList.add(astroPlanetPhaseEntity);
                                        }
                                    }

                                }
                            }
                            bundle.putParcelableArrayList("phaseList", phaseList);
                            readyGo(AstroSingleAndDoubleDataActivity.class, bundle);
                        }
                        break;
                }
                break;
            case R.id.astro_single_double_exchange:
                // Only these four chart types can toggle between single and double. For every
                // other type the tap does nothing.
                if ("thirdprogressed".equals(chartType) || "progressions".equals(chartType) || "solar_return".equals(chartType) || "lunar_return".equals(chartType)) {
                    isAltStyle = !isAltStyle;
                    if (isAltStyle) {
                        astro_single_double_exchange.setText("双盘");
                    } else {
                        astro_single_double_exchange.setText("单盘");
                    }
                    // The style parameters are recomputed for the new mode and pushed to the child
                    // before it is flagged and reloaded, so the redraw uses the matching colors.
                    refreshColorStyleParams();
                    singleFragment.applyAstroStyle(true, showIcon, colorStyleParams, isNormal, isSpecialColor);
                    singleFragment.setNeedsRefresh(isAltStyle);
                    refreshSingleFragment();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Guests get a toast only. The action also applies only to natal charts.
     */
    @OnClick(2131362442)
    public void onPredictClick(View view) {
        if (isGuest) {
            ToastUtils.showShortSafe(2131887000);
            return;
        }
        if ("natal".equals(chartType)) {
            Bundle bundle = new Bundle();
            bundle.putString("archivesId", archivesId);

            // When opened from the natal explanation, the archive id goes back as an OK result and
            // the activity finishes. Otherwise the key is renamed to "archive_id" for the report
            // screen.
            if (fromNatalExplain) {
                Intent intent = new Intent();
                intent.putExtras(bundle);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            } else {
                bundle.remove("archivesId");
                bundle.putString("archive_id", archivesId);
                bundle.putString("forward_address_name", "星盘");
                readyGo(PredictReportsActivity.class, bundle);
                ((AstrolableBaseInfoActivity) getActivity()).resetReferName("一生报告页");

            }
        }
    }

    /**
     * Only natal charts open the explanation page.
     */
    @OnClick(2131362428)
    public void onExplainClick(View view) {
        if ("natal".equals(chartType)) {
            Bundle bundle = new Bundle();
            bundle.putString("archivesId", archivesId);
            readyGo(WebExplainActivity.class, bundle);
        }
    }

    /**
     * Guests get a toast only. The host's refer name is set before navigating, and the cast
     * requires an AstrolableBaseInfoActivity host.
     */
    @OnClick(R.id.person_info_bazi)
    public void onCharacterClick(View view) {
        if (isGuest) {
            ToastUtils.showShortSafe(2131887000);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("archivesId", archivesId);
        bundle.putString("archivesName", astroName);
        bundle.putString("forward_address_name", "星盘");
        ((AstrolableBaseInfoActivity) getActivity()).resetReferName("八字页");
        readyGo(AstroHoroscopeActivity.class, bundle);
    }


    @OnClick(R.id.btn_style_setting)
    public void onStyleSettingClick(View v) {
        // isTimeDependentChart decides how the style popup is shown for the current chart.
        if (stylePopup != null) {
            stylePopup.showAt(btn_style_setting, isTimeDependentChart());
        }
    }


    /**
     * The type and target are handed to RouteUtils.open, which chooses the destination. Guests are
     * stopped before the host cast.
     */
    public void openDivinationPage(String type, String target) {
        if (isGuest) {
            ToastUtils.showShortSafe(2131887000);
            return;
        }
        ((AstrolableBaseInfoActivity) getActivity()).resetReferName("提问页");

        Bundle extras = new Bundle();
        extras.putString("forward_address_name", "星盘");
        RouteUtils.open(mContext, type, target, extras);
    }

    /**
     * Asks the child to reload. Its result returns through onResponse.
     */
    public void refreshSingleFragment() {
        if (singleFragment != null) {
            singleFragment.refreshChart();
        }

    }

    /**
     * Normalizes chartType through toChartKey before using it for the bottom layout and the date
     * text, and records when the refresh happened.
     */
    public void refreshAfterDataChange() {
        if (isAdded() && astro_setting_num != null) {
            chartType = AstroTextUtils.toChartKey(chartType);
            lastUpdateTime = System.currentTimeMillis();
            updateBottomLayout(chartType);
            refreshDateText();
        }

    }

    public void updateAstroData(String astroType, String archivesId, String astroName) {

        if (isAdded() && astro_setting_num != null) {
            // The chart-dependent controls are rebuilt only when the type actually changes, or
            // when no type was set before.
            if (TextUtils.isEmpty(this.chartType) || !this.chartType.equals(astroType)) {

                this.chartType = astroType;
                updateSingleDoubleButton(astroType);
                setTimeUnitFromType(astroType);
                setTransitType(astroType);


            }
            // A different non-empty archive clears the note count and requests a new one. This
            // runs before the assignment below, because the comparison needs the previous id.
            if (!TextUtils.isEmpty(archivesId) && !archivesId.equals(this.archivesId)) {

                noteCount = 0;

                presenter.shareResult(archivesId);

            }
            this.archivesId = archivesId;
            this.astroName = astroName;
            // Style and extent are applied with false as the first argument, then the layout and
            // date text are rebuilt for the new data.
            singleFragment.applyAstroStyle(false, showIcon, colorStyleParams, isNormal, isSpecialColor);
            singleFragment.updateExtentShow(false, showExtent);
            refreshAfterDataChange();
        }
    }

    private void bindClickListeners() {
        btn_astro_data.setOnClickListener(this);
        astro_detail_data.setOnClickListener(this);
        astro_single_double_exchange.setOnClickListener(this);
    }

    /**
     * Switches on display names. The return, progression and third-progression charts show the
     * single/double layout with a label matching isAltStyle; every other value shows the plain
     * data button.
     */
    private void updateSingleDoubleButton(String astroType) {
        if (TextUtils.isEmpty(astroType)) {
            return;
        }
        switch (astroType) {
            case "日返":
            case "月返":
            case "次限":
            case "三限":
                btn_astro_data_layout.setVisibility(View.VISIBLE);
                btn_astro_data.setVisibility(View.GONE);
                if (isAltStyle) {
                    astro_single_double_exchange.setText("双盘");
                } else {
                    astro_single_double_exchange.setText("单盘");
                }
                break;
            default:
                btn_astro_data_layout.setVisibility(View.GONE);
                btn_astro_data.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Each stored flag raises the starting page. With tips1 and tips2 set, the guide starts at
     * page 3; with tips3 set, it is 4 and nothing is shown.
     */
    private void showStyleGuide() {
        if (ApkInstallPrefs.getBoolean2(mContext, "astrolable_tips1")) {
            guideStep = 2;
        }
        if (ApkInstallPrefs.getBoolean2(mContext, "astrolable_tips2")) {
            guideStep = 3;
        }
        if (ApkInstallPrefs.getBoolean2(mContext, "astrolable_tips3")) {
            guideStep = 4;

        }
        if (guideStep > 3) {
            return;
        }
        // Waits for layout so the button has a screen position. The listener removes itself first,
        // so the guide is built only once.
        btn_style_setting.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                btn_style_setting.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] location = new int[2];
                btn_style_setting.getLocationOnScreen(location);
                View createGuideView = createGuideView();
                if (null != guide && guide.isShowing()) {
                    guide.dismiss();
                }
                // The guide view is placed 14 dp above and to the left of the button's screen
                // position, and dismissAnyWhere(false) keeps it open until its own button is
                // tapped.
                guide = new EasyGuide.Builder(getActivity())
                        .addHightArea(btn_style_setting, 1)
                        .addView(createGuideView, location[0] - DisplayUtils.dp2px(14), location[1] - DisplayUtils.dp2px(14), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                        .dismissAnyWhere(false)
                        .build();
                guide.show();
            }
        });

    }


    /**
     * natal shows the report row and hides the time stepper. dodekatemorion, trimsamsa and fortune
     * hide both. All other charts show only the time stepper.
     */
    private void updateBottomLayout(String astroType) {
        if (isAdded() && astro_setting_num != null) {
            if ("natal".equals(astroType)) {
                bottom_layout.setVisibility(View.VISIBLE);
                change_layout.setVisibility(View.INVISIBLE);
                person_info_other_layout.setVisibility(View.VISIBLE);
                bottom_divider_line.setVisibility(View.VISIBLE);
            } else if ("dodekatemorion".equals(astroType) || "trimsamsa".equals(astroType) || "fortune".equals(astroType)) {
                bottom_layout.setVisibility(View.INVISIBLE);
                change_layout.setVisibility(View.INVISIBLE);
                person_info_other_layout.setVisibility(View.INVISIBLE);
                bottom_divider_line.setVisibility(View.INVISIBLE);
            } else {
                bottom_layout.setVisibility(View.INVISIBLE);
                change_layout.setVisibility(View.VISIBLE);
                person_info_other_layout.setVisibility(View.GONE);
                bottom_divider_line.setVisibility(View.INVISIBLE);
            }
        }//if is add
    }

    // Builds the view of the current guide step; each tapped step is remembered in the prefs.
    private View createGuideView() {
        View view = LayoutInflater.from(mContext).inflate(2131559935, null);
        ImageView img = view.findViewById(R.id.img);
        ImageView btn = view.findViewById(R.id.btn);

        if (guideStep == 1) {
            img.setImageResource(2131232766);
            btn.setImageResource(2131232771);
        } else if (guideStep == 2) {
            img.setImageResource(2131232767);
            // A freshly inflated view usually has no measured width yet, so fixed widths stand in.
            // If dp2px(270) gives 810 on a 1080-pixel-wide screen, the left padding is 270.
            if (img.getMeasuredWidth() <= 0) {
                img.setPadding(DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dp2px(270), 0, 0, 0);

            } else {
                img.setPadding(DisplayUtils.getScreenWidth(mContext) - img.getMeasuredWidth(), 0, 0, 0);
            }

            btn.setImageResource(2131232771);
        } else if (guideStep == 3) {
            img.setImageResource(2131232768);
            // The same fallback applies, with the top padding also placed relative to the setting
            // button's top.
            if (img.getMeasuredWidth() <= 0) {
                img.setPadding(DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dp2px(290), btn_astro_setting.getTop() - DisplayUtils.dp2px(240), 0, 0);
            } else {
                img.setPadding(DisplayUtils.getScreenWidth(mContext) - img.getMeasuredWidth() + DisplayUtils.dp2px(45), btn_astro_setting.getTop() - img.getMeasuredHeight() + DisplayUtils.dp2px(26), 0, 0);
            }

            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) btn.getLayoutParams();
            linearParams.topMargin = DisplayUtils.dp2px(10);
            btn.setImageResource(2131232770);
            btn.setLayoutParams(linearParams);
        }
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guide != null) {
                    // Each tap moves to the next page and stores the flag for the page just
                    // finished. A tap on page 3 reaches 4, which falls into the last branch,
                    // stores tips3 and dismisses.
                    guideStep++;
                    if (guideStep == 2) {
                        ApkInstallPrefs.putBoolean(mContext, "astrolable_tips1", true);
                        img.setImageResource(2131232767);
                        img.setPadding(DisplayUtils.getScreenWidth(mContext) - img.getMeasuredWidth(), 0, 0, 0);

                    } else if (guideStep == 3) {
                        ApkInstallPrefs.putBoolean(mContext, "astrolable_tips2", true);
                        img.setImageResource(2131232768);
                        img.setPadding(DisplayUtils.getScreenWidth(mContext) - img.getMeasuredWidth() + DisplayUtils.dp2px(45), btn_astro_setting.getTop() - img.getMeasuredHeight() + DisplayUtils.dp2px(26), 0, 0);

                        btn.setImageResource(2131232770);
                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) btn.getLayoutParams();
                        linearParams.topMargin = DisplayUtils.dp2px(10);
                        btn.setLayoutParams(linearParams);
                    } else {
                        ApkInstallPrefs.putBoolean(mContext, "astrolable_tips3", true);
                        guide.dismiss();
                    }
                }

            }
        });


        return view;
    }


    /**
     * The badge shows the count only when it is positive and is removed from layout at zero.
     */
    public void updateNoteCountView() {

        if (edittext_tips_num != null) {

            if (noteCount > 0) {
                edittext_tips_num.setVisibility(View.VISIBLE);
                edittext_tips_num.setText(String.valueOf(noteCount));
            } else {
                edittext_tips_num.setVisibility(View.GONE);
            }
        }

    }


}
