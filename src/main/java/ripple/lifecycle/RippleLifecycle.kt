/*
 * The lifecycle calls a RippleView follows (pause, resume, destroy); RippleLifecycleAdapter
 * forwards the owner's events to it and RippleLifecycleObserver relays them to the view.
 */
package ripple.lifecycle

interface RippleLifecycle {
    fun onPause()

    fun onResume()

    fun onDestroy()
}
