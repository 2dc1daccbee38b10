/*
 * Hosts a child AstrolableCompositeFragment that draws single natal and two-person charts, and
 * wraps it with a header, time-stepping controls, a setting label and a bottom action bar chosen
 * by the chart key. initViewsAndEvents reads the two archive ids and names plus the chart key from
 * the arguments, adds the child and registers itself as its response listener. The child then
 * calls back into onResponse, setDateText, setSettingLabel and onBtnListLoaded. Setting, style and
 * extent changes are pushed down through applyAstroSetting, applyAstroStyle and updateExtentState.
 * A first-run guide of three steps, anchored on the style button, saves its progress in
 * preferences.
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

import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.BtnListBean;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.view.guideutil.EasyGuide;
import com.talletra.goddess.listener.OnAstroResponseListener;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.astrolable.activity.AstroDetailDataActivity;
import com.talletra.goddess.ui.astrolable.activity.AstrolableNewSettingActivity;
import com.talletra.goddess.ui.astrolable.activity.WebExplainActivity;
import com.talletra.goddess.ui.mine.natal.activity.PredictReportsActivity;
import com.talletra.goddess.util.ApkInstallPrefs;
import com.talletra.goddess.util.AstroTextUtils;
import com.talletra.goddess.util.DateTimeUtils;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.util.ThrottleUtils;
import com.google.android.material.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class AstrolableCompositeInfoFragment extends BaseStyleFragment implements OnAstroResponseListener, AstrolableCompositeFragment.BtnListCallback {
    @BindView(2131362221)
    RelativeLayout astro_astronomical_layout;

    @BindView(2131362487)
    LinearLayout btn_astro_setting;

    @BindView(2131362248)
    TextView astro_setting_num;

    @BindView(2131362434)
    LinearLayout bottom_layout_compare;

    @BindView(2131362428)
    LinearLayout bottom_explain_layout;

    @BindView(2131362436)
    LinearLayout bottom_layout_natal;

    @BindView(2131362422)
    LinearLayout bottom_composite_explain_layout;

    @BindView(2131362423)
    LinearLayout bottom_composite_report_layout;

    @BindView(2131362432)
    LinearLayout bottom_layout;

    @BindView(2131362421)
    View bottom_center_line;

    @BindView(2131362435)
    View bottom_layout_compare_center_line;

    @BindView(2131362575)
    ImageButton btn_style_setting;

    @BindView(2131362485)
    TextView btn_astro_data;

    @BindView(2131366305)
    TextView person_info_text;

    @BindView(2131363368)
    RelativeLayout btn_edit_note;

    @BindView(2131366304)
    LinearLayout person_info_other_layout;

    @BindView(2131366302)
    TextView person_info_bazi;

    @BindView(2131366306)
    TextView person_info_zhanbu;

    @BindView(2131362898)
    TextView composite_report_text;

    @BindView(2131362896)
    TextView composite_explain_text;

    @BindView(2131362443)
    TextView bottom_predict_text;
    // 时间调整相关布局
    @BindView(2131362681)
    LinearLayout change_layout;

    /**
     * Taken from UserInstance.isOpenTeenager(). When true, the predict, character and divination
     * actions show a toast and return before navigating.
     */
    private boolean isMember;

    @BindView(2131362692)
    TextView change_time_text;

    @BindView(2131362688)
    TextView change_space_text;

    @BindView(2131362691)
    ImageButton change_time_before_btn;

    @BindView(2131362690)
    ImageButton change_time_after_btn;

    /**
     * Set by updateLayoutVisibility. Swipe events in onEventComming are ignored unless it is true.
     */
    private boolean isTimeMode; // 标志是否为时间调整模式

    /**
     * Identify the first and second person. The synastry2 paths use them in swapped order.
     */
    private String archivesId1, archivesId2, astroName1, astroName2;

    /**
     * When true, the synastry predict clicks hand the archive ids back to the calling activity
     * with RESULT_OK and finish it, instead of staying on this screen.
     */
    private boolean fromResult;
    /**
     * Created in initViewsAndEvents. onResume, refreshStyle, refreshExtentView and refreshArchives
     * dereference it without a null check, so they must only run after that setup.
     */
    AstrolableCompositeFragment compositeFragment;
    private long lastUpdateTime;

    /**
     * The guide overlay currently shown. It is replaced in initGuide, dismissed after the last
     * step, and dismissed again in onDestroyView.
     */
    private EasyGuide easyGuide;
    /**
     * Values 1 to 3 select the tip being shown. 4 means every tip has been acknowledged and no
     * guide is built.
     */
    private int guideStep = 1;

    /**
     * Builds the tip view for the current guideStep. Steps 2 and 3 push the tip image right with
     * left padding so its right edge lines up with the screen edge. Example at density 3 on a 1080
     * px wide screen: before measurement, step 2 uses a 270 dp (810 px) estimate, giving 270 px of
     * left padding.
     */
    private View createGuideView() {
        View tipView = LayoutInflater.from(mContext).inflate(2131559935, null);
        ImageView iv_tip = tipView.findViewById(2131364512);
        ImageView iv_tip_next = tipView.findViewById(2131364460);
        if (guideStep == 1) {
            iv_tip.setImageResource(2131232766);
            iv_tip_next.setImageResource(2131232771);
        } else if (guideStep == 2) {
            iv_tip.setImageResource(2131232767);
            // A view that was just inflated has not been measured yet, so its measured width is 0.
            // The fixed dp estimate stands in until a layout pass has happened.
            if (iv_tip.getMeasuredWidth() <= 0) {
                iv_tip.setPadding(DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dp2px(270),0,0,0);
            } else {
                iv_tip.setPadding(DisplayUtils.getScreenWidth(mContext) - iv_tip.getMeasuredWidth(),0,0,0);
            }
            iv_tip_next.setImageResource(2131232771);
        } else if (guideStep == 3) {
            iv_tip.setImageResource(2131232768);
            if (iv_tip.getMeasuredWidth() <= 0) {
                // Step 3 also adds top padding so the tip sits above btn_astro_setting. The
                // padding is the button's top minus an estimated tip height of 240 dp.
                iv_tip.setPadding(DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dp2px(290), btn_astro_setting.getTop() - DisplayUtils.dp2px(240), 0,0);
            } else {
                iv_tip.setPadding(DisplayUtils.getScreenWidth(mContext) - iv_tip.getMeasuredWidth()+ DisplayUtils.dp2px(45), btn_astro_setting.getTop() - iv_tip.getMeasuredHeight()+ DisplayUtils.dp2px(26),0,0);
            }
            // The cast requires the next button's parent in the tip layout to be a LinearLayout.
            // Any other parent would throw ClassCastException here.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv_tip_next.getLayoutParams();
            params.topMargin = DisplayUtils.dp2px(10);
            iv_tip_next.setImageResource(2131232770);
            iv_tip_next.setLayoutParams(params);
        }
        // Each click advances guideStep and saves the flag for the tip just acknowledged, so a
        // restart resumes at the next tip. The same view is restyled in place rather than
        // rebuilding the guide. The click that moves the step past 3 saves the last flag and
        // dismisses the guide.
        iv_tip_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until initGuide has built and stored the guide.
                if (easyGuide != null) {
                    guideStep++;
                    if (guideStep == 2) {
                        ApkInstallPrefs.putBoolean(mContext, "astrolable_tips1", true);
                        iv_tip.setImageResource(2131232767);
                        // By the time a click arrives the tip has been laid out, so the measured
                        // width is used directly with no dp fallback.
                        iv_tip.setPadding(DisplayUtils.getScreenWidth(mContext) - iv_tip.getMeasuredWidth(),0,0,0);
                    } else if (guideStep == 3) {
                        ApkInstallPrefs.putBoolean(mContext, "astrolable_tips2", true);
                        iv_tip.setImageResource(2131232768);
                        iv_tip.setPadding(DisplayUtils.getScreenWidth(mContext) - iv_tip.getMeasuredWidth() + DisplayUtils.dp2px(45), btn_astro_setting.getTop() - iv_tip.getMeasuredHeight()+ DisplayUtils.dp2px(26),0,0);
                        iv_tip_next.setImageResource(2131232770);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv_tip_next.getLayoutParams();
                        params.topMargin = DisplayUtils.dp2px(10);
                        iv_tip_next.setLayoutParams(params);
                    } else {
                        ApkInstallPrefs.putBoolean(mContext, "astrolable_tips3", true);
                        easyGuide.dismiss();
                    }
                }
            }
        });
        return tipView;
    }

    /**
     * Works out where to resume from the saved flags. Later flags override earlier ones, so if
     * tips1 and tips2 are saved the step becomes 3 and only the last tip appears. If all three are
     * saved the step is 4 and the method returns without a guide.
     */
    private void initGuide() {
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
        // Waits for the first global layout so that getLocationOnScreen reports real coordinates.
        // The listener removes itself first so the guide is built only once per call.
        btn_style_setting.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                btn_style_setting.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] location = new int[2];
                btn_style_setting.getLocationOnScreen(location);
                View tipView = createGuideView();
                // Dismisses any guide still showing, so that replacing the field does not leave an
                // orphaned overlay on screen.
                if (easyGuide != null && easyGuide.isShowing()) {
                    easyGuide.dismiss();
                }
                // Highlights the style button and places the tip 14 dp up and left of the button's
                // screen position. dismissAnyWhere(false) means only the tip's next button can
                // advance or close the guide.
                easyGuide = new EasyGuide.Builder(getActivity()).addHightArea(btn_style_setting, 1).addView(tipView,  location[0] - DisplayUtils.dp2px(14), location[1] - DisplayUtils.dp2px(14), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).dismissAnyWhere(false).build();
                easyGuide.show();
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558842;
    }

    @Override
    protected void initViewsAndEvents() {
        // The arguments are read before anything else because chartType drives updateDetailButton
        // and every later branch. A fragment with no arguments keeps null ids and a null chart
        // key.
        super.initViewsAndEvents();
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            archivesId1 = bundle.getString("archivesId1");
            astroName1 = bundle.getString("astroName1");
            archivesId2 = bundle.getString("archivesId2");
            astroName2 = bundle.getString("astroName2");
            chartType = bundle.getString("astroType");
            fromResult = bundle.getBoolean("fromResult");
        }
        isMember = UserInstance.INSTANCE.isOpenTeenager();
        // The loading overlay covers the chart area from getLoadingTargetView. hideLoading runs
        // only in onResponse, and only when its flag is true.
        showLoading();
        loadSettings();
        if (btn_edit_note != null) {
            btn_edit_note.setVisibility(View.GONE);
        }
        // 处理按钮显示隐藏
        updateDetailButton();

        initGuide();

        FragmentManager fragmentManager = getChildFragmentManager();
        // The child is added to the container id from the material library's R class. commit() is
        // asynchronous, so the child's views do not exist yet when setResponseListener runs on the
        // next lines.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        compositeFragment = new AstrolableCompositeFragment();
        transaction.add(R.id.container, compositeFragment);
        transaction.commit();
        compositeFragment.setResponseListener(this);
        initPopupWindows();

        initTimePicker();
    }



    /**
     * Opens the settings screen for the chart family and expects a result in onActivityResult. A
     * trailing 1 or 2 is stripped from the key, so "synastry1" becomes "synastry" and "natal2"
     * becomes "natal".
     */
    @OnClick(2131362247)
    public void onAstroSettingClick(View view) {
        // Drops a second tap within 500 ms so the settings screen is not opened twice.
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        Bundle bundle = new Bundle();
        String oriType = chartType;
        if (!TextUtils.isEmpty(oriType)) {
            if (oriType.endsWith("1") || oriType.endsWith("2")) {
                oriType = oriType.substring(0, oriType.length() - 1);
            }
            bundle.putString("astroType", oriType);
            bundle.putInt("tid", settingTypeId);
            readyGoForResult(AstrolableNewSettingActivity.class, BaseRequestCode.ASTRO_SETTING_REQUESTCODE, bundle, true);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * A swipe with data "right" steps time back and "left" steps it forward. This happens only in
     * time mode and only if the matching button is enabled.
     */
    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        if (BaseRequestCode.ASTROCOMPO_TIME_CHANGE_EVENTCODE == eventCenter.getEventCode()) {
            if (isTimeMode) {
                String timeChange = (String) eventCenter.getData();
                if ("right".equals(timeChange) && change_time_before_btn.isEnabled()) {
                    // Disabling the button before stepping works as an in-flight lock. resetTime
                    // re-enables it when the child answers through onResponse.
                    change_time_before_btn.setEnabled(false);
                    rewindTime();
                } else if ("left".equals(timeChange) && change_time_after_btn.isEnabled()) {
                    change_time_after_btn.setEnabled(false);
                    advanceTime();
                }
            }
        }
    }

    /**
     * Cycles settingTypeId through 1 to settingTypes.size() and wraps to the start. Example with 3
     * types: id 3 becomes 4, which is greater than 3, so it resets to 1 and the label becomes
     * settingTypes.get(0).
     */
    @OnClick(2131362248)
    public void onAstroSettingNumClick(View view) {
        if (astro_setting_num != null) {
            settingTypeId++;
            if (settingTypeId > settingTypes.size()) {
                settingTypeId = 1;
            }
            settingType = settingTypes.get(settingTypeId - 1);
            astro_setting_num.setText(settingType);

            // The new setting is applied to the child, saved, broadcast as a style change, and
            // then the chart is reloaded.
            compositeFragment.applyAstroSetting(false, settingType);
            saveSettingType(settingType);
            EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.ASTRO_STYLE_CHANGE_EVENTCODE, true));
            refreshCompositeData();
            Map<String, String> map = new HashMap<>();
            map.put("type", settingType);
        }
    }

    /**
     * Only natal charts with at least one loaded response open the parameter screen. The first
     * response is passed as a Parcelable, so that element must implement Parcelable or the cast
     * throws.
     */
    @OnClick(2131362485)
    public void onDetailDataClick(View view) {
        if (!TextUtils.isEmpty(chartType)) {
            switch (chartType) {
                case "natal1":
                case "natal2":
                    if (compositeFragment.getResponses() != null && compositeFragment.getResponses().size() > 0) {
                        Bundle bundle = new Bundle();
                        if ("natal1".equals(chartType)) {
                            bundle.putString("astroName", astroName1);
                        } else if ("natal2".equals(chartType)) {
                            bundle.putString("astroName", astroName2);
                        }
                        bundle.putString("astroType", "natal");
                        bundle.putParcelable("astroData", (Parcelable) compositeFragment.getResponses().get(0));
                        // The detail screen gets its ancient flag only when the current setting
                        // label is exactly "古典".
                        bundle.putBoolean("isAncient", "古典".equals(settingType));
                        readyGo(AstroDetailDataActivity.class, bundle);
                    }
                    break;
            }
        }
    }

    /**
     * For natal charts, opens the explanation page for whichever person's natal chart is shown:
     * archivesId1 for natal1, archivesId2 for natal2.
     */
    @OnClick(2131362428)
    public void onExplainClick(View view) {
        if ("natal1".equals(chartType) || "natal2".equals(chartType)) {
            Bundle bundle = new Bundle();
            if ("natal1".equals(chartType)) {
                bundle.putString("archivesId", archivesId1);
            } else if ("natal2".equals(chartType)) {
                bundle.putString("archivesId", archivesId2);
            }
            readyGo(WebExplainActivity.class, bundle);
        }
    }

    /**
     * The natal keys open prediction reports for the person shown, unless isMember is set. The
     * synastry keys build the two archive ids, and synastry2 swaps them so they match that chart's
     * orientation.
     */
    @OnClick(2131362442)
    public void onPredictClick(View view) {
        if ("natal1".equals(chartType)) {
            if (isMember) {
                ToastUtils.showShortSafe(2131887000);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("archive_id", archivesId1);
            bundle.putString("forward_address_name", "星盘");
            readyGo(PredictReportsActivity.class, bundle);
        } else if ("natal2".equals(chartType)) {
            if (isMember) {
                ToastUtils.showShortSafe(2131887000);
                return;
            }
            // 单人星盘操作界面
            Bundle bundle = new Bundle();
            bundle.putString("archive_id", archivesId2);
            bundle.putString("forward_address_name", "星盘");
            readyGo(PredictReportsActivity.class, bundle);
        } else if ("synastry1".equals(chartType)) {
            // 比较合盘，查看合盘
            Bundle bundle = new Bundle();
            bundle.putString("archivesId1", archivesId1);
            bundle.putString("archivesId2", archivesId2);
            // When this screen was opened for a result, the ids go back to the caller and the host
            // activity finishes. getActivity() must still be attached here, or this throws.
            if (fromResult) {
                Intent intent = new Intent();
                intent.putExtras(bundle);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            } else {
                bundle.putBoolean("fromAstro", true);
            }
        } else if ("synastry2".equals(chartType)) {
            Bundle bundle = new Bundle();
            bundle.putString("archivesId1", archivesId2);
            bundle.putString("archivesId2", archivesId1);
            if (fromResult) {
                // 刷新原合盘界面
                Intent intent = new Intent();
                intent.putExtras(bundle);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            } else {
                bundle.putBoolean("fromAstro", true);
            }
        }
    }


    @OnClick(2131366302)
    public void onCharacterClick(View view) {
        if (isMember) {
            ToastUtils.showShortSafe(2131887000);
            return;
        }
        if (!TextUtils.isEmpty(chartType)) {
            switch (chartType) {
                case "natal1":
                    break;
            }
        }
    }

    @OnClick(2131362692)
    public void onTimeChoiceClick(View view) {
        if (timePicker != null) {
            timePicker.show();
        }
    }

    /**
     * Same lock pattern as the swipe path: the button stays disabled until resetTime runs after
     * the child responds.
     */
    @OnClick(2131362691)
    public void onBeforeClick(View view) {
        change_time_before_btn.setEnabled(false);
        rewindTime();
    }

    @OnClick(2131362690)
    public void onAfterClick(View view) {
        change_time_after_btn.setEnabled(false);
        advanceTime();
    }

    @OnClick(2131362688)
    public void onChangeTimeClick(View view) {
        // The popup is anchored to the time-unit label, and that label's text is set through
        // setTimeUnitLabel.
        if (timePopup != null) {
            timePopup.showAt(change_space_text);
        }
    }

    @OnClick(2131362575)
    public void onStyleSettingClick(View view) {
        // Passes the current style options and anchors the popup to the setting label. Nothing
        // happens if the popup was never created.
        if (stylePopup != null) {
            stylePopup.showAt(astro_setting_num, isTimeDependentChart());
        }
    }

    /**
     * 更新UI
     * @param isTimeDependent 是否为时间段相关盘
     * @param isOtherType 是否为其他类型
     */
    private void updateLayoutVisibility(boolean isTimeDependent, boolean isOtherType) {
        // isTimeMode is recorded before the isAdded() check, so swipe gating follows the latest
        // chart key even when the views cannot be touched. Of the three states, the other-type one
        // uses INVISIBLE so the header keeps its height, and it leaves the time controls and
        // person_info_text as they were.
        isTimeMode = isTimeDependent;
        if (isAdded()) {
            if (isTimeDependent) {
                // 时间段相关盘处理
                change_layout.setVisibility(View.VISIBLE);
                person_info_other_layout.setVisibility(View.GONE);
                person_info_text.setVisibility(View.GONE);
                change_time_text.setVisibility(View.VISIBLE);
                change_space_text.setVisibility(View.VISIBLE);
                change_time_before_btn.setVisibility(View.VISIBLE);
                change_time_after_btn.setVisibility(View.VISIBLE);
            } else if (isOtherType) {
                // 其他类型处理
                change_layout.setVisibility(View.INVISIBLE);
                person_info_other_layout.setVisibility(View.VISIBLE);
            } else {
                // 默认处理
                change_layout.setVisibility(View.VISIBLE);
                person_info_other_layout.setVisibility(View.GONE);
                person_info_text.setVisibility(View.VISIBLE);
                change_time_text.setVisibility(View.GONE);
                change_space_text.setVisibility(View.GONE);
                change_time_before_btn.setVisibility(View.GONE);
                change_time_after_btn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets header text and layout mode from the chart key. Single natal names are cut to 10
     * characters and pairs to 6 each. synastry1 puts the second name first, joined with " in ".
     * marks1 and marks2 put an asterisk after the first or the second name. Progression keys
     * switch to time mode and leave the text unchanged. Unknown keys change nothing.
     */
    private void updatePersonInfoText() {
        if (!TextUtils.isEmpty(chartType) && person_info_text != null) {
            switch (chartType) {
                case "natal1":
                    updateLayoutVisibility(false, true);
                    String natal1Text = StringUtil.keepArchivesNameLength(astroName1, 10) + "的本命盘";
                    person_info_text.setText(natal1Text);
                    break;
                case "natal2":
                    updateLayoutVisibility(false, true);
                    String natal2Text = StringUtil.keepArchivesNameLength(astroName2, 10) + "的本命盘";
                    person_info_text.setText(natal2Text);
                    break;
                case "composite":
                    updateLayoutVisibility(false, false);
                    String compositeText = StringUtil.keepArchivesNameLength(astroName1, astroName2, 6, " 和 ");
                    person_info_text.setText(compositeText);
                    break;
                case "marks1":
                    updateLayoutVisibility(false, false);
                    String marks1Text = StringUtil.keepArchivesNameLength(astroName1, astroName2, 6, "* 和 ");
                    person_info_text.setText(marks1Text);
                    break;
                case "marks2":
                    updateLayoutVisibility(false, false);
                    String marks2Text = StringUtil.keepArchivesNameLength(astroName1, astroName2, 6, " 和 ") + "*";
                    person_info_text.setText(marks2Text);
                    break;
                case "synastry1":
                    updateLayoutVisibility(false, false);
                    String synastry1Text = StringUtil.keepArchivesNameLength(astroName2, astroName1, 6, " in ");
                    person_info_text.setText(synastry1Text);
                    break;
                case "synastry2":
                    updateLayoutVisibility(false, false);
                    String synastry2Text = StringUtil.keepArchivesNameLength(astroName1, astroName2, 6, " in ");
                    person_info_text.setText(synastry2Text);
                    break;
                case "davison":
                    updateLayoutVisibility(false, false);
                    String davisonText = StringUtil.keepArchivesNameLength(astroName1, astroName2, 6, " 和 ");
                    person_info_text.setText(davisonText);
                    break;
                case "composite_progressions":
                case "synastry_progressions1":
                case "synastry_progressions2":
                case "marks_progressions1":
                case "marks_progressions2":
                case "davison_thirdprogressed":
                case "davison_progressions":
                case "composite_thirdprogressed":
                case "synastry_thirdprogressed1":
                case "synastry_thirdprogressed2":
                case "marks_thirdprogressed1":
                case "marks_thirdprogressed2":
                    updateLayoutVisibility(true, false);
                    break;
            }
        }
    }

    /**
     * Does nothing unless the fragment is added and its views are bound. A changed key updates the
     * detail button and the time unit, then the archives are replaced, style and extent are
     * re-applied, and updateBottomLayout requests new data.
     */
    public void refreshArchives(String type, String id1, String name1, String id2, String name2) {
        if (isAdded() && btn_style_setting != null) {
            if (!type.equals(chartType)) {
                chartType = type;
                updateDetailButton();
                setTimeUnitFromType(type);
            }
            archivesId1 = id1;
            astroName1 = name1;
            archivesId2 = id2;
            astroName2 = name2;
            compositeFragment.applyAstroStyle(false, showIcon, colorStyleParams, isNormal, isSpecialColor);
            compositeFragment.updateExtentState(false, showExtent);
            updateBottomLayout();
        }
    }

    @Override
    public void onResponse(boolean last) {
        // Skips callbacks that arrive after the view is gone. resetTime runs first so both the
        // success and failure paths unlock the time buttons.
        if (!isAdded() || btn_astro_setting == null) return;

        resetTime();
        if (currentTime == null) {
            currentTime = new DateTime();
        }
        if (compositeFragment != null) {
            String predictType = compositeFragment.getSettingType();
            if (!TextUtils.isEmpty(predictType)) {
                bottom_predict_text.setText(compositeFragment.getSettingType());
            }

            // Only an icon info whose status is 1 fills and shows the horoscope and divination
            // row. Any other status hides the row but keeps its space.
            if (compositeFragment.getIconInfo() != null && 1 == compositeFragment.getIconInfo().getStatus()) {
                person_info_bazi.setText(compositeFragment.getIconInfo().getHoroscope_name());
                person_info_zhanbu.setText(compositeFragment.getIconInfo().getDivination_name());
                person_info_zhanbu.setOnClickListener(this::onDivinationClick);
                person_info_other_layout.setVisibility(View.VISIBLE);
            } else {
                person_info_other_layout.setVisibility(View.INVISIBLE);
            }
        }
        // On true the label shows currentTime, formatted with three spaces between date and time.
        // On false, currentTime is rolled back by parsing the label with that same pattern, so the
        // format and the parse pattern must stay identical.
        if (last) {
            change_time_text.setText(currentTime.toString("yyyy.MM.dd   HH:mm"));
            hideLoading();
        } else {
            currentTime = DateTimeUtils.parseDateWithPattern(change_time_text.getText().toString(), "yyyy.MM.dd   HH:mm");
            showGetDataError("星盘数据获取失败，请点击重试~");
        }

    }

    private void onDivinationClick(View view) {
        // The target and link are read from the child's icon info at click time, so they reflect
        // the latest response.
        openDivination(compositeFragment.getIconInfo().getDivination_target(), compositeFragment.getIconInfo().getDivination_link());
    }

    public void openDivination(String target, String path) {
        if (isMember) {
            ToastUtils.showShortSafe(2131887000);
            return;
        }
        RouteUtils.navigateTo(mContext, target , path);
    }

    /**
     * Settings, extent and style are pushed to the child on every resume so changes made on other
     * screens take effect. Only the style call passes true.
     */
    @Override
    public void onResume() {
        super.onResume();
        compositeFragment.applyAstroSetting(false, settingType);
        compositeFragment.updateExtentState(false, showExtent);
        compositeFragment.applyAstroStyle(true, showIcon, colorStyleParams, isNormal, isSpecialColor);
    }

    public void refreshCompositeData() {
        if (compositeFragment != null) {
            compositeFragment.refreshChart();
        }
    }

    @Override
    public void refreshStyle() {
        compositeFragment.applyAstroStyle(true, showIcon, colorStyleParams, isNormal, isSpecialColor);
    }

    @Override
    public void refreshExtentView() {
        compositeFragment.updateExtentState(true, showExtent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == BaseRequestCode.ASTRO_SETTING_REQUESTCODE) {
                refreshCompositeData();
            }
        }
    }

    @Override
    public void updateData() {
        refreshCompositeData();
    }

    /**
     * chartType is normalised through AstroTextUtils.toChartKey before any comparison. Natal keys
     * show the natal bar. Synastry keys show the compare bar and register this fragment to receive
     * the button list through onBtnListLoaded. Every other key hides the bar but keeps its space.
     * The header is updated before the data request is made.
     */
    public void updateBottomLayout() {
        if (isAdded() && btn_style_setting != null) {
            chartType = AstroTextUtils.toChartKey(chartType);
            if ("natal1".equals(chartType) || "natal2".equals(chartType)) {
                bottom_layout.setVisibility(View.VISIBLE);
                bottom_layout_natal.setVisibility(View.VISIBLE);
                bottom_layout_compare.setVisibility(View.GONE);
                bottom_predict_text.setText(2131886423);
            } else if ("synastry1".equals(chartType) || "synastry2".equals(chartType)) {
                bottom_layout.setVisibility(View.VISIBLE);
                bottom_layout_compare.setVisibility(View.VISIBLE);
                bottom_layout_natal.setVisibility(View.GONE);
                compositeFragment.setBtnListCallback(this);
            } else {
                bottom_layout.setVisibility(View.INVISIBLE);
            }
            lastUpdateTime = System.currentTimeMillis();
            updatePersonInfoText();
            refreshDateText();
        }
    }

    /**
     * The parameter button is shown only when the key is "本命1" or "本命2". Every other key,
     * including the natal1 and natal2 keys, hides it.
     */
    private void updateDetailButton() {
        if (!TextUtils.isEmpty(chartType) && btn_astro_data != null) {
            switch (chartType) {
                case "本命1":
                case "本命2":
                    btn_astro_data.setVisibility(View.VISIBLE);
                    btn_astro_data.setTextColor(-14477291);
                    btn_astro_data.setText("参数");
                    break;
                default:
                    btn_astro_data.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void onBtnListLoaded(List<BtnListBean> list) {
        if (list != null && list.size() > 0 && composite_explain_text != null) {
            composite_explain_text.setText(list.get(0).getName());
            bottom_composite_explain_layout.setOnClickListener(v -> openExplainPage(list, v));
            if (list.size() == 2) {
                bottom_layout_compare_center_line.setVisibility(View.VISIBLE);
                bottom_composite_report_layout.setVisibility(View.VISIBLE);
                composite_report_text.setText(list.get(1).getName());
                bottom_composite_report_layout.setOnClickListener(v -> openReportPage(list, v));
            } else {
                bottom_layout_compare_center_line.setVisibility(View.GONE);
                bottom_composite_report_layout.setVisibility(View.GONE);
            }
        }
    }

    private void openExplainPage(List<BtnListBean> list, View v) {
        // Routes to the first entry's target and link, tagging the source page name.
        Bundle bundle = new Bundle();
        bundle.putString("forward_address_name", "合盘星盘页");
        RouteUtils.navigateWithExtras(getContext(), list.get(0).getTarget(), list.get(0).getLink(), bundle);
    }

    private void openReportPage(List<BtnListBean> list, View view) {
        // Uses entry 1, which onBtnListLoaded only wires up when the list has two entries.
        Bundle bundle = new Bundle();
        bundle.putString("forward_address_name", "合盘星盘页");
        RouteUtils.navigateWithExtras(getContext(), list.get(1).getTarget(), list.get(1).getLink(), bundle);
    }

    @Override
    public void setDateText(String dateText) {
        if (compositeFragment != null) {
            compositeFragment.setChartData(chartType, archivesId1, archivesId2, dateText);
        }
    }

    @Override
    public void setTimeUnitLabel(String unitText) {
        // Null-guarded because the child can call this before the views are bound or after they
        // are released.
        if (change_space_text != null) {
            change_space_text.setText(unitText);
        }
    }

    @Override
    public void setSettingLabel(String settingValue) {
        LogUtils.i("====合盘=====updateSettingType=====" + settingValue);
        // Same null guard as the time-unit label, for callbacks that arrive before binding or
        // after the view is destroyed.
        if (astro_setting_num != null) {
            astro_setting_num.setText(settingValue);
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return astro_astronomical_layout;
    }

    @Override
    public void resetTime() {
        // Called at the start of onResponse. It releases the lock set by the step buttons and by
        // swipes.
        change_time_before_btn.setEnabled(true);
        change_time_after_btn.setEnabled(true);
    }

    @Override
    public void onDestroyView() {
        // The guide overlay is dismissed along with the view so it cannot stay on screen after the
        // fragment's layout is destroyed.
        super.onDestroyView();
        if (easyGuide != null && easyGuide.isShowing()) {
            easyGuide.dismiss();
        }
    }
}
