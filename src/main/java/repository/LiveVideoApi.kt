/*
 * Repository of the live video room: each call goes to the matching GoddessApi endpoint (room,
 * chat, gifts and bag, rankings, mic-link requests, coin goods and top-up orders) and returns its
 * response as it comes.
 */
package repository

import app.di.RetrofitClientManager
import app.goddess.api.GoddessApi

class LiveVideoApi {
    private val api by lazy { RetrofitClientManager.getService(GoddessApi::class.java) }

    suspend fun giveCoupon(id: String, live_id: String, live_record_id: String) = api.giveCoupon(id, live_id, live_record_id)

    suspend fun goodsPay() = api.getCoinGoods()

    suspend fun hotDayRanking(live_id: String, live_record_id: String) = api.getHotRanking(live_id, live_record_id)

    suspend fun interactionInfo(live_record_id: String) = api.getInteractionInfo(live_record_id)

    suspend fun messageReport(live_id: String, id: String?, live_record_id: String, reason: String) =
        api.reportLiveMessage(live_id, id, live_record_id, reason)

    suspend fun recommendGoods(live_id: String, live_record_id: String, type: String) =
        api.getRecommendGoods(live_id, live_record_id, type)

    suspend fun deleteRtc(rtc_id: Int) = api.cancelRtcRequest(rtc_id)

    suspend fun rtcGet(live_record_id: String) = api.getRtcRequest(live_record_id)

    suspend fun rtcPost(live_record_id: String) = api.requestRtc(live_record_id)

    suspend fun enterRoom(live_id: String, live_record_id: String, is_h5: String) = api.getLiveRoom(live_id, live_record_id, is_h5)

    suspend fun rtcInteraction(action: String, live_record_id: String) = api.getRtcInteraction(action, live_record_id)

    suspend fun addRtcQuestion(rtc_id: Int, question: String) = api.addRtcQuestion(rtc_id, question)

    suspend fun sendGift(live_id: String, live_record_id: String, gift_id: String, num: String, password: String, type: String) =
        api.sendGift(live_id, live_record_id, gift_id, num, password, type)

    suspend fun sendMessage(live_id: String, live_record_id: String, content: String) = api.sendLiveMessage(live_id, live_record_id, content)

    /** pay is the channel, sent as trade_type: 2 for WeChat. */
    suspend fun depositByWechat(type: Int, gid: Int?, pay: Int) = api.createWechatRechargeOrder(type, gid, pay)

    /** pay is the channel, sent as trade_type: 1 for Alipay. */
    suspend fun depositByAli(type: Int, gid: Int?, pay: Int) = api.createAliPayRechargeOrder(type, gid, pay)

    /** type is the page number the caller passes. */
    suspend fun bagChangeList(type: Int) = api.getBagChangeList(type)

    suspend fun contributionRanking(live_id: String, live_record_id: String, page: Int, limit: Int) =
        api.getContributionRanking(live_id, live_record_id, page, limit)

    suspend fun bagInfo() = api.getBagInfo()

    suspend fun giftList() = api.getGiftList()

    suspend fun videoInfo(live_id: String, live_record_id: String) = api.getOnlineDurationAndNum(live_id, live_record_id)
}
