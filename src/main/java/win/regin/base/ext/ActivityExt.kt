/*
 * Whether an activity can no longer show anything: missing, finishing or destroyed.
 */
package win.regin.base.ext

import android.app.Activity

object ActivityExt {
    @JvmStatic
    fun isDestroyed(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed
}
