/*
 * Declares the Retrofit service for the app's question-and-answer, messaging, payment, lucky-star
 * and live-room features. Retrofit generates the implementation, and each suspend function
 * performs one HTTP call and returns the decoded body wrapped in AppBaseEntity. Methods marked
 * @FormUrlEncoded send their @Field values in the request body, while the rest put their
 * parameters in the URL query string. Paths that begin with a slash resolve against the host root
 * and drop any path on the base URL, whereas paths without one are appended to the base URL's
 * path. Both forms reach the same server path only when the base URL has no path of its own.
 */
package app.goddess.api

import com.talletra.goddess.beans.HomePageArticleListResponse
import com.talletra.goddess.beans.goddess.ReportListsEntity
import com.talletra.goddess.beans.home.LuckyExchangeEntity
import com.talletra.goddess.beans.home.LuckyStarEntity
import com.talletra.goddess.beans.home.LuckyStarRecordEntity
import com.talletra.goddess.beans.home.SignInEntity
import com.talletra.goddess.beans.mine.BaseLoadMoreInfo
import com.talletra.goddess.beans.mine.MessageCentDataInfo
import com.talletra.goddess.beans.mine.MessageItemEntity
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity
import com.talletra.goddess.ui.answer.bean.AnswerBean
import com.talletra.goddess.ui.answer.bean.BottomData
import com.talletra.goddess.ui.answer.bean.CommentData
import com.talletra.goddess.ui.answer.bean.CommentDetail
import com.talletra.goddess.ui.answer.bean.GetDiceOrTaroInfo
import com.talletra.goddess.ui.answer.bean.GetQidInfo
import com.talletra.goddess.ui.answer.bean.GetRequestInfo
import com.talletra.goddess.ui.answer.bean.GuessQuestionBean
import com.talletra.goddess.ui.answer.bean.MineAQData
import com.talletra.goddess.ui.answer.bean.QuestionsComment
import com.talletra.goddess.ui.answer.bean.RatingInfo
import com.talletra.goddess.ui.live.video.bean.CardIndex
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
import com.talletra.goddess.ui.mine.bean.DressedBean
import com.talletra.goddess.ui.net.AppBaseEntity

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Every call must run inside a coroutine; a non-2xx status or a transport error surfaces as an
 * exception thrown from the suspend call rather than as a value inside AppBaseEntity.
 */
interface GoddessApi {
    /**
     * Relative path, so the base URL's own path stays in front of api/v31; type and page are
     * always sent in the query.
     */
    @GET("api/v31/question_answer/my_questions")
    suspend fun getMyQuestions(
        @Query("type") type: Int,
        @Query("page") page: Int
    ): AppBaseEntity<BaseLoadMoreInfo<MineAQData>>

    @FormUrlEncoded
    @POST("/api/v16/gooddess/comment_good")
    suspend fun likeGoddessComment(
        @Field("id") id: String?,
        @Field("type") type: Int
    ): AppBaseEntity<Any>

    /**
     * Both values travel in the query string, and the DELETE request carries no body.
     */
    @DELETE("/api/v16/gooddess/del")
    suspend fun deleteGoddess(
        @Query("id") id: String,
        @Query("type") type: Int
    ): AppBaseEntity<Any>

    @FormUrlEncoded
    @POST("/api/v15/message/complain")
    suspend fun complainMessage(
        @Field("mid") mid: String?,
        @Field("complain_id") complainId: String?
    ): AppBaseEntity<Any>

    /**
     * When the caller omits isAsk, the Kotlin default fills in 0 before Retrofit sees the call, so
     * is_ask=0 is sent; passing null explicitly drops is_ask from the query.
     */
    @GET("/api/v15/complain/list")
    suspend fun getReportList(
        @Query("type") type: Int,
        @Query("is_ask") isAsk: Int? = 0
    ): AppBaseEntity<List<ReportListsEntity>>

    /**
     * c_id is non-null and always sent, while a null id is left out of the form.
     */
    @FormUrlEncoded
    @POST("api/v16/complain/request")
    suspend fun requestComplaint(
        @Field("id") id: String?,
        @Field("c_id") cId: String,
        @Field("type") type: Int
    ): AppBaseEntity<Any>

