/*
 * Converts between Date objects, epoch-millisecond longs, Calendar, Joda DateTime and strings
 * written in a pattern the caller supplies. Each method builds its own SimpleDateFormat or Joda
 * formatter on every call, so calls share no formatter state. The long-to-string path chains
 * through the other methods: longToString calls longToDate, which formats with dateToString and
 * parses back with stringToDate, and then longToString formats the result again.
 */
package com.talletra.goddess.mvvm.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeUtil {

  public static final String FORMATTER_DEFAULT = "yyyy-MM-dd HH:mm";
  public static final String FORMATTER_DEFAULT1 = "yyyy.MM.dd HH:mm";

  public static final String FORMATTER_DEFAULT2 = "yyyy-MM-dd";

  /**
   * 将Date类型转换为long类型
   */
  public static long dateToLong(Date date) {
    return date.getTime();
  }

  /**
   * 格式化日期
   */
  public static String dateToString(Date date, String pattern) {
    return new SimpleDateFormat(pattern).format(date);
  }

  /**
   * Month and day are 1-based as Joda expects, and the default zone is used; for example (2020, 3,
   * 5, 9, 7) gives "2020-03-05 09:07".
   */
  public static String getDefaultTimeString(int year, int month, int day, int hour,
      int minute) {
    return new DateTime(year, month, day, hour, minute, DateTimeZone.getDefault()).toString(
        DateTimeUtil.FORMATTER_DEFAULT);
  }

  /**
   * Get the current time formatted with the given pattern.
   */
  public static String getNowTime(String pattern) {

    return DateTime.now().toString(pattern);
  }

  public static String getNum(int num) {

    // Pads a one-digit value with a leading zero: 7 gives "07", while 12 gives "12".
    return ((num > 9) ? "" : "0") + num;
  }

  /**
   * 判断日期是否大于某一日期
   */
  public static boolean isFuture(String date, String anotherDate) {
    // 设置日期输出的格式
    DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    // If anotherDate fails to parse, cal0 keeps the current instant, so the comparison falls back
    // to now; the same holds for date at the second parse.
    Date anotherDate_d = null;
    try {
      anotherDate_d = df.parse(anotherDate);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    Calendar cal0 = Calendar.getInstance();
    if (anotherDate_d != null) {
      cal0.setTime(anotherDate_d);
    }
    Calendar cal = Calendar.getInstance();
    try {
      cal.setTime(df.parse(date));
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Only the day is parsed, so two equal dates are not "after" each other and give false.
    return cal.after(cal0);
  }

  public static Calendar longToCalendar(long timestamp) throws ParseException {
    Calendar cal = Calendar.getInstance();
    // The argument is taken as seconds: 60 becomes 60000 ms.
    cal.setTimeInMillis(timestamp * 1000);
    return cal;
  }

  public static Date longToDate(long datetime, String pattern) throws ParseException {
    // Formatting and then parsing drops every field the pattern lacks; with "yyyy-MM-dd" the
    // result is local midnight of that day.
    String temp = dateToString(new Date(datetime), pattern);

    return stringToDate(temp, pattern);
  }

  public static String longToString(long datetime, String pattern) throws ParseException {
    Date date = longToDate(datetime, pattern);

    return dateToString(date, pattern);
  }

  /**
   * 创建时间对象
   */
  public static DateTime newInstance(int year, int monthOfYear, int dayOfMonth, int hourOfDay,
      int minuteOfHour) {
    return new DateTime(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour,
        DateTimeZone.getDefault());
  }

  /**
   * 创建时间对象
   */
  public static DateTime newInstance(String time, String pattern) {
    DateTimeFormatter formatter = DateTimeFormat.forPattern(pattern);
    try {
      return DateTime.parse(time, formatter);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // A string that does not match the pattern gives null, so callers must check for it.
    return null;
  }

  public static Calendar stringToCalendar(String datetime, String pattern)
      throws ParseException {

    // Parses with the Chinese locale, whereas stringToDate uses the default locale, so month or
    // weekday names in a pattern are read differently by the two methods.
    DateFormat inFormat = new SimpleDateFormat(pattern, Locale.CHINESE);
    Calendar cal = Calendar.getInstance();
    Date date = inFormat.parse(datetime);
    cal.setTime(date);
    return cal;
  }

  public static Date stringToDate(String datetime, String pattern) throws ParseException {

    return new SimpleDateFormat(pattern).parse(datetime);
  }

  public static long stringToLong(String datetime, String pattern) throws ParseException {
    Date date = stringToDate(datetime, pattern);
    if (date == null) {
      return 0L;
    } else {
      return dateToLong(date);
    }
  }

}
