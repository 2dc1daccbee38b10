/*
 * Holds the display state shared by chart fragments: the chart style (icon, colour style, normal
 * layout, extra stars), the current chart time with its step unit, and the setting type.
 * loadSettings reads this state from preferences. Style changes reported by the style popup are
 * written to the fields, saved back and posted on the event bus. advanceTime and rewindTime move
 * the time by one timeUnit step, kept within the years 1900–2099, and call resetTime when a step
 * goes out of range. Subclasses draw everything through the abstract label and refresh hooks.
 */
package com.talletra.goddess.ui.astrolable.fragment;

import android.text.TextUtils;
import android.view.View;

import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.params.AstroColorStyleParams;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.PreferenceUtils;
import com.talletra.goddess.libbase.view.timepicker.TimePickerView;
import com.talletra.goddess.ui.astrolable.view.ChangeStylePopupWindow;
import com.talletra.goddess.ui.astrolable.view.ChangeTimePopupWindow;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.util.AstroTextUtils;
import com.talletra.goddess.util.ApkInstallPrefs;
import eventbus.EventBusHelper;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import kotlin.Pair;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public abstract class BaseStyleFragment extends BaseFragment implements ChangeTimePopupWindow.TimeSelectListener, ChangeStylePopupWindow.StyleChangeListener {

    /***
     * 是否使用本地数据
     */
    protected boolean isFromLocal;
    /***
     * 额外显示星曜
     */
    protected boolean showExtent;
    /***
     * 星盘样式选项
     */
    protected boolean isNormal;
    /***
     * 是否显示图标
     */
    protected boolean showIcon;
    /***
     * 颜色风格
     */
    protected int colorStyle = 1;
    /**
     * 颜色风格为7时的特殊颜色模式
     */
    protected boolean isSpecialColor;
    /***
     * 星盘的颜色模版
     */
    protected AstroColorStyleParams colorStyleParams;

    /***
     * 时间
     */
    protected DateTime currentTime;
    /***
     * 时间单位 , 0时 1天 2周 3月 4年
     */
    protected int timeUnit = 1;
    /**
     * Looked up by timeUnit when tracking time changes, so timeUnit must stay within 0–4 or the
     * lookup throws ArrayIndexOutOfBoundsException.
     */
    private String[] timeUnitNames = {"一小时", "一天", "一周", "一月", "一年"};
    /***
     * 是否行运类星盘
     */
    protected boolean isTransitMode;
    /***
     * 与行运一起决定颜色模版
     */
    protected boolean isAltStyle;
    /***
     * 星盘的类型,如 natal、firdaria 等
     */
    protected String chartType;

    /***
     * 时间选择
     */
    protected ChangeTimePopupWindow timePopup;
    /***
     * 样式选择
     */
    protected ChangeStylePopupWindow stylePopup;
    /***
     * 时间选择控件
     */
    protected TimePickerView timePicker;

    /***
     * 上次的设置方式
     */
    protected String settingType = "现代";
    /***
     * 设置方式
     */
    protected List<String> settingTypes;

    /***
     * 设置方式ID
     */
    protected int settingTypeId;

    /***
     * 超出时间范围时重置时间
     */
    public abstract void resetTime();

    /***
     * 设置时间单位
     * @param unit  时间间隔文字
     */
    public abstract void setTimeUnitLabel(String unit);

    /****
     * 设置日期文字
     */
    public abstract void setDateText(String text);

    /****
     * 设置方式文字
     */
    public abstract void setSettingLabel(String text);

    /***
     * 刷新颜色
     */
    public abstract void refreshStyle();
    /***
     * 刷新额外显示星曜
     */
    public abstract void refreshExtentView();





    /***
     * 保存样式
     */
    private void saveStyleToPreferences(boolean showIcon, int colorStyle, boolean isNormal) {
        // These keys are read back by loadSettings, with defaults false, 1 and true.
        PreferenceUtils.putBooleanValue(mContext, "astro_icon", showIcon);
        PreferenceUtils.putIntValue(mContext, "astro_colorstyle", colorStyle);
        PreferenceUtils.putBooleanValue(mContext, "astro_isnormal", isNormal);
    }

    private AstroColorStyleParams buildColorStyleParams(int colorStyle, boolean isNormal, boolean isSpecial) {
        // Callers pass the transit-or-alt flag as isSpecial, not isSpecialColor.
        return AstroResourceUtils.getColorStyleParams(colorStyle, isNormal, isSpecial);
    }

    /***
     * 根据时间单位更新文字
     */
    private void showTimeUnit(int timeUnit) {
        // Stays null for a unit outside 0–4, so setTimeUnitLabel then receives null.
        String unit = null;
        switch (timeUnit) {
            case 0:
                unit = "间隔一小时";
                break;
            case 1:
                unit = "间隔一天";
                break;
            case 2:
                unit = "间隔一周";
                break;
            case 3:
                unit = "间隔一月";
                break;
            case 4:
                unit = "间隔一年";
                break;
        }
        setTimeUnitLabel(unit);
    }


    protected void setTimeUnitFromType(String type) {
        // A null or empty type leaves timeUnit and the label unchanged.
        if (TextUtils.isEmpty(type)) return;
        switch (type) {
            case "日返":
                timeUnit = 4;
                break;
            case "三限":
            case "时三":
            case "组三":
            case "马三1":
            case "马三2":
            case "比三1":
            case "比三2":
                timeUnit = 2;
                break;
            case "小限":
            case "月返":
                timeUnit = 3;
                break;
            case "法达":
            case "日弧":
            case "组次":
            case "次限":
            case "时次":
            case "马次1":
            case "马次2":
            case "比次1":
            case "比次2":
                timeUnit = 4;
                break;
            // Any unlisted type steps by one day. For example, "三限" sets 2, and showTimeUnit shows
            // "间隔一周".
            default:
                timeUnit = 1;
                break;
        }
        showTimeUnit(timeUnit);
    }

    /***
     * 保存设置方式
     */
    protected void saveSettingType(String type){
        // loadSettings reads this key back, defaulting to "现代".
        PreferenceUtils.putStringValue(mContext, "astro_setting_Type", type);
    }

    public void refreshColorStyleParams() {
        // Unlike loadSettings and onStyleChanged, this rebuilds the params even when colorStyle is
        // 7.
        colorStyleParams = buildColorStyleParams(colorStyle, isNormal, isTransitMode || isAltStyle);
    }

    public void loadSettings() {
        settingTypes = Arrays.asList(getResources().getStringArray(R.array.setting_type));
        settingType = PreferenceUtils.getStringValue(mContext, "astro_setting_Type", "现代");
        // The id is 1-based: the second array entry gives 2. A stored value missing from the array
        // gives indexOf -1, so the id becomes 0.
        settingTypeId = settingTypes.indexOf(settingType) + 1;

        LogUtils.i("===========tid=" + settingTypeId + ", settingType = " + settingType);

        showIcon = PreferenceUtils.getBooleanValue(mContext, "astro_icon", false);
        colorStyle = PreferenceUtils.getIntValue(mContext, "astro_colorstyle", 1);
        isNormal = PreferenceUtils.getBooleanValue(mContext, "astro_isnormal", true);
        showExtent = PreferenceUtils.getBooleanValue(mContext, "astro_isshowextent", false);
        // Style 7 only raises isSpecialColor and leaves colorStyleParams as it was, which may
        // still be null.
        if (colorStyle == 7) {
            isSpecialColor = true;
        } else {
            isSpecialColor = false;
            colorStyleParams = buildColorStyleParams(colorStyle, isNormal, isTransitMode || isAltStyle);
        }
        // The popup may not exist yet. initPopupWindows restores it from these same fields, so
        // either call order leaves it in sync.
        if (stylePopup != null) {
            stylePopup.restoreState(showIcon, colorStyle, isNormal, showExtent);
        }
        setSettingLabel(settingType);
    }


    /***
     * @return 是否有网络缓存
     */
    @Override
    protected boolean hasNetworkCache() {
        // Reflects the flag read in initViewsAndEvents, so it is false until that has run.
        return isFromLocal;
    }

    @Override
    protected void initViewsAndEvents() {
        isFromLocal = ApkInstallPrefs.getBooleanWithDefault(mContext, "astro_setting_is_from_local", false);
    }

    protected void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are 0-based, so the range is 1 Jan 1900 to 31 Dec 2099, matching the
        // year bounds in advanceTime and rewindTime.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 31);
        timePicker = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar ca = Calendar.getInstance();
                ca.setTime(date);
                // The +1 converts Calendar's 0-based month to Joda's 1-based month. Seconds are
                // dropped, and the zone uses the raw offset only, so daylight saving is not
                // applied.
                currentTime = new DateTime(ca.get(Calendar.YEAR), ca.get(Calendar.MONTH) + 1, ca.get(Calendar.DAY_OF_MONTH), ca.get(Calendar.HOUR_OF_DAY), ca.get(Calendar.MINUTE), DateTimeZone.forOffsetMillis(TimeZone.getDefault().getRawOffset()));
                refreshDateText();
                PageTrackerKt.track2("AstroChartChangeTime", new Pair<>("chart_name", AstroTextUtils.getChartName(chartType)), new Pair<>("time_type", timeUnitNames[timeUnit]), new Pair<>("advance_time", currentTime.toString("yyyy-MM-dd HH:mm:ss")));
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).setLabel("", "", "", "", "", "").isCenterLabel(false).setDividerColor(0xFF444444).setContentSize(19)
                .setDate(selectedDate).setSubmitColor(0xFFFF6C89).setCancelColor(0xFF333333).setTextColorCenter(0xFF333333).setTextColorOut(0xFF999999).setLineSpacingMultiplier(2.0f)
                .setRangDate(startDate, endDate).setBackgroundId(0x00ffffff).setDecorView(null).build();
    }

    protected void advanceTime() {
        if (currentTime == null) return;
        // Units 0–4 replace this value. Any other unit keeps the current moment.
        DateTime newTime = new DateTime();
        switch (timeUnit) {
            case 0:
                newTime = currentTime.plusHours(1);
                break;
            case 1:
                newTime = currentTime.plusDays(1);
                break;
            case 2:
                newTime = currentTime.plusWeeks(1);
                break;
            case 3:
                newTime = currentTime.plusMonths(1);
                break;
            case 4:
                newTime = currentTime.plusYears(1);
                break;
        }
        // For example, 2099-06-01 plus one year gives 2100, which is refused. currentTime stays
        // unchanged and the subclass decides the reset through resetTime.
        if (newTime.getYear() > 2099) {
            showToast("推运时已经超出最大时间了哦~");
            resetTime();
            return;
        }
        currentTime = newTime;
        refreshDateText();
        LogUtils.e(currentTime.toString("yyyy-MM-dd HH:mm:ss"));
        PageTrackerKt.track2("AstroChartChangeTime", new Pair<>("chart_name", AstroTextUtils.getChartName(chartType)), new Pair<>("time_type", timeUnitNames[timeUnit]), new Pair<>("advance_time", currentTime.toString("yyyy-MM-dd HH:mm:ss")));
    }

    protected void refreshDateText() {
        if (currentTime == null) {
            // Falls back to the current moment, so setDateText always gets a value. advanceTime
            // and rewindTime instead return early on null.
            currentTime = new DateTime();
        }
        setDateText(currentTime.toString("yyyy-MM-dd HH:mm"));
    }

    protected void initPopupWindows() {
        // The fragment listens to both popups through the interfaces it implements.
        timePopup = new ChangeTimePopupWindow(mContext, this);
        stylePopup = new ChangeStylePopupWindow(mContext, this);
        stylePopup.restoreState(showIcon, colorStyle, isNormal, showExtent);
    }

    protected void rewindTime() {
        if (currentTime == null) return;
        DateTime newTime = new DateTime();
        switch (timeUnit) {
            case 0:
                newTime = currentTime.minusHours(1);
                break;
            case 1:
                newTime = currentTime.minusDays(1);
                break;
            case 2:
                newTime = currentTime.minusWeeks(1);
                break;
            case 3:
                newTime = currentTime.minusMonths(1);
                break;
            case 4:
                newTime = currentTime.minusYears(1);
                break;
        }
        // Mirrors the 2099 upper bound. For example, 1900-03 minus one month stays in range, but
        // 1900-01 minus one month gives 1899 and is refused.
        if (newTime.getYear() < 1900) {
            showToast("推运时已经小于最小时间了哦~");
            resetTime();
            return;
        }
        currentTime = newTime;
        refreshDateText();
        LogUtils.e(currentTime.toString("yyyy-MM-dd HH:mm:ss"));
        PageTrackerKt.track2("AstroChartChangeTime", new Pair<>("chart_name", AstroTextUtils.getChartName(chartType)), new Pair<>("time_type", timeUnitNames[timeUnit]), new Pair<>("advance_time", currentTime.toString("yyyy-MM-dd HH:mm:ss")));
    }

    /**
     * 弹窗回调
     */
    @Override
    public void onTimeUnitSelected(int unit) {
        // The unit is not range-checked here. Values outside 0–4 leave a null label and break the
        // timeUnitNames lookup.
        timeUnit = unit;
        showTimeUnit(timeUnit);
    }

    @Override
    public void onExtentShowChanged(boolean isShow) {
        showExtent = isShow;
        refreshExtentView();
        // Saved under the key loadSettings reads. The event is posted only after the subclass has
        // redrawn.
        PreferenceUtils.putBooleanValue(mContext, "astro_isshowextent", isShow);
        EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.ASTRO_STYLE_CHANGE_EVENTCODE, true));
    }

    @Override
    public void onStyleChanged(boolean hasIcon, int colorStyle, boolean isNormal) {
        // XOR on booleans is true when the two values differ. If the popup reports the current
        // style unchanged, nothing is refreshed, saved or posted.
        if ((this.isNormal ^ isNormal) || (this.showIcon ^ hasIcon) || colorStyle != this.colorStyle) {
            if (colorStyle == 7) {
                isSpecialColor = true;
            } else {
                isSpecialColor = false;
                // Built from the incoming isNormal before the field is updated. Transit mode or
                // the alt style selects the special template.
                colorStyleParams = buildColorStyleParams(colorStyle, isNormal, isTransitMode || isAltStyle);
            }
            showIcon = hasIcon;
            this.isNormal = isNormal;
            this.colorStyle = colorStyle;
            refreshStyle();
            saveStyleToPreferences(hasIcon, colorStyle, isNormal);
            EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.ASTRO_STYLE_CHANGE_EVENTCODE, true));
        }
    }


    /***
     * 设置是否是行运
     */
    protected void setTransitType(String type) {
        boolean isTransitType = false;
        // A switch on a null String throws NullPointerException, so type must not be null.
        switch (type) {
            case "行运":
            case "日弧":
            case "比较1":
            case "比较2":
                isTransitType = true;
                break;
        }
        //更新颜色
        if (!isNormal && ((isTransitType && !isTransitMode) || (!isTransitType && isTransitMode))) {
            colorStyleParams = buildColorStyleParams(colorStyle, isNormal, isTransitType || isAltStyle);
        }
        // Always updated, even when the params were not rebuilt.
        isTransitMode = isTransitType;
    }

    protected boolean isTimeDependentChart() {
        // By operator precedence, the "fortune" check sits outside the isEmpty guard. A null
        // chartType still yields false, since equals on a literal with null returns false. Any
        // chartType containing "natal" counts, such as a compound name.
        return !TextUtils.isEmpty(chartType) && (chartType.contains("natal") || "now".equals(chartType) || "firdaria".equals(chartType) || "profection".equals(chartType) || "dodekatemorion".equals(chartType) || "trimsamsa".equals(chartType)) || "fortune".equals(chartType);
    }

}
