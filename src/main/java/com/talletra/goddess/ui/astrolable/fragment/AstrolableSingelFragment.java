/*
 * Hosts one astrology chart screen and shows it in whichever of four chart views fits the current
 * chart type. setAstroType or refreshChart starts a request: requestAstroData normalises the type
 * and may first fetch settings, and loadAstroData sends one presenter call per type. Replies come
 * back through the HoroscopeView callbacks, which store the data in responses, show one chart view
 * and hide the others. Taps on the chart reach onItemSelected, which renders details into the hint
 * text from responses.get(0). Style and setting changes are kept in base-class fields and passed
 * only to the chart view that is currently visible.
 */
package com.talletra.goddess.ui.astrolable.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import eventbus.EventBusHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.astrosetting.newdata.AstroDataNewSettingResponse;
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse;
import com.talletra.goddess.beans.basedata.BaseInfoStarEntity;
import com.talletra.goddess.beans.params.AstroColorStyleParams;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.SpanUtils;
import com.talletra.goddess.ui.astrolable.presenter.AstrolableSingleInfoPresenter;
import com.talletra.goddess.ui.astrolable.view.CustomBaseAstroView;
import com.talletra.goddess.ui.astrolable.view.CustomDoubleAstroView;
import com.talletra.goddess.ui.astrolable.view.CustomFirdariaAstroView;
import com.talletra.goddess.ui.astrolable.view.CustomProfectionAstroView;
import com.talletra.goddess.ui.astrolable.view.CustomSingleAstroView;

import java.util.ArrayList;
import java.util.List;

import astro.AstroSettingsStore;
import astro.contract.HoroscopePresenter;
import astro.contract.HoroscopeView;

public class AstrolableSingelFragment extends BaseAstroFragment implements HoroscopeView, CustomBaseAstroView.AstroViewListener {
    @BindView(R.id.astrolable_layout)
    RelativeLayout astrolable_layout;

    @BindView(R.id.astroView)
    CustomSingleAstroView astroView;

    @BindView(R.id.doubleAstroView)
    CustomDoubleAstroView doubleAstroView;

    @BindView(R.id.fridariaAstroView)
    CustomFirdariaAstroView fridariaAstroView;
    @BindView(R.id.profectionAstroView)
    CustomProfectionAstroView profectionAstroView;

    @BindView(R.id.astro_hint_text)
    TextView astro_hint_text;

    /**
     * Set only by setAstroType and passed unchanged to the presenter load calls that take a solar
     * date.
     */
    private String solarDate;
    /**
     * Set only by setAstroType; it is the natal date argument for every presenter load call.
     */
    private String natalDate;

    /**
     * Stays null until setPresenter is called, and refreshChart does nothing until then.
     */
    private HoroscopePresenter presenter;

