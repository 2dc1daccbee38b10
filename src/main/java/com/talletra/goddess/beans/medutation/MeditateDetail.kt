/*
 * Holds one detail record as immutable values: the top-level class nests tags, an optional VIP
 * recommendation and chapter groups, and each group holds its buttons, chapter entries and
 * optional sub_info.
 */
package com.talletra.goddess.beans.medutation

/**
 * Only chapter_data, recommend_vip and tip1 may be null; the first two default to null so Kotlin
 * callers can omit them, while tip1 must still be passed.
 */
data class MeditateDetail(
        val chapter_data: List<ChapterData>? = null,
        val content: String,
        val desc: List<String>,
        val img: String,
        val recommend_vip: RecommendVip? = null,
        val share_img: String,
        val tag_list: List<Tag>,
        val tip1: String?,
        val title: String,
        val type: Int
) {
    data class Tag(
            val icon: String,
            val name: String
    )

    data class RecommendVip(
            val btn_name: String,
            val desc: String,
            val icon: String? = null,
            val title: String
    )

    /**
     * unlock_toast_type defaults to 0 and sub_info to null when a Kotlin caller omits them.
     */
    data class ChapterData(
            val btn_data: List<BtnData>,
            val list: List<ChapterList>,
            val sign: Int,
            val status: Int,
            val sub_info: SubInfo? = null,
            val unlock_toast_type: Int = 0
    )

    /**
     * Only tip may be null and defaults to null; every other field must be supplied.
     */
    data class ChapterList(
            val duration: Long,
            val id: Int,
            val status: Int,
            val tip: String? = null,
            val title: String
    )

    data class SubInfo(
            val btn_name: String?,
            val btn_type: Int,
            val content: String
    )

    data class BtnData(val type: Int, val name: String, val bg_color: String)

}
