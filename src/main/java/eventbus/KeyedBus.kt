/*
 * Keyed event bus: get(key) gives the channel of that key, post(value) delivers the value on the
 * main thread to the channel's observers, and observe(owner, observer) receives the values posted
 * after it subscribed while the owner is at least created, until the owner is destroyed (as
 * LiveEventBus delivers by default).
 * observeSticky also receives the last value posted before it subscribed. The names under which
 * the screens reach the bus (MessageBus, LiveEventBus, LiveDataBus ...) share one set of channels.
 */
package eventbus

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class BusChannel<T> internal constructor() {
    private class Event<T>(val version: Int, val value: T)

    private val liveData = MutableLiveData<Event<T>>()
    private var version = 0
    private val wrappers = HashMap<Observer<in T>, Observer<Event<T>>>()

    fun post(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.value = Event(++version, value)
        } else {
            mainHandler.post { post(value) }
        }
    }

    fun postDelay(value: T, delayMs: Long) {
        mainHandler.postDelayed({ post(value) }, delayMs)
    }

    fun send(value: T) = post(value)

    fun observe(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer, sticky = false)

    fun observeSticky(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer, sticky = true)

    /** Observes with the value type the observer states, for untyped channels. */
    @JvmName("observeAs")
    fun <R> observe(owner: LifecycleOwner, observer: Observer<R>) {
        @Suppress("UNCHECKED_CAST")
        observe(owner, observer as Observer<in T>, sticky = false)
    }

    /** [d] with the value type the observer states, for untyped channels. */
    @JvmName("dAs")
    fun <R> d(owner: LifecycleOwner, observer: Observer<R>) = observe(owner, observer)

    fun observeForever(observer: Observer<in T>) {
        liveData.observeForever(wrap(observer, sticky = false))
    }

    fun removeObserver(observer: Observer<in T>) {
        wrappers.remove(observer)?.let { liveData.removeObserver(it) }
    }

    private fun observe(owner: LifecycleOwner, observer: Observer<in T>, sticky: Boolean) {
        if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            val wrapper = wrap(observer, sticky)
            liveData.observe(CreatedOwner(owner), wrapper)
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && wrappers[observer] === wrapper) wrappers.remove(observer)
            })
        }
    }

    private fun wrap(observer: Observer<in T>, sticky: Boolean): Observer<Event<T>> {
        val since = if (sticky) version - 1 else version
        val wrapper = Observer<Event<T>> { event -> if (event.version > since) observer.onChanged(event.value) }
        wrappers[observer] = wrapper
        return wrapper
    }

    private companion object {
        val mainHandler = Handler(Looper.getMainLooper())
    }
}

/** The owner as the bus sees it: active from CREATED, where LiveData waits for STARTED, until DESTROYED. */
internal class CreatedOwner(owner: LifecycleOwner) : LifecycleOwner {
    override val lifecycle = LifecycleRegistry(this)

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            lifecycle.currentState = event.targetState.let { if (it == Lifecycle.State.CREATED) Lifecycle.State.STARTED else it }
        })
    }
}

/** The one store of channels behind every bus name. */
object KeyedBus {
    private val channels = HashMap<String, BusChannel<*>>()

    @JvmStatic
    @Synchronized
    fun <T> get(key: String): BusChannel<T> {
        @Suppress("UNCHECKED_CAST")
        return channels.getOrPut(key) { BusChannel<T>() } as BusChannel<T>
    }
}
