/*
 * Adds to BaseFragment an observer hook and read access to stored live values and login state.
 * createObserver runs in onCreate, before any view exists, so it runs once per fragment instance
 * rather than once per view.
 */
package win.regin.base

import android.os.Bundle
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils

abstract class BaseVmFragment : BaseFragment() {
    abstract fun createObserver()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createObserver()
    }

    open fun getLiveRecordId(): String {
        val liveUrlId  = MmKvUtils.decodeStringOrEmpty("live_record_id")
        // An empty string replaces a null stored value; the other getters do the same for their
        // keys.
        return liveUrlId ?: ""
    }

    open fun getLiveUrl(): String {
        val liveUrlId  = MmKvUtils.decodeStringOrEmpty("live_url")
        return liveUrlId ?: ""
    }

    open fun getLiveId(): String {
        val liveUrlId  = MmKvUtils.decodeStringOrEmpty("live_id")
        return liveUrlId ?: ""
    }

    open fun isLogin(): Boolean {
        return UserInfoUtils.isLoggedIn()
    }
}
