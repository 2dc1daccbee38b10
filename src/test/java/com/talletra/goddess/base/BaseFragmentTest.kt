/*
 * Checks that closing a screen with a fragment on it does not leave Glide's application-wide
 * request manager paused. A minimal fragment is added to a plain FragmentActivity, and the
 * activity is driven through its full lifecycle to destroy.
 */
package com.talletra.goddess.base

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.bumptech.glide.Glide
import com.talletra.goddess.kt.base.UserInstance
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** What a screen's fragment leaves behind when its view goes. */
@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {
    /**
     * Fills every abstract hook of BaseFragment with the least it can, so only BaseFragment's own
     * lifecycle code runs.
     */
    class PlainFragment : BaseFragment() {
        override fun getContentViewLayoutID() = android.R.layout.simple_list_item_1
        override fun initViewsAndEvents() {}
        override fun getLoadingTargetView(): View? = null
        override fun getNetworkViewListener(): View.OnClickListener? = null
        override fun hasNetworkCache() = false
        override fun showWebViewExceptionDialog() {}
    }

    @Test
    fun aClosedScreenLeavesTheAppWideImageRequestsRunning() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        UserInstance.applicationContext = app
        // Starts from a running manager, because an earlier test in the same sandbox may have left
        // it paused.
        Glide.with(app).resumeRequests() // the app-wide manager outlives earlier tests
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, PlainFragment()).commitNow()
        // Pause, stop and destroy each reach the fragment, so any pause it requests on the
        // app-wide manager happens here.
        screen.pause().stop().destroy()
        assertFalse(Glide.with(app).isPaused)
    }
}
