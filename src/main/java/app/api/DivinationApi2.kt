package app.api

import com.talletra.goddess.beans.CheckQuestion
import com.talletra.goddess.beans.GetAiAnswerContent
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.beans.QuestionDrawIntro
import com.talletra.goddess.beans.RecordData
import com.talletra.goddess.beans.RecordList
import com.talletra.goddess.beans.ResultData
import com.talletra.goddess.beans.TaroAiAnswerDetail
import com.talletra.goddess.beans.TaroIntro
import com.talletra.goddess.beans.UnlockCard
import com.talletra.goddess.beans.UnlockQuestion
import com.talletra.goddess.beans.divination.DivinationDiceEntity
import com.talletra.goddess.beans.divination.QuestionDetailData
import com.talletra.goddess.beans.mine.PlaceOrderGoodInfoEntity
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity
import com.talletra.goddess.beans.thirdservice.CoinPayOrderEntity
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity
import com.talletra.goddess.model_bean.HttpResult
import com.talletra.goddess.model_bean.MultiPageResult
import com.talletra.goddess.model_bean.taro.DiceQuestion
import com.talletra.goddess.model_bean.taro.DiceQuestionItem
import com.talletra.goddess.model_bean.taro.DivinationHistoryEntity
import com.talletra.goddess.model_bean.taro.DivinationQuestionEntity
import com.talletra.goddess.model_bean.taro.QuestionHistoryEntity
import com.talletra.goddess.model_bean.taro.TaroSaveInfo
import com.talletra.goddess.model_bean.taro.TarotHistoryEntity
import com.talletra.goddess.model_bean.taro.TarotIdEntity
import com.talletra.goddess.model_bean.taro.TarotResultEntity
import com.talletra.goddess.ui.net.AppBaseEntity

import okhttp3.ResponseBody

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * 占卜接口服务
 */
interface DivinationApi2 {

    // region 梅花易数
    /**
     * 获取梅花易数
     */
    @POST("/divination/get")
    @FormUrlEncoded
    suspend fun getDivinationQuestion(
        @Field("question") question: String?,
        @Field("timezone") timezone: Float,
        @Field("longitude") longitude: Float,
        @Field("latitude") latitude: Float
    ): AppBaseEntity<DivinationQuestionEntity>

    /**
     * 获取梅花易数
     */
    @FormUrlEncoded
    @POST("/divination/get")
    suspend fun getDivinationQuestionResult(
        @Field("question") question: String?,
        @Field("timezone") timezone: Float,
        @Field("longitude") longitude: Float,
        @Field("latitude") latitude: Float
    ): HttpResult<DivinationQuestionEntity>

    /**
     * 梅花易数列表
     */
    @GET("/api/v47/divination/get_tarot_list")
    suspend fun getDivinationHistory(
        @Query("page") page: Int,
        @Query("type") type: Int
    ): HttpResult<MultiPageResult<DivinationHistoryEntity>>

    /**
     * 获取梅花易数骰子
     */
    @GET("/divination/dice")
    suspend fun getDivinationDice(
        @Query("did") did: String?
    ): AppBaseEntity<DivinationDiceEntity>

    /**
     * 删除梅花易数
     */
    @DELETE("/divination/delete")
    suspend fun deleteDivination(
        @Query("did") did: String
    ): HttpResult<Any>
    // endregion

    // region 塔罗牌
    /**
     * 获取塔罗牌简介
     */
    @GET("/api/v47/divination/get_tarot_intro")
    suspend fun getTarotIntro(): AppBaseEntity<TaroIntro>

    /**
     * 保存塔罗牌
     */
    @POST("/api/v51/divination/tarot_save")
    @FormUrlEncoded
    suspend fun saveTarot(
        @Field("type_id") typeId: Int,
        @Field("tarot_id") tarotId: Int? = 0,
        @Field("question") question: String,
        @Field("cards") cards: String
    ): AppBaseEntity<TaroSaveInfo>

    /**
     * 保存塔罗牌
     */
    @POST("/api/v47/divination/tarot_save")
    @FormUrlEncoded
    suspend fun saveTarotWithGuide(
        @Field("type_id") typeId: Int,
        @Field("is_select_guide") isSelectGuide: Int,
        @Field("question") question: String,
        @Field("tarot_id") tarotId: Int? = 0
    ): AppBaseEntity<TaroSaveInfo>

    /**
     * 塔罗牌详情
     */
    @GET("/api/v47/divination/tarot_info")
    suspend fun getTarotInfo(
        @Query("tarot_id") id: Int
    ): AppBaseEntity<TaroSaveInfo>

    /**
     * 单卡解读
     */
    @GET("/api/v47/divination/tarot_card_ai_answer_detail")
    suspend fun getTarotCardAiAnswer(
        @Query("tarot_id") id: Int
    ): AppBaseEntity<TaroAiAnswerDetail>

