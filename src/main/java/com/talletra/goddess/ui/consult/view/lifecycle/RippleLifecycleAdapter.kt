/*
 * Forwards AndroidX lifecycle events to a RippleLifecycle. The observed owner's ON_PAUSE,
 * ON_RESUME and ON_DESTROY call the matching method, and other events are ignored.
 */
package com.talletra.goddess.ui.consult.view.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ripple.lifecycle.RippleLifecycle

class RippleLifecycleAdapter(private val lifecycle: RippleLifecycle) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifecycleDestroy() = lifecycle.onDestroy()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() = lifecycle.onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() = lifecycle.onResume()
}
