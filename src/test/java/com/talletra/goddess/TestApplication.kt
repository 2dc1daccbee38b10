package com.talletra.goddess

import android.app.Application
import androidx.compose.ui.platform.AndroidUiDispatcher
import com.talletra.goddess.util.ClickUtils
import kotlin.coroutines.ContinuationInterceptor

/**
 * The tests' application (robolectric.properties): a plain Application that first clears the static state which
 * waits on the main looper or the clock, both of which Robolectric resets between tests while the statics live on:
 * ButterKnife's click gate (re-opened by a posted message), ClickUtils' last click time (elapsed time starts again),
 * and Compose's main dispatcher (its posted dispatch and frame callback are dropped, so it would never run again).
 */
class TestApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled")
            .apply { isAccessible = true }.setBoolean(null, true)
        ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        val compose = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        synchronized(field(compose, "lock")!!) {
            (field(compose, "toRunTrampolined") as MutableCollection<*>).clear()
            (field(compose, "toRunOnFrame") as MutableList<*>).clear()
            for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) setField(compose, name, false)
        }
    }

    private fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    private fun setField(owner: Any, name: String, value: Any) =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
}
