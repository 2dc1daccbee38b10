/*
 * Holds one profile page as parsed from JSON, with its name, avatar, tags, counts, service and
 * intro sections, follow state, action button and audio cases. The nested classes mirror nested
 * JSON objects. @SerializedName maps snake_case keys to camelCase properties, while fields such as
 * btn_data keep their JSON names.
 */
package com.talletra.goddess.beans

import com.google.gson.annotations.SerializedName

data class HomePageEntity(

    val name: String,
    val avatar: String,

    @SerializedName("tags_icon") val tagsIcon: List<String>?,

    val tags: List<String>?,
    val des: String?,

    @SerializedName("service_nums")
    val serviceTimes: String?,

    @SerializedName("recommended_nums")
    val recommendedNums: String?,

    @SerializedName("server_info")
    val serviceInfo: ServiceInfo?,

    @SerializedName("intro_info")
    val introInfo: IntroInfo,

    @SerializedName("follow_status")
    val followStatus: Int = 0,

    val status: Int = 0,

    val btn_data: BtnData? = null,

    val level: Int,

    val btn_name: String,
    val is_can_appointment: Boolean = false,
    val quick_reply_num: Int = 0,

    val case_data: CaseData? = null


) {


    /**
     * The list property is declared var, so it can be replaced after parsing, unlike every other
     * property here.
     */
    data class ServiceInfo(
        val title: String?, @SerializedName("chat_price")
        val chatPrice: String?,
        var list: List<String>?,
        val intro_data: IntroData? = null,
        val content: String
    )

    data class IntroInfo(
        val title: String,
        val des: String?, @SerializedName("img_list")
        val imgList: List<String>,
        val intro_data: IntroData? = null

    )

    /**
     * ServiceInfo and IntroInfo both use this type for their optional media entry.
     */
    data class IntroData(
        val type: Int,
        val img: String,
        val url: String,
        val duration: String
    )


    data class BtnData(
        val name: String,
        val target: String,
        val link: String,
    )

    data class CaseData(
        val tip: String,
        val list: List<CaseDataList>,
        val sts_sign: String
    )

    /**
     * Duration is an Int here but a String in IntroData. sliderPosition defaults to 0 when absent.
     */
    data class CaseDataList(
        val title: String,
        val duration: Int,
        val audio: String,
        val sliderPosition: Int = 0
    )
}
