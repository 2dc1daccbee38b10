/*
 * Declares Retrofit endpoints for consult lists, goods info, chat modes, message data and
 * square-community comments, replies and publishing. Reads are GETs whose arguments become query
 * parameters, and writes are @FormUrlEncoded POSTs whose arguments become form fields. Each method
 * returns its decoded body wrapped in AppBaseEntity and shares no state with the others, so calls
 * need no particular order.
 */
package app.network.api

import com.talletra.goddess.beans.ConsultListData
import com.talletra.goddess.beans.ConsultMainEntity
import com.talletra.goddess.beans.ConversationModeEntity
import com.talletra.goddess.beans.CosultNewMsgData
import com.talletra.goddess.beans.CosultNewMsgNumData
import com.talletra.goddess.beans.PublishIntroEntity
import com.talletra.goddess.beans.RandomAvatar
import com.talletra.goddess.beans.mine.PlaceOrderGoodInfoEntity
import com.talletra.goddess.ui.answer.bean.CommentListInfo
import com.talletra.goddess.ui.answer.bean.CommentReplyListInfo
import com.talletra.goddess.ui.answer.bean.ReplyList
import com.talletra.goddess.ui.answer.bean.UserInfo
import com.talletra.goddess.ui.net.AppBaseEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ConsultApi {

    /**
     * Takes only type and returns goods info for that type as PlaceOrderGoodInfoEntity.
     */
    @GET("/api/v27/goods/info")
    suspend fun getGoodsInfo(@Query("type") type: Int): AppBaseEntity<PlaceOrderGoodInfoEntity>

    /**
     * 获取咨询列表
     */
    @GET("/api/v50/consult/astr_consult_list")
    suspend fun getConsultList(@Query("type") type: Int, @Query("page") pageNum: Int): AppBaseEntity<ConsultListData>

    @GET("/api/v46/consult/index")
    suspend fun getConsultMain(): AppBaseEntity<ConsultMainEntity>

    /**
     * This path lacks a leading slash, so Retrofit resolves it relative to the base URL's path
     * rather than the host root. Unlike the page-based lists, this method and getCommentList take
     * min_id as their position argument, alongside data_type, id and type.
     */
    @GET("api/v52/square_community/comment_reply_list")
    suspend fun getCommentReplyList(
        @Query("data_type") dataType: Int,
        @Query("id") id: String,
        @Query("min_id") minId: Int,
        @Query("type") type: Int
    ): AppBaseEntity<CommentReplyListInfo>

    /**
     * Takes the same four query arguments as the reply list above but decodes into
     * CommentListInfo.
     */
    @GET("/api/v52/square_community/comment_list")
    suspend fun getCommentList(
        @Query("data_type") dataType: Int,
        @Query("id") id: String,
        @Query("min_id") minId: Int,
        @Query("type") type: Int
    ): AppBaseEntity<CommentListInfo>

    /**
     * Sends id, content and data_type as form fields. The trailing comma after the last parameter
     * is allowed by Kotlin and changes nothing.
     */
    @FormUrlEncoded
    @POST("/api/v52/square_community/comment_add")
    suspend fun postComment(
        @Field("id") id: String,
        @Field("content") content: String,
        @Field("data_type") dataType: Int,
    ): AppBaseEntity<UserInfo>

    @FormUrlEncoded
    @POST("/api/v52/square_community/comment_reply_add")
    suspend fun postReply(
        @Field("id") id: String,
        @Field("pid") pid: String?,
        @Field("content") content: String,
        @Field("data_type") dataType: Int,
    ): AppBaseEntity<ReplyList>

    /**
     * 获取我收藏的咨询列表
     */
    @GET("/api/v46/consult/astr_consult_attention_list")
    suspend fun getConsultAttentionList(@Query("page") pageNum: Int): AppBaseEntity<ConsultListData>

    /**
     * 获取聊天模式列表 无分页
     */
    @GET("/api/v49/chat/get_chat_mode_list")
    suspend fun getChatModeList(@Query("type") type: Int): AppBaseEntity<List<ConversationModeEntity>>

    /**
     * 获取最新的消息数据
     */
    @GET("/api/v46/consult/get_new_msg_data")
    suspend fun getNewMsgData(): AppBaseEntity<CosultNewMsgData>

    /**
     * 获取最新的消息数量
     */
    @GET("/api/v50/consult/get_new_msg_num")
    suspend fun getNewMsgNum(): AppBaseEntity<CosultNewMsgNumData>

    /**
     * Takes no arguments, so every call to this path is identical.
     */
    @GET("/api/v52/square_community/get_random_avatar")
    suspend fun getRandomAvatar(): AppBaseEntity<RandomAvatar>

    /**
     * Like the reply list, this path has no leading slash and is resolved against the base URL's
     * own path.
     */
    @GET("api/v52/square_community/publish_intro")
    suspend fun getPublishIntro(): AppBaseEntity<PublishIntroEntity>

    /**
     * 发布广场方法
     */
    @FormUrlEncoded
    @POST("/api/v52/square_community/publish_content")
    suspend fun publishContent(
        @Field("data_type") dataType: Int,
        @Field("content") content: String,
        @Field("imgs") imgs: String?,
        @Field("rid1") rid1: String?,
        @Field("rid2") rid2: String?,
        @Field("nickname") nickname: String?,
        @Field("avatar_id") avatarId: Int?,
        @Field("in_sign") inSign: Int?,
        @Field("relation_id") relationId: Int?,
    ): AppBaseEntity<Any>
}
