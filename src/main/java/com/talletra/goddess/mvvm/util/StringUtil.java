/*
 * Formats values for display: nicknames with a fallback, counters that are clamped and given a "+"
 * or "w" suffix, whole floats without decimals, birth places as names or as coordinates, URLs
 * completed with a base host, and names cut to a limit with "..." added. Each method works only on
 * its own arguments.
 */
package com.talletra.goddess.mvvm.util;

import android.text.TextUtils;
import android.widget.EditText;

import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.mvvm.bean.params.BirthLocationParams;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;

public class StringUtil {

  /**
   * 获取用户名,昵称为空则显示“匿名用户”
   */
  public static String getCommentNickName(String name) {
    return TextUtils.isEmpty(name) ? "匿名用户" : name;
  }

  // 获取EditText值，主要处理特殊字符
  public static String getEditTextValue(EditText editText) {
    // Returns null when the view or its text is missing; an empty field stays "", and any other
    // text comes back trimmed.
    String value = null;

    if (editText != null && editText.getText() != null) {
      value = editText.getText().toString();
    }

    if (!TextUtils.isEmpty(value)) {
      value = value.trim();
    }

    return value;

  }

  public static String getLocationString(BirthLocationParams params) {
    StringBuilder builder = new StringBuilder();
    // If any place name is missing, coordinates are shown instead: ew 1, 116°23′, ns 1, 39°54′
    // gives "E116°23′ N39°54′ " with a trailing space; any other ew or ns value gives W or S.
    if (TextUtils.isEmpty(params.getBirth_country()) || TextUtils
        .isEmpty(params.getBirth_province()) || TextUtils
        .isEmpty(params.getBirth_city())) {
      builder.append(params.getEw() == 1 ? "E" : "W");
      builder.append(params.getLong_deg());
      builder.append("°");
      builder.append(params.getLong_min());
      builder.append("′");
      builder.append(" ");
      builder.append(params.getNs() == 1 ? "N" : "S");
      builder.append(params.getLat_deg());
      builder.append("°");
      builder.append(params.getLat_min());
      builder.append("′");
      builder.append(" ");
    } else {
      builder.append(params.getBirth_country());
      builder.append(" ");
      // A province equal to the country is written only once: country "A", province "A" and city
      // "B" give "A B".
      if (!params.getBirth_country().equals(params.getBirth_province())) {
        builder.append(params.getBirth_province());
        builder.append(" ");
      }
      builder.append(params.getBirth_city());
    }
    return builder.toString();
  }

  public static String getNumberStr(int number) {
    int num = number;
    if (num < 0) {
      num = 0;
    }
    // Negative values show as "0", and 999 and above show as "999+".
    return num >= 999 ? "999+" : String.valueOf(num);
  }

  public static String getNumberStr2(int number) {
    int num = number;
    if (num < 0) {
      num = 0;
    }
    return num >= 99 ? "99+" : String.valueOf(num);
  }

  /**
   * 去除小数点后面的0
   */
  public static String getResultByFloat(float result) {
    int result2 = (int) result;
    // The int cast truncates, so 3.0f gives "3" and 3.5f gives "3.5"; values beyond the int range
    // saturate the cast and fall through to the float text.
    if (result == result2) {
      return String.valueOf(result2);
    }
    return String.valueOf(result);
  }

  public static Float getResultByFloatF(float result) {
    float result2 = (int) result;
    if (result == result2) {
      return result2;
    }
    return result;
  }

  public static String getWanStr(int number) {
    int num = number;
    if (num < 0) {
      num = 0;
    }
    // 12345 becomes 1.2345, which formats with one decimal as "1.2w"; 9999 stays "9999".
    if (num >= 10000) {
      DecimalFormat sdf = new DecimalFormat("0.0");
      return sdf.format((((float) num / 10000))) + "w";
    } else {
      return String.valueOf(num);
    }
  }

  public static String getWholeUrl(String url) {
    if (!TextUtils.isEmpty(url)) {
      // Any value that starts with "http" is returned unchanged, and any other value is appended
      // to the fixed base; null or empty input gives null.
      if (url.startsWith("http") || url.startsWith("https")) {
        return url;
      } else {
        return "https://files.example/" + url;
      }
    }
    return null;

  }

  /**
   * 判断字符是否为中文
   */
  public static boolean isChineseChar(char c) throws UnsupportedEncodingException {
    // True for any character whose UTF-8 form takes more than one byte, so every non-ASCII
    // character counts.
    return String.valueOf(c).getBytes("UTF-8").length > 1;
  }

  public static boolean isUrlStr(String img) {
    if (img.startsWith("http://") || img.startsWith("https://")) {
      return true;
    }
    return false;
  }

  /**
   * 保留档案的名称长度，汉字2个字符，字母1个字符
   */
  public static String keepArchivesNameLength(String name, int nameLength) {
    String newName;
    // When StringUtils.isZimu accepts the name, the limit doubles: with nameLength 4 such a name
    // keeps 8 characters and any other name keeps 4, and "..." is added only when the name is cut.
    if (StringUtils.isZimu(name)) {
      if (!TextUtils.isEmpty(name) && name.length() > nameLength * 2) {
        newName = name.substring(0, nameLength * 2) + "...";
      } else {
        newName = name;
      }
    } else {
      if (!TextUtils.isEmpty(name) && name.length() > nameLength) {
        newName = name.substring(0, nameLength) + "...";
      } else {
        newName = name;
      }
    }

    return newName;
  }

  /**
   * 保留档案的名称长度
   */
  public static String keepArchivesNameLength(String mNameStr, String category, int nameLength,
      String dayun) {
    StringBuilder builder = new StringBuilder();
    // mNameStr and category are each cut to nameLength with "..." added and joined with dayun
    // between them: ("ABCDEF", "XY", 3, "-") gives "ABC...-XY"; a null part is appended as "null".
    if (!TextUtils.isEmpty(mNameStr) && mNameStr.length() > nameLength) {
      builder.append(
          mNameStr.substring(0, nameLength) + "...");
    } else {
      builder.append(mNameStr);
    }
    builder.append(dayun);
    if (!TextUtils.isEmpty(category) && category.length() > nameLength) {
      builder.append(
          category.substring(0, nameLength) + "...");
    } else {
      builder.append(category);
    }
    return builder.toString();
  }

  public static String substring(String str, int subSLength) throws UnsupportedEncodingException {

    if (str == null || "".equals(str)) {
      return str;
    } else {
      str = new String(str.getBytes(), "UTF-8");
      if (subSLength <= 0) {
        return str;
      }
      // The limit is checked against the UTF-8 byte count, so a string within the limit comes back
      // whole, as does any string when the limit is zero or below.
      int subStrByetsL = str.getBytes("UTF-8").length;
      if (subSLength >= subStrByetsL) {
        return str;
      }
      StringBuffer sb = new StringBuffer();
      // Each multi-byte character lowers the loop bound by one, so it costs two units: "中文ab" with
      // limit 3 appends 中 (bound becomes 2), then 文 (bound becomes 1), then stops and gives "中文".
      for (int i = 0; i < subSLength; i++) {
        System.out.println(subSLength);
        char c = str.charAt(i);
        sb.append(c);
        // 这里就是从索引0开始截取
        if (isChineseChar(c)) {
          // 中文字符长度为2
          subSLength -= 1;
        }
      }
      return new String(sb.toString().getBytes(), "UTF-8");
    }

  }

}
