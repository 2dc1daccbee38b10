package com.talletra.goddess.ui.live.video.bean

/**
 *  @Description  : 挂断通知事件统计
 */
data class PopConsultCloseEventMarking(
    val astr_id: Int,
    val tags: List<String>,
    val unit_price: Int,
    val coupon_id: String?,
    val line_duration: Int,
    val service_num: String,
    val coin_used: Int,
    val end_type: String,//KICKOUT：被主播踢出（直播，文字，视频）ASTRAL_OFFLINE：主播下线了（直播，文字，视频）USER_OFFLINE：用户下线了（直播，文字，视频）ASTRAL_CLOSE_CHAT：主播关闭文字连线（直播）USER_CLOSE_CHAT：用户关闭文字连线（直播）ASTRAL_CLOSE_VIDEO：主播关闭视频（直播）USER_CLOSE_VIDEO：用户关闭视频（直播、文字）NO_ENERGY：金币不足（直播，文字，视频）POPUP_ROOM_QUIT：弹窗点击退出房间（直播、文字、视频）QUIT_END：视频时被中断
    val rebuy_num: Int
)
