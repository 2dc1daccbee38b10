/*
 * Tracks an analytics event with its properties through the Sensors Analytics SDK, as the app's
 * other events go.
 */
package com.talletra.goddess

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

object AnalyticsHelper {
    @JvmStatic
    fun track(event: String, vararg properties: Pair<String, Any?>) {
        val json = JSONObject()
        for ((key, value) in properties) json.put(key, value)
        SensorsDataAPI.sharedInstance().track(event, json)
    }
}
