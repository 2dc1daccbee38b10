package com.talletra.goddess.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The intent a server link opens: RouteUtils.jump from a screen, as a banner or a push does. */
fun routed(link: String, bundle: Bundle? = null): Intent {
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    assertTrue(link, RouteUtils.jump(host, RouteUtils.TARGET_LOCAL, link, bundle))
    return shadowOf(host).nextStartedActivity
}
