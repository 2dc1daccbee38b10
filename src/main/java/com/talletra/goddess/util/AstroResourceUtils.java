/*
 * Static helpers that turn numeric astrology codes and sign names into drawable IDs, Chinese sign
 * names and date ranges, load the base and extent configuration from asset JSON, and build chart
 * color schemes. Color schemes flow from getColorStyleParams through buildColorStyle into
 * getColorResByName. getColorResByName looks up a color named after a base color resource plus a
 * style suffix, and falls back to the base color when no such color exists. The sun/moon/rising
 * texts key the sign map of an AstroBaseSettingInfoEntity, the type that loadBaseSettingInfo
 * returns, by the part of each sign string before the first '-'. No state is kept here;
 * buildColorStyle reads the shared application context from UserInstance.
 */
package com.talletra.goddess.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.basedata.AstroExtentInfoEntity;
import com.talletra.goddess.beans.params.AstroColorStyleParams;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.utils.SecretSRAUtils;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.TimeZone;

/**
 * 星盘相关的展示辅助：图标资源映射、颜色方案读取、
 * 基础星座/行星配置加载、字符串拼装等。
 */
public class AstroResourceUtils {

    /** 加载占星基础星座配置（XZNSAstroBaseInfo.json）。 */
    public static AstroBaseSettingInfoEntity loadBaseSettingInfo(Context context) {
        // Reads the whole asset as text before parsing; the entity's getSign map is what the
        // sun/moon/rising builders below use as keys.
        String astroBaseJsonStr = CacheUtils.readAssetText(context, "XZNSAstroBaseInfo.json");
        return JsonUtils.parseJsonToObject(astroBaseJsonStr, AstroBaseSettingInfoEntity.class);
    }

    /** 加载占星扩展配置（XZNSAstroExtentInfo.json）。 */
    public static AstroExtentInfoEntity loadExtentInfo(Context context) {
        // Same asset-then-parse path as loadBaseSettingInfo, applied to the extent configuration.
        String astroExtentJsonStr = CacheUtils.readAssetText(context, "XZNSAstroExtentInfo.json");
        return JsonUtils.parseJsonToObject(astroExtentJsonStr, AstroExtentInfoEntity.class);
    }

    /**
     * Codes 1 to 9 each map to a distinct drawable; any other code, including 0 and negatives,
     * gets the last drawable.
     */
    public static int getPlanetIconRes(int code) {
        if (code == 1) {
            return 2131232501;
        } else if (code == 2) {
            return 2131232498;
        } else if (code == 3) {
            return 2131232519;
        } else if (code == 4) {
            return 2131232494;
        } else if (code == 5) {
            return 2131232491;
        } else if (code == 6) {
            return 2131232510;
        } else if (code == 7) {
            return 2131232516;
        } else if (code == 8) {
            return 2131232504;
        } else if (code == 9) {
            return 2131232507;
        } else {
            return 2131232513;
        }
    }

    /**
     * Dark mode passes plain suffixes such as "pink" through getDefaultColorStyle, which ignores
     * isKt, while light mode uses the "_major" suffixes and honors isKt. Code 1 and any unknown
     * code use no suffix in dark mode and "major" in light mode, so they resolve to the base
     * colors or to their "_major" variants.
     */
    public static AstroColorStyleParams getColorStyleParams(int styleCode, boolean isDark, boolean isKt) {
        if (isDark) {
            if (styleCode == 2) {
                return getDefaultColorStyle("khaki");
            } else if (styleCode == 3) {
                return getDefaultColorStyle("lightblue");
            } else if (styleCode == 4) {
                return getDefaultColorStyle("pink");
            } else if (styleCode == 5) {
                return getDefaultColorStyle("bluewhite");
            } else if (styleCode == 6) {
                return getDefaultColorStyle("skycolor");
            } else {
                return getDefaultColorStyle(null);
            }
        } else {
            if (styleCode == 2) {
                return buildColorStyle("khaki_major", isKt);
            } else if (styleCode == 3) {
                return buildColorStyle("lightblue_major", isKt);
            } else if (styleCode == 4) {
                return buildColorStyle("pink_major", isKt);
            } else if (styleCode == 5) {
                return buildColorStyle("bluewhite_major", isKt);
            } else if (styleCode == 6) {
                return buildColorStyle("skycolor_major", isKt);
            } else {
                return buildColorStyle("major", isKt);
            }
        }
    }

