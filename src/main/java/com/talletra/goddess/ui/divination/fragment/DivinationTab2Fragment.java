/*
 * Shows the chart tab of a divination result: it restores chart style and system choices from
 * preferences, asks the presenter for chart data for one divination id, and draws the response
 * into astroView. Taps on a planet, star or house come back through onItemSelected, which builds a
 * styled hint text with SpanUtils and AstroTextBuilder from the last loaded response and the
 * static setting tables. Style and extent changes arrive from ChangeStylePopupWindow and are
 * applied to the chart at once. They are written to preferences and announced on the event bus in
 * onPause. Note counts come from both the loaded data and bus events, and they decide the badge
 * and which note screen opens.
 */
package com.talletra.goddess.ui.divination.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import eventbus.EventBusHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.basedata.AstroExtentInfoEntity;
import com.talletra.goddess.beans.basedata.BaseInfoAncientEntity;
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse;
import com.talletra.goddess.beans.basedata.BaseInfoPlanetEntity;
import com.talletra.goddess.beans.basedata.BaseInfoPlanetPhaseEntity;
import com.talletra.goddess.beans.params.AstroColorStyleParams;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.PreferenceUtils;
import com.talletra.goddess.libbase.utils.SpanUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.ui.astrolable.activity.AstroDetailDataActivity;
import com.talletra.goddess.ui.astrolable.activity.AstrolableNewSettingActivity;
import com.talletra.goddess.ui.astrolable.view.ChangeStylePopupWindow;
import com.talletra.goddess.ui.astrolable.view.CustomBaseAstroView;
import com.talletra.goddess.ui.astrolable.view.CustomSingleAstroView;
import com.talletra.goddess.ui.divination.activity.DivinationAddNoteActivity;
import com.talletra.goddess.ui.divination.activity.DivinationNoteListActivity;
import com.talletra.goddess.ui.divination.activity.DivinationResultActivity;
import com.talletra.goddess.util.AstroTextBuilder;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.view.ScrollTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import contract.DivinationPresenter;
import contract.DivinationView;

import app.divination.presenter.AstroPresenter;

/**
 * Implements DivinationView so the presenter can push data and messages, AstroViewListener for
 * taps on chart items, and StyleChangeListener for the style popup.
 */
public class DivinationTab2Fragment extends BaseFragment  implements DivinationView , CustomBaseAstroView.AstroViewListener , ChangeStylePopupWindow.StyleChangeListener {
    @BindView(R.id.btn_style_setting)
    ImageButton btn_style_setting;
    @BindView(R.id.edittext_tips_num)
    TextView edittext_tips_num;
    @BindView(R.id.astro_setting_num)
    TextView astro_setting_num;

    @BindView(R.id.astroView)
    CustomSingleAstroView astroView;
    @BindView(R.id.astro_hint_text)
    ScrollTextView astro_hint_text;
    @BindView(R.id.divination_planethouse_text)
    TextView divination_planethouse_text;

    /**
     * Display options mirrored from preferences and from the style popup. colorStyle 7 is the
     * custom style: for it isCustomStyle is true and colorStyleParams is not recomputed.
     */
    protected boolean showIcon;
    protected boolean isNormal;
    protected boolean isCustomStyle;
    protected int colorStyle = 1;
    /**
     * Background of the degree line in the planet hint, applied together with spacing in
     * buildPlanetSpan.
     */
    private int planetBackgroundColor = 0xF2AAAAAA;
    /**
     * Shared background of every dignity tag in the classical branch of buildPlanetSpan; the
     * kongwang and burn-way tags use their own fixed colors.
     */
    private int tagBackgroundColor = 0xFF6C4BAB;
    protected AstroColorStyleParams colorStyleParams;

    /**
     * Static lookup tables loaded once in initViewsAndEvents. Their maps are keyed by id strings
     * and give planet, sign and phase glyphs, names and colors; every lookup in this class calls a
     * getter on the result at once, so each key it uses must be present.
     */
    private AstroBaseSettingInfoEntity baseSettingInfo;
    private AstroExtentInfoEntity baseExtentInfo;

    /**
     * 12dp converted to pixels; used only as the second argument when styling the degree line.
     */
    private int spacing;
    /**
     * Font loaded from assets and set on every glyph span, so glyph characters render as symbols.
     */
    private Typeface typeface;

