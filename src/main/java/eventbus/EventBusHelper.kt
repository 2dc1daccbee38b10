/*
 * The app's global event bus: greenrobot's default EventBus, on which screens register their
 * @Subscribe methods and post EventCenter events.
 */
package eventbus

import org.greenrobot.eventbus.EventBus

object EventBusHelper {
    @JvmStatic
    fun getDefault(): EventBus = EventBus.getDefault()

    @JvmStatic
    fun getInstance(): EventBus = EventBus.getDefault()

    @get:JvmName("instance")
    val instance: EventBus
        get() = EventBus.getDefault()
}