    /**
     * Codes 1 to 11 each have their own name; 12 and every other value, such as 0 or 13, fall
     * through to 双鱼座.
     */
    public static String getZodiacName(int astroSign) {
        if (astroSign == 1) {
            return "白羊座";
        } else if (astroSign == 2) {
            return "金牛座";
        } else if (astroSign == 3) {
            return "双子座";
        } else if (astroSign == 4) {
            return "巨蟹座";
        } else if (astroSign == 5) {
            return "狮子座";
        } else if (astroSign == 6) {
            return "处女座";
        } else if (astroSign == 7) {
            return "天秤座";
        } else if (astroSign == 8) {
            return "天蝎座";
        } else if (astroSign == 9) {
            return "射手座";
        } else if (astroSign == 10) {
            return "摩羯座";
        } else if (astroSign == 11) {
            return "水瓶座";
        } else {
            return "双鱼座";
        }
    }

    /**
     * Same as encryptOptionalBase64 without the extra Base64 step.
     */
    public static String encrypt(String ret) {
        return encryptOptionalBase64(ret, false);
    }

    public static String encryptOptionalBase64(String ret, boolean doBase64) {
        // A null input yields an empty string rather than cipher text.
        if (ret == null) {
            return "";
        }
        // All spaces are removed before encrypting, so "a b" and "ab" give the same result;
        // newlines in the cipher output are stripped so the result stays on one line.
        ret = SecretSRAUtils.encryptAESPKCS5Padding(ret.replace(" ", ""), "YOUR_AES_KEY_16B", "YOUR_AES_IV_16BY").replace("\n", "");
        if (doBase64) {
            // Flag 1 is Base64.NO_PADDING, so no trailing '=' is added; the cipher string's bytes
            // are taken in the platform default charset before encoding.
            ret = Base64.encodeToString(ret.getBytes(Charset.defaultCharset()), 1);
            ret = ret.replace("\n", "").replace(" ", "");
        }
        return ret;
    }

    /**
     * Code 1 is not listed, so it shares the else branch with every out-of-range code. For each
     * sign the ID matches what getSignIconResByName returns for that sign's character.
     */
    public static int getSignIconRes(int astroSign) {
        if (astroSign == 2) {
            return 2131231779;
        } else if (astroSign == 3) {
            return 2131231747;
        } else if (astroSign == 4) {
            return 2131231737;
        } else if (astroSign == 5) {
            return 2131231754;
        } else if (astroSign == 6) {
            return 2131231784;
        } else if (astroSign == 7) {
            return 2131231759;
        } else if (astroSign == 8) {
            return 2131231774;
        } else if (astroSign == 9) {
            return 2131231769;
        } else if (astroSign == 10) {
            return 2131231742;
        } else if (astroSign == 11) {
            return 2131231727;
        } else if (astroSign == 12) {
            return 2131231764;
        } else {
            return 2131231732;
        }
    }

    /**
     * Keys on a single character of a sign name. A null name throws NullPointerException from the
     * string switch. Any unlisted character falls to the default, which is the same ID
     * getSignIconRes returns for code 1.
     */
    public static int getSignIconResByName(String name) {
        switch (name) {
            case "双":
                return 2131231747;
            case "处":
                return 2131231784;
            case "射":
                return 2131231769;
            case "摩":
                return 2131231742;
            case "牛":
                return 2131231779;
            case "狮":
                return 2131231754;
            case "瓶":
                return 2131231727;
            case "秤":
                return 2131231759;
            case "蝎":
                return 2131231774;
            case "蟹":
                return 2131231737;
            case "鱼":
                return 2131231764;
            default:
                return 2131231732;
        }
    }

