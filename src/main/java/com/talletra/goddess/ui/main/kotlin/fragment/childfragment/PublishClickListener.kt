/*
 * Handles taps on the publish control. A logged-out user is sent to LoginActivity, and anyone else
 * goes to CommunityPlazaSendActivity with a forward name and a tab index added as extras. Both
 * launches go through IntentBuilder.fillIntentArguments and are skipped when the fragment has no
 * activity.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import android.content.Intent
import android.view.View
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.kotlin.activity.CommunityPlazaSendActivity
import win.regin.base.common.IntentBuilder

// Opens the post editor, or the login screen when no user is signed in.
internal class PublishClickListener(
    private val targetView: View,
    private val clickDelay: Long,
    private val fragment: CommunityPlazaFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        targetView.isClickable = false
        if (UserInstance.isLoggedOut) {
            fragment.activity?.let { it.startActivity(IntentBuilder.fillIntentArguments(Intent(it, LoginActivity::class.java))) }
        } else {
            val pairs = arrayOf(
                "forward_address_name" to "星座讨论",
                "tab_index" to if (fragment.type == 2) 1 else 0
            )
            fragment.activity?.let { it.startActivity(IntentBuilder.fillIntentArguments(Intent(it, CommunityPlazaSendActivity::class.java), *pairs)) }
        }
        targetView.postDelayed(PublishReenableRunnable(targetView), clickDelay)
    }
}
