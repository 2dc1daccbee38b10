/*
 * Calls RouteUtils' static helpers directly. parse splits a link into a route name and decoded
 * query parameters. needsLogin reads need_auth from the query. jump returns whether it started an
 * activity. Only the jump test needs an Activity, and it uses a bare one built by Robolectric.
 */
package com.talletra.goddess.util

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The router's rules: link parsing, the login gate's reading of need_auth, unknown routes. */
@RunWith(RobolectricTestRunner::class)
class RouteUtilsTest {

    @Test
    fun parsesRouteNameAndDecodedQuery() {
        // "a%20b" is URL-decoded to "a b", and a key with no "=" such as flag maps to an empty
        // string.
        val route = RouteUtils.parse("mall_store_goods_detail?gid=12&sid=a%20b&flag")
        assertEquals("mall_store_goods_detail", route.name)
        assertEquals(mapOf("gid" to "12", "sid" to "a b", "flag" to ""), route.params)
        // A leading slash is dropped from the name.
        assertEquals("astrolable", RouteUtils.parse("/astrolable").name)
        // A null link still yields a route, with an empty parameter map.
        assertTrue(RouteUtils.parse(null).params.isEmpty())
    }

    @Test
    fun needAuthOneOrTwoAsksForLogin() {
        assertTrue(RouteUtils.needsLogin("astrolable?need_auth=1"))
        assertTrue(RouteUtils.needsLogin("feedback?need_auth=2"))
        // need_auth=0 does not ask for login, even with other parameters present. A missing
        // need_auth, as in acg_map, does not ask either.
        assertFalse(RouteUtils.needsLogin("vip_center?need_auth=0&from=1"))
        assertFalse(RouteUtils.needsLogin("acg_map"))
    }

    @Test
    fun unknownRouteOrTargetOpensNothing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A route name that jump does not know returns false under the "local" target.
        assertFalse(RouteUtils.jump(activity, "local", "no_such_route?id=1"))
        // A name that is known still returns false when the target is not "local".
        assertFalse(RouteUtils.jump(activity, "other", "acg_map"))
        assertFalse(RouteUtils.jump(activity, "local", null))
        // None of the three calls started an activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
