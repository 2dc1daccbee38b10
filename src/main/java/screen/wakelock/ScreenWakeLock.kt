/*
 * Reads and toggles the keep-screen-on window flag of whichever Activity was last passed to
 * setActivity. Both public operations throw NoActivityException while no Activity is set, so
 * setActivity must be called first.
 */
package screen.wakelock

import android.app.Activity
import android.view.WindowManager
import dev.fluttercommunity.plus.wakelock.NoActivityException
import unnamed.KeepScreenState
import unnamed.ScreenWakeLockMessage

class ScreenWakeLock {
    private var activity: Activity? = null

    /**
     * Assumes activity is non-null; both callers check it before calling.
     */
    private fun isScreenOnFlag(): Boolean {
        val window = activity!!.window
        val flags = window.attributes.flags
        return flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
    }

    fun queryScreenOn(): KeepScreenState {
        if (activity == null) {
            throw NoActivityException()
        }
        return KeepScreenState(isScreenOnFlag())
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    fun getActivity(): Activity? {
        return activity
    }

    fun setScreenOn(message: ScreenWakeLockMessage) {
        val window = (activity ?: throw NoActivityException()).window
        val isWakeLock = this.isScreenOnFlag()

        // A null enable throws NullPointerException. The flag is added or cleared only when the
        // wanted state differs from the current one.
        val shouldBeWakeLock = message.enable!!
        if (shouldBeWakeLock && !isWakeLock) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else if (!shouldBeWakeLock && isWakeLock) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
