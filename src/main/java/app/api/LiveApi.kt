/*
 * Declares Retrofit suspend calls for live-session answers: rating, order and answer details,
 * tarot, dice and astrolabe submissions, tipping, status changes, payment submission and
 * repayment, order detail and tarot detail. Most writes are form-encoded POSTs, so every @Field
 * goes into the request body and Retrofit leaves out a nullable field passed as null. Several
 * payment methods share one path and the same fields, differing only in declared response type.
 * That type makes the converter parse the body as an Alipay or WeChat order entity, so the caller
 * picks the method that matches the trade_type it sends.
 */
package app.api

import com.talletra.goddess.beans.AnswerOrderInfo
import com.talletra.goddess.beans.mine.OrderDetailEntity
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity
import com.talletra.goddess.model_bean.HttpResult
import com.talletra.goddess.model_bean.live.CancelList
import com.talletra.goddess.model_bean.live.EndInfo
import com.talletra.goddess.model_bean.live.GetRewardListInfo
import com.talletra.goddess.model_bean.live.LiveDialogInfo
import com.talletra.goddess.model_bean.live.PostAstrolabeAnswerInfo
import com.talletra.goddess.model_bean.taro.TarotResultEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * 直播相关接口
 * 直播间、支付、订单
 */
interface LiveApi {

    // =====================
    // 直播解答
    // =====================

    /**
     * 直播评价
     */
    @FormUrlEncoded
    @POST("/api/v30/live/comment_answer")
    suspend fun submitAnswerComment(
        @Field("star") status: Int,
        @Field("reason") reason: String?,
        @Field("type") type: Int,
        @Field("id") id: String,
        @Field("live_record_id") liveRecordId: String
    ): HttpResult<Any>

    /**
     * 直播订单
     */
    @GET("api/v30/live/answer_order_detail")
    suspend fun getAnswerOrderDetail(
        @Query("id") id: String,
        @Query("type") type: String
    ): HttpResult<AnswerOrderInfo>

    /**
     * GET detail for one answer. Unlike getAnswerOrderDetail, id and type go out as Int query
     * values here and live_record_id is required. The result is a LiveDialogInfo, the same type
     * returned by the tarot, dice and astrolabe-update calls.
     */
    @GET("/api/v30/live/answer_detail")
    suspend fun getAnswerDetail(
        @Query("id") id: Int,
        @Query("type") type: Int,
        @Query("live_record_id") liveRecordId: String
    ): HttpResult<LiveDialogInfo>

    /**
     * Form POST tying the tarot history entry named by history_id to the live record named by
     * live_record_id, with the response parsed as LiveDialogInfo. Both fields are non-null, so
     * each is always present in the body.
     */
    @FormUrlEncoded
    @POST("/api/v30/live/tarot_answer")
    suspend fun submitTarotAnswer(
        @Field("live_record_id") liveRecordId: String,
        @Field("history_id") historyId: String
    ): HttpResult<LiveDialogInfo>

    /**
     * Takes the same two fields as submitTarotAnswer and returns the same LiveDialogInfo, but
     * posts to the dice_answer path. Calling the wrong one of the two therefore sends the history
     * id to the other handler with no client-side error.
     */
    @FormUrlEncoded
    @POST("/api/v30/live/dice_answer")
    suspend fun submitDiceAnswer(
        @Field("live_record_id") liveRecordId: String,
        @Field("history_id") historyId: String
    ): HttpResult<LiveDialogInfo>

    // =====================
    // 打赏
    // =====================

    /**
     * 打赏解答
     */
    @FormUrlEncoded
    @POST("/api/v30/live/reward_answer")
    suspend fun rewardAnswer(
        @Field("coin_id") coinId: String,
        @Field("id") id: String,
        @Field("type") type: Int,
        @Field("password") password: String,
        @Field("live_record_id") liveRecordId: String
    ): HttpResult<Any>

    /**
     * 打赏列表
     */
    @GET("/api/v30/live/reward_list")
    suspend fun getRewardList(): HttpResult<GetRewardListInfo>

