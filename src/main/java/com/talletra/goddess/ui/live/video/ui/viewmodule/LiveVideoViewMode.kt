/*
 * Backs a live video room screen by turning each user action (entering the room, sending chat or
 * gifts, rankings, mic-link requests, wallet top-ups, bag and coupon calls) into one repository
 * call. Every public method wraps its call in a lambda and hands it with a matching LiveData to
 * the shared request helper, so the Result2 for that action lands only in that field. All methods
 * share one lazily built LiveVideoApi and hold no other state, so they need no set call order.
 * Screens observe the fields they need and start the matching method.
 */
package com.talletra.goddess.ui.live.video.ui.viewmodule

import androidx.lifecycle.MutableLiveData

import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity
import com.talletra.goddess.ui.live.video.bean.GiftBean
import com.talletra.goddess.ui.live.video.bean.GiftChangeRecordBean
import com.talletra.goddess.ui.live.video.bean.GiftRankingBean
import com.talletra.goddess.ui.live.video.bean.GiveCouponBean
import com.talletra.goddess.ui.live.video.bean.GoodsPayBean
import com.talletra.goddess.ui.live.video.bean.HotRankingBean
import com.talletra.goddess.ui.live.video.bean.InteractionInfoBean
import com.talletra.goddess.ui.live.video.bean.PopMsgRtc
import com.talletra.goddess.ui.live.video.bean.RecommendGoodsBean
import com.talletra.goddess.ui.live.video.bean.RtcBean
import com.talletra.goddess.ui.live.video.bean.VideoInfoBean
import com.talletra.goddess.ui.live.video.bean.WbsMsgInfo
import com.talletra.goddess.ui.live.video.bean.WbsUserInfo
import com.talletra.goddess.ui.live.video.bean.WebSocketDataBean

import repository.LiveVideoApi

import com.mivizo.project.mvvm.core.base.BaseViewModel
import win.regin.base.ext.request
import win.regin.base.state.Result2

class LiveVideoViewMode : BaseViewModel() {

    /**
     * Built on first use and then reused by every request in this view model, so all calls go
     * through the same LiveVideoApi instance.
     */
    private val liveVideoRepository by lazy { LiveVideoApi() }

    /**
     * Each action has its own field, so a result or error from one call never reaches observers of
     * another, even when two fields hold the same bean type.
     */
    val recommendGoodsLiveData = MutableLiveData<Result2<List<RecommendGoodsBean>>>()
    val giftLiveData = MutableLiveData<Result2<GiftBean>>()
    /**
     * Same GiftBean type as giftLiveData but filled only by getBagInfo, so bag contents and the
     * gift catalogue stay apart.
     */
    val bagInfoLiveData = MutableLiveData<Result2<GiftBean>>()
    val goodsPayLiveData = MutableLiveData<Result2<GoodsPayBean>>()
    val bagChangeLiveData = MutableLiveData<Result2<GiftChangeRecordBean>>()
    val webSocketDataLiveData = MutableLiveData<Result2<WebSocketDataBean>>()
    val wbsMsgInfoLiveData = MutableLiveData<Result2<WbsMsgInfo>>()
    val videoInfoLiveData = MutableLiveData<Result2<VideoInfoBean>>()
    val giftRankingLiveData = MutableLiveData<Result2<GiftRankingBean>>()
    val hotRankingLiveData = MutableLiveData<Result2<List<HotRankingBean>>>()
    val wbsUserInfoLiveData = MutableLiveData<Result2<WbsUserInfo>>()
    val giveCouponLiveData = MutableLiveData<Result2<GiveCouponBean>>()
    val aliPayOrderLiveData = MutableLiveData<Result2<AliPayOrderEntity>>()
    val wechatPayOrderLiveData = MutableLiveData<Result2<WechatPayOrderEntity>>()


    val messageReportLiveData = MutableLiveData<Result2<String>>()//举报消息
    val rtcGetLiveData = MutableLiveData<Result2<RtcBean>>()
    val rtcPostLiveData = MutableLiveData<Result2<RtcBean>>()
    /**
     * Delete and question-add results are typed Any, since observers only need to know whether the
     * call succeeded.
     */
    val rtcDeleteLiveData = MutableLiveData<Result2<Any>>()
    val rtcQuestionAddLiveData = MutableLiveData<Result2<Any>>()
    val rtcInteractionLiveData = MutableLiveData<Result2<PopMsgRtc>>()
    val interactionInfoLiveData = MutableLiveData<Result2<List<InteractionInfoBean>>>()


    /**
     * 给主播代金券
     */
    fun giveCoupon(
        id: String,
        live_id:  String,
        live_record_id: String
    ) {
        // Passes all three ids through unchanged; any check on them is left to the repository.
        request({
            liveVideoRepository.giveCoupon(id,live_id,live_record_id)
        },giveCouponLiveData)
    }


    /**
     * 商品支付信息
     */
    fun goods() {
        request({
            liveVideoRepository.goodsPay()
        }, goodsPayLiveData)
    }


    /**
     * 开播日榜单
     */
    fun hotDay(live_id: String, live_record_id: String) {
        // Delivers a list, not a single bean, because the ranking is a list of HotRankingBean
        // rows.
        request({
            liveVideoRepository.hotDayRanking(live_id,live_record_id)
        }, hotRankingLiveData)
    }

