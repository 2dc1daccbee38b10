/*
 * Decides whether a moment falls inside one of six fixed daylight-saving windows from 1986 through
 * 1991. Each window opens at 02:00 on a spring date and closes at 02:00 on a September date, at a
 * fixed +08:00 offset. A region named in the exclusion list always gives false, whatever the date.
 * The range test itself is done by DateTimeUtils.isInRange, called once for each pair of window
 * bounds.
 */
package com.talletra.goddess.mvvm.util;

import com.talletra.goddess.util.DateTimeUtils;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class JudgeUtil {

  /**
   * 判断是否为夏令时
   */
  public static boolean isSummerTime(String cityt, DateTime date) {
    // Listed names skip every window test and give false; any other value, null included, goes on
    // to the tests, since the list holds no null.
    List<String> timeZone = Arrays.asList("香港特别行政区", "澳门特别行政区", "台湾省", "北美洲", "大洋洲", "非洲", "南美洲", "欧洲",
        "亚洲");
    if (!timeZone.contains(cityt)) {
      // The bounds come in pairs: dateTime1 and dateTime2 bound the 1986 window, dateTime3 and
      // dateTime4 bound 1987, and so on through 1991.
      DateTime dateTime1 = new DateTime(1986, 5, 4, 2, 0, 0, 0,
          DateTimeZone.forID("+08:00"));
      DateTime dateTime2 = new DateTime(1986, 9, 14, 2, 0, 0, 0,
          DateTimeZone.forID("+08:00"));

      DateTime dateTime3 = new DateTime(1987, 4, 12, 2, 0, 0, 0,
          DateTimeZone.forID("+08:00"));
      DateTime dateTime4 = new DateTime(1987, 9, 13, 2, 0, 0, 0,
          DateTimeZone.forID("+08:00"));

      DateTime dateTime5 = new DateTime(1988, 4, 10, 2, 0, 0, 0,
          DateTimeZone.forID("+08:00"));
      DateTime dateTime6 = new DateTime(1988, 9, 11, 2, 0, 0, 0,
          DateTimeZone.forID("+08:00"));

      DateTime dateTime7 = new DateTime(1989, 4, 16, 2, 0, 0, 0,
          DateTimeZone.forID("+08:00"));
      DateTime dateTime8 = new DateTime(1989, 9, 17, 2, 0, 0, 0,
          DateTimeZone.forID("+08:00"));

      DateTime dateTime9 = new DateTime(1990, 4, 15, 2, 0, 0, 0,
          DateTimeZone.forID("+08:00"));
      DateTime dateTime10 = new DateTime(1990, 9, 16, 2, 0, 0, 0,
          DateTimeZone.forID("+08:00"));

      DateTime dateTime11 = new DateTime(1991, 4, 14, 2, 0, 0, 0,
          DateTimeZone.forID("+08:00"));
      DateTime dateTime12 = new DateTime(1991, 9, 15, 2, 0, 0, 0,
          DateTimeZone.forID("+08:00"));

      if (DateTimeUtils.isInRange(date, dateTime1, dateTime2)
          || DateTimeUtils.isInRange(date, dateTime3, dateTime4)
          || DateTimeUtils.isInRange(date, dateTime5, dateTime6)
          || DateTimeUtils.isInRange(date, dateTime7, dateTime8)
          || DateTimeUtils.isInRange(date, dateTime9, dateTime10)
          || DateTimeUtils.isInRange(date, dateTime11, dateTime12)) {
        return true;
      }
    }

    return false;
  }

}