    /**
     * 修改解答状态
     */
    @FormUrlEncoded
    @POST("/api/v30/live/alter_answer_status")
    suspend fun alterAnswerStatus(
        @Field("id") id: String,
        @Field("status") status: Int,
        @Field("reason_id") reasonId: String?,
        @Field("type") type: Int,
        @Field("live_record_id") liveRecordId: String
    ): HttpResult<EndInfo>

    /**
     * 取消列表
     */
    @GET("/api/v30/live/cancel_list")
    suspend fun getCancelList(): HttpResult<List<CancelList>>

    // =====================
    // 星盘解答
    // =====================

    /**
     * 星盘解答
     */
    @FormUrlEncoded
    @POST("/api/v30/live/astrolabe_answer")
    suspend fun submitAstrolabeAnswer(
        @Field("live_record_id") liveRecordId: String,
        @Field("rid") rid: String,
        @Field("rid2") rid2: String,
        @Field("question") question: String,
        @Field("question_des") questionDes: String
    ): HttpResult<PostAstrolabeAnswerInfo>

    /**
     * PUT on the same path that submitAstrolabeAnswer POSTs to, carrying only question,
     * question_des and the answer id. The rid values and live_record_id set at submission are not
     * sent again. The response is parsed as LiveDialogInfo rather than PostAstrolabeAnswerInfo, so
     * a caller updating an answer receives the dialog shape, not the submission result.
     */
    @FormUrlEncoded
    @PUT("/api/v30/live/astrolabe_answer")
    suspend fun updateAstrolabeAnswer(
        @Field("question") question: String,
        @Field("question_des") questionDes: String,
        @Field("id") id: String
    ): HttpResult<LiveDialogInfo>

    // =====================
    // 提交支付
    // =====================

    /**
     * 支付宝支付
     */
    @FormUrlEncoded
    @POST("/api/v30/live/submit_answer")
    suspend fun submitAnswerAlipay(
        @Field("trade_type") tradeType: Int,
        @Field("order_type") orderType: Int,
        @Field("live_record_id") liveRecordId: String
    ): HttpResult<AliPayOrderEntity>

    /**
     * 微信支付
     */
    @FormUrlEncoded
    @POST("/api/v30/live/submit_answer")
    suspend fun submitAnswerWechat(
        @Field("trade_type") tradeType: Int,
        @Field("order_type") orderType: Int,
        @Field("live_record_id") liveRecordId: String
    ): HttpResult<WechatPayOrderEntity>

    /**
     * 支付宝支付
     */
    @FormUrlEncoded
    @POST("/api/v30/live/submit_answer")
    suspend fun submitAnswerAlipayAgain(
        @Field("trade_type") tradeType: Int,
        @Field("order_type") orderType: Int,
        @Field("live_record_id") liveRecordId: String
    ): HttpResult<AliPayOrderEntity>

    // =====================
    // 订单支付
    // =====================

    /**
     * 支付宝支付（订单）
     */
    @FormUrlEncoded
    @POST("/api/v14/pay_again")
    suspend fun payAgainAlipay(
        @Field("order_id") orderId: String,
        @Field("trade_type") tradeType: Int
    ): HttpResult<AliPayOrderEntity>

    /**
     * 微信支付（订单）
     */
    @FormUrlEncoded
    @POST("/api/v14/pay_again")
    suspend fun payAgainWechat(
        @Field("order_id") orderId: String,
        @Field("trade_type") tradeType: Int
    ): HttpResult<WechatPayOrderEntity>

    /**
     * 支付宝支付（密码）
     */
    @FormUrlEncoded
    @POST("/api/v14/pay_again")
    suspend fun payAgainAlipayWithPassword(
        @Field("order_id") orderId: String,
        @Field("trade_type") tradeType: Int,
        @Field("password") password: String
    ): HttpResult<AliPayOrderEntity>

    // =====================
    // 订单详情
    // =====================

    /**
     * 订单详情
     */
    @GET("/api/v27/order")
    suspend fun getOrderDetail(
        @Query("order_id") orderId: String,
        @Query("order_type") orderType: Int
    ): HttpResult<OrderDetailEntity>

    // =====================
    // 占卜
    // =====================

    /**
     * 塔罗详情
     */
    @GET("/api/v21/divination/get_tarot_detail")
    suspend fun getTarotDetail(
        @Query("tarot_id") tarotId: String
    ): HttpResult<TarotResultEntity>
}