    /**
     * Most recent chart response. It stays null until onAstroInfoLoaded runs, and both the data
     * button and the hint builders read it.
     */
    private BaseInfoAstroResponse astroResponse;
    protected List<String> settingTypes;
    protected String settingType = "现代";
    /**
     * 1-based position of settingType in settingTypes, and the value sent to the presenter and to
     * the settings screen.
     */
    private int settingIndex;
    /**
     * Set by style, extent or system changes. onPause writes preferences only while it is true and then
     * clears it.
     */
    private boolean settingsChanged;
    private boolean extentShown;

    private AstroTextBuilder astroSpanHelper;

    /**
     * Kept in step with the server data and with bus events; onNoteClick uses it to choose between
     * the list and the add screen.
     */
    private int noteCount;
    private String divinationId;

    private ChangeStylePopupWindow stylePopup;

    private DivinationPresenter presenter;

    /**
     * The id is stored under "did", which initViewsAndEvents reads back. This lets it survive
     * fragment re-creation.
     */
    public static DivinationTab2Fragment newInstance(String did) {
        DivinationTab2Fragment fragment = new DivinationTab2Fragment();
        Bundle args = new Bundle();
        args.putString("did", did);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.divination_result_tab2;
    }

    @Override
    protected void initViewsAndEvents() {
        if (getArguments() != null) {
            divinationId = getArguments().getString("did");
        }
        // System names come from a resource array, so their order fixes which settingIndex each
        // name maps to.
        settingTypes = Arrays.asList(getResources().getStringArray(R.array.astro_system_type));
        //读取上次设置
        settingType = PreferenceUtils.getStringValue(mContext, "astro_setting_Type", "现代");
        // indexOf is 0-based, so adding 1 gives a 1-based index. A saved type at array position 2
        // gives 3. A saved value missing from the array gives 0, which the next tap on
        // astro_setting_num advances to 1, the first entry.
        settingIndex = settingTypes.indexOf(settingType) + 1;
        astro_setting_num.setText(settingType);
        showIcon = PreferenceUtils.getBooleanValue(mContext, "astro_icon", false);
        colorStyle = PreferenceUtils.getIntValue(mContext, "astro_colorstyle", 1);
        isNormal = PreferenceUtils.getBooleanValue(mContext, "astro_isnormal", true);
        extentShown = PreferenceUtils.getBooleanValue(mContext, "astro_isshowextent", false);
        // Only non-custom styles get resource-based params; for style 7 colorStyleParams stays as
        // it was.
        if (colorStyle == 7) {
            isCustomStyle = true;
        } else {
            isCustomStyle = false;
            colorStyleParams = AstroResourceUtils.getColorStyleParams(colorStyle, isNormal, false);
        }

        stylePopup = new ChangeStylePopupWindow(mContext, this);
        // The popup starts from the same restored values, so its first change callback is compared
        // against what the chart already shows.
        stylePopup.restoreState(showIcon, colorStyle, isNormal, extentShown);

        // Both tables are set on the chart and on the span helper before any data arrives, because
        // drawing and hint text look up names and glyphs in them.
        baseSettingInfo = AstroResourceUtils.loadBaseSettingInfo(mContext);
        baseExtentInfo = AstroResourceUtils.loadExtentInfo(mContext);
        typeface = Typeface.createFromAsset(mContext.getAssets(), "goddessxzns.ttf");
        spacing = DisplayUtils.dp2px(12.0F);
        astroView.setBaseSettingInfo(baseSettingInfo);
        astroView.setBaseExtentInfo(baseExtentInfo);
        astroView.setAstroStyle(true, showIcon, colorStyleParams, isNormal, isCustomStyle);
        astroView.setExtentShow(false, extentShown);
        astroView.setOnViewClick(this);
        astro_hint_text.setMovementMethod(ScrollingMovementMethod.getInstance());

        astroSpanHelper = new AstroTextBuilder(mContext, baseSettingInfo);

        // The presenter is given this view before the first load. loadAstroData sends nothing
        // unless setPresenter has stored a presenter.
        new AstroPresenter(this);
        loadAstroData(divinationId);

        ((DivinationResultActivity) mContext).taroAiView.setVisibility(View.GONE);
    }