    @GET("/api/v33/question_answer/create_question_intro")
    suspend fun getCreateQuestionIntro(
        @Query("qid") questionId: String,
        @Query("qtype") questionType: Int
    ): AppBaseEntity<GetRequestInfo>

    /**
     * Only question_type, question and is_anonymity are always sent; every nullable argument that
     * is null is omitted from the form, so one method covers the different kinds of question by
     * filling just the fields each one needs. photo_list and the astro, dice and tarot fields each
     * go as a single string, so any list or structured data must be serialized by the caller
     * first.
     */
    @FormUrlEncoded
    @POST("/api/v50/question_answer/create_question")
    suspend fun createQuestion(
        @Field("qid") questionId: String?,
        @Field("qtype") questionKind: Int?,
        @Field("question_type") questionType: Int,
        @Field("photo_list") images: String?,
        @Field("question") question: String,
        @Field("is_anonymity") isAnonymous: Int,
        @Field("question_des") questionDesc: String?,
        @Field("gid") gid: String?,
        @Field("astro_data") astroData: String?,
        @Field("dice_data") diceData: String?,
        @Field("tarot_data") tarotData: String?,
        @Field("is_hide") isHide: Int?
    ): AppBaseEntity<GetQidInfo>

    @GET("/api/v31/question_answer/user_questions_comment")
    suspend fun getUserQuestionsComment(
        @Query("qid") qid: String
    ): AppBaseEntity<QuestionsComment>

    /**
     * Decodes into HomePageArticleListResponse, unlike the question lists, which use
     * BaseLoadMoreInfo.
     */
    @GET("/api/v15/message_list")
    suspend fun getMessageList(
        @Query("type") type: Int,
        @Query("page") page: Int
    ): AppBaseEntity<HomePageArticleListResponse<MessageItemEntity>>

    /**
     * PUT with only query parameters: ids travels in the URL, and Retrofit sends an empty request
     * body. ids is a single string, so several ids must already be combined into one value by the
     * caller.
     */
    @PUT("/api/v9/read_message")
    suspend fun markMessagesRead(
        @Query("ids") ids: String?,
        @Query("type") type: Int
    ): AppBaseEntity<Any>

    /**
     * Single-message variant under a different path and version; unlike markMessagesRead, the id
     * goes in a form body.
     */
    @FormUrlEncoded
    @PUT("/api/v2/message_read")
    suspend fun markMessageRead(
        @Field("id") id: String?
    ): AppBaseEntity<Any>

    /**
     * Takes ids in the same single-string form as markMessagesRead.
     */
    @DELETE("/api/v9/del_message")
    suspend fun deleteMessages(
        @Query("ids") ids: String?,
        @Query("type") type: Int
    ): AppBaseEntity<Any>

    /**
     * PUT with only a query parameter, so the request body is empty.
     */
    @PUT("/api/v9/all_read_message")
    suspend fun markAllMessagesRead(
        @Query("type") type: Int
    ): AppBaseEntity<Any>

    /**
     * A null filterType drops filter_type from the query, while type and page are always sent.
     */
    @GET("/api/v31/question_answer/question_msg")
    suspend fun getQuestionMessages(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("filter_type") filterType: Int?
    ): AppBaseEntity<BaseLoadMoreInfo<MessageCentDataInfo>>

    @POST("/api/v31/question_answer/read_view")
    suspend fun markQuestionViewed(
        @Query("id") id: String
    ): AppBaseEntity<Any>

    /**
     * Shares its endpoint and form fields with createAliPayRechargeOrder, and only the type used
     * to decode the response differs. The caller must therefore pick the method whose response
     * type matches what the server returns for the given type and trade_type. A null gid is
     * omitted from the form.
     */
    @FormUrlEncoded
    @POST("api/v14/coin/recharge")
    suspend fun createWechatRechargeOrder(
        @Field("type") type: Int,
        @Field("gid") gid: Int?,
        @Field("trade_type") tradeType: Int
    ): AppBaseEntity<WechatPayOrderEntity>

    @GET("api/v35/question_answer/get_answer_info")
    suspend fun getAnswerInfo(
        @Query("qid") qid: String
    ): AppBaseEntity<CommentData>

