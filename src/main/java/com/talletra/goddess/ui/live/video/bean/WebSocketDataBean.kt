/*
 * Holds the fields of one live-room WebSocket message as mutable properties whose snake_case names
 * match the payload keys. A message fills only the fields it carries, and every other field keeps
 * its default. Most object fields default to null, so readers must null-check the pop_* and other
 * nested objects before use. The numeric flags have non-null defaults, so readers should compare
 * them against those defaults. No field is checked or linked to any other field here.
 */
package com.talletra.goddess.ui.live.video.bean

import com.talletra.goddess.beans.rtc.RtcAuthInfo
import com.talletra.goddess.model_bean.live.PopAnswerRefresh

class WebSocketDataBean {

    /**
     * 问答答案
     */
    var answer_btns: List<InteractionInfoBean>? = null


    /**
     * 当前观看直播间login用户信息
     */
    var login: LoginInfo? = null


    /**
     * 直播最新开始时间
     */

    var live_start_time_info:String? = null

    var foresee_url:String? = null

    var get_data_url:String? = null

    /**
     * 直播多分辨率地址
     */
    var pull_url_definition_list:ArrayList<PullUrlDefinitionList>? = null


    /**
     * Camera and microphone status start at 0, so a message that omits them reads the same as one
     * that sends 0.
     */
    var camera_status:Int = 0

    var microphone_status:Int = 0

    var recommend_good:RecommendGood? = null

    /**
     * login_type starts at 1 rather than 0, so an omitted value reads as 1.
     */
    var login_type:Int = 1
    var nickname: String? = null
    var action: String? = null
    var msg_info: WbsMsgInfo? = null
    var avatar:String? = null
    var hot_num:Int = 0
    var online_num:Int = 0
    var type: String? = null
    var toast: String? = null
    var params: Params? = null
    var live_id: Int? = 0
    var is_liver: Int? = 0
    var relogin_time: Int? = 1
    /**
     * Both live statuses start at -1 rather than 0 as status and rtc_status do, so they hold -1
     * until a value arrives.
     */
    var live_status: Int = -1
    var liver_status: Int = -1
    var status:Int = 0
    var rtc_status:Int = 0

    var online_info: OnlineInfo? = null
    var broadcast_content: String? = null
    var send_msg_record: MutableList<PopMsg>? = null
    var coupon_active: CouponActive? = null
    var pop_live_answer_open: PopLiveAnswerOpen? = null
    var pop_answer_refresh: PopAnswerRefresh? = null
    var pop_msg_rtc: PopMsgRtc? = null
    var pop_msg: PopMsg? = null
    var pop_gift: PopGift? = null
    var pop_header: PopHeader? = null
    var close_recommend_goods: Int? = -1
    var pop_zan_sign: Int? = null
    var share_info: ShareInfo? = null
    var pop_recommend: PopRecommend? = null
    /**
     * Uses the same CouponActive shape as coupon_active, so both carry the same fields.
     */
    var pop_coupon: CouponActive? = null//优惠劵弹窗数据
    var pop_consult_close_event_marking:PopConsultCloseEventMarking? = null
    var pop_consult_toast:PopConsultToast? = null
    var pop_consult_rtc_join:RtcAuthInfo? = null
    var pop_consult_msg:PopConsultMsg? = null
    var pop_consult_detail_refresh:PopConsultRefresh? = null
    var pop_award_start:PopAwardStart? = null
    var pop_award_end:PopAwardEnd? = null
    var award_active:AwardActive? = null
    var pop_user_come:PopUserCome? = null
    var live_content:String? = null
    var change_camera_radio:ChangeCameraRadio? = null
    var list_rules:ListRules? = null
    var gift_rules:ArrayList<GiftRules>? = null
    var id:Int = 0
}
