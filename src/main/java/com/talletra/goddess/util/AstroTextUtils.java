/*
 * Converts between chart-type keys and their Chinese labels, and turns raw values such as
 * numerals, planet characters, zodiac names, gender codes and birth-place fields into display
 * strings. It also decides whether a moment falls inside one of a fixed set of summer-time
 * windows. Every method is static and keeps no state, so they can be called in any order.
 * getChartName, toChineseChartName and getChartDisplayName map keys to labels. toChartKey maps
 * labels back to keys and expects the "12分盘"/"13分盘" wording that getChartDisplayName produces.
 */
package com.talletra.goddess.util;

import android.text.TextUtils;

import com.talletra.goddess.model_bean.db.ArchivesInfo;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class AstroTextUtils {

    /**
     * Empty or null sides are dropped and equal sides are collapsed rather than joined. For
     * example, ("A", "B", "/") gives "A/B", ("A", "A", "/") gives "A", ("", "B", "/") gives "B",
     * and two empty inputs give "".
     */
    public static String mergeWithSeparator(String arg1, String arg2, String separator){
        if (TextUtils.isEmpty(arg1) || TextUtils.isEmpty(arg2)){
            if (!TextUtils.isEmpty(arg1)){
                return arg1;
            }else if (!TextUtils.isEmpty(arg2)){
                return arg2;
            }else {
                return "";
            }
        }else {
            if (arg1.equals(arg2)){
                return arg1;
            }else {
                return arg1 + separator + arg2;
            }
        }
    }

    /**
     * Only the two split-chart keys get different labels here; every other key, including null and
     * unknown keys, falls through to getChartName's table and its natal fallback.
     */
    public static String getChartDisplayName(String arg) {
        if ("dodekatemorion".equals(arg)) {
            return "12分盘";
        } else if ("trimsamsa".equals(arg)) {
            return "13分盘";
        }
        return getChartName(arg);
    }

    /**
     * Null, empty and unrecognised keys all come back as the natal label, so a caller cannot tell
     * an unknown key from "natal". For example, "foo" and "natal" both give "本命".
     */
    public static String getChartName(String arg) {
        if (TextUtils.isEmpty(arg)){
            return "本命";
        }
        switch (arg) {
            case "now":
                return "天象";
            case "natal":
                return "本命";
            case "transits":
                return "行运";
            case "solar_return":
                return "日返";
            case "lunar_return":
                return "月返";
            case "solar":
                return "日弧";
            case "profection":
                return "小限";
            case "progressions":
                return "次限";
            case "thirdprogressed":
                return "三限";
            case "fortune":
                return "福点";
            case "firdaria":
                return "法达";
            case "dodekatemorion":
                return "十二分";
            case "trimsamsa":
                return "十三分";
        }
        return "本命";
    }

    /**
     * Uses the same table as getChartName, but unknown keys are returned unchanged and null or
     * empty input is returned as given. For example, "foo" gives "foo", not the natal label.
     */
    public static String toChineseChartName(String arg){
        if (TextUtils.isEmpty(arg)){
            return arg;
        }
        switch (arg) {
            case "now":
                return "天象";
            case "natal":
                return "本命";
            case "transits":
                return "行运";
            case "solar_return":
                return "日返";
            case "lunar_return":
                return "月返";
            case "solar":
                return "日弧";
            case "profection":
                return "小限";
            case "progressions":
                return "次限";
            case "thirdprogressed":
                return "三限";
            case "fortune":
                return "福点";
            case "firdaria":
                return "法达";
            case "dodekatemorion":
                return "十二分";
            case "trimsamsa":
                return "十三分";
        }
        return arg;
    }

    /**
     * Acts as the reverse lookup for chart labels, and a null, empty or unknown label falls back
     * to "now". The two-chart labels with a 1/2 suffix produce keys such as "synastry1" that
     * getChartName does not know; getChartName("synastry1") therefore gives "本命".
     */
    public static String toChartKey(String arg){
        if (TextUtils.isEmpty(arg)){
            return "now";
        }
        switch (arg){
            case "天象": return "now";
            case "本命": return "natal";
            case "行运": return "transits";
            case "日返": return "solar_return";
            case "月返": return "lunar_return";
            case "日弧": return "solar";
            case "小限": return "profection";
            case "次限": return "progressions";
            case "三限": return "thirdprogressed";
            case "福点": return "fortune";
            case "法达": return "firdaria";
            // Only the "12分盘"/"13分盘" forms are matched, so the "十二分"/"十三分" labels that
            // getChartName returns map to "now" instead of back to their keys.
            case "12分盘": return "dodekatemorion";
            case "13分盘": return "trimsamsa";

            case "本命1": return "natal1";
            case "本命2": return "natal2";
            case "比较1": return "synastry1";
            case "比较2": return "synastry2";
            case "比次1": return "synastry_progressions1";
            case "比次2": return "synastry_progressions2";
            case "比三1": return "synastry_thirdprogressed1";
            case "比三2": return "synastry_thirdprogressed2";
            case "组合": return "composite";
            case "组次": return "composite_progressions";
            case "组三": return "composite_thirdprogressed";
            case "时空": return "davison";
            case "时次": return "davison_progressions";
            case "时三": return "davison_thirdprogressed";
            case "马盘1": return "marks1";
            case "马盘2": return "marks2";
            case "马次1": return "marks_progressions1";
            case "马次2": return "marks_progressions2";
            case "马三1": return "marks_thirdprogressed1";
            case "马三2": return "marks_thirdprogressed2";
        }
        return "now";
    }

    /**
     * Only the strings "1" through "12" are converted; anything else, such as "13" or "01", is
     * returned unchanged. A switch on a null String throws NullPointerException, so arg must be
     * non-null.
     */
    public static String toChineseNumeral(String arg){
        switch (arg) {
            case "10":
                return "十";
            case "11":
                return "十一";
            case "12":
                return "十二";
            case "1":
                return "一";
            case "2":
                return "二";
            case "3":
                return "三";
            case "4":
                return "四";
            case "5":
                return "五";
            case "6":
                return "六";
            case "7":
                return "七";
            case "8":
                return "八";
            case "9":
                return "九";
        }
        return arg;
    }

    /**
     * Names take priority: when country, province and city are all non-empty, they are joined with
     * spaces, and the province is skipped when it equals the country ("A", "A", "C" gives "A C").
     * Otherwise the method falls back to coordinates. arg must be non-null.
     */
    public static String formatBirthPlace(ArchivesInfo arg){
        if (!TextUtils.isEmpty(arg.getBirth_country()) && !TextUtils.isEmpty(arg.getBirth_province())
                && !TextUtils.isEmpty(arg.getBirth_city())){
            if (arg.getBirth_country().equals(arg.getBirth_province())){
                return arg.getBirth_country() + " " + arg.getBirth_city();
            }else {
                return arg.getBirth_country() + " " + arg.getBirth_province() + " " + arg.getBirth_city();
            }
        }else if (arg.getNs() == 0 || arg.getEw() == 0){
            return "未知";
        }else {
            StringBuilder longitude = new StringBuilder();
            StringBuilder latitude = new StringBuilder();
            if (arg.getEw() == -1){
                longitude.append("W");
            }else {
                longitude.append("E");
            }
            // Longitude comes first and is followed by two spaces, then latitude. For example,
            // ew=1 with 116 and 23, and ns=1 with 39 and 54, gives "E116°23'  N39°54'".
            longitude.append(arg.getLong_deg())
                    .append("°")
                    .append(arg.getLong_min())
                    .append("'")
            .append("  ");
            if (arg.getNs() == -1){
                latitude.append("S");
            }else {
                latitude.append("N");
            }
            latitude.append(arg.getLat_deg())
                    .append("°")
                    .append(arg.getLat_min())
                    .append("'");
            return longitude.append(latitude).toString();
        }
    }

    /**
     * Applies the same joining rule as the name branch of formatBirthPlace, but returns "未知" as
     * soon as any one of the three parts is null or empty.
     */
    public static String joinLocation(String country, String province, String city) {
        if (TextUtils.isEmpty(country) || TextUtils.isEmpty(province) || TextUtils.isEmpty(city)) {
            return "未知";
        } else if (country.equals(province)) {
            return country + " " + city;
        } else {
            return country + " " + province + " " + city;
        }
    }

    /**
     * Expands the seven single-character body names to their full names. Any other input is
     * returned unchanged, and null throws on the switch.
     */
    public static String toPlanetName(String arg){
        switch (arg) {
            case "水":
                return "水星";
            case "日":
                return "太阳";
            case "月":
                return "月亮";
            case "土":
                return "土星";
            case "木":
                return "木星";
            case "火":
                return "火星";
            case "金":
                return "金星";
        }
        return arg;
    }

    /**
     * Only the codes 1, 2 and 5 have labels; every other int yields an empty string.
     */
    public static String getGenderName(int arg){
        switch (arg) {
            case 2:
                return "女";
            case 1:
                return "男";
            case 5:
                return "事件";
        }
        return "";
    }

    /**
     * Shortens each two-character sign name to one character. Which character is kept varies by
     * sign, so no two results coincide: 双子 gives 双 while 双鱼 gives 鱼, and 巨蟹 gives 蟹. Unknown names
     * come back unchanged, and null throws on equals.
     */
    public static String toZodiacSymbol(String arg){
        if (arg.equals("处女")){
            return "处";
        }else if (arg.equals("双子")){
            return "双";
        }else if (arg.equals("摩羯")){
            return "摩";
        }else if (arg.equals("射手")){
            return "射";
        }else if (arg.equals("巨蟹")){
            return "蟹";
        }else if (arg.equals("水瓶")){
            return "瓶";
        }else if (arg.equals("白羊")){
            return "羊";
        }else if (arg.equals("双鱼")){
            return "鱼";
        }else if (arg.equals("狮子")){
            return "狮";
        }else if (arg.equals("天秤")){
            return "秤";
        }else if (arg.equals("金牛")){
            return "牛";
        }else if (arg.equals("天蝎")){
            return "蝎";
        }
        return arg;
    }

    /**
     * When country and province differ, the result is country plus province and the city is not
     * used; when they are equal, it is country plus city. If any part is null or empty, the result
     * is "地球".
     */
    public static String joinCountryCity(String country, String province, String city) {
        if (TextUtils.isEmpty(country) || TextUtils.isEmpty(province) || TextUtils.isEmpty(city)) {
            return "地球";
        } else if (country.equals(province)) {
            return country + " " + city;
        } else {
            return country + " " + province;
        }
    }

    /**
     * Returns true only when locationCountry is not one of the listed region names and dateTime
     * lies in one of six yearly windows. Each window starts and ends at 02:00 at the fixed +08:00
     * offset. How the edges of a window are treated depends on DateTimeUtils.isInRange.
     */
    public static boolean isInDaylightSavingPeriod(String locationCountry, DateTime dateTime) {
        // Any value not in this list, including null (contains on this list handles null), counts
        // as a place where the windows apply.
        List<String> areas = Arrays.asList("香港特别行政区", "澳门特别行政区", "台湾省",
                "北美洲", "大洋洲", "非洲", "南美洲", "欧洲", "亚洲");
        // 中国大陆在1986年至1991年间实行夏令时
        boolean isDaylightSavingTime = !areas.contains(locationCountry)
                && (DateTimeUtils.isInRange(dateTime,
                new DateTime(1986, 5, 4, 2, 0, 0, 0,
                        DateTimeZone.forID("+08:00")),
                new DateTime(1986, 9, 14, 2, 0, 0, 0,
                        DateTimeZone.forID("+08:00")))
                || DateTimeUtils.isInRange(dateTime,
                new DateTime(1987, 4, 12, 2, 0, 0, 0,
                        DateTimeZone.forID("+08:00")),
                new DateTime(1987, 9, 13, 2, 0, 0, 0,
                        DateTimeZone.forID("+08:00")))
                || DateTimeUtils.isInRange(dateTime,
                new DateTime(1988, 4, 10, 2, 0, 0, 0,
                        DateTimeZone.forID("+08:00")),
                new DateTime(1988, 9, 11, 2, 0, 0, 0,
                        DateTimeZone.forID("+08:00")))
                || DateTimeUtils.isInRange(dateTime,
                new DateTime(1989, 4, 16, 2, 0, 0, 0,
                        DateTimeZone.forID("+08:00")),
                new DateTime(1989, 9, 17, 2, 0, 0, 0,
                        DateTimeZone.forID("+08:00")))
                || DateTimeUtils.isInRange(dateTime,
                new DateTime(1990, 4, 15, 2, 0, 0, 0,
                        DateTimeZone.forID("+08:00")),
                new DateTime(1990, 9, 16, 2, 0, 0, 0,
                        DateTimeZone.forID("+08:00")))
                || DateTimeUtils.isInRange(dateTime,
                new DateTime(1991, 4, 14, 2, 0, 0, 0,
                        DateTimeZone.forID("+08:00")),
                new DateTime(1991, 9, 15, 2, 0, 0, 0,
                        DateTimeZone.forID("+08:00")))
        );
        return isDaylightSavingTime;
    }
}