    /**
     * Same layout as getSignIconRes: codes 2 to 12 are listed, and 1 shares the fallback with
     * unknown codes.
     */
    public static int getSignImageRes(int astroSign) {
        if (astroSign == 2) {
            return 2131232708;
        } else if (astroSign == 3) {
            return 2131232702;
        } else if (astroSign == 4) {
            return 2131232699;
        } else if (astroSign == 5) {
            return 2131232703;
        } else if (astroSign == 6) {
            return 2131232709;
        } else if (astroSign == 7) {
            return 2131232704;
        } else if (astroSign == 8) {
            return 2131232707;
        } else if (astroSign == 9) {
            return 2131232706;
        } else if (astroSign == 10) {
            return 2131232700;
        } else if (astroSign == 11) {
            return 2131232697;
        } else if (astroSign == 12) {
            return 2131232705;
        } else {
            return 2131232698;
        }
    }

    /**
     * Codes 1 to 9 are listed; everything else shares the final drawable.
     */
    public static int getElementIconRes(int code) {
        if (code == 1) {
            return 2131232500;
        } else if (code == 2) {
            return 2131232497;
        } else if (code == 3) {
            return 2131232518;
        } else if (code == 4) {
            return 2131232493;
        } else if (code == 5) {
            return 2131232490;
        } else if (code == 6) {
            return 2131232509;
        } else if (code == 7) {
            return 2131232515;
        } else if (code == 8) {
            return 2131232503;
        } else if (code == 9) {
            return 2131232506;
        } else {
            return 2131232512;
        }
    }

    public static int getDrawableResByName(Context context, String prefix, String name) {
        // Looks up a drawable named prefix + "_" + name. The fallback is the same drawable that
        // getLuckyPlanetIconRes returns for unknown names.
        return getDrawableResWithFallback(context, prefix, name, 2131231940);
    }

    public static int getLuckyPlanetIconRes(String name) {
        // Needs an exact match on the full name; a null name throws NullPointerException in the
        // switch.
        switch (name) {
            case "幸运土星":
                return 2131233391;
            case "幸运木星":
                return 2131233390;
            case "幸运水星":
                return 2131233387;
            case "幸运火星":
                return 2131233389;
            case "幸运金星":
                return 2131233388;
            default:
                return 2131231940;
        }
    }

    /**
     * Returns a resolved color int, not a resource ID. Example: a base resource named "circle"
     * with suffix "pink" looks up the color "circle_pink"; if it is absent, the base color is
     * returned instead.
     */
    public static int getColorResByName(Context context, int defaultColorRes, String suffix) {
        // Without a context no resources can be read, so a fixed color int is returned.
        if (context == null) {
            return -14077099;
        }

        // A null or empty suffix skips the name lookup and uses the base color directly.
        if (TextUtils.isEmpty(suffix)) {
            return ContextCompat.getColor(context, defaultColorRes);
        }

        // 获取默认颜色资源的名称
        String defaultColorName = context.getResources().getResourceEntryName(defaultColorRes);

        // 拼接默认颜色名称和后缀，如 "xxx_pink"
        String colorName = defaultColorName + "_" + suffix;
        if (TextUtils.isEmpty(colorName)) {
            colorName = context.getResources().getResourceEntryName(defaultColorRes);
        }

        // 获取颜色资源 ID，找不到时回退到默认颜色
        int colorId = context.getResources().getIdentifier(colorName, "color", context.getPackageName());
        // getIdentifier returns 0 when no resource of that name and type exists in this package.
        if (colorId == 0) {
            return ContextCompat.getColor(context, defaultColorRes);
        } else {
            return ContextCompat.getColor(context, colorId);
        }
    }

