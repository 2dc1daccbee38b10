package com.talletra.goddess

import android.app.Application
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.talletra.goddess.base.MyLifecycleHandler
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.util.ClickUtils
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The tests' application (robolectric.properties): a plain Application that first clears the statics which wait on
 * the main looper or the clock, both reset by Robolectric between tests while the statics live on: ButterKnife's
 * click gate (re-opened by a posted message), the screens MyLifecycleHandler counts (never destroyed), ClickUtils'
 * last click time (elapsed time starts again), and Compose's main dispatcher (its posted dispatch and frame callback
 * are dropped, so it, and with it the global snapshot's apply loop, would never run again), and the event bus's
 * observers tied to screens of earlier tests (never destroyed, so they stay active and answer this test's events),
 * and UtilCode's list of screens (its top activity would be an earlier test's), and the signed-in uid.
 */
class TestApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled")
            .apply { isAccessible = true }.setBoolean(null, true)
        MyLifecycleHandler.getActivityList().clear()
        for (name in listOf("started", "resumed")) MyLifecycleHandler::class.java.getDeclaredField(name).apply { isAccessible = true }.setInt(null, 0)
        ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        // uncaught exceptions of earlier tests' coroutines, which kotlinx-coroutines-test would report at the next runTest
        Class.forName("kotlinx.coroutines.test.internal.ExceptionCollector").getDeclaredField("unprocessedExceptions")
            .apply { isAccessible = true }.let { (it.get(null) as MutableList<*>).clear() }
        val compose = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        synchronized(field(compose, "lock")!!) {
            (field(compose, "toRunOnFrame") as MutableList<*>).clear() // frames of the last test's screens
            for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) setField(compose, name, false)
        }
        compose.dispatch(EmptyCoroutineContext, Runnable {}) // posts again what waits, e.g. the global snapshot's apply loop
        // UtilCode's activity list (ActivityUtils.getTopActivity), which holds the screens of the last test that called Utils.init
        val utilCode = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl")
        (field(utilCode.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)!!, "mActivityList") as MutableList<*>).clear()
        // UserInstance's uid LiveData as a new process has it: no uid, and no post of an earlier test pending (a post the
        // reset dropped stays pending, and LiveData then drops every later post)
        val uid = UserInstance::class.java.getDeclaredField("uidLiveData").apply { isAccessible = true }.get(null)
        val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
        for (name in listOf("mData", "mPendingData")) LiveData::class.java.getDeclaredField(name).apply { isAccessible = true }.set(uid, notSet)
        @Suppress("UNCHECKED_CAST")
        for (channel in (field(eventbus.KeyedBus, "channels") as Map<String, Any>).values) {
            val liveData = field(channel, "liveData") as LiveData<*>
            val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(liveData) as Iterable<Map.Entry<*, Any>>
            val owners = observers.mapNotNull { e -> e.value.javaClass.declaredFields.find { it.name == "mOwner" }?.apply { isAccessible = true }?.get(e.value) as LifecycleOwner? }
            owners.toSet().forEach(liveData::removeObservers)
        }
    }

    private fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    private fun setField(owner: Any, name: String, value: Any) =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
}
