/*
 * Holds the consult list page data: a main consult card, an optional live recommendation and
 * popup, zone tabs with a selected index, and unread and gift pack flags as Int values.
 */
package com.talletra.goddess.beans

/**
 * 用户资讯列表页数据
 */
data class ConsultMainEntity(
    /** 是否有未读消息 */
    val new_msg: Int,
    val consult_data: ConsultData,
    val good_rtc: GoodRtc?,
    val selected_zone_tab_index: Int,
    val zone_tab: List<ZoneTab>,
    val pop_windows: PopWindows?,
    /** 是否显示礼包 */
    val gift_pack_is_show: Int
) {
    /**
     * Has its own new_msg flag, separate from the one on the outer entity.
     */
    data class ConsultData(
        val img: String,//图片
        val title: String,// 标题
        val desc: String,//描述
        val new_msg: Int //是否有未读消息
    )

    data class GoodRtc(
        val img: String,// 图片
        val live_avatar: String,//直播头像
        val live_name: String,//直播昵称
        val desc: String,//描述
        val user_avatar: String,//用户头像
        val user_name: String,//用户昵称
        val tip_url: String,//提示地址
        val target: String,//点击跳转方式
        val link: String//跳转地址
    )

    /**
     * Nullable on the outer entity, so it may be absent.
     */
    data class PopWindows( //弹窗
        val img: String,// 弹窗图片
        val target: String,//点击跳转方式
        val link: String//跳转地址
    )

    data class ZoneTab(
        val title: String,// tab标题
        val type: Int //类型
    )
}