    /**
     * Builds type + "_" + name and resolves it as a drawable in the app package; for example, type
     * "ic" with name "sun" looks up "ic_sun".
     */
    public static int getDrawableResWithFallback(Context context, String type, String name, int defaultResId) {
        // A missing context or an empty name skips the lookup entirely.
        if (context == null || TextUtils.isEmpty(name)) {
            return defaultResId;
        }

        String resName = type + "_" + name;
        int resId = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());

        // 0 means no such drawable exists, so the caller's default is returned.
        if (resId == 0) {
            return defaultResId;
        } else {
            return resId;
        }
    }

    public static String getZodiacDateRange(int astroSign) {
        // Starts from the range for code 1, so that range is also returned for any code outside 2
        // to 12. Ranges are month.day pairs, and code 10 spans the year end as 12.22-1.19.
        String ret = "3.21-4.19";
        if (astroSign == 2) {
            ret = "4.20-5.20";
        } else if (astroSign == 3) {
            ret = "5.21-6.21";
        } else if (astroSign == 4) {
            ret = "6.22-7.22";
        } else if (astroSign == 5) {
            ret = "7.23-8.22";
        } else if (astroSign == 6) {
            ret = "8.23-9.22";
        } else if (astroSign == 7) {
            ret = "9.23-10.23";
        } else if (astroSign == 8) {
            ret = "10.24-11.22";
        } else if (astroSign == 9) {
            ret = "11.23-12.21";
        } else if (astroSign == 10) {
            ret = "12.22-1.19";
        } else if (astroSign == 11) {
            ret = "1.20-2.18";
        } else if (astroSign == 12) {
            ret = "2.19-3.20";
        }
        return ret;
    }

    /**
     * Returns null when any sign string is empty or the entity is null. Each sign string is cut at
     * the first '-' and the prefix becomes the map key, so "X-3" looks up "X". A key missing from
     * the map makes getCn throw on null; that exception is caught and turned into null, so the
     * result is either all three parts or nothing.
     */
    public static String buildSunMoonRisingText(AstroBaseSettingInfoEntity astroBaseInfoEntity, String sunSign, String moonSign, String risingSign) {
        if (TextUtils.isEmpty(sunSign) || TextUtils.isEmpty(moonSign) || TextUtils.isEmpty(risingSign) || astroBaseInfoEntity == null) {
            return null;
        }
        Map<String, AstroBasePlanetInfo> signMap = astroBaseInfoEntity.getSign();
        try {
            // Produces 日<cn>月<cn>升<cn> with no separators between the parts.
            return "日" + signMap.get(sunSign.split("-")[0]).getCn() +
                    "月" + signMap.get(moonSign.split("-")[0]).getCn() +
                    "升" + signMap.get(risingSign.split("-")[0]).getCn();
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the same keys and failure handling as buildSunMoonRisingText. Each part uses the sign's
     * full name with every 座 removed, and the separator plus one space follows the sun and moon
     * parts. A null separator is appended as the text "null".
     */
    public static String buildSunMoonRisingTextWithSeparator(AstroBaseSettingInfoEntity astroBaseInfoEntity, String sunSign, String moonSign, String risingSign, String separator) {
        if (TextUtils.isEmpty(sunSign) || TextUtils.isEmpty(moonSign) || TextUtils.isEmpty(risingSign) || astroBaseInfoEntity == null) {
            return null;
        }
        Map<String, AstroBasePlanetInfo> signMap = astroBaseInfoEntity.getSign();
        try {
            return "日" + signMap.get(sunSign.split("-")[0]).getWhole().replace("座", "") + separator + " " +
                    "月" + signMap.get(moonSign.split("-")[0]).getWhole().replace("座", "") + separator + " " +
                    "升" + signMap.get(risingSign.split("-")[0]).getWhole().replace("座", "");
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Codes 1 to 9 and 17 to 20 are listed; 10 to 16 and every other value share the final
     * drawable.
     */
    public static int getAspectIconRes(int aspect) {
        if (aspect == 1) {
            return 2131232499;
        } else if (aspect == 2) {
            return 2131232496;
        } else if (aspect == 3) {
            return 2131232517;
        } else if (aspect == 4) {
            return 2131232492;
        } else if (aspect == 5) {
            return 2131232489;
        } else if (aspect == 6) {
            return 2131232508;
        } else if (aspect == 7) {
            return 2131232514;
        } else if (aspect == 8) {
            return 2131232502;
        } else if (aspect == 9) {
            return 2131232505;
        } else if (aspect == 17) {
            return 2131232486;
        } else if (aspect == 18) {
            return 2131232488;
        } else if (aspect == 19) {
            return 2131232487;
        } else if (aspect == 20) {
            return 2131232495;
        } else {
            return 2131232511;
        }
    }

    /**
     * Dark counterpart of getSignIconRes with the same code layout; code 1 and unknown codes share
     * the fallback.
     */
    public static int getSignIconDarkRes(int astroSign) {
        if (astroSign == 2) {
            return 2131231778;
        } else if (astroSign == 3) {
            return 2131231746;
        } else if (astroSign == 4) {
            return 2131231736;
        } else if (astroSign == 5) {
            return 2131231753;
        } else if (astroSign == 6) {
            return 2131231783;
        } else if (astroSign == 7) {
            return 2131231758;
        } else if (astroSign == 8) {
            return 2131231773;
        } else if (astroSign == 9) {
            return 2131231768;
        } else if (astroSign == 10) {
            return 2131231741;
        } else if (astroSign == 11) {
            return 2131231726;
        } else if (astroSign == 12) {
            return 2131231763;
        } else {
            return 2131231731;
        }
    }

    public static AstroColorStyleParams getDefaultColorStyle(String suffix) {
        // Always builds the non-Kt variant, so the circle 3 and 4 colors use the suffix unchanged.
        return buildColorStyle(suffix, false);
    }

    /**
     * Returns null, not a default style, when UserInstance has no application context, so callers
     * must handle null. Each color is resolved separately through getColorResByName from a base
     * color resource and the suffix, so one missing suffixed variant falls back to its base
     * without affecting the others.
     */
    public static AstroColorStyleParams buildColorStyle(String colorStyleSuffix, boolean isKt) {
        AstroColorStyleParams defaultStyle = new AstroColorStyleParams();
        Context curContext = UserInstance.applicationContext;
        if (curContext == null) {
            return null;
        }
        defaultStyle.setDefaultCircle1LineColor(getColorResByName(curContext, 2131099734, colorStyleSuffix));
        defaultStyle.setDefaultCircle1SolidColor(getColorResByName(curContext, 2131099746, colorStyleSuffix));
        defaultStyle.setDefaultCircle2LineColor(getColorResByName(curContext, 2131099758, colorStyleSuffix));
        defaultStyle.setDefaultCircle2SolidColor(getColorResByName(curContext, 2131099770, colorStyleSuffix));
        // The Kt variant appends "d" to the suffix only for circles 3 and 4. For example,
        // "pink_major" looks up "<base>_pink_majord" and falls back to the base color if that name
        // is absent.
        if (isKt) {
            defaultStyle.setDefaultCircle3LineColor(getColorResByName(curContext, 2131099782, colorStyleSuffix + "d"));
            defaultStyle.setDefaultCircle3SolidColor(getColorResByName(curContext, 2131099800, colorStyleSuffix + "d"));
            defaultStyle.setDefaultCircle4LineColor(getColorResByName(curContext, 2131099818, colorStyleSuffix + "d"));
            defaultStyle.setDefaultCircle4SolidColor(getColorResByName(curContext, 2131099836, colorStyleSuffix + "d"));
        } else {
            defaultStyle.setDefaultCircle3LineColor(getColorResByName(curContext, 2131099782, colorStyleSuffix));
            defaultStyle.setDefaultCircle3SolidColor(getColorResByName(curContext, 2131099800, colorStyleSuffix));
            defaultStyle.setDefaultCircle4LineColor(getColorResByName(curContext, 2131099818, colorStyleSuffix));
            defaultStyle.setDefaultCircle4SolidColor(getColorResByName(curContext, 2131099836, colorStyleSuffix));
        }

        defaultStyle.setDefaultMark360LineColor(getColorResByName(curContext, 2131099934, colorStyleSuffix));
        defaultStyle.setDefaultMark72LineColor(getColorResByName(curContext, 2131099946, colorStyleSuffix));
        defaultStyle.setDefaultSignDividerColor(getColorResByName(curContext, 2131099984, colorStyleSuffix));
        defaultStyle.setDefaultHouseDividerMainColor(getColorResByName(curContext, 2131099889, colorStyleSuffix));
        defaultStyle.setDefaultHouseDividerOtherColor(getColorResByName(curContext, 2131099901, colorStyleSuffix));
        defaultStyle.setDefaultPlanetIndicatorLineColor(getColorResByName(curContext, 2131099958, colorStyleSuffix));
        // House and planet in-sign degree and minute colors, and the house text color, are set
        // only for suffixes ending in "major". Dark suffixes such as "pink", and a null suffix,
        // leave those setters uncalled.
        if (!TextUtils.isEmpty(colorStyleSuffix) && colorStyleSuffix.endsWith("major")) {
            defaultStyle.setDefaultHouseInSignDegColor(getColorResByName(curContext, 2131099913, colorStyleSuffix));
            defaultStyle.setDefaultHouseInSignMinColor(getColorResByName(curContext, 2131099920, colorStyleSuffix));
            defaultStyle.setDefaultPlanetInSignDegColor(getColorResByName(curContext, 2131099970, colorStyleSuffix));
            defaultStyle.setDefaultPlanetInSignMinColor(getColorResByName(curContext, 2131099977, colorStyleSuffix));
            defaultStyle.setDefaultHouseTextColor(getColorResByName(curContext, 2131099927, colorStyleSuffix));
        }
        defaultStyle.setDefaultExtentSolidColor(getColorResByName(curContext, 2131099867, colorStyleSuffix));
        defaultStyle.setDefaultExtentLineColor(getColorResByName(curContext, 2131099856, colorStyleSuffix));
        defaultStyle.setDefaultExtentTextColor(getColorResByName(curContext, 2131099878, colorStyleSuffix));
        return defaultStyle;
    }

    /**
     * Uses the raw offset, which excludes daylight saving time. Example: UTC+8 gives 28,800,000
     * ms, then 480 minutes, then 8.0; UTC-3:30 gives -210 minutes and -3.5. Any part below one
     * minute is dropped by the integer division.
     */
    public static float getTimeZoneOffsetHours() {
        TimeZone tz = TimeZone.getDefault();
        int ms = tz.getRawOffset();
        int minute = ms / (1000 * 60);
        if (minute < 0) {
            return -(-minute / 60.0f);
        } else {
            return (minute / 60.0f);
        }
    }

    /**
     * Codes 2 to 8 map to consecutive IDs; code 1 and every other value share the first ID of the
     * run.
     */
    public static int getIndexIconRes(int code) {
        if (code == 2) {
            return 2131232858;
        } else if (code == 3) {
            return 2131232859;
        } else if (code == 4) {
            return 2131232860;
        } else if (code == 5) {
            return 2131232861;
        } else if (code == 6) {
            return 2131232862;
        } else if (code == 7) {
            return 2131232863;
        } else if (code == 8) {
            return 2131232864;
        } else {
            return 2131232857;
        }
    }
}