    /**
     * Returning true subscribes the fragment to the event bus, which is how onEventComming
     * receives note-count events.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }


    /**
     * Requests chart data for the given divination in the current system; the result arrives in
     * onAstroInfoLoaded.
     */
    public void loadAstroData(String did){
        if (presenter != null) {
            presenter.loadAstroInfo(did, settingIndex);
        }
    }

    /**
     * Every later load request goes through the presenter stored here.
     */
    @Override
    public void setPresenter(DivinationPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the settings screen opened by onSettingClick triggers a
        // reload, with the current divinationId and settingIndex.
        if (resultCode == Activity.RESULT_OK && requestCode == BaseRequestCode.ASTRO_SETTING_REQUESTCODE) {
            presenter.loadAstroInfo(divinationId, settingIndex);
        }
    }

    @OnClick(R.id.btn_data)
    public void onDataClick(View view) {
        Bundle bundle = new Bundle();
        // Passes the last response as is, which is null if no load has finished. isAncient is true
        // only while settingType is the "古典" entry, matching the branch in buildPlanetSpan.
        bundle.putParcelable("astroData", astroResponse);
        bundle.putString("astroType", "divination");
        bundle.putBoolean("isAncient", "古典".equals(settingType));
        readyGo(AstroDetailDataActivity.class, bundle);
    }

