/*
 * String helpers: colours from "#RRGGBB" strings, number formatting, joining, spans, URL query
 * parameters, input checks (phone, ID card, URL, letters, special symbols, emoji) and half- to
 * full-width conversion.
 */
package com.talletra.goddess.libbase.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class StringUtils {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern ID_CARD_15 = Pattern.compile("^\\d{15}$");
    private static final Pattern ID_CARD_18 = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final Pattern URL = Pattern.compile("^(https?|ftp)://[^\\s/$.?#].[^\\s]*$", Pattern.CASE_INSENSITIVE);
    private static final Pattern ZIMU = Pattern.compile("^[a-zA-Z]*$");
    private static final Pattern SPECIAL = Pattern.compile("[`~@#$%^&*+=|{}<>/\\\\\\[\\]]");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";

    private StringUtils() {
    }

    /** The colour of a "#RRGGBB" or "#AARRGGBB" string (the "#" may be left out); black if unreadable. */
    public static int getColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.BLACK;
        }
        try {
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }

    /** The colour of the string, or defColor when it is empty or not a colour. */
    public static int getColor(String color, int defColor) {
        if (TextUtils.isEmpty(color)) {
            return defColor;
        }
        try {
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return defColor;
        }
    }

    /** The colour of the string with its alpha set to alpha (0-255). */
    public static int getAlphaColor(String color, int alpha) {
        return (getColor(color) & 0x00FFFFFF) | ((alpha & 0xFF) << 24);
    }

    private static String scale(double value, int digits) {
        return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }

    /** Two decimals: 3.456 gives "3.46", 3 gives "3.00". */
    public static String keepTwoDecimal(double value) {
        return scale(value, 2);
    }

    public static String keepTwoDecimal(float value) {
        return keepTwoDecimal(Double.parseDouble(Float.toString(value)));
    }

    /** Two decimals at most, trailing zeros dropped: 3.50 gives "3.5", 3.00 gives "3". */
    public static String keepTwoDecimalToOO(double value) {
        return new BigDecimal(scale(value, 2)).stripTrailingZeros().toPlainString();
    }

    public static String keepTwoDecimalToOO(float value) {
        return keepTwoDecimalToOO(Double.parseDouble(Float.toString(value)));
    }

    /** Two decimals, for amounts. */
    public static String getDecimalNum(double value) {
        return keepTwoDecimal(value);
    }

    public static String getDecimalNum(float value) {
        return keepTwoDecimal(value);
    }

    /** Rounded to a whole number: 85.3 gives "85", 85.5 gives "86". */
    public static String getDecimalIntNum(double value) {
        return scale(value, 0);
    }

    public static String getDecimalIntNum(float value) {
        return getDecimalIntNum(Double.parseDouble(Float.toString(value)));
    }

    /** The entries joined with separator between them; "" for an empty or null list. */
    public static String listToString(List<?> list, String separator) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /** The content with the characters from start to end in the given colour; plain when the range is empty or not found (-1). */
    public static SpannableString getSpanString(String content, int start, int end, int color) {
        SpannableString span = new SpannableString(content);
        if (start < 0 || end <= start) return span;
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static String getStringByRes(int resId, Object... formatArgs) {
        return formatArgs.length == 0 ? BaseUtils.getContext().getString(resId) : BaseUtils.getContext().getString(resId, formatArgs);
    }

    /** The parameters of a query string "a=1&b=2" as a map; a key without "=" maps to "". */
    public static Map<String, String> getUrlParam(String query) {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(query)) {
            return map;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            if (eq < 0) {
                map.put(pair, "");
            } else {
                map.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return map;
    }

    /** A mainland mobile number: 11 digits starting with 13-19. */
    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /** A resident ID number: 15 digits, or 17 digits and the check character of the ISO 7064 sum. */
    public static boolean isIdCard(String id) {
        if (id == null) {
            return false;
        }
        if (ID_CARD_15.matcher(id).matches()) {
            return true;
        }
        if (!ID_CARD_18.matcher(id).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == ID_CHECK.charAt(sum % 11);
    }

    public static boolean isUrlStr(String url) {
        return url != null && URL.matcher(url.trim()).matches();
    }

    /** Only Latin letters, and at least one. */
    public static boolean isZimu(String str) {
        return !TextUtils.isEmpty(str) && ZIMU.matcher(str).matches();
    }

    /** Whether the text holds one of the special symbols ` ~ @ # $ % ^ & * + = | { } < > / \ [ ]. */
    public static boolean isRegexString(String str) {
        return str != null && SPECIAL.matcher(str).find();
    }

    public static boolean containsEmoji(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); ) {
            int cp = str.codePointAt(i);
            if (isEmoji(cp)) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    private static boolean isEmoji(int cp) {
        return (cp >= 0x1F000 && cp <= 0x1FAFF) || (cp >= 0x2600 && cp <= 0x27BF)
                || (cp >= 0x2300 && cp <= 0x23FF) || (cp >= 0x2B00 && cp <= 0x2BFF)
                || (cp >= 0xFE00 && cp <= 0xFE0F) || cp == 0x200D || cp == 0x20E3
                || cp == 0x3030 || cp == 0x303D || cp == 0x3297 || cp == 0x3299
                || cp == 0xA9 || cp == 0xAE || cp == 0x2122 || (cp >= 0xE0020 && cp <= 0xE007F);
    }

    /** Half-width to full-width: the space becomes U+3000, "!" to "~" move to U+FF01-U+FF5E. */
    public static String toSBC(String input) {
        if (input == null) {
            return null;
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (c[i] > 32 && c[i] < 127) {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }
}
