/*
 * The app's tagged event channel. sendEvent and postChannelState post a ChannelEvent; a screen's
 * receiveEvent collects, on the main thread and until the screen is destroyed, the events meant for
 * one key: those tagged with it, or, when untagged, those whose event is the key itself
 * (sendEvent("refreshSelfArchives")).
 */
package com.mivizo.project.mvvm.core.channel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

private val channelEvents = MutableSharedFlow<ChannelEvent<Any?>>(extraBufferCapacity = 64)

fun sendEvent(event: Any?, tag: String? = null) {
    channelEvents.tryEmit(ChannelEvent(event, tag))
}

fun postChannelState(event: Any?, tag: String?) = sendEvent(event, tag)

private fun ChannelEvent<Any?>.isFor(key: String) = (getTag() ?: getEvent()) == key

fun LifecycleOwner.receiveEventCheckSelfThread(key: String, block: (Any?, String?) -> Unit) {
    lifecycleScope.launch {
        channelEvents.collect { if (it.isFor(key)) block(it.getEvent(), it.getTag()) }
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> LifecycleOwner.receiveEvent(key: String, block: (T) -> Unit) =
    receiveEventCheckSelfThread(key) { event, _ -> block(event as T) }

@JvmName("receiveEventOf")
fun receiveEvent(owner: LifecycleOwner, key: String, block: (Any?) -> Unit) = owner.receiveEvent(key, block)
