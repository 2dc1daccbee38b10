/*
 * Data holder for search results in which every list or group may be null on its own, with two
 * nested value types for one AI entry and each tool entry.
 */
package com.talletra.goddess.beans

data class SearchResultEntity(
    val ai_data: AiData?,
    val article_list: CommunityPlazaEntity.DataList?,
    val astr_list: List<ConsultListAstro>?,
    val state_list: CommunityPlazaEntity.DataList?,
    val tool_list: List<Tool>?,
    val video_list: CommunityPlazaEntity.DataList?,
    val searchText:String? = "",

    ) {
    data class AiData(
        val adv_id: String,
        val aichat_type: Int,
        val is_adv_add_num: Int,
        val is_vip: Int,
        val link: String,
        val num: Int,
        val self_rid: String,
        val target: String,
        val title_img: String,
        val use_ai_tip: String,
        val status: Int = 0
    )

    data class Tool(
        val icon: String,
        val link: String,
        val name: String,
        val target: String
    )
}
