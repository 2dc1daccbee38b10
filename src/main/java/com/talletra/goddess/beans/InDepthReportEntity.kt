/*
 * Immutable holders for an in-depth report payload: banners plus report sections, where each
 * section may hold grouped natal entries and horoscope entries.
 */
package com.talletra.goddess.beans

import com.talletra.goddess.beans.archives.AlertInfo

data class InDepthReportEntity(
    val banner_list: List<BannerList>,
    val lists: List<InDepthReportInfo>
) {

    data class BannerList(
        val img: String,
        val target: String,
        val link: String
    )

    data class NatalInfo(
        val status: Int,
        val img: String,
        val unlock_num: Int,
        val target: String,
        val link: String,
        val color: String
    )

    data class NatalList(
        val type: Int,
        val list: MutableList<NatalInfo>
    )

    /**
     * Building one without an alert leaves alert_info null.
     */
    data class HoroscopeList(
        val img: String,
        val link: String,
        val target: String,
        val alert_info: AlertInfo? = null
    )

    /**
     * Both lists are nullable, so a section may carry natal groups, horoscope entries, both or
     * neither, and readers must null-check each.
     */
    data class InDepthReportInfo(
        val title: String,
        val title_color: String,
        val title_desc: String,
        val natal_list: MutableList<NatalList>?,
        val horoscope_list: MutableList<HoroscopeList>?
    )
}
