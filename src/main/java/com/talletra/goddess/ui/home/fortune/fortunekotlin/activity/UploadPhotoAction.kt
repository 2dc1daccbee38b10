/*
 * When invoked, calls RouteUtils.jump from the activity to its poster target, passing along the
 * poster link.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import com.talletra.goddess.util.RouteUtils

internal class UploadPhotoAction(private val activity: FortuneShareActivity) : () -> Unit {
    override fun invoke() {
        RouteUtils.jump(activity, activity.posterTarget, activity.posterLink)
    }
}