    /**
     * 解锁单卡解读
     */
    @POST("/api/v47/divination/tarot_card_unlock")
    @FormUrlEncoded
    suspend fun unlockTarotCard(
        @Field("tarot_id") id: Int
    ): AppBaseEntity<UnlockCard>

    /**
     * 流式获取塔罗牌AI解读
     */
    @POST("/api/v47/divination/get_tarot_ai_answer_stream")
    @Streaming
    @FormUrlEncoded
    suspend fun streamTarotAiAnswer(
        @Field("tarot_id") tarotId: Int,
        @Field("id") id: Int
    ): ResponseBody

    /**
     * 推荐问题
     */
    @GET("/api/v24/divination/get_recommend")
    suspend fun getRecommendedDiceItems(
        @Query("type") type: Int
    ): HttpResult<DiceQuestion<DiceQuestionItem>>

    /**
     * 推荐问题
     */
    @GET("/api/v24/divination/get_recommend")
    suspend fun getRecommendedQuestions(
        @Query("type") type: Int
    ): HttpResult<DiceQuestion<DiceQuestionItem>>

    /**
     * 通过id获取塔罗牌详情
     */
    @GET("/api/v21/divination/get_tarot_detail")
    suspend fun getTarotDetail(
        @Query("tarot_id") tarotId: String
    ): HttpResult<TarotResultEntity>

    /**
     * 获取塔罗结果详情
     */
    @GET("/api/v21/divination/get_tarot_detail")
    suspend fun getTarotResultDetail(
        @Query("tarot_id") tarotId: String
    ): AppBaseEntity<TarotResultEntity>

    /**
     * 添加塔罗占卜
     */
    @POST("/api/v21/divination/tarot_add")
    @FormUrlEncoded
    suspend fun addTarot(
        @Field("type") type: Int,
        @Field("question") question: String?,
        @Field("id") id: String?
    ): HttpResult<TarotIdEntity>

    /**
     * 删除单条占卜记录
     */
    @DELETE("/api/v21/divination/tarot_del")
    suspend fun deleteTarot(
        @Query("tarot_id") tarotId: String
    ): HttpResult<Any>

    /**
     * 获取占卜历史列表
     */
    @GET("/api/v47/divination/get_tarot_list")
    suspend fun getTarotHistory(
        @Query("page") page: Int,
        @Query("type") type: Int
    ): HttpResult<MultiPageResult<TarotHistoryEntity>>

    /**
     * 解锁塔罗牌聊天
     */
    @POST("/api/v50/chat/tarot_unlock")
    @FormUrlEncoded
    suspend fun unlockTarotChat(
        @Field("chat_id") chatId: Double
    ): AppBaseEntity<MessageEntity.DivinationTarotStart>

    /**
     * 开启塔罗牌聊天
     */
    @POST("/api/v50/chat/tarot_start")
    @FormUrlEncoded
    suspend fun startTarotChat(
        @Field("question") question: String,
        @Field("type_id") typeId: Int?,
        @Field("rid") rid: String,
        @Field("chat_id") chatId: Double
    ): AppBaseEntity<MessageEntity.DivinationTarotStart>

    /**
     * 携带卡牌开启塔罗牌聊天
     */
    @POST("/api/v51/chat/tarot_start")
    @FormUrlEncoded
    suspend fun startTarotChatWithCards(
        @Field("question") question: String,
        @Field("type_id") typeId: Int?,
        @Field("rid") rid: String,
        @Field("chat_id") chatId: Double,
        @Field("cards") cards: String,
        @Field("aichat_type") aichatType: Int
    ): AppBaseEntity<MessageEntity.DivinationTarotStart>
    // endregion

    // region 命运卡片
    /**
     * 获取命运卡片列表
     */
    @GET("/api/v35/fortune_card/list")
    suspend fun getFortuneCardList(
        @Query("page") page: Int
    ): AppBaseEntity<RecordData>

    /**
     * 创建命运卡片
     */
    @POST("/api/v35/fortune_card/create")
    suspend fun createFortuneCard(): AppBaseEntity<RecordList>

    /**
     * 获取命运卡片详情
     */
    @GET("/api/v35/fortune_card/details")
    suspend fun getFortuneCardDetail(
        @Query("id") fortuneId: String
    ): AppBaseEntity<ResultData>

    /**
     * 删除命运卡片
     */
    @DELETE("/api/v35/fortune_card/delete")
    suspend fun delete(
        @Query("id") id: String
    ): AppBaseEntity<Any?>
    // endregion

    // region 卡牌流聊
    /**
     * 获取AI解读内容
     */
    @GET("/api/v42/ai_answer/content")
    suspend fun getAiAnswerContent(
        @Query("id") id: String,
        @Query("type") type: Int
    ): AppBaseEntity<GetAiAnswerContent>

