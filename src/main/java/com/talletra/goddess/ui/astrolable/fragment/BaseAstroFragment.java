/*
 * Shared base for astrology chart fragments: it loads the chart settings, the chart font and a
 * text helper, then turns a tapped chart element into a styled SpanUtils text block. The element
 * can be a star, a planet, a house, an arabic part, or a firdaria or profection ring segment.
 * initViewsAndEvents runs initResources before the superclass, so setting, spanHelper, typeface
 * and settingTypes exist before any builder or selectSetting is called. buildSpanForSelection
 * picks a builder by item key and reads data from responses.get(0) for the inner chart or index 1
 * for the outer one. Subclasses supply refreshChart, which runs each time the fragment is shown
 * again.
 */
package com.talletra.goddess.ui.astrolable.fragment;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.style.ClickableSpan;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseLocationFragment;
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.basedata.AstroExtentInfoEntity;
import com.talletra.goddess.beans.basedata.AstrolableIconInfoEntity;
import com.talletra.goddess.beans.basedata.BaseInfoArabicsEntity;
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse;
import com.talletra.goddess.beans.basedata.BaseInfoFirdariaEntity;
import com.talletra.goddess.beans.basedata.BaseInfoHouseEntity;
import com.talletra.goddess.beans.basedata.BaseInfoStarEntity;
import com.talletra.goddess.beans.basedata.FirdariaDetailEntity;
import com.talletra.goddess.beans.basedata.FirdariaMainEntity;
import com.talletra.goddess.beans.basedata.ProfectionDetailEntity;
import com.talletra.goddess.beans.params.AstroColorStyleParams;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.SpanUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.listener.OnAstroResponseListener;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.util.AstroTextBuilder;
import com.talletra.goddess.util.ApkInstallPrefs;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class BaseAstroFragment extends BaseLocationFragment {
    //星盘系统
    protected AstroBaseSettingInfoEntity setting;

    protected AstroExtentInfoEntity extent;

    //assets内的typeface
    private Typeface typeface;
    protected String defaultStyleName = "现代";

    /**
     * Holds 12dp converted to pixels; it is passed to spanHelper and used as the height of the
     * background span behind arabic-part degrees.
     */
    private int textSizePx;

    protected String astroType;

    protected List<BaseInfoAstroResponse> responses;
    protected boolean dataLoaded;
    protected boolean fromLocal; //是否从本地读取
    private String settingType;
    /**
     * One-based position of the chosen setting type in settingTypes, set by selectSetting; an
     * unknown type gives indexOf -1 plus 1, which is 0.
     */
    protected int settingIndex = 1;
    /**
     * ARGB colour: a translucent gray drawn behind the degree text of an arabic part.
     */
    private int backgroundColor = 0xF2AAAAAA;
    private int accentColor = 0xFF6C4BAB;
    private List<String> settingTypes;

    protected boolean needsRefresh;
    /**
     * onResponse notifies the listener only while this is true and then clears it, so each time it
     * is set yields at most one callback.
     */
    public boolean responsePending;

    private AstrolableIconInfoEntity iconInfo;
    protected AstroColorStyleParams colorStyle;

    protected boolean showDetails;
    protected boolean showAspects;
    protected boolean showHouses;
    /**
     * Created in initResources with the same typeface, text size and setting, so house, planet and
     * star text follows the same styling as the builders here.
     */
    private AstroTextBuilder spanHelper;
    private OnAstroResponseListener responseListener;

    private SpanUtils appendHouseSpan(SpanUtils spanUtils, BaseInfoHouseEntity house, String houseNum) {
        return spanHelper.appendHouse(spanUtils, house, houseNum);
    }

    public AstrolableIconInfoEntity getIconInfo() {
        return iconInfo;
    }

    private SpanUtils appendPlanetSpan(SpanUtils spanUtils, List<BaseInfoAstroResponse> responses, int index, String planetName) {
        return spanHelper.appendPlanetAspects(spanUtils, responses, index, planetName);
    }

    /**
     * Looks up the style entry by the arabic part's id and falls back to the "other" entry; if
     * neither exists, the builder is returned with nothing appended. Otherwise it appends the
     * glyph in the chart font, the name, "落" plus the sign's full name, a line break, and the
     * trimmed degree on the gray background.
     */
    protected SpanUtils appendArabicSpan(SpanUtils spanUtils, BaseInfoArabicsEntity arabic) {
        if (spanUtils == null) {
            spanUtils = new SpanUtils();
        }
        AstroBasePlanetInfo planetInfo;
        if (setting.getArabics().containsKey(String.valueOf(arabic.getId()))) {
            planetInfo = setting.getArabics().get(String.valueOf(arabic.getId()));
        } else {
            planetInfo = setting.getArabics().get("other");
        }
        if (planetInfo != null) {
            spanUtils.append(planetInfo.getGlyph()).setForegroundColor(StringUtils.getColor(planetInfo.getColor())).setBold().setTypeface(typeface)
                    .append(arabic.getName()).setBold().setForegroundColor(StringUtils.getColor(planetInfo.getColor())).appendSpace(8)
                    .append("落" + setting.getSign().get(String.valueOf(arabic.getIn_sign_id())).getWhole()).setBold()
                    .appendSpace(8).appendLine().append(arabic.getIn_sign_deg().trim()).setBackgroundColor(backgroundColor, textSizePx);
        }
        return spanUtils;
    }

    /**
     * Builds a three-line block for one main firdaria period: the planet's full name plus "大运",
     * the start => end range, and the age range with two decimals.
     */
    protected SpanUtils appendFirdariaMainSpan(SpanUtils spanUtils, FirdariaDetailEntity detail, int currentMainId) {
        if (spanUtils == null) {
            spanUtils = new SpanUtils();
        }
        Map<String, AstroBasePlanetInfo> planetInfoMap = setting.getPlanet();
        FirdariaMainEntity main = detail.getMain();
        String planetName = planetInfoMap.get(String.valueOf(main.getId())).getWhole();
        String text = planetName + "大运";
        // The caller passes the firdaria's main_luck here, so only the period currently being
        // lived gets the "(经历中)" marker.
        if (main.getId() == currentMainId) {
            text += " (经历中)";
        }
        spanUtils.append(text).setForegroundColor(0xFF333333)
                .appendLine()
                .append(main.getStart() + " => " + main.getEnd()).setForegroundColor(0xFF666666)
                .appendLine()
                .append(StringUtils.keepTwoDecimal(main.getYear_min()) + "岁 - " + StringUtils.keepTwoDecimal(main.getYear_max()) + "岁").setForegroundColor(0xFF666666);
        return spanUtils;
    }

    public void setNeedsRefresh(boolean refresh) {
        needsRefresh = refresh;
    }

    public void setIconInfoAndType(AstrolableIconInfoEntity dataEntity, String type) {
        this.iconInfo = dataEntity;
        this.settingType = type;
    }

    protected void applySetting(String astroSystem) {
        spanHelper.setAstroSystem(astroSystem);
    }

    /**
     * indexKey has the form "main-sub": for example "2-0" selects details[2] and then that
     * detail's sub[0].
     */
    protected SpanUtils appendFirdariaSubSpan(SpanUtils spanUtils, BaseInfoFirdariaEntity firdaria, String indexKey) {
        if (spanUtils == null || TextUtils.isEmpty(indexKey)) {
            spanUtils = new SpanUtils();
        }
        Map<String, AstroBasePlanetInfo> planetInfoMap = setting.getPlanet();
        String[] indeies = indexKey.split("-");
        FirdariaDetailEntity main = firdaria.getDetails().get(Integer.parseInt(indeies[0]));
        FirdariaMainEntity sub = main.getSub().get(Integer.parseInt(indeies[1]));
        String text = planetInfoMap.get(String.valueOf(main.getMain().getId())).getWhole() + "大运，" +
                planetInfoMap.get(String.valueOf(sub.getId())).getWhole() + "小运";
        // The marker is added only when both the main and the sub period match the current
        // main_luck and sub_luck.
        if (firdaria.getMain_luck() == main.getMain().getId() && firdaria.getSub_luck() == sub.getId()) {
            text += " (经历中)";
        }
        spanUtils.append(text).setForegroundColor(0xFF333333)
                .appendLine().append(sub.getStart() + " => " + sub.getEnd()).setForegroundColor(0xFF666666)
                .appendLine()
                .append(StringUtils.keepTwoDecimal(sub.getYear_min()) + "岁 - " + StringUtils.keepTwoDecimal(sub.getYear_max()) + "岁").setForegroundColor(0xFF666666);
        return spanUtils;
    }

    /**
     * Tells the text helper which chart mode to use and records its position. For example, if
     * settingTypes is [a, b, c], passing b gives settingIndex 2.
     */
    protected void selectSetting(String settingType) {
        spanHelper.setChartMode(settingType);
        settingIndex = settingTypes.indexOf(settingType) + 1;
        LogUtils.i("====星盘=======tid=" + settingIndex + ", settingType = " + settingType);
    }

    /**
     * houseNum is a string key used both for the profection details and for the house map; the
     * house's protect_ancient_id picks the planet whose full name is shown.
     */
    protected SpanUtils appendProfectionSpan(SpanUtils spanUtils, boolean isYear, BaseInfoAstroResponse response, String houseNum) {
        if (spanUtils == null) {
            spanUtils = new SpanUtils();
        }
        ProfectionDetailEntity profection = response.getProfection().getDetails().get(houseNum);
        Map<String, AstroBasePlanetInfo> planetInfoMap = setting.getPlanet();

        StringBuilder textBuilder = new StringBuilder();
        if (isYear) {
            textBuilder.append("小限流年徵象：");
        } else {
            textBuilder.append("小限流月徵象：");
        }
        textBuilder.append(planetInfoMap.get(String.valueOf(response.getHouses().get(houseNum).getProtect_ancient_id())).getWhole());
        // Yearly entries compare houseNum with year_house and monthly entries compare it with
        // month_house; for example, houseNum "5" with year_house 5 marks the yearly entry as
        // current.
        if (isYear && response.getProfection().getYear_house() == Integer.parseInt(houseNum)) {
            textBuilder.append("(经历中)");
        } else if (!isYear && response.getProfection().getMonth_house() == Integer.parseInt(houseNum)) {
            textBuilder.append("(经历中)");
        }
        spanUtils.append(textBuilder.toString()).setForegroundColor(0xFF333333).appendLine();

        // Yearly entries show a year range plus an age range; monthly entries show only the month
        // range.
        if (isYear) {
            spanUtils.append(profection.getStart_year() + " => " + profection.getEnd_year()).setForegroundColor(0xFF666666)
                    .appendLine().append(StringUtils.keepTwoDecimal(profection.getYears_old_start()) + "岁 - "
                            + StringUtils.keepTwoDecimal(profection.getYears_old_end()) + "岁").setForegroundColor(0xFF666666);
        } else {
            spanUtils.append(profection.getStart_month() + " => " + profection.getEnd_month()).setForegroundColor(0xFF666666);
        }
        return spanUtils;
    }

    /**
     * indeies holds star positions as strings and index is the position inside indeies. With three
     * entries, index 0 shows only the next link and index 2 shows only the previous link; with a
     * single entry neither link appears.
     */
    protected SpanUtils appendStarNavigation(SpanUtils spanUtils, List<BaseInfoStarEntity> stars, String[] indeies, int index,
                                             ClickableSpan preSpan, ClickableSpan nextSpan) {
        if (spanUtils == null) {
            spanUtils = new SpanUtils();
        }
        spanUtils = appendStarSpan(spanUtils, stars.get(Integer.parseInt(indeies[index])));
        spanUtils.appendLine();
        if (index > 0) {
            spanUtils.append("上一颗星").setUnderline().setClickSpan(preSpan).appendSpace(30);
        }
        if (index < indeies.length - 1) {
            spanUtils.append("下一颗星").setUnderline().setClickSpan(nextSpan);
        }
        return spanUtils;
    }

    /**
     * Reports cached data based on the local-setting preference read in initResources.
     */
    @Override
    protected boolean hasNetworkCache() {
        return fromLocal;
    }

    @Override
    protected void initViewsAndEvents() {
        initResources();
        super.initViewsAndEvents();
    }

    protected SpanUtils appendStarSpan(SpanUtils spanUtils, BaseInfoStarEntity star) {
        return spanHelper.appendFixedStar(spanUtils, star);
    }

    /**
     * Loads the font from assets, text size, ordered setting types, base settings and extent info,
     * then builds the text helper from them; the helper needs the typeface and setting, so it
     * comes last.
     */
    protected void initResources() {
        typeface = Typeface.createFromAsset(mContext.getAssets(), "goddessxzns.ttf");
        textSizePx = DisplayUtils.dp2px(12.0F);
        settingTypes = Arrays.asList(getResources().getStringArray(R.array.array_astro_order_data));
        setting = AstroResourceUtils.loadBaseSettingInfo(mContext);
        extent = AstroResourceUtils.loadExtentInfo(mContext);
        spanHelper = new AstroTextBuilder(typeface, textSizePx, setting);
        // Defaults to false when the preference has never been written.
        fromLocal = ApkInstallPrefs.getBooleanWithDefault(mContext, "astro_setting_is_from_local", false);
    }

    public List<BaseInfoAstroResponse> getResponses() {
        return responses;
    }

    public void setResponseListener(OnAstroResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    /**
     * Returns true for any non-empty astroType containing "natal" or equal to one of the listed
     * types; "fortune" is checked outside the emptiness guard, and equals on a null type simply
     * returns false.
     */
    protected boolean isDetailedType() {
        return !TextUtils.isEmpty(astroType) && (astroType.contains("natal") || "now".equals(astroType)
                || "firdaria".equals(astroType) || "profection".equals(astroType) || "dodekatemorion".equals(astroType) || "trimsamsa".equals(astroType))
                || "fortune".equals(astroType);
    }

    public String getSettingType() {
        return settingType;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshChart();
        }
    }

    /**
     * Forwards the result only for a pending request; the flag is cleared even when no listener is
     * set.
     */
    protected void onResponse(boolean success) {
        if (responsePending) {
            if (responseListener != null) {
                responseListener.onResponse(success);
            }
            responsePending = false;
        }
    }

    /**
     * Returns null when responses is null, when item matches no case, or for "planet1" when only
     * one response exists. itemData is a list index for star and arabics, and a map key for planet
     * and house.
     */
    protected SpanUtils buildSpanForSelection(List<BaseInfoAstroResponse> responses, String item, String itemData) {
        SpanUtils spanUtils = null;
        if (responses != null) {
            // Keys ending in 1 read the outer chart at responses index 1; the other keys read the
            // inner chart at index 0.
            switch (item) {
                case "star":
                    LogUtils.i("点击了" + itemData + "特殊行星");
                    int starIndex = Integer.parseInt(itemData);
                    spanUtils = appendStarSpan(null, responses.get(0).getStar().get(starIndex));
                    break;
                case "planet":
                    LogUtils.i("点击了内盘" + itemData + "行星");
                    spanUtils = appendPlanetSpan(null, responses, 0, itemData);
                    break;
                case "planet1":
                    LogUtils.i("点击了外盘" + itemData + "行星");
                    if (responses.size() > 1) {
                        spanUtils = appendPlanetSpan(null, responses, 1, itemData);
                    }
                    break;
                case "house":
                    LogUtils.i("点击了" + itemData + "宫位");
                    spanUtils = appendHouseSpan(null, responses.get(0).getHouses().get(itemData), itemData);
                    break;
                case "arabics":
                    spanUtils = appendArabicSpan(null, responses.get(0).getArabics().get(Integer.parseInt(itemData)));
                    break;
                case "arabics1":
                    spanUtils = appendArabicSpan(null, responses.get(1).getArabics().get(Integer.parseInt(itemData)));
                    break;
                case "circle_outside":
                    // Firdaria is used when it exists and main_luck is not -1; otherwise
                    // profection is used if present. The outer ring shows sub periods or monthly
                    // profection.
                    if (responses.get(0).getFirdaria() != null && responses.get(0).getFirdaria().getMain_luck() != -1) {
                        spanUtils = appendFirdariaSubSpan(null, responses.get(0).getFirdaria(), itemData);
                    } else if (responses.get(0).getProfection() != null) {
                        spanUtils = appendProfectionSpan(null, false, responses.get(0), itemData);
                    }
                    break;
                case "circle_inside":
                    // The inner ring shows main firdaria periods, where itemData is a details
                    // index, or yearly profection, where itemData is a house key.
                    if (responses.get(0).getFirdaria() != null && responses.get(0).getFirdaria().getMain_luck() != -1) {
                        FirdariaDetailEntity main = responses.get(0).getFirdaria().getDetails().get(Integer.parseInt(itemData));
                        spanUtils = appendFirdariaMainSpan(null, main, responses.get(0).getFirdaria().getMain_luck());
                    } else if (responses.get(0).getProfection() != null) {
                        spanUtils = appendProfectionSpan(null, true, responses.get(0), itemData);
                    }
                    break;
            }
        }
        return spanUtils;
    }

    /**
     * Subclasses redraw their chart here; it runs every time the fragment becomes visible again.
     */
    public abstract void refreshChart();
}
