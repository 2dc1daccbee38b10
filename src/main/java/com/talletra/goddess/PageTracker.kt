/*
 * Sends page-related events to the Sensors analytics SDK, mapping internal page keys to display
 * labels first.
 */
package com.talletra.goddess

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

private val pageKeys = arrayOf(
    "astro_calendar",
    "lucky_star_home",
    "astrolable",
    "composite",
    "day",
    "fortune_for_month",
    "fortune_for_year",
    "report_index",
    "report_details",
    "divination_question",
    "acg_map",
    "rectification",
    "custom_report_index",
)

/**
 * Matches by substring, so a key inside a longer link such as "report_details?id=1" counts. Null
 * gives false.
 */
fun isKnownPage(link: String?): Boolean {
    return link != null && pageKeys.any { link.contains(it) }
}

/**
 * 神策统计：登录页来源路径。
 */
fun trackLinkPage(linkOrName: String) {
    // The query is dropped first: "acg_map?id=3" becomes "acg_map" and then takes its label.
    // Unmapped names such as report_index are sent unchanged.
    var name = linkOrName
    if (name.contains("?")) {
        name = name.split("?")[0]
    }
    name = when (name) {
        "astrolable" -> "星盘"
        "acg_map" -> "幸运之城"
        "discount_coupon_center" -> "卡券中心"
        "composite" -> "合盘"
        "day" -> "首页-运势Tab"
        "fortune_for_month" -> "首页-运势Tab"
        "fortune_for_year" -> "年运"
        "divination_question" -> "提问"
        "rectification" -> "生时校正"
        else -> name
    }
    track2("LoginPage", "alert_path" to name)
}

fun track2(key: String, vararg pairs: Pair<String, Any?>) {
    // Nothing is sent without pairs. Null values are skipped, so all-null pairs still send an
    // event with empty properties.
    if (pairs.isEmpty()) return
    try {
        val json = JSONObject()
        pairs.forEach {
            if (it.second != null) {
                json.put(it.first, it.second)
            }
        }
        SensorsDataAPI.sharedInstance().track(key, json)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}
