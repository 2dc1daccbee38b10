/*
 * Turns a duration into minutes′seconds″ text, or seconds″ alone under one minute; seconds are not
 * zero-padded.
 */
package win.regin.utils;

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
}