    /**
     * Position in the multi-star navigation shown by showClickableSpans. The arrow spans keep it
     * within the entries' range, and each new multi-star selection resets it to 0.
     */
    private int spanIndex = -1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.astrolable_single_layout;
    }

    @Override
    protected View getLoadingTargetView() {
        return astrolable_layout;
    }

    @Override
    protected String getLocationPermissionHint() {
        // Picks the hint string from UserInstance's Android check flag.
        return getString(UserInstance.INSTANCE.isAndroidCheck() ? R.string.location_connect_android : R.string.location_connect);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtils.i("======onAttach======");

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.i("======onViewCreated======");

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.i("======onActivityCreated======");
        // Asks for the chart as soon as the activity exists; with no presenter or no astroType
        // yet, this does nothing.
        refreshChart();
    }

    @Override
    public void setPresenter(HoroscopePresenter presenter) {
        // CheckUtils.checkNotNull guards against a null presenter, so refreshChart's null check
        // can only fail before this call.
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();

        // All four chart views get the same style, settings and listener up front, so switching
        // between them later needs only visibility changes and data.
        astroView.setAstroStyle(false, dataLoaded, colorStyle, showDetails, showHouses);
        astroView.setBaseSettingInfo(setting);
        astroView.setBaseExtentInfo(extent);
        astroView.setOnViewClick(this);

        doubleAstroView.setAstroStyle(false, dataLoaded, colorStyle, showDetails, showHouses);
        doubleAstroView.setBaseSettingInfo(setting);
        // The double view gets no extent info, unlike the other three.
        doubleAstroView.setOnViewClick(this);

        fridariaAstroView.setAstroStyle(false, dataLoaded, colorStyle, showDetails, showHouses);
        fridariaAstroView.setBaseSettingInfo(setting);
        fridariaAstroView.setBaseExtentInfo(extent);
        fridariaAstroView.setOnViewClick(this);

        profectionAstroView.setAstroStyle(false, dataLoaded, colorStyle, showDetails, showHouses);
        profectionAstroView.setBaseSettingInfo(setting);
        profectionAstroView.setBaseExtentInfo(extent);
        profectionAstroView.setOnViewClick(this);

        // The presenter is built with this fragment as its view and with the fromLocal flag, which
        // also decides in requestAstroData whether settings are checked first.
        new AstrolableSingleInfoPresenter(this,fromLocal);

    }

    public void setAstroType(String astroType, String natalDate, String solarDate) {
        LogUtils.i("=====设置星盘类型===" + astroType);
        this.astroType = astroType;
        // applySetting runs before the views are configured, so they use the settings for the new
        // type.
        applySetting(astroType);

        // The double view needs the solar flag before data arrives, because "solar" replies are
        // shown through showHoroscopeList.
        if ("solar".equals(astroType)) {
            doubleAstroView.setIsSolar(true);
        } else {
            doubleAstroView.setIsSolar(false);
        }

        // Detailed types let the single, firdaria and profection views follow the current
        // showAspects choice. Other types turn aspects off in the single view only.
        if (isDetailedType()) {
            astroView.setExtentShow(false, showAspects);
            fridariaAstroView.setExtentShow(false, showAspects);
            profectionAstroView.setExtentShow(false, showAspects);
        } else {
            astroView.setExtentShow(false, false);
        }

        this.natalDate = natalDate;
        this.solarDate = solarDate;

        // Both dates must be stored before this call, because loadAstroData reads the fields.
        refreshChart();
    }

    @Override
    public void refreshChart() {
        astro_hint_text.setVisibility(View.GONE);
        if (presenter != null) {
            // Marks a reply as pending before the request starts, so the base class can tell an
            // outstanding load from a finished one.
            responsePending = true;
            requestAstroData();
        }
    }

    private void requestAstroData() {
        LogUtils.i("=====请求网络=====" + "astroType = " + astroType);
        // An empty type is dropped silently, before any presenter call.
        if (TextUtils.isEmpty(astroType)) {
            return;
        }
        // switch between the plain chart and its "vs natal" variant
        if ("progressions".equals(astroType) || "progressionsvsnatal".equals(astroType)) {
            if (needsRefresh) {
                astroType = "progressionsvsnatal";
            } else {
                astroType = "progressions";
            }
        } else if ("thirdprogressed".equals(astroType) || "thirdprogressedvsnatal".equals(astroType)) {
            if (needsRefresh) {
                astroType = "thirdprogressedvsnatal";
            } else {
                astroType = "thirdprogressed";
            }
        } else if ("solar_return".equals(astroType) || "solar_returnvsnatal".equals(astroType)) {
            if (needsRefresh) {
                astroType = "solar_returnvsnatal";
            } else {
                astroType = "solar_return";
            }
        } else if ("lunar_return".equals(astroType) || "lunar_returnvsnatal".equals(astroType)) {
            if (needsRefresh) {
                astroType = "lunar_returnvsnatal";
            } else {
                astroType = "lunar_return";
            }
        }
        // With fromLocal set, stored settings for this type are loaded first. If none load,
        // loadHoroscopeTip runs instead of the chart request, and showHoroscopeSetting or
        // showHoroscopeError then issues the chart load.
        if (fromLocal) {
            if (!AstroSettingsStore.loadLocalSettings(mContext, astroType)) {
                presenter.loadHoroscopeTip(astroType, settingIndex);
            } else {
                loadAstroData();
            }
        } else {
            loadAstroData();
        }

    }

    private void loadAstroData() {
        // Each chart type maps to exactly one presenter call. A type not listed sends nothing, so
        // no reply callback will run.
        switch (astroType) {
            case "dodekatemorion":
                presenter.loadHoroscopeLuck(natalDate, astroType, settingIndex);
                break;
            case "fortune":
                presenter.loadHoroscopeLucky(natalDate, astroType, settingIndex);
                break;
            case "natal":
                // The natal request passes a fixed 0 as its extra argument.
                presenter.loadHoroscopeCompatibility(natalDate, astroType, 0, settingIndex);
                break;
            case "now":
                // "now" and "transits" are the only cases that also send longitude and latitude.
                presenter.saveHoroscopeLocation(solarDate, longitude, latitude, astroType, timezone, settingIndex);
                break;
            case "solar":
                presenter.loadHoroscopeWeek(solarDate, astroType, timezone, natalDate, settingIndex);
                break;
            case "transits":
                presenter.saveHoroscopeDetail(solarDate, longitude, latitude, astroType, timezone, natalDate, 0, settingIndex);
                break;
            case "progressions":
                presenter.loadHoroscopeCareer(solarDate, astroType, timezone, natalDate, settingIndex);
                break;
            case "trimsamsa":
                presenter.loadHoroscopeSummary(natalDate, astroType, settingIndex);
                break;
            case "firdaria":
                presenter.loadHoroscopeFriend(solarDate, astroType, timezone, natalDate, settingIndex);
                break;
            case "profection":
                presenter.loadHoroscopeYear(solarDate, astroType, timezone, natalDate, settingIndex);
                break;
            case "progressionsvsnatal":
                presenter.loadHoroscopeRank(solarDate, astroType, timezone, natalDate, settingIndex);
                break;
            case "thirdprogressed":
                presenter.loadHoroscopeWealth(solarDate, astroType, timezone, natalDate, settingIndex);
                break;
            case "solar_return":
                presenter.loadHoroscopeMonth(solarDate, astroType, timezone, natalDate, settingIndex);
                break;
            case "lunar_return":
                presenter.loadHoroscopeTravel(solarDate, astroType, timezone, natalDate, settingIndex);
                break;
            case "thirdprogressedvsnatal":
                presenter.loadHoroscopeDay(solarDate, astroType, timezone, natalDate, settingIndex);
                break;
            case "solar_returnvsnatal":
                presenter.loadHoroscopeHealth(solarDate, astroType, timezone, natalDate, settingIndex);
                break;
            case "lunar_returnvsnatal":
                presenter.loadHoroscopeLove(solarDate, astroType, timezone, natalDate, settingIndex);
                break;
        }
    }

    /**
     * Shared by showHoroscopeError and showHoroscopeSetting, so the offline and back-online toasts
     * each appear once per offline stretch.
     */
    private boolean offlineToastShown;

    @Override
    public void showHoroscopeSetting(AstroDataNewSettingResponse response) {
        // A reply that arrives after the fragment is detached or unbound is ignored.
        if (!isAdded() || astro_hint_text == null) {
            return;
        }
        // Settings are saved under the current astroType before loading, so the chart request uses
        // them.
        AstroSettingsStore.saveSettings(mContext, response, astroType);
        loadAstroData();
        if (offlineToastShown) {
            showToast("已联网，重新启用您的个性配置");
            offlineToastShown = false;
        }
    }

    /**
     * Renders star navigation for a multi-star selection, with arrow spans that step spanIndex and
     * then call listener to redraw. The listener passed in from onItemSelected calls this method
     * again, so each tap rebuilds the text at the new index.
     */
    private void showClickableSpans(String[] spans, View.OnClickListener listener) {
        ClickableSpan leftSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Clamped at 0, so a left tap on the first entry redraws the same entry.
                spanIndex--;
                if (spanIndex < 0) {
                    spanIndex = 0;
                }
                listener.onClick(widget);
                // The hint's hide-on-tap listener is removed, so a tap on an arrow does not also
                // hide the text. The delayed runnable below adds it back a second after each
                // redraw.
                astro_hint_text.setOnClickListener(null);
            }
        };

        ClickableSpan rightSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                spanIndex++;
                // Clamped at the last entry. For example, with three entries, index 2 plus a right
                // tap gives 3, which is reset to 2.
                if (spanIndex > spans.length - 1) {
                    spanIndex = spans.length - 1;
                }
                listener.onClick(widget);
                astro_hint_text.setOnClickListener(null);
            }
        };
        // Star data always comes from the first response, so responses must be filled before a
        // star can be tapped.
        SpanUtils spanUtils = appendStarNavigation(null, responses.get(0).getStar(), spans, spanIndex, leftSpan, rightSpan);
        // The one-second delay keeps the tap that opened the hint from closing it at once.
        astro_hint_text.postDelayed(new Runnable() {
            @Override
            public void run() {
                astro_hint_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        astro_hint_text.setVisibility(View.GONE);
                    }
                });
            }
        }, 1000);
        if (spanUtils != null) {
            astro_hint_text.setText(spanUtils.create());
            astro_hint_text.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFlingLeft() {
        // A fling is not handled here; it is posted as a time-change event with its direction.
        EventBusHelper.getDefault().post(new EventCenter(BaseRequestCode.ASTRO_TIME_CHANGE_EVENTCODE, "left"));
    }

    @Override
    public void onFlingRight() {
        EventBusHelper.getDefault().post(new EventCenter(BaseRequestCode.ASTRO_TIME_CHANGE_EVENTCODE, "right"));
    }

    @Override
    public void onItemSelected(String TYPE, String ID) {
        LogUtils.e("onViewClick" + TYPE);
        // An empty type clears and hides the hint.
        if (TYPE.equals("")) {
            astro_hint_text.setVisibility(View.GONE);
            astro_hint_text.setText("");
        } else if ("star".equals(TYPE) && !showDetails) {
            // ID holds star indexes joined by "-". For example, "4-7" shows navigation between two
            // stars, and "4" shows only star 4 of the first response.
            String[] split = ID.split("-");
            if (split.length > 1) {
                spanIndex = 0;
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passing this listener on lets every arrow tap rebuild the spans with the
                        // same listener.
                        showClickableSpans(split, this);
                    }
                };
                showClickableSpans(split, listener);
                // LinkMovementMethod is needed so the ClickableSpans in the text receive taps.
                astro_hint_text.setMovementMethod(LinkMovementMethod.getInstance());
                return;
            } else {
                BaseInfoAstroResponse infoAstroResponse = responses.get(0);
                // The single index must parse as an int and be within the star list.
                BaseInfoStarEntity baseInfoStarEntity = infoAstroResponse.getStar().get(Integer.parseInt(split[0]));
                SpanUtils spanUtils = appendStarSpan(null, baseInfoStarEntity);
                if (spanUtils != null) {
                    astro_hint_text.setText(spanUtils.create());
                    astro_hint_text.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
        // All other selection types build their text from the whole responses list.
        SpanUtils spanUtils = buildSpanForSelection(responses, TYPE, ID);
        if (spanUtils != null) {
            astro_hint_text.setText(spanUtils.create());
            astro_hint_text.setVisibility(View.VISIBLE);
        }

    }


    /**
     * extent是否展开aspect
     */
    public void updateExtentShow(boolean extent, boolean aspect) {
        // The XOR is true only when the requested aspect differs from the stored one. showAspects
        // is updated even when the fragment is detached, so a later setAstroType uses it.
        boolean changed = false;
        if (showAspects ^ aspect) {
            changed = true;
            showAspects = aspect;
        }
        if (!isAdded()) return;

        if (astroView != null && astroView.getVisibility() == View.VISIBLE && isDetailedType()) {
            // A changed aspect forces the extent open, even when extent is false. Only the first
            // view that is visible and matches the type is updated.
            astroView.setExtentShow(extent || changed, aspect);
        } else if (fridariaAstroView != null && fridariaAstroView.getVisibility() == View.VISIBLE && "firdaria".equals(astroType)) {
            fridariaAstroView.setExtentShow(extent || changed, aspect);
        } else if (profectionAstroView != null && profectionAstroView.getVisibility() == View.VISIBLE && "profection".equals(astroType)) {
            profectionAstroView.setExtentShow(extent || changed, aspect);
        }
    }

    @Override
    public void updateData() {
        refreshChart();
    }

    @Override
    public void showHoroscopeList(List<BaseInfoAstroResponse> data) {
        if (!isAdded()) {
            return;
        }
        if (data != null && data.get(0) != null) {
            setIconInfoAndType(data.get(0).getIcon_info(), data.get(0).getNatal_report_name());
        }
        // The base class is told a reply arrived before views change, clearing the pending state
        // set in refreshChart.
        onResponse(true);
        hideView();
        // The list is stored even when null; later taps read responses.get(0).
        this.responses = data;
        doubleAstroView.setAstroStyle(dataLoaded, colorStyle, showDetails, showHouses);
        if (data != null && doubleAstroView != null) {
            doubleAstroView.setAstroInfo(data);
        }

        // Double-chart replies always show only the double view, whatever astroType is.
        doubleAstroView.setVisibility(View.VISIBLE);

        astroView.setVisibility(View.GONE);
        fridariaAstroView.setVisibility(View.GONE);
        profectionAstroView.setVisibility(View.GONE);
        // A null payload is posted, unlike the return types in showHoroscopeInfo.
        EventBusHelper.getDefault().post(new EventCenter(BaseRequestCode.ASTRO_SOLAR_RETURN_EVENTCODE, null));
    }

    @Override
    public void showHoroscopeInfo(BaseInfoAstroResponse data) {

        if (!isAdded()) {
            return;
        }
        if (data != null) {
            setIconInfoAndType(data.getIcon_info(), data.getNatal_report_name());
        }
        onResponse(true);

        hideView();

        // The single reply is wrapped in a new list so that onItemSelected and showClickableSpans
        // can use responses.get(0) for all reply kinds.
        responses = new ArrayList<>();
        responses.add(data);

        if (data != null && astroView != null) {
            // The view is chosen by astroType: "firdaria" and "profection" get their own views,
            // and every other type uses the single view.
            if ("firdaria".equals(astroType)) {
                fridariaAstroView.setAstroStyle(dataLoaded, colorStyle, showDetails, showHouses);
                fridariaAstroView.setAstroInfo(data);
                fridariaAstroView.setVisibility(View.VISIBLE);
                astroView.setVisibility(View.GONE);
                profectionAstroView.setVisibility(View.GONE);
            } else if ("profection".equals(astroType)) {
                profectionAstroView.setAstroStyle(dataLoaded, colorStyle, showDetails, showHouses);
                profectionAstroView.setAstroInfo(data);
                profectionAstroView.setVisibility(View.VISIBLE);
                fridariaAstroView.setVisibility(View.GONE);
                astroView.setVisibility(View.GONE);

            } else {
                astroView.setAstroStyle(dataLoaded, colorStyle, showDetails, showHouses);
                astroView.setAstroInfo(data);
                astroView.setVisibility(View.VISIBLE);
                fridariaAstroView.setVisibility(View.GONE);
                profectionAstroView.setVisibility(View.GONE);
            }
        }

        doubleAstroView.setVisibility(View.GONE);

        // Only the two return types post their return time; every other type posts null.
        if (data != null && "solar_return".equals(astroType)) {
            EventBusHelper.getDefault().post(new EventCenter(BaseRequestCode.ASTRO_SOLAR_RETURN_EVENTCODE, "太阳返照时间： " + data.getReturn_time()));
        } else if (data != null && "lunar_return".equals(astroType)) {
            EventBusHelper.getDefault().post(new EventCenter(BaseRequestCode.ASTRO_SOLAR_RETURN_EVENTCODE, "月亮返照时间： " + data.getReturn_time()));
        } else {
            EventBusHelper.getDefault().post(new EventCenter(BaseRequestCode.ASTRO_SOLAR_RETURN_EVENTCODE, null));
        }
    }

    @Override
    public void showHoroscopeToast(String msg) {
        if (!TextUtils.isEmpty(astroType)) {
            // These four types are only marked as finished with onResponse(false), without the
            // error view. All other types also show the data-error view. The message toast is
            // shown in every case.
            if ("natal".equals(astroType) || "dodekatemorion".equals(astroType) || "trimsamsa".equals(astroType) || "fortune".equals(astroType)) {
                onResponse(false);
            } else {
                onResponse(true);
                showGetDataError("星盘数据获取失败~");
            }

        }
        showToast(msg);
    }

    @Override
    public void showHoroscopeError(String msg) {
        if (!isAdded() || astro_hint_text == null) {
            return;
        }
        if (!offlineToastShown) {
            showToast("当前无网络，启用系统默认配置");
            offlineToastShown = true;
        }
        // After a failed settings fetch, the chart still loads, using thumbIndex 1 in the shared
        // settings store.
        AstroSettingsStore.thumbIndex = 1;
        loadAstroData();
    }

    public void applyAstroSetting(boolean shadowType, String starTier) {
        // Settings are reselected and the chart refetched only when the style name changes. The
        // new style is still passed to the visible view below, even when the name is unchanged.
        if (!starTier.equals(defaultStyleName)) {
            defaultStyleName = starTier;
            selectSetting(starTier);
            refreshChart();
        }
        // Only the first visible view, checked in this order, gets the setting.
        if (isAdded() && astroView != null && astroView.getVisibility() == View.VISIBLE) {
            astroView.setAstroSetting(shadowType, starTier);
        } else if (isAdded() && doubleAstroView != null && doubleAstroView.getVisibility() == View.VISIBLE) {
            doubleAstroView.setAstroSetting(shadowType, starTier);
        } else if (isAdded() && fridariaAstroView != null && fridariaAstroView.getVisibility() == View.VISIBLE) {
            fridariaAstroView.setAstroSetting(shadowType, starTier);
        } else if (isAdded() && profectionAstroView != null && profectionAstroView.getVisibility() == View.VISIBLE) {
            profectionAstroView.setAstroSetting(shadowType, starTier);
        }
    }

    public void applyAstroStyle(boolean dataLoaded, boolean isShadow, AstroColorStyleParams style, boolean isDetail, boolean isOnlyX) {
        // The style values are stored before the attach check, so views set up later in
        // initViewsAndEvents start with them.
        this.dataLoaded = isShadow;
        this.colorStyle = style;
        this.showDetails = isDetail;
        this.showHouses = isOnlyX;
        if (!isAdded()) return;
        if (astroView != null && astroView.getVisibility() == View.VISIBLE) {
            astroView.setAstroStyle(dataLoaded, isShadow, style, isDetail, isOnlyX);
        } else if (doubleAstroView != null && doubleAstroView.getVisibility() == View.VISIBLE) {
            doubleAstroView.setAstroStyle(dataLoaded, isShadow, style, isDetail, isOnlyX);
        } else if (fridariaAstroView != null && fridariaAstroView.getVisibility() == View.VISIBLE) {
            fridariaAstroView.setAstroStyle(dataLoaded, isShadow, style, isDetail, isOnlyX);
        } else if (profectionAstroView != null && profectionAstroView.getVisibility() == View.VISIBLE) {
            profectionAstroView.setAstroStyle(dataLoaded, isShadow, style, isDetail, isOnlyX);
        }
    }

    @OnClick(R.id.astro_hint_text)
    public void onHintClick(View view) {
        // The hint is hidden when tapped, through the binding's debounced listener.
        astro_hint_text.setVisibility(View.GONE);
    }
}
