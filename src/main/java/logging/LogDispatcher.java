/*
 * The one place the network logger's lines go: each is written to the Android log at its priority,
 * with the throwable's stack trace when one is given.
 */
package logging;

import android.util.Log;

public final class LogDispatcher {
    private static final String TAG = "LogDispatcher";
    private static final LogDispatcher INSTANCE = new LogDispatcher();

    private LogDispatcher() {
    }

    public static LogDispatcher getInstance() {
        return INSTANCE;
    }

    public void log(int priority, String message, Throwable tr) {
        String text = tr == null ? String.valueOf(message) : message + '\n' + Log.getStackTraceString(tr);
        Log.println(priority, TAG, text);
    }
}
