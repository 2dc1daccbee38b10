/*
 * Tracks an analytics event with its properties through the Sensors Analytics SDK, as the app's
 * other events go: it is track2 of PageTracker under the name the course page calls.
 */
package com.talletra.goddess

object AnalyticsHelper {
    @JvmStatic
    fun track(event: String, vararg properties: Pair<String, Any?>) = track2(event, *properties)
}
