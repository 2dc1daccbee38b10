/*
 * Relays pause, resume and destroy callbacks to a weakly held RippleView, and skips each call once
 * the view is gone.
 */
package ripple.lifecycle

import com.talletra.goddess.ui.consult.view.RippleView
import java.lang.ref.WeakReference

class RippleLifecycleObserver(view: RippleView) : RippleLifecycle {
    private val viewRef: WeakReference<RippleView> = WeakReference(view)
    override fun onPause() {
        viewRef.get()?.pause()
    }

    override fun onResume() {
        viewRef.get()?.resume()
    }

    override fun onDestroy() {
        viewRef.get()?.reset()
    }
}
