/*
 * Turns a duration into minutes′seconds″ text, or seconds″ alone under one minute; seconds are not
 * zero-padded. The player and count-down views format millisecond positions as clock text:
 * m:ss, or h:mm:ss from one hour on.
 */
package win.regin.utils;

import java.util.Locale;

public class TimeFormatter {
    public static String formatMillis(long millis) {
        // Division truncates: 65999 ms becomes 65 s, shown as 1′5″.
        return formatSeconds((int) (millis / 1000));
    }

    public static String formatSeconds(int seconds) {
        int remainingSeconds = seconds % 60;
        int minutes = seconds / 60;
        if (minutes > 0)
            return String.format("%d′%d″", minutes, remainingSeconds);
        return String.format("%d″", remainingSeconds);
    }

    /** mm:ss below one hour, h:mm:ss from one hour on. */
    public static String formatTime(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        return seconds >= 3600 ? formatHourMinuteSecond(millis) : formatMinuteSecond(millis);
    }

    public static String formatDuration(long millis) {
        return formatTime(millis);
    }

    public static String format(long millis) {
        return formatTime(millis);
    }

    public static String formatProgress(long millis) {
        return formatTime(millis);
    }

    public static String formatHourMinuteSecond(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static String formatMinuteSecond(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * The position with as many clock fields as the duration text had: segments is that field
     * count plus one, so 4 and more give h:mm:ss.
     */
    public static String formatPosition(int millis, int segments) {
        return segments > 3 ? formatHourMinuteSecond(millis) : formatMinuteSecond(millis);
    }

    /** "position / duration" while the user drags the seek bar. */
    public static String formatSeekTime(int durationMillis, int positionMillis) {
        return formatTime(positionMillis) + " / " + formatTime(durationMillis);
    }
}
