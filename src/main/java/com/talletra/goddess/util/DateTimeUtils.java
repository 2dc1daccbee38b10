/*
 * Converts between Unix-second timestamps, date strings and Joda DateTime values, and builds
 * display text for relative times, durations, week spans and UTC-offset zone labels. Apart from
 * formatTimeAgo and formatTimestamp, which use the default zone in full, almost every conversion uses a
 * fixed offset taken from the default zone's raw offset, so results do not follow that zone's
 * daylight-saving shifts. parseDate is the common parser behind the
 * string-based getters. When it yields null, each getter either falls back to the current time or
 * returns null or an empty string.
 */
package com.talletra.goddess.util;

import com.talletra.goddess.libbase.utils.LogUtils;

import java.text.DecimalFormat;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public class DateTimeUtils {
    /**
     * 获取多活跃时间显示文字
     * @param time 时间戳(秒)
     * @param format 超过7天时使用的格式
     * @return 显示的文字
     */
    public static String formatTimeAgo(long time,String format){
        // The seconds are scaled to milliseconds, then the largest unit that fits is chosen. More
        // than 7 whole days uses format, 1 to 7 days gives a day count, then whole hours are used.
        // Minutes are shown only when above 1, so a gap of 1 minute 59 seconds still reads as just
        // now. Example: 26 hours ago gives 1 day, and 90 minutes gives 1 hour.
        org.joda.time.DateTime dateTime = new org.joda.time.DateTime(time * 1000L, org.joda.time.DateTimeZone.forTimeZone(TimeZone.getDefault()));
        try {
            // Joda rejects an interval whose end precedes its start with IllegalArgumentException,
            // which is how a timestamp later than the clock reaches the first catch.
            org.joda.time.Interval interval = new org.joda.time.Interval(dateTime.getMillis(), System.currentTimeMillis());
            Duration duration = interval.toDuration();
            int day = duration.toStandardDays().getDays();
            if (day > 7) {
                return dateTime.toString(format);
            } else if (day >= 1) {
                return day + "天前";
            } else {
                int hour = duration.toStandardHours().getHours();
                if (hour >= 1) {
                    return hour + "小时前";
                } else {
                    int min = duration.toStandardMinutes().getMinutes();
                    if (min > 1) {
                        return min + "分钟前";
                    } else {
                        return "刚刚";
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            // 时间在当前时间之后
            return "刚刚";
        } catch (Exception e) {
            return dateTime.toString(format);
        }
    }
    /**
     * 获取月份
     * @param date        时间 yyyy-MM-dd HH:mm:ss
     * @return            MM
     */
    public static String getMonth(String date) {
        // An unparseable string falls back to the current month, and new DateTime() uses the JVM
        // default zone rather than the raw offset that parseDate uses.
        org.joda.time.DateTime dateTime = parseDate(date);
        if (dateTime == null) {
            dateTime = new org.joda.time.DateTime();
        }
        return String.valueOf(dateTime.toString("MM"));
    }

    public  static Long nowMillis(){
        return System.currentTimeMillis();
    }
    /**
     * Treats duration as seconds and renders hours:minutes:seconds, with minutes and seconds
     * padded to two digits and hours unpadded. Example: 3725 gives sum 62 minutes, so 1:02:05,
     * while 125 gives 0:02:05.
     */
    public static String formatDuration(int duration) {
        DecimalFormat TWO = new DecimalFormat("00");
        int sum = duration / 60;
        if (sum >= 60) {
            return sum / 60 + ":" + TWO.format(sum % 60) + ":" + TWO.format(duration % 60);
        } else {
            return "0:" + TWO.format(sum) + ":" + TWO.format(duration % 60);
        }
    }
    /**
     * 获取周
     * @param date         时间 yyyy-MM-dd HH:mm:ss
     *
     * @return            周
     */
    public static String getWeekRange(String date) {
        org.joda.time.DateTime dateTime = parseDate(date);
        if (dateTime != null) {
            // Joda's ISO week runs from Monday (minimum) to Sunday (maximum), so the result is the
            // Monday-to-Sunday week containing date, as MM.dd-MM.dd. Failed parsing returns null,
            // not a fallback.
            return dateTime.dayOfWeek().withMinimumValue().toString("MM.dd") + "-" +
                    dateTime.dayOfWeek().withMaximumValue().toString("MM.dd");
        } else {
            return null;
        }

    }
    /**
     * 获取年份
     * @param date        时间 yyyy-MM-dd HH:mm:ss
     * @return            yyyy
     */
    public static String getYear3(String date) {
        org.joda.time.DateTime dateTime = parseDate(date);
        if (dateTime == null) {
            dateTime = new org.joda.time.DateTime();
        }
        return dateTime.getYear() + "";
    }

    /**
     * 格式化时间成指定格式
     * @param time 时间戳
     * @return 格式化后的时间
     */
    public static String formatTimestamp(long time,String format){
        // time is in seconds, as in formatTimeAgo, and is multiplied by 1000 before building the
        // DateTime.
        org.joda.time.DateTime dateTime = new org.joda.time.DateTime(time * 1000L, org.joda.time.DateTimeZone.forTimeZone(TimeZone.getDefault()));
        return dateTime.toString(format);
    }
    /**
     * 格式化时间为特定格式
     * @param date 时间字符串
     * @return 格式化后的时间
     */
    public static String formatDate(String date){
        // Normalises either accepted input form to yyyy-MM-dd, dropping any time part. An
        // unparseable string gives an empty string rather than null.
        org.joda.time.DateTime dateTime = parseDate(date);
        if (dateTime != null){
            return dateTime.toString("yyyy-MM-dd");
        } else {
            return "";
        }
    }

    /**
     * 格式化时区为 GMT 偏移显示
     * @param zoneTime 时区
     * @return GMT 偏移文字
     */
    public static String formatGmtOffset(int zoneTime){
        // Negative hours already carry their minus sign through concatenation, so only
        // non-negative values get an explicit plus: -5 gives " GMT-5" and 0 gives " GMT+0",
        // leading space included.
        if (zoneTime < 0){
            return " "+"GMT"+zoneTime;
        } else {
            return " "+"GMT"+"+"+zoneTime;
        }
    }

    /**
     * zoneTime must lie in -12..12, because its magnitude indexes the twelve-entry table starting
     * from 1; values outside that range throw ArrayIndexOutOfBoundsException. Zero is handled
     * separately as the central zone.
     */
    public static String getTimeZoneLabel(int zoneTime){
        String[] chinese = new String[] { "一区","二区","三区","四区","五区","六区","七区","八区","九区","十区","十一区","十二区" };
        if (zoneTime < 0){
            return "西"+chinese[Math.abs(zoneTime)-1]+" "+"GMT"+zoneTime;
        } else if (zoneTime == 0){
            return "中时区"+" GMT+0";
        }else {
            return "东"+chinese[zoneTime-1]+" "+"GMT+"+zoneTime;
        }
    }

    /**
     * Same table and range rule as getTimeZoneLabel, but the result has no GMT suffix.
     */
    public static String getTimeZoneRegion(int zoneTime){
        String[] chinese = new String[] { "一区","二区","三区","四区","五区","六区","七区","八区","九区","十区","十一区","十二区" };
        if (zoneTime < 0){
            return "西"+chinese[Math.abs(zoneTime)-1];
        } else if (zoneTime == 0){
            return "中时区";
        }else {
            return "东"+chinese[zoneTime-1];
        }
    }
    /**
     * 判断是否在某个时间范围内
     * @param now 当前时间
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return 是否在这个时间范围内
     */
    public static boolean isInRange(DateTime now, DateTime startTime, DateTime endTime) {
        // The constructor throws IllegalArgumentException if endTime is before startTime. contains
        // treats start as inclusive and end as exclusive, so now equal to endTime returns false.
        org.joda.time.Interval interval = new org.joda.time.Interval(startTime, endTime);
        return interval.contains(now);
    }
    /**
     * 字符串转时间
     * @param date   时间字符串(yyyy-MM-dd HH:mm:ss 或者 yyyy-MM-dd)
     * @return      时间
     */
    public static org.joda.time.DateTime parseDate(String date){
        org.joda.time.DateTime dateTime;
        try {
            // The full date-time pattern is tried first and fails on a date-only string, which the
            // second pattern then accepts as midnight at the raw offset. If both fail the result
            // is null.
            dateTime = org.joda.time.DateTime.parse(date, org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZone(org.joda.time.DateTimeZone.forOffsetMillis(TimeZone.getDefault().getRawOffset())));
        } catch (Exception e1) {
            try {
                dateTime = org.joda.time.DateTime.parse(date, org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd").withZone(org.joda.time.DateTimeZone.forOffsetMillis(TimeZone.getDefault().getRawOffset())));
            } catch (Exception e) {
                dateTime = null;
            }
        }
        return dateTime;
    }
    /**
     * 字符串转时间
     * @param date   时间字符串
     * @param pattern 时间格式
     * @return      时间
     */
    public static org.joda.time.DateTime parseDateWithPattern(String date, String pattern){
        org.joda.time.DateTime dateTime;
        try {
            LogUtils.i("========DateTimeZone.forOffsetMillis(TimeZone.getDefault().getRawOffset()==="+org.joda.time.DateTimeZone.forOffsetMillis(TimeZone.getDefault().getRawOffset()));
            // There is no fallback pattern here: a mismatch logs the stack trace and returns null.
            dateTime = org.joda.time.DateTime.parse(date, org.joda.time.format.DateTimeFormat.forPattern(pattern).withZone(org.joda.time.DateTimeZone.forOffsetMillis(TimeZone.getDefault().getRawOffset())));
        } catch (Exception e1) {
            dateTime = null;
            e1.printStackTrace();
        }
        return dateTime;
    }

    /**
     * 字符串转时间,按指定时区解析后转换为本地时区
     * @param date   时间字符串
     * @param pattern 时间格式
     * @param offset 字符串所在时区(小时)
     * @return      时间
     */
    public static org.joda.time.DateTime parseDateWithOffset(String date, String pattern,int offset){
        org.joda.time.DateTime dateTime;
        try {
            LogUtils.i("========DateTimeZone.forOffsetMillis(TimeZone.getDefault().getRawOffset()==="+org.joda.time.DateTimeZone.forOffsetMillis(TimeZone.getDefault().getRawOffset()));
            // The text is read at the given hour offset and then moved to the local raw offset.
            // The instant stays the same and only the field values shift: 10:00 at offset 8
            // becomes 02:00 when the local raw offset is 0.
            dateTime = org.joda.time.DateTime.parse(date, org.joda.time.format.DateTimeFormat.forPattern(pattern).withZone(
                    org.joda.time.DateTimeZone.forOffsetHours(offset)
                    )
            );
            dateTime = dateTime.toDateTime(org.joda.time.DateTimeZone.forOffsetMillis(TimeZone.getDefault().getRawOffset()));
        } catch (Exception e1) {
            dateTime = null;
            e1.printStackTrace();
        }
        return dateTime;
    }

}
