/*
 * The intro of the ask-a-question page: which question type is fixed (question_type, 0 free), the
 * reward limit is_limit, the suggested title with its two tip lines, the price tips, a guide url
 * and the notices.
 */
package com.talletra.goddess.ui.answer.bean

data class GetRequestInfo(
    val question_type: Int = 0,
    val is_limit: Int = 0,
    val question_title: String? = null,
    val question_title_tips: String? = null,
    val question_title_tips2: String? = null,
    val guide_url: String = "",
    val tips: Tips = Tips(),
    val notice_info: NoticeInfo? = null,
    val price_list: PriceList = PriceList(),
) {
    /** The reward prices offered on the send screen's astro, tarot and dice tabs. */
    data class PriceList(
        val astro_price: List<AstroPrice> = emptyList(),
        val tarot_price: List<AstroPrice> = emptyList(),
        val dice_price: List<AstroPrice> = emptyList(),
    )

    data class Tips(
        val title: String? = null,
        val des: String? = null,
    )
}
