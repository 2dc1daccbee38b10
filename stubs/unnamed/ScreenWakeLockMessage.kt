/*
 * Stand-in for the wakelock_plus plugin's message class unnamed.ScreenWakeLockMessage, which no
 * registry serves: the wanted keep-screen-on state passed to ScreenWakeLock.setScreenOn.
 */
package unnamed

data class ScreenWakeLockMessage(val enable: Boolean? = null)
