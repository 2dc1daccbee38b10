/*
 * Declares the Retrofit service behind the chat screens: each suspend method maps to one HTTP
 * endpoint, with @Query values on GET and DELETE and form @Field values on POST. Most calls return
 * a nullable AppBaseEntity wrapping a bean, so callers must handle a missing result. Three return
 * a raw ResponseBody, for the two answer streams and the TTS call. Calls for one conversation
 * share rid (rid2 names a second one), a single message is addressed by chat_id as a Double, and
 * aichat_type selects the chat variant. The call_chat group repeats list, details, delete, report,
 * send and stream, and adds audio upload and TTS.
 */
package com.talletra.goddess.ui.main.kotlin.chat

import com.talletra.goddess.beans.AstroSetting
import com.talletra.goddess.beans.BtnListBean
import com.talletra.goddess.beans.ChatQuestion
import com.talletra.goddess.beans.ChatTip
import com.talletra.goddess.beans.MainEntity
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.beans.ToolList
import com.talletra.goddess.beans.mine.LoadMoreInfo
import com.talletra.goddess.beans.mine.PlaceOrderGoodInfoEntity
import com.talletra.goddess.ui.net.AppBaseEntity

import okhttp3.ResponseBody

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming

interface ChatApi {

    /**
     * Takes no arguments, so the request has no query string; the personal-center data comes back
     * wrapped in AppBaseEntity, and a null return must be handled.
     */
    @GET("/api/v43/info/user_center")
    suspend fun getUserCenter():AppBaseEntity<MainEntity.PersonalCenterEntity>?
    /**
     * 请求chat会话列表
     */
    @GET("/api/v43/chat/record_list")
    suspend fun getRecordList(@Query("page") page: Int,@Query("aichat_type")type:Int): AppBaseEntity<LoadMoreInfo<MessageEntity.RecordList>>?

    /**
     * 请求系统消息列表
     */
    @GET("/api/v43/system/msg_list")
    suspend fun getSystemMessages(@Query("page") page: Int): AppBaseEntity<LoadMoreInfo<MessageEntity.SystemMessage>>?

    /**
     * 获取chat 会话问题 引导
     */
    @GET("/api/v53/chat/get_chat_tip_data")
    suspend fun getChatTipData(@Query("rid") rid: String?, @Query("aichat_type")type:Int): AppBaseEntity<List<ChatTip>>?

     /**
     * 删除chat会话记录
     */
    @DELETE("/api/v43/chat/record_del")
    suspend fun deleteRecord(@Query("rid") rid: String?,@Query("aichat_type")type:Int): AppBaseEntity<Any>?

    @FormUrlEncoded
    @POST("/api/v43/chat/sentence")
    suspend fun chooseSentenceOption(
        @Field("chat_id") chatId: Double,
        @Field("option_id") optionId: Int,
        @Field("rid") rid: String): AppBaseEntity<MessageEntity.TestChat>?

    /**
     * 发送chat会话 问题
     */
    @FormUrlEncoded
    @POST("/api/v53/chat/send_question")
    suspend fun sendQuestion(
        @Field("question") content: String,
        @Field("rid") rid: String,
        @Field("is_recommend") source: Int,
        @Field("aichat_type")type:Int): AppBaseEntity<MessageEntity.TestChat>?

    @GET("/api/v43/chat/recommend_question")
    suspend fun getRecommendQuestions(@Query("rid") rid: String): AppBaseEntity<List<MessageEntity.RecommendQuestion.Lists>>?

    @GET("/api/v43/chat/feedback_reason")
    suspend fun getFeedbackReasons(): AppBaseEntity<List<MessageEntity.FeedbackReason>>?

    @FormUrlEncoded
    @POST("/api/v43/chat/get_answer_stream")
    @Streaming // 只能在单独接口上，不能全局设置
    suspend fun getAnswerStream(@Field("rid") rid: String, @Field("chat_id") chatId: Double): ResponseBody?

    @GET("/api/v43/chat/common_problem_list")
    suspend fun getCommonProblemList(@Query("aichat_type")type:Int): AppBaseEntity<MessageEntity.CommonProblem>?

    @FormUrlEncoded
    @POST("/api/v53/chat/question_draw_add")
    suspend fun questionDrawAdd(
        @Field("question") question: String,
        @Field("chat_id") chatId: Double? = null,
        @Field("aichat_type")type:Int,
        @Field("rid") rid: String? = null,
        @Field("type") typeId: Int? = null): AppBaseEntity<MessageEntity.SynastryChoose>?

    // 工具列表接口
    @GET("/api/v50/chat/tool_list")
    suspend fun getToolList(@Query("aichat_type")type:Int): AppBaseEntity<List<ToolList>>?

    @FormUrlEncoded
    @POST("/api/v45/chat/dice_question")
    suspend fun diceQuestion(@Field("question") question: String?, @Field("rid") rid: String?,@Field("aichat_type")type:Int): AppBaseEntity<MessageEntity.SynastryChoose>?