    @OnClick(R.id.btn_note)
    public void onNoteClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("did", divinationId);
        // With existing notes it opens the list. With none it goes straight to the add screen in
        // edit mode, tagged as coming from a divination.
        if (noteCount > 0) {
            readyGo(DivinationNoteListActivity.class, bundle);
        } else {
            bundle.putBoolean("isEdit", true);
            bundle.putString("from", "divination");
            readyGo(DivinationAddNoteActivity.class, bundle);
        }
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        // The event data is unboxed to int, so for this code it must be an Integer.
        if (eventCenter.getEventCode() == BaseRequestCode.DIVINATION_NOTENUM_EVENTCODE) {
            noteCount = (int) eventCenter.getData();
            updateNoteCountView();
        }
    }

    /**
     * Shows the count as a badge, or hides the badge when the count is zero or negative.
     */
    private void updateNoteCountView(){
        if (noteCount > 0) {
            edittext_tips_num.setVisibility(View.VISIBLE);
            edittext_tips_num.setText(String.valueOf(noteCount));
        } else {
            edittext_tips_num.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The host activity's taroAiView is hidden each time this tab becomes visible again, as in
        // initViewsAndEvents. Both casts require the host to be DivinationResultActivity.
        if (!hidden) {
            ((DivinationResultActivity) mContext).taroAiView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.astro_hint_text)
    public void onHintClick(View view) {
        // The null check covers clicks after unbind has cleared the view fields. Tapping the hint
        // dismisses it until the next item selection.
        if (astro_hint_text != null) {
            astro_hint_text.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // All five display choices are written together, and ASTRO_STYLE_CHANGE_EVENTCODE is
        // posted so other screens can refresh. Clearing the flag keeps later pauses without
        // changes from writing again.
        if (settingsChanged) {
            PreferenceUtils.putBooleanValue(mContext, "astro_icon", showIcon);
            PreferenceUtils.putIntValue(mContext, "astro_colorstyle", colorStyle);
            PreferenceUtils.putBooleanValue(mContext, "astro_isnormal", isNormal);
            PreferenceUtils.putStringValue(mContext, "astro_setting_Type", settingType);
            PreferenceUtils.putBooleanValue(mContext, "astro_isshowextent", extentShown);
            EventBusHelper.getDefault().post(new EventCenter(BaseRequestCode.ASTRO_STYLE_CHANGE_EVENTCODE, true));
            settingsChanged = false;
        }
    }

    @OnClick(R.id.btn_astro_setting)
    public void onSettingClick(View view) {
        Bundle bundle = new Bundle();
        // The current 1-based index is passed as "tid", and the result comes back through
        // onActivityResult.
        bundle.putInt("tid", settingIndex);
        bundle.putString("astroType", "divination");
        readyGoForResult(AstrolableNewSettingActivity.class, BaseRequestCode.ASTRO_SETTING_REQUESTCODE, bundle, true);
    }


    @OnClick(R.id.astro_setting_num)
    public void onSettingExchangeClick(View view) {
        // Cycles through the systems with wraparound. With three entries, index 3 becomes 4,
        // exceeds the size and resets to 1, so settingType becomes settingTypes.get(0).
        settingIndex++;
        if (settingIndex > settingTypes.size()) {
            settingIndex = 1;
        }
        settingType = settingTypes.get(settingIndex - 1);
        astro_setting_num.setText(settingType);
        settingsChanged = true;
        // The span helper and the chart are switched before the reload, so hints and drawing match
        // the system of the data being requested.
        astroSpanHelper.setAstroSystem(settingType);
        astroView.setAstroSetting(false, settingType);
        presenter.loadAstroInfo(divinationId, settingIndex);
        Map<String, String> purchaseParams = new HashMap<>();
        purchaseParams.put("type", settingType);
    }

    @OnClick(R.id.btn_style_setting)
    public void onStyleClick(View view) {
        if (stylePopup != null) {
            stylePopup.showAt(btn_style_setting, true);
        }
    }

    //==========================风格改变========================//
    @Override
    public void onStyleChanged(boolean changeIcon, int changeStyle, boolean normal) {
        // Each ^ on booleans is true when the two values differ. The chart is restyled only if
        // icon mode, normal mode or style number actually changed, so a popup callback that
        // repeats the current state does not mark settings dirty.
        if (isNormal ^ normal || this.showIcon ^ changeIcon || changeStyle != this.colorStyle) {
            if (changeStyle == 7) {
                isCustomStyle = true;
            } else {
                isCustomStyle = false;
                colorStyleParams = AstroResourceUtils.getColorStyleParams(changeStyle, normal, false);
            }
            this.showIcon = changeIcon;
            this.isNormal = normal;
            this.colorStyle = changeStyle;
            // The new values are passed directly rather than read from the fields, though both are
            // now equal.
            astroView.setAstroStyle(true, changeIcon, colorStyleParams, normal, isCustomStyle);
            settingsChanged = true;
        }
    }

    @Override
    public void onExtentShowChanged(boolean expand) {
        // Applies and records the extent flag only when it differs from the current one.
        if (extentShown ^ expand) {
            astroView.setExtentShow(true, expand);
            extentShown = expand;
            settingsChanged = true;
        }
    }

    //==========================加载数据========================//
    @Override
    public void onAstroInfoLoaded(BaseInfoAstroResponse data) {
        // Null data is ignored, and so is data arriving after unbind, when astro_hint_text is
        // null. An earlier hint is hidden because it described the previous response.
        if (data != null && astro_hint_text != null) {
            this.astroResponse = data;
            astro_hint_text.setVisibility(View.GONE);
            astroView.setAstroInfo(data);
            // The main hour planet id is turned into a string key of the planet table, and the
            // name is taken from that entry.
            divination_planethouse_text.setText(baseSettingInfo.getPlanet()
                    .get(String.valueOf(data.getMain_hour_planet())).getWhole());
            // The server's note count replaces any count received earlier over the event bus.
            noteCount = data.getNote_count();
            updateNoteCountView();
        }
    }

    // The divination chart stands for one fixed moment: a fling has no time to move to.
    @Override
    public void onFlingLeft() {
    }

    @Override
    public void onFlingRight() {
    }

    @Override
    public void onItemSelected(String itemType, String key) {
        if (astro_hint_text != null) {
            SpanUtils hintSpan = null;
            // Planet "1" gets the detailed planet block from buildPlanetSpan. Every other planet,
            // star or house goes through buildAstroSpan.
            if ("planet".equals(itemType) && "1".equals(key)) {
                hintSpan = buildPlanetSpan(null, astroResponse.getPlanets().get(key), key);
            } else {
                hintSpan = buildAstroSpan(astroResponse, itemType, key);
            }
            // A null span, for example from an unknown item type, leaves the hint text and its
            // visibility unchanged.
            if (hintSpan != null) {
                astro_hint_text.setText(hintSpan.create());
                astro_hint_text.setVisibility(View.VISIBLE);
            }
        }
        LogUtils.i("===type====" + itemType + "=====key===" + key);
    }

    /**
     * Returns null when no response has loaded yet or when type is not planet, star or house.
     */
    protected SpanUtils buildAstroSpan(BaseInfoAstroResponse data, String type, String key) {
        if (data == null) {
            return null;
        }
        SpanUtils hintSpan = null;
        switch (type) {
            case "planet":
                // The response is wrapped in a one-element list, and index 0 selects it for
                // appendPlanetAspects.
                List<BaseInfoAstroResponse> aspects = new ArrayList<>();
                aspects.add(data);
                hintSpan = astroSpanHelper.appendPlanetAspects(null, aspects, 0, key);
                break;
            case "star":
                // Star keys are positions in the star list, not map keys: a key of "2" reads the
                // third star. A non-numeric key makes parseInt throw.
                int index = Integer.parseInt(key);
                hintSpan = astroSpanHelper.appendFixedStar(null, data.getStar().get(index));
                break;
            case "house":
                // House keys, unlike star keys, look up the houses map directly.
                hintSpan = astroSpanHelper.appendHouse(null, data.getHouses().get(key), key);
                break;
        }
        return hintSpan;
    }

    /**
     * Appends to planetSpan when one is given, otherwise to a new span, and returns it. The result
     * is a header line of glyph, name, motion, sign and house, then the degree line, the
     * system-specific tags, and the phase list.
     */
    public SpanUtils buildPlanetSpan(SpanUtils planetSpan, BaseInfoPlanetEntity data, String planetId) {
        if (planetSpan == null) {
            planetSpan = new SpanUtils();
        }
        AstroBasePlanetInfo planetInfo = baseSettingInfo.getPlanet().get(planetId);
        // Each set call styles only the segment appended just before it, which is why setBold and
        // setTypeface repeat after each append.
        planetSpan.append(planetInfo.getGlyph()).setForegroundColor(StringUtils.getColor(planetInfo.getColor()))
                .setBold().setTypeface(typeface).append(planetInfo.getWhole()).setBold().setForegroundColor(StringUtils.getColor(planetInfo.getColor()))
                .appendSpace(8).append(AstroTextBuilder.motionLabel(data.getSpeed())).setBold()
                .append("落" + baseSettingInfo.getSign().get(data.getIn_sign_id() + "").getWhole()).setBold()
                .appendSpace(8).append(data.getIn_house_id() + "宫").setBold()
                .appendLine().append(data.getIn_sign_deg().trim())
                .setBackgroundColor(planetBackgroundColor, spacing);

        // ancientData is read for both systems, because the burn-way flag comes from it even
        // outside the classical system.
        BaseInfoAncientEntity ancientData = data.getAncient();
        // In the classical system it adds the extent and period ruler glyphs, the score aligned to
        // the opposite edge, and one tag for each positive dignity value.
        if ("古典".equals(settingType)) {
            planetSpan.append(baseSettingInfo.getPlanet().get("" + ancientData.getOr_extent_planet_id()).getGlyph())
                    .setTypeface(typeface).append("界").append(baseSettingInfo.getPlanet().get("" +
                    ancientData.getOr_period_planet_id()).getGlyph()).setTypeface(typeface).append("面").appendSpace(16)
                    .append(ancientData.getPower() + "分").setAlign(Layout.Alignment.ALIGN_OPPOSITE).setBold().setFontSize(14, true);
            // isFirst stays true only if no tag was appended. The closing line break is added only
            // when a tag line exists, so no blank line is left.
            boolean isFirst = true;
            planetSpan.appendLine();
            if (ancientData.getWalls() > 0) {
                isFirst = false;
                planetSpan.append(ancientData.getWalls_cn()).setForegroundColor(Color.WHITE)
                        .setBackgroundColor(tagBackgroundColor, Color.WHITE, 9).appendSpace(8);
            }
            if (ancientData.getPromote() > 0) {
                isFirst = false;
                planetSpan.append(ancientData.getPromote_cn()).setForegroundColor(Color.WHITE)
                        .setBackgroundColor(tagBackgroundColor, Color.WHITE, 9).appendSpace(8);
            }
            if (ancientData.getTrisection() > 0) {
                isFirst = false;
                planetSpan.append(ancientData.getTrisection_cn()).setForegroundColor(Color.WHITE)
                        .setBackgroundColor(tagBackgroundColor, Color.WHITE, 9).appendSpace(8);
            }
            if (ancientData.getExtent() > 0) {
                isFirst = false;
                planetSpan.append(ancientData.getExtent_cn()).setForegroundColor(Color.WHITE)
                        .setBackgroundColor(tagBackgroundColor, Color.WHITE, 9).appendSpace(8);
            }
            if (ancientData.getPeriod() > 0) {
                isFirst = false;
                planetSpan.append(ancientData.getPeriod_cn()).setForegroundColor(Color.WHITE)
                        .setBackgroundColor(tagBackgroundColor, Color.WHITE, 9).appendSpace(8);
            }
            if (ancientData.getMigration() > 0) {
                isFirst = false;
                planetSpan.append(ancientData.getMigration_cn()).setForegroundColor(Color.WHITE)
                        .setBackgroundColor(tagBackgroundColor, Color.WHITE, 9).appendSpace(8);
            }
            if (data.isIs_kongwang()) {
                isFirst = false;
                planetSpan.append("空亡").setForegroundColor(Color.WHITE)
                        .setBackgroundColor(0xFF576E91, Color.WHITE, 9).appendSpace(8);
            }
            if (ancientData.getBurn_way() == 1) {
                isFirst = false;
                planetSpan.append("燃烧之路").setForegroundColor(Color.WHITE)
                        .setBackgroundColor(0xFF575991, Color.WHITE, 9).appendSpace(8);
            }
            if (!isFirst) {
                planetSpan.appendLine();
            }
        } else {
            // Outside the classical system the ruler line is absent, so a line break is needed
            // first to end the degree line before any tags.
            planetSpan.appendLine();
            boolean isFirst = true;
            if (data.isIs_kongwang()) {
                isFirst = false;
                planetSpan.append("空亡").setForegroundColor(Color.WHITE)
                        .setBackgroundColor(0xFF576E91, Color.WHITE, 9).appendSpace(8);
            }
            if (ancientData.getBurn_way() == 1) {
                isFirst = false;
                planetSpan.append("燃烧之路").setForegroundColor(Color.WHITE)
                        .setBackgroundColor(0xFF575991, Color.WHITE, 9).appendSpace(8);
            }
            if (!isFirst) {
                planetSpan.appendLine();
            }
        }
        // Phases are listed only when the map is non-empty; their order follows the map's
        // iteration order.
        if (data.getPhase() != null && data.getPhase().size() > 0) {
            planetSpan.append("· ").setFontSize(16, true).setBold()
                    .append("月亮进程").setFontSize(12, true).setForegroundColor(0xFF999999).appendLine();
            List<BaseInfoPlanetPhaseEntity> phaseEntities = new ArrayList<>();
            Map<String, BaseInfoPlanetPhaseEntity> entityMap = data.getPhase();
            for (Map.Entry<String, BaseInfoPlanetPhaseEntity> entry : entityMap.entrySet()) {
                phaseEntities.add(entry.getValue());
            }
            int index = 0;
            for (BaseInfoPlanetPhaseEntity phase : phaseEntities) {
                // Angles above 180 are folded to their complement, so 270 becomes 90, while 180
                // and below stay as they are. The folded value is written back into the entity. A
                // later call finds it already at most 180 and leaves it unchanged.
                if (phase.getPhase_e() > 180) {
                    phase.setPhase_e(360 - phase.getPhase_e());
                }
                // The folded angle, as a string, is the key into the phase table. Each phase's
                // glyph and color therefore depend on that fold.
                planetSpan.append("与").appendSpace(8)
                        .append(baseSettingInfo.getPlanet().get(String.valueOf(phase.getId())).getGlyph())
                        .setTypeface(typeface).appendSpace(12)
                        .append(baseSettingInfo.getPlanet().get(String.valueOf(phase.getId())).getWhole())
                        .append(baseSettingInfo.getPhase().get(String.valueOf(phase.getPhase_e())).getGlyph())
                        .setTypeface(typeface).setForegroundColor(StringUtils.getColor(baseSettingInfo.getPhase().
                        get(String.valueOf(phase.getPhase_e())).getColor()))
                        .append(phase.getPhase_e() + "°").append("[").append(phase.getPhase_proess())
                        .append("]").appendSpace(8).append(StringUtils.keepTwoDecimal(phase.getPhase_orb()) + "°")
                        .setForegroundColor(0xFF999999);
                // Line breaks go only between entries, so the span never ends with an empty line.
                index++;
                if (index < phaseEntities.size()) {
                    planetSpan.appendLine();
                }
            }
        } else {
            // Without phases a single fixed text is appended instead of the list.
            planetSpan.append("空相(当前配置)");
        }
        return planetSpan;
    }
}
