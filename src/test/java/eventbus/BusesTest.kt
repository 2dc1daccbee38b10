/*
 * These tests cover the app's event buses. EventBusHelper.getDefault and getInstance post to the
 * same subscribers, and unregistering stops delivery. MessageBus.get and LiveEventBus.get share a
 * channel per key: a post through one reaches observers of the other. A hand-driven lifecycle
 * owner shows which observers get values posted before subscribing, while the owner is stopped,
 * and after it is destroyed.
 */
package eventbus

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BusesTest {

    /**
     * Its lifecycle state is set directly through registry, with no activity behind it.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    class Subscriber {
        val received = mutableListOf<String>()

        @Subscribe
        fun onEvent(event: String) {
            received += event
        }
    }

    @Test
    fun eventBusHelperDeliversToRegisteredSubscribersOnly() {
        val subscriber = Subscriber()
        EventBusHelper.getDefault().register(subscriber)
        EventBusHelper.getInstance().post("first")
        EventBusHelper.getDefault().unregister(subscriber)
        EventBusHelper.getDefault().post("second")
        assertEquals(listOf("first"), subscriber.received)
        assertFalse(EventBusHelper.getDefault().isRegistered(subscriber))
    }

    @Test
    fun keyedBusDeliversPostsAfterSubscribingUntilTheOwnerIsDestroyed() {
        // RESUMED makes observers active from the moment they subscribe.
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        // Posted before anyone observes: the plain observer never gets it, while the sticky one
        // receives it on subscribing.
        MessageBus.get("refresh").post("before")
        val plain = mutableListOf<Any?>()
        val sticky = mutableListOf<Any?>()
        val other = mutableListOf<Any?>()
        MessageBus.get("refresh").observe(owner, Observer { plain += it })
        LiveEventBus.get<Any?>("refresh").observeSticky(owner, Observer { sticky += it })
        // The key "other" is never posted, so this list stays empty.
        LiveBus.get("other").observe(owner) { value: String? -> other += value }

        owner.registry.currentState = Lifecycle.State.CREATED // stopped, as a screen under another: LiveEventBus still delivers
        LiveEventBus.get("refresh").post("after")
        shadowOf(Looper.getMainLooper()).idle()
        // Once the owner is DESTROYED its observers are removed, so "gone" reaches none of them.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        MessageBus.get("refresh").post("gone")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("after"), plain)
        assertEquals(listOf("before", "after"), sticky)
        assertEquals(emptyList<Any?>(), other)
    }
}