    @FormUrlEncoded
    @POST("api/v14/coin/recharge")
    suspend fun createAliPayRechargeOrder(
        @Field("type") type: Int,
        @Field("gid") gid: Int?,
        @Field("trade_type") tradeType: Int
    ): AppBaseEntity<AliPayOrderEntity>

    @FormUrlEncoded
    @PUT("/api/v12/order/close")
    suspend fun closeOrder(
        @Field("order_id") orderId: String?
    ): AppBaseEntity<Any>

    /**
     * Takes no parameters; the coin goods catalogue is decoded into GoodsPayBean.
     */
    @GET("api/v14/coin/goods")
    suspend fun getCoinGoods(): AppBaseEntity<GoodsPayBean>

    @GET("/api/v32/lp/profile")
    suspend fun getLuckyStarProfile(): AppBaseEntity<DressedBean>

    /**
     * badges is sent as one badge[] field per element, so listOf(3, 7) becomes
     * badge[]=3&badge[]=7. An empty list sends no badge[] field at all.
     */
    @FormUrlEncoded
    @POST("/api/v32/lp/save_adorns")
    suspend fun saveAdorns(
        @Field("adorn") adorn: Int,
        @Field("tag") tag: Int,
        @Field("badge[]") badges: List<Int>
    ): AppBaseEntity<String>

    @GET("/api/v32/lp/history")
    suspend fun getLuckyStarHistory(
        @Query("type") type: Int,
        @Query("page") page: Int
    ): AppBaseEntity<LuckyStarRecordEntity>

    @FormUrlEncoded
    @POST("/api/v32/lp/task_success")
    suspend fun reportTaskSuccess(
        @Field("task_id") taskId: Int
    ): AppBaseEntity<Any>

    /**
     * task_id is sent as a String here but as an Int in reportTaskSuccess.
     */
    @GET("/api/v32/lp/get_star")
    suspend fun getLuckyStar(
        @Query("task_id") taskId: String
    ): AppBaseEntity<SignInEntity>

    /**
     * POST with no parameters, so Retrofit sends an empty body.
     */
    @POST("/api/v32/lp/sign_in")
    suspend fun signIn(): AppBaseEntity<SignInEntity>

    @GET("/api/v32/lp/exchange_list")
    suspend fun getExchangeList(): AppBaseEntity<LuckyExchangeEntity>

    @FormUrlEncoded
    @POST("/api/v32/lp/exchange")
    suspend fun exchangeLuckyStar(
        @Field("id") id: String
    ): AppBaseEntity<SignInEntity>

    /**
     * Both ids are non-null and always sent.
     */
    @FormUrlEncoded
    @POST("/api/v32/lp/set_address")
    suspend fun setAddress(
        @Field("address_id") addressId: String,
        @Field("history_id") historyId: String
    ): AppBaseEntity<Any>

    @POST("/api/v32/lp/recycle_know")
    suspend fun recycleKnowledge(): AppBaseEntity<Any>

    @GET("api/v29/rtc_interaction")
    suspend fun getRtcInteraction(
        @Query("action") action: String,
        @Query("live_record_id") liveRecordId: String
    ): AppBaseEntity<PopMsgRtc>

    @GET("api/v30/live/interaction_info")
    suspend fun getInteractionInfo(
        @Query("live_record_id") liveRecordId: String
    ): AppBaseEntity<List<InteractionInfoBean>>

    @GET("api/v27/live/recommend_goods")
    suspend fun getRecommendGoods(
        @Query("live_id") liveId: String,
        @Query("live_record_id") liveRecordId: String,
        @Query("type") type: String
    ): AppBaseEntity<List<RecommendGoodsBean>>

    /**
     * isH5 is a String, so the caller controls its exact textual value.
     */
    @GET("api/v27/live/room")
    suspend fun getLiveRoom(
        @Query("live_id") liveId: String,
        @Query("live_record_id") liveRecordId: String,
        @Query("is_h5") isH5: String
    ): AppBaseEntity<WebSocketDataBean>

    @FormUrlEncoded
    @POST("api/v27/live/send_message")
    suspend fun sendLiveMessage(
        @Field("live_id") liveId: String,
        @Field("live_record_id") liveRecordId: String,
        @Field("content") content: String
    ): AppBaseEntity<WbsMsgInfo>