    /**
     * 交互设置
     */
    fun interactionInfo(live_record_id: String) {
        request({
            liveVideoRepository.interactionInfo(live_record_id)
        }, interactionInfoLiveData)
    }


    /**
     * 举报消息
     */
    fun messageReport(live_id: String, id: String?, live_record_id: String, reason: String) {
        // The message id may be null and is passed on as null rather than replaced.
        request({
            liveVideoRepository.messageReport(live_id, id, live_record_id, reason)
        }, messageReportLiveData)
    }

    /**
     * 获取购物车商品
     */
    fun recommendGoods(live_id: String, live_record_id: String,type:String) {
        request({
            liveVideoRepository.recommendGoods(live_id,live_record_id,type)
        }, recommendGoodsLiveData)
    }



    /**
     * 取消申请
     */
    fun requestRtcDelete(rtc_id: Int) {
        // Takes a numeric rtc_id, unlike the string live_record_id used by requestRtcGet and
        // requestRtcPost.
        request({
            liveVideoRepository.deleteRtc(rtc_id)
        }, rtcDeleteLiveData)
    }


    /**
     * 是否申请连麦
     */
    fun requestRtcGet(live_record_id: String) {
        request({
            liveVideoRepository.rtcGet(live_record_id)
        }, rtcGetLiveData)
    }


    /**
     * 申请连麦
     */
    fun requestRtcPost(live_record_id: String) {
        request({
            liveVideoRepository.rtcPost(live_record_id)
        }, rtcPostLiveData)
    }

    /**
     * 进入直播间
     */
    fun room(live_id: String, live_record_id: String, is_h5: String) {
        request({
            // is_h5 is forwarded as a string, and the room data comes back as WebSocketDataBean in
            // webSocketDataLiveData.
            liveVideoRepository.enterRoom(live_id, live_record_id,is_h5)
        }, webSocketDataLiveData)
    }

    /**
     * 同意或拒绝用户连麦
     */
    fun rtcInteraction(action: String, live_record_id: String) {
        // The action string goes to the repository unchanged, so the caller must send a value it
        // accepts.
        request({
            liveVideoRepository.rtcInteraction(action, live_record_id)
        }, rtcInteractionLiveData)
    }

    /**
     * 增加连麦弹窗问题信息
     */
    fun rtcQuestionAdd(rtc_id: Int, question: String) {
        request({
            liveVideoRepository.addRtcQuestion(rtc_id, question)
        }, rtcQuestionAddLiveData)
    }

    fun sendGiftMode(
        live_id: String,
        live_record_id: String,
        gift_id: String,
        num: String,
        password: String,
        type: String
    ) {
        // A gift send reports back through wbsUserInfoLiveData, so its observers see gift results
        // as WbsUserInfo, not a gift-specific bean; num and password go through as strings.
        request({
            liveVideoRepository.sendGift(live_id, live_record_id, gift_id, num, password, type)
        }, wbsUserInfoLiveData)
    }


    fun sendMessage(
        live_id: String,
        live_record_id: String,
        content: String
    ) {
        // A sent chat message comes back as WbsMsgInfo in wbsMsgInfoLiveData.
        request({
            liveVideoRepository.sendMessage(live_id, live_record_id, content)
        }, wbsMsgInfoLiveData)

    }

    /**
     * 获取微信支付订单信息
     */
    fun walletDepositByWechat(gid: Int?) {
        // A null gid is passed on as null; only the pay channel differs from walletDepositByAli.
        request({
            liveVideoRepository.depositByWechat(
                type = 1,   //	充值类型
                gid = gid, //配置ID
                pay = 2, //支付渠道 微信：2, 支付宝：1
            )
        }, wechatPayOrderLiveData)
    }

    /**
     * 获取支付宝订单信息
     */
    fun walletDepositByAli(gid: Int?) {
        request({
            liveVideoRepository.depositByAli(
                type = 1,   //	充值类型
                gid = gid, //配置ID
                pay = 1, //支付渠道 微信：2, 支付宝：1
            )
        }, aliPayOrderLiveData)
    }


    //背包变动记录
    fun bagChangeList(pageNum: Int) {
        // The page number is passed to the repository as its type argument.
        request({
            liveVideoRepository.bagChangeList(
                type = pageNum
            )
        }, bagChangeLiveData)
    }


    fun contributionRanking(live_id: String, live_record_id: String, page: Int) {
        request({
            // Only page varies per call; the fourth argument is always 10.
            liveVideoRepository.contributionRanking(live_id, live_record_id, page, 10)
        }, giftRankingLiveData)

    }


    //背包信息
    fun getBagInfo() {
        // Takes no arguments; the result goes to bagInfoLiveData.
        request({
            liveVideoRepository.bagInfo()
        }, bagInfoLiveData)
    }

    //礼物列表
    fun getGiftList() {
        // Takes no arguments; the catalogue lands in giftLiveData, apart from bag data.
        request({
            liveVideoRepository.giftList()
        }, giftLiveData)
    }

    fun getOnlineDurationSndNum(live_id: String, live_record_id: String) {
        // Gets its data from the repository's videoInfo call and posts it as VideoInfoBean.
        request({
            liveVideoRepository.videoInfo(live_id, live_record_id)
        }, videoInfoLiveData)

    }
}
