/*
 * The consultation calls of ConsultMode: the consultant list and
 * asking one, the RTC call's request, status, cancel, share and feedback, the history, ratings,
 * reports and the coin top-up. The coin goods and recharge paths are the app's (GoddessApi); no
 * caller, sibling or comment gives the others, so each takes the one its name gives in the style of
 * the app's consult calls (path not known from the code).
 */
package api

import com.talletra.goddess.beans.AstrInfoBtnEntity
import com.talletra.goddess.beans.AstrInfoEntity
import com.talletra.goddess.beans.AstrUsableGift
import com.talletra.goddess.beans.ChatDetailList
import com.talletra.goddess.beans.ConsultInfoEntity
import com.talletra.goddess.beans.ConsultListData
import com.talletra.goddess.beans.ConsultListInfoData
import com.talletra.goddess.beans.ConsultOnlineInfoData
import com.talletra.goddess.beans.GoodsPayBean
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity
import com.talletra.goddess.ui.answer.bean.RatingInfo
import com.talletra.goddess.ui.live.video.bean.LabelBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import win.regin.base.common.BaseEntity

interface CurrentDayProvider {
    /**
     * type and page both go in the query; the reply is one ConsultListData object, not a bare
     * list.
     */
    @GET("/api/v50/consult/astr_consult_list")
    suspend fun getAstrConsultList(@Query("type") type: Int, @Query("page") page: Int): BaseEntity<ConsultListData>

    @GET("/api/v46/consult/gift_pack")
    suspend fun getGiftPack(@Query("astr_id") astrId: String): BaseEntity<AstrUsableGift>

    @FormUrlEncoded
    @POST("/api/v46/consult/astr_ask")
    suspend fun astrAsk(@Field("astr_id") astrId: String): BaseEntity<AstrInfoEntity>

    /**
     * Takes both the call id and astr_id, and answers with the same AstrInfoEntity as astrAsk, so
     * a status poll and the first ask are read the same way.
     */
    @GET("/api/v46/consult/rtc_status_info")
    suspend fun getRtcConsultStatusInfo(@Query("id") id: String, @Query("astr_id") astrId: String): BaseEntity<AstrInfoEntity>

    /**
     * The reply is a chat item of the same type that ChatApi's send calls return.
     */
    @FormUrlEncoded
    @POST("/api/v46/consult/rtc_interaction")
    suspend fun reqRtcInteraction(@Field("astr_id") astrId: String, @Field("gift_id") giftId: Int): BaseEntity<ChatDetailList.ChatDetailsEntity>

    @FormUrlEncoded
    @POST("/api/v46/consult/rtc_cancel")
    suspend fun rtcCancel(
        @Field("id") id: String, @Field("reason") reason: String, @Field("type") type: Int
    ): BaseEntity<ChatDetailList.ChatDetailsEntity>

    /**
     * recode_datas, dice_datas and tarot_datas are plain Strings sent as form fields; the caller
     * must encode any structure they hold before the call.
     */
    @FormUrlEncoded
    @POST("/api/v46/consult/rtc_share_data")
    suspend fun updateRtcConsultShareData(
        @Field("id") id: String, @Field("recode_datas") recodeDatas: String, @Field("dice_datas") diceDatas: String,
        @Field("tarot_datas") tarotDatas: String, @Field("type") type: Int
    ): BaseEntity<Any>

    @GET("/api/v46/consult/rtc_chat_list")
    suspend fun rtcChatList(@Query("page") page: Int): BaseEntity<ConsultOnlineInfoData>

    @GET("/api/v46/consult/rtc_chat_detail")
    suspend fun rtcChatDetail(@Query("id") id: String, @Query("type") type: Int): BaseEntity<ConsultListInfoData>

    @FormUrlEncoded
    @POST("/api/v46/consult/rtc_chat_feedback")
    suspend fun rtcChatFeedback(
        @Field("id") id: String, @Field("feedback") feedback: String, @Field("phone") phone: String
    ): BaseEntity<Any>

    @FormUrlEncoded
    @POST("/api/v46/consult/report_astr")
    suspend fun reportAstr(
        @Field("astr_id") astrId: String, @Field("feedback") feedback: String, @Field("phone") phone: String
    ): BaseEntity<Any>

    @FormUrlEncoded
    @POST("/api/v46/consult/recommend")
    suspend fun recommend(@Field("id") id: String, @Field("type") type: Int): BaseEntity<Any>

    @FormUrlEncoded
    @POST("/api/v46/consult/comment")
    suspend fun comment(@Field("id") id: String, @Field("remark") remark: String, @Field("tid") tid: String): BaseEntity<Any>

    /**
     * commentTags and getCancelReason return bare lists inside the envelope rather than a paged
     * wrapper.
     */
    @GET("/api/v46/consult/comment_tags")
    suspend fun commentTags(): BaseEntity<List<RatingInfo>>

    @GET("/api/v46/consult/cancel_reason")
    suspend fun getCancelReason(): BaseEntity<List<LabelBean>>

    @GET("/api/v46/consult/divination_result")
    suspend fun getDivinationResult(@Query("type") type: Int): BaseEntity<AstrInfoBtnEntity>

    @FormUrlEncoded
    @POST("/api/v46/consult/send_question")
    suspend fun sendConsultQuestion(@Field("question") question: String): BaseEntity<ConsultInfoEntity>

    /**
     * This path has no leading "/", so Retrofit resolves it relative to the base URL's path,
     * unlike the rooted paths above; if the base URL has no path, both forms reach the same
     * address.
     */
    @GET("api/v14/coin/goods")
    suspend fun goods(): BaseEntity<GoodsPayBean>

    @FormUrlEncoded
    @POST("api/v14/coin/recharge")
    suspend fun walletDepositByAli(
        @Field("type") type: Int, @Field("gid") gid: Int?, @Field("trade_type") tradeType: Int
    ): BaseEntity<AliPayOrderEntity>

    @FormUrlEncoded
    @POST("api/v14/coin/recharge")
    suspend fun walletDepositByWechat(
        @Field("type") type: Int, @Field("gid") gid: Int?, @Field("trade_type") tradeType: Int
    ): BaseEntity<WechatPayOrderEntity>
}