    /**
     * page and limit are both required Ints and are sent as given.
     */
    @GET("api/v27/live/contribution_ranking")
    suspend fun getContributionRanking(
        @Query("live_id") liveId: String,
        @Query("live_record_id") liveRecordId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): AppBaseEntity<GiftRankingBean>

    @FormUrlEncoded
    @POST("api/v27/live/give_coupon")
    suspend fun giveCoupon(
        @Field("id") id: String,
        @Field("live_id") liveId: String,
        @Field("live_record_id") liveRecordId: String
    ): AppBaseEntity<GiveCouponBean>

    @GET("api/v27/live/get_gift_list")
    suspend fun getGiftList(): AppBaseEntity<GiftBean>

    @GET("api/v27/live/hot_day")
    suspend fun getHotRanking(
        @Query("live_id") liveId: String,
        @Query("live_record_id") liveRecordId: String
    ): AppBaseEntity<List<HotRankingBean>>

    /**
     * All six fields are non-null Strings, so num is sent as text and every field always appears
     * in the form, even when it is empty.
     */
    @FormUrlEncoded
    @POST("api/v27/live/send_gift")
    suspend fun sendGift(
        @Field("live_id") liveId: String,
        @Field("live_record_id") liveRecordId: String,
        @Field("gift_id") giftId: String,
        @Field("num") num: String,
        @Field("password") password: String,
        @Field("type") type: String
    ): AppBaseEntity<WbsUserInfo>

    @GET("api/v27/live/get_online_duration_and_num")
    suspend fun getOnlineDurationAndNum(
        @Query("live_id") liveId: String,
        @Query("live_record_id") liveRecordId: String
    ): AppBaseEntity<VideoInfoBean>

    /**
     * messageId is the only optional field and is dropped from the form when null.
     */
    @FormUrlEncoded
    @POST("api/v27/live/message_report")
    suspend fun reportLiveMessage(
        @Field("live_id") liveId: String,
        @Field("id") messageId: String?,
        @Field("live_record_id") liveRecordId: String,
        @Field("reason") reason: String
    ): AppBaseEntity<String>

    @GET("/api/v38/lp/index")
    suspend fun getLuckyStarIndex(): AppBaseEntity<LuckyStarEntity>

    /**
     * request_rtc is used by three methods: this POST sends live_record_id in the form,
     * getRtcRequest sends it in the query, and cancelRtcRequest uses DELETE keyed by an Int rtc_id
     * instead.
     */
    @FormUrlEncoded
    @POST("api/v29/request_rtc")
    suspend fun requestRtc(
        @Field("live_record_id") liveRecordId: String
    ): AppBaseEntity<RtcBean>

    @GET("api/v29/request_rtc")
    suspend fun getRtcRequest(
        @Query("live_record_id") liveRecordId: String
    ): AppBaseEntity<RtcBean>

    /**
     * Targets the same server path as deleteMyQuestionByType, but this path is relative and type
     * is an Int. The other method's path starts with a slash and sends type as a String, so the
     * two resolve differently whenever the base URL has a path.
     */
    @FormUrlEncoded
    @POST("api/v31/question_answer/del_my_questions")
    suspend fun deleteMyQuestion(
        @Field("id") id: String,
        @Field("type") type: Int
    ): AppBaseEntity<Any>

    @FormUrlEncoded
    @POST("/api/v31/question_answer/del_my_questions")
    suspend fun deleteMyQuestionByType(
        @Field("id") id: String,
        @Field("type") type: String
    ): AppBaseEntity<Any>

    @GET("api/v31/question_answer/get_appeal_tag")
    suspend fun getAppealTags(): AppBaseEntity<List<ReportListsEntity>>

    /**
     * reason and tel are always sent, while a null qid or appeal id is omitted from the form.
     */
    @FormUrlEncoded
    @POST("api/v31/question_answer/question_appeal")
    suspend fun appealQuestion(
        @Field("qid") qid: String?,
        @Field("id") appealReasonId: String?,
        @Field("reason") reason: String,
        @Field("tel") phone: String
    ): AppBaseEntity<Any>

