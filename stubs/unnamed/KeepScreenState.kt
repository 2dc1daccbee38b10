/*
 * Stand-in for the wakelock_plus plugin's message class unnamed.KeepScreenState, which no registry
 * serves: whether the keep-screen-on flag is set, as ScreenWakeLock.queryScreenOn answers it.
 */
package unnamed

data class KeepScreenState(val enabled: Boolean? = null)
