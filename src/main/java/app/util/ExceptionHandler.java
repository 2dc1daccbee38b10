/*
 * Where the record database's failures go instead of propagating: they are logged.
 */
package app.util;

import android.util.Log;

public final class ExceptionHandler {
    private ExceptionHandler() {
    }

    public static void handle(Throwable e) {
        Log.e("ExceptionHandler", String.valueOf(e.getMessage()), e);
    }
}