    /**
     * Keyed by id plus the type and data_type pair, the same pair that likeComment sends to the
     * same square_community path group.
     */
    @DELETE("/api/v52/square_community/comment_del")
    suspend fun deleteComment(
        @Query("id") id: String,
        @Query("type") type: Int,
        @Query("data_type") dataType: Int
    ): AppBaseEntity<Any>

    /**
     * No field is optional: qid, level, remark and tid are always sent.
     */
    @FormUrlEncoded
    @POST("api/v31/question_answer/answer_comment")
    suspend fun answerComment(
        @Field("qid") qid: String,
        @Field("level") level: Int,
        @Field("remark") remark: String,
        @Field("tid") tid: Int
    ): AppBaseEntity<String>

    /**
     * status is sent alongside the type and data_type pair used by deleteComment, and a null id is
     * dropped from the form.
     */
    @FormUrlEncoded
    @POST("/api/v52/square_community/comment_zan")
    suspend fun likeComment(
        @Field("id") id: String?,
        @Field("type") type: Int,
        @Field("status") status: Int,
        @Field("data_type") dataType: Int
    ): AppBaseEntity<Any>

    @GET("api/v31/question_answer/get_divination_result")
    suspend fun getDivinationResult(
        @Query("type") type: Int
    ): AppBaseEntity<GetDiceOrTaroInfo>

    @FormUrlEncoded
    @POST("api/v31/question_answer/add_question")
    suspend fun addQuestion(
        @Field("qid") qid: String,
        @Field("content") content: String
    ): AppBaseEntity<BottomData>

    /**
     * Decodes into the same CommentDetail type as getQuestionDetail, and both take a page number.
     */
    @GET("api/v32/question_answer/comment_reply_list")
    suspend fun getCommentReplyList(
        @Query("cid") cid: String,
        @Query("page") page: Int
    ): AppBaseEntity<CommentDetail>

    /**
     * All three fields, including pid, are non-null and always sent.
     */
    @FormUrlEncoded
    @POST("api/v32/question_answer/comment_reply")
    suspend fun replyComment(
        @Field("cid") cid: String,
        @Field("content") content: String,
        @Field("pid") pid: String
    ): AppBaseEntity<CommentData>

    @GET("api/v32/question_answer/question_detail")
    suspend fun getQuestionDetail(
        @Query("qid") qid: String,
        @Query("page") page: Int
    ): AppBaseEntity<CommentDetail>

    /**
     * rtc_id is the same Int identifier that cancelRtcRequest uses.
     */
    @FormUrlEncoded
    @POST("api/v29/rtc_question_add")
    suspend fun addRtcQuestion(
        @Field("rtc_id") rtcId: Int,
        @Field("question") question: String
    ): AppBaseEntity<Any>

    @DELETE("api/v29/request_rtc")
    suspend fun cancelRtcRequest(
        @Query("rtc_id") rtcId: Int
    ): AppBaseEntity<Any>

    /**
     * Returns CommentData, the same type returned by replyComment and getAnswerInfo.
     */
    @FormUrlEncoded
    @POST("api/v32/question_answer/comment")
    suspend fun postComment(
        @Field("qid") qid: String,
        @Field("content") content: String
    ): AppBaseEntity<CommentData>

    @GET("api/v31/question_answer/get_comment_tag")
    suspend fun getCommentTags(): AppBaseEntity<List<RatingInfo>>

    @GET("api/v32/question_answer/index")
    suspend fun getAnswerIndex(
        @Query("page") page: Int
    ): AppBaseEntity<AnswerBean>

    @GET("api/v33/question_answer/guess_question")
    suspend fun getGuessQuestion(
        @Query("page") page: Int,
        @Query("id") id: String
    ): AppBaseEntity<GuessQuestionBean>

    @GET("api/v50/astro_card/index")
    suspend fun getAstroCardIndex(
        @Query("rid") rid: String
    ): AppBaseEntity<CardIndex>

    /**
     * Page number only; the change records decode into GiftChangeRecordBean.
     */
    @GET("api/v27/live/bag_change_list")
    suspend fun getBagChangeList(
        @Query("page") page: Int
    ): AppBaseEntity<GiftChangeRecordBean>

    /**
     * Decodes into GiftBean, the same type as getGiftList.
     */
    @GET("api/v27/live/get_bag_info")
    suspend fun getBagInfo(): AppBaseEntity<GiftBean>
}