    /**
     * 流式获取AI解读内容
     */
    @POST("/api/v42/ai_answer/stream_content")
    @Streaming
    @FormUrlEncoded
    suspend fun streamAiAnswerContent(
        @Field("id") id: String,
        @Field("type") type: Int
    ): ResponseBody

    /**
     * 检测问题
     */
    @GET("/api/v42/ai_answer/check_question")
    suspend fun checkAiQuestion(
        @Query("id") id: String,
        @Query("type") type: Int
    ): AppBaseEntity<CheckQuestion>

    /**
     * 塔罗牌提问检测接口
     */
    @GET("/api/v50/chat/check_question")
    suspend fun checkChatQuestion(
        @Query("question") question: String
    ): AppBaseEntity<Any>
    // endregion

    // region 心思流转
    /**
     * 获取心思流转介绍
     */
    @GET("api/v53/divination/get_question_intro")
    suspend fun getQuestionIntro(
        @Query("default_select_type") defaultSelectType: Int
    ): AppBaseEntity<List<QuestionDrawIntro>>

    /**
     * 心思流转历史记录
     */
    @GET("/api/v53/divination/get_tarot_list")
    suspend fun getQuestionDrawHistory(
        @Query("page") page: Int,
        @Query("type") type: Int
    ): HttpResult<MultiPageResult<QuestionHistoryEntity>>

    /**
     * 心思流转创建接口
     */
    @POST("api/v53/divination/question_draw_add")
    @FormUrlEncoded
    suspend fun addQuestionDraw(
        @Field("question") question: String,
        @Field("type") type: Int
    ): AppBaseEntity<QuestionDetailData>

    /**
     * 获取心思流转结果
     */
    @GET("api/v53/divination/get_question_draw_info")
    suspend fun getQuestionDrawInfo(
        @Query("id") id: String
    ): AppBaseEntity<QuestionDetailData>

    /**
     * 流式获取心思流转回答
     */
    @POST("/api/v53/divination/get_question_draw_ai_answer_stream")
    @Streaming
    @FormUrlEncoded
    suspend fun streamQuestionDrawAnswer(
        @Field("id") id: Number
    ): ResponseBody

    /**
     * 解锁心思流转结果
     */
    @FormUrlEncoded
    @POST("/api/v53/divination/question_draw_ai_unlock")
    suspend fun unlockQuestionDrawAnswer(
        @Field("id") id: String
    ): AppBaseEntity<UnlockQuestion>

    /**
     * 获取心思流转详情
     */
    @GET("api/v53/divination/question_draw_ai_detail")
    suspend fun getQuestionDrawDetail(
        @Query("id") id: String
    ): AppBaseEntity<UnlockQuestion>

    /**
     * 删除心思流转
     */
    @DELETE("/api/v53/divination/question_draw_del")
    suspend fun deleteQuestionDraw(
        @Query("id") id: String
    ): HttpResult<Any>
    // endregion

    // region 支付相关
    /**
     * 重新支付
     */
    @POST("/api/v14/pay_again")
    @FormUrlEncoded
    suspend fun retryPayment(
        @Field("order_id") orderId: String,
        @Field("trade_type") tradeType: Int,
        @Field("password") password: String
    ): AppBaseEntity<AliPayOrderEntity>

    /**
     * 支付宝支付
     */
    @POST("/api/v27/pay_unlock")
    @FormUrlEncoded
    suspend fun payUnlockWithAlipay(
        @Field("trade_type") tradeType: Int,
        @Field("gids") goodsIds: String,
        @Field("order_type") orderType: Int,
        @Field("param") param: String
    ): AppBaseEntity<AliPayOrderEntity>

    /**
     * 微信支付
     */
    @POST("/api/v27/pay_unlock")
    @FormUrlEncoded
    suspend fun payUnlockWithWechat(
        @Field("trade_type") tradeType: Int,
        @Field("gids") goodsIds: String,
        @Field("order_type") orderType: Int,
        @Field("param") param: String
    ): AppBaseEntity<WechatPayOrderEntity>

    /**
     * 金币支付
     */
    @POST("/api/v27/pay_unlock")
    @FormUrlEncoded
    suspend fun payUnlockWithCoin(
        @Field("trade_type") tradeType: Int,
        @Field("gids") goodsIds: String,
        @Field("order_type") orderType: Int,
        @Field("param") param: String
    ): AppBaseEntity<CoinPayOrderEntity>

    /**
     * 获取商品信息
     */
    @GET("/api/v27/goods/info")
    suspend fun getGoodsInfo(
        @Query("type") type: Int
    ): AppBaseEntity<PlaceOrderGoodInfoEntity>
    // endregion
}