    @FormUrlEncoded
    @POST("/api/v43/chat/report")
    suspend fun reportChat(@Field("chat_id") chatId: Double, @Field("reason") reason: String): AppBaseEntity<Any?>?

    // 塔罗开始占卜接口
    @FormUrlEncoded
    @POST("/api/v43/divination/start")
    suspend fun startDivination(
        @Field("question") question: String?,
        @Field("timezone") timezone: Float,
        @Field("longitude") longitude: Float,
        @Field("latitude") latitude: Float,
        @Field("chat_id") chatId: String
    ): AppBaseEntity<MessageEntity.DivinationTarotStart>?

    @GET("/api/v43/chat/button")
    suspend fun getChatButtons(@Query("rid") rid: String): AppBaseEntity<List<BtnListBean>>?

    @FormUrlEncoded
    @POST("/api/v43/chat/zan")
    suspend fun likeChat(
        @Field("chat_id") chatId: Double,
        @Field("type") type: Int,
        @Field("fid") fid: String?
    ): AppBaseEntity<Any?>?

    @GET("/api/v47/chat/details")
    suspend fun getChatDetails(
        @Query("min_id") minId: Double?,
        @Query("rid") rid: String,
        @Query("rid2") rid2: String,
        @Query("aichat_type")type:Int): AppBaseEntity<MessageEntity.ChatDetails>?

    @GET("/api/v51/chat/get_chat_question")
    suspend fun getChatQuestion(@Query("chat_id") rid: Double): AppBaseEntity<ChatQuestion>?

    //合盘选择
    @FormUrlEncoded
    @POST("/api/v44/chat/synastry_choose")
    suspend fun chooseSynastry(
        @Field("chat_id") chatId: Double,
        @Field("rid2") rid2: String,
        @Field("status") status: Int): AppBaseEntity<MessageEntity.SynastryChoose>?

    //获取付费商品信息
    @GET("/api/v27/goods/info")
    suspend fun getGoodsInfo(@Query("type") type: Int): AppBaseEntity<PlaceOrderGoodInfoEntity>?

    @FormUrlEncoded
    @POST("/api/v44/chat/recode_choose")
    suspend fun chooseRecordOption(
        @Field("chat_id") chatId: Double,
        @Field("rid") rid2: String?,
        @Field("status") status: Int,
        @Field("type") type: Int): AppBaseEntity<MessageEntity.SynastryChoose>?

    // 获取设置时间接口
    @GET("/api/v53/chat/setting_astro_time")
    suspend fun getAstroSettingTime(@Query("rid") rid: String?,@Query("aichat_type")type:Int): AppBaseEntity<AstroSetting>?

    // 设置时间接口
    @FormUrlEncoded
    @POST("/api/v53/chat/setting_astro_time")
    suspend fun setAstroTime(
        @Field("rid") rid: String?,
        @Field("aichat_type")aichat_type:Int,
        @Field("time_model1") timeModel1: Int,
        @Field("time_model2") timeModel2: Int,
        @Field("time_model3") timeModel3: Int): AppBaseEntity<MessageEntity.TestChat>?

    @GET("/api/v49/call_chat/details")
    suspend fun getCallChatDetails(
        @Query("min_id") minId: Double?,
        @Query("rid") rid: String,
        @Query("rid2") rid2: String): AppBaseEntity<MessageEntity.ChatDetails>?

    @GET("/api/v49/call_chat/record_list")
    suspend fun getCallRecordList(@Query("page") page: Int): AppBaseEntity<LoadMoreInfo<MessageEntity.RecordList>>?

    @DELETE("/api/v49/call_chat/record_del")
    suspend fun deleteCallRecord(@Query("rid") rid: String?): AppBaseEntity<Any>?

    @FormUrlEncoded
    @POST("/api/v49/call_chat/report")
    suspend fun reportCallChat(@Field("chat_id") chatId: Double, @Field("reason") reason: String): AppBaseEntity<Any>?

    @FormUrlEncoded
    @POST("/api/v49/call_chat/send_question")
    suspend fun sendCallQuestion(
        @Field("question") content: String,
        @Field("rid") rid: String,
        @Field("duration") sourc: Int,
        @Field("url") path: String): AppBaseEntity<MessageEntity.TestChat>?

    @FormUrlEncoded
    @POST("/api/v49/call_chat/upload_answer_audio")
    suspend fun uploadAnswerAudio(
        @Field("chat_id") chatId: Double,
        @Field("url") url: String,
        @Field("duration") duration: Int): AppBaseEntity<Any>?

    @FormUrlEncoded
    @POST("/api/v49/call_chat/get_chat_tts")
    suspend fun getChatTts(@Field("text") text: String, @Field("chat_id") chatId: Double): ResponseBody?

    @FormUrlEncoded
    @POST("/api/v49/call_chat/get_answer_stream")
    @Streaming // 只能在单独接口上，不能全局设置
    suspend fun getCallAnswerStream(@Field("rid") rid: String, @Field("chat_id") chatId: Double): ResponseBody?
}
