/*
 * Models a chat detail response that Gson deserializes. The outer record holds page-level counts,
 * coin and appointment flags, and a mutable list of message entries. Each entry can carry optional
 * nested blocks for buttons, consultation status, plugins, appointments and RTC authorisation.
 */
package com.talletra.goddess.beans

import com.talletra.goddess.beans.rtc.RtcAuthInfo
import com.talletra.goddess.ui.live.video.bean.PopConsultCloseEventMarking
import com.google.gson.annotations.SerializedName

data class ChatDetailList(
    val total: Int,
    val nickname: String,
    @SerializedName("surplus_num")
    val surplusNum: Int,
    val data: MutableList<ChatDetailsEntity>,
    val num: Int,
    val delay_comment: ChatDetailsEntity.DelayComment?,
    val has_astro_skill: Int,
    @SerializedName("coin_num")
    val coin_num: Int,
    val send_astr_coin: Int,
    val is_client: Int,
    val coin_pwd_status :Int,
    val is_can_appointment: Boolean,
    val btn_name: String
) {
    /**
     * Only id, type and content_type have no default. When an entry is built from Kotlin code,
     * every other field defaults to null, except transaction_id, which defaults to an empty
     * string.
     */
    data class ChatDetailsEntity(
        val id: Int,
        val type: Int,
        val time_des: String? = null,
        val time: String? = null,
        val avatar: String? = null,
        val msg_des: String? = null,
        val tags: List<String>? = null,
        val consult_info: ConsultInfo? = null,
        val content: String? = null,
        val content_type: Int,
        val btn_info: BtnInfo? = null,
        val user_des: String? = null,
        val num: String? = null,
        val intercept_tips: String? = null,
        val astr_info: AstroInto? = null,
        val transaction_id: String = "",//无则""
        val event_marking_data: PopConsultCloseEventMarking? = null,//咨询弹框数据
        val appointment_info: AppointmentInfo? = null,
        val plugins_info: PluginsInfo? = null,
        val rtc_auth: RtcAuthInfo? = null
    ) {
        data class AstroInto (
            val rid : String,
            val list : MutableList<String>,
            val target : String,
            val link : String,
            val icon : String,
        )
        data class BtnInfo(val name: String, val target: String, val link: String, val type: Int)
        data class ConsultInfo(
            val status: Int,
            val tip: String,
            val target: String,
            val link: String
        )

        /**
         * Declared inside ChatDetailsEntity but used by the outer delay_comment field, hence the
         * qualified type there. Its duration and coin values arrive as strings.
         */
        data class DelayComment(
            val id: String,
            val duration: String,
            val coin: String,
            val avatar: String,
            val name: String
        )

        data class AppointmentInfo(
            val icon: String,
            val list: List<String>
        )

        /**
         * Shares icon and list with AppointmentInfo and adds the same target and link pair that
         * BtnInfo and ConsultInfo carry.
         */
        data class PluginsInfo(
            val icon: String,
            val list: List<String>,
            val target: String,
            val link: String
        )
    }
}
