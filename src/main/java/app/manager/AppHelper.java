/*
 * Lazily creates one process-wide helper holding an lu built from the Context of the first get
 * call. Double-checked locking on the volatile field keeps concurrent first calls from building
 * two helpers, and Context arguments on later calls are ignored.
 */
package app.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.y.cl.y.lu;

public class AppHelper {

    private static volatile AppHelper instance;

    private final lu manager;

    private AppHelper(@NonNull Context context) {
        manager = new lu(context);
    }

    public static AppHelper get(Context context) {
        if (instance == null) {
            synchronized (AppHelper.class) {
                if (instance == null) {
                    instance = new AppHelper(context);
                }
            }
        }
        return instance;
    }

    public void release() {
        manager.c();
    }

}
