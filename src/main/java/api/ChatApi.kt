/*
 * The consultation chat's server calls: messages, gifts, tools and reservations
 * with an astrologer, gift packs, the consult message list and the astrologer's home page. No
 * caller, sibling or comment gives these paths; each takes the one its name gives in the style of
 * the app's other consult calls (path not known from the code).
 */
package api

import com.talletra.goddess.beans.ToolList
import com.talletra.goddess.beans.AstroReserveDataItem
import com.talletra.goddess.beans.ChatDetailList
import com.talletra.goddess.beans.Comment
import com.talletra.goddess.beans.ConsultListAstro
import com.talletra.goddess.beans.GiftPackEntity
import com.talletra.goddess.beans.HomePageEntity
import com.talletra.goddess.beans.MessageListEntity
import com.talletra.goddess.beans.PayGiftEntity
import com.talletra.goddess.beans.mine.BaseLoadMoreInfo
import com.talletra.goddess.ui.live.video.bean.GiftBean
import win.regin.base.common.BaseEntity
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ChatApi {
    /**
     * The send calls for a record, a gift and a message return ChatDetailList.ChatDetailsEntity,
     * the nested type of this list, so a sent item arrives in the same shape as a loaded one.
     */
    @GET("/api/v47/consult_chat/details")
    suspend fun getChatDetails(@Query("min_id") minId: Int, @Query("astr_id") astrId: Int): BaseEntity<ChatDetailList>

    @FormUrlEncoded
    @POST("/api/v47/consult_chat/read")
    suspend fun markRead(@Field("astr_id") astrId: Int): BaseEntity<Any>

    @FormUrlEncoded
    @POST("/api/v47/consult_chat/send_record")
    suspend fun sendChatRecord(
        @Field("astr_id") astrId: Int, @Field("rid") rid: String, @Field("password") password: String
    ): BaseEntity<ChatDetailList.ChatDetailsEntity>

    @GET("/api/v47/consult_chat/gift_list")
    suspend fun getGiftList(): BaseEntity<GiftBean>

    @FormUrlEncoded
    @POST("/api/v47/consult_chat/send_gift")
    suspend fun sendGift(
        @Field("astr_id") astrId: Int, @Field("gift_id") giftId: Int, @Field("num") num: Int,
        @Field("password") password: String
    ): BaseEntity<ChatDetailList.ChatDetailsEntity>

    @FormUrlEncoded
    @POST("/api/v47/consult_chat/send_message")
    suspend fun sendMessage(
        @Field("astr_id") astrId: Int, @Field("content") content: String, @Field("type") type: Int
    ): BaseEntity<ChatDetailList.ChatDetailsEntity>

    /**
     * Unlike the other calls, the tool list comes as a bare List inside the envelope, and it sits
     * under v50 while the chat calls use v47.
     */
    @GET("/api/v50/consult_chat/tool_list")
    suspend fun getToolList(): BaseEntity<List<ToolList>>

    @GET("/api/v47/consult_chat/reserve_info")
    suspend fun getReserveInfo(@Query("id") id: Int): BaseEntity<List<AstroReserveDataItem>>

    @FormUrlEncoded
    @POST("/api/v47/consult_chat/reserve")
    suspend fun reserve(
        @Field("astr_id") astrId: Int, @Field("password") password: String, @Field("time") time: Int
    ): BaseEntity<Any>

    @FormUrlEncoded
    @POST("/api/v47/consult_chat/cancel_reserve")
    suspend fun cancelReserve(@Field("id") id: Int): BaseEntity<Any>

    @GET("/api/v48/consult_gift/index")
    suspend fun getGiftIndex(): BaseEntity<GiftPackEntity>

    /**
     * buyGift takes the pack id as an Int, while the detail and astr_list calls below take it as a
     * String; either way it is sent as text.
     */
    @FormUrlEncoded
    @POST("/api/v48/consult_gift/buy")
    suspend fun buyGift(@Field("id") id: Int, @Field("password") password: String): BaseEntity<PayGiftEntity>

    @GET("/api/v48/consult_gift/detail")
    suspend fun getGiftPackDetail(@Query("id") id: String): BaseEntity<GiftPackEntity.GiftPackList>

    @GET("/api/v48/consult_gift/astr_list")
    suspend fun getGiftAstro(@Query("id") giftId: String): BaseEntity<List<ConsultListAstro>>

    /**
     * Both page and type go in the query; the reply is a BaseLoadMoreInfo page of the same
     * GiftPackList type that the detail call returns.
     */
    @GET("/api/v48/consult_gift/mine")
    suspend fun getMineGift(@Query("page") page: Int, @Query("type") type: Int): BaseEntity<BaseLoadMoreInfo<GiftPackEntity.GiftPackList>>

    @GET("/api/v47/consult_chat/chat_list")
    suspend fun getConsultChatList(@Query("page") page: Int): BaseEntity<BaseLoadMoreInfo<MessageListEntity>>

    @GET("/api/v47/consult_chat/interact_msg")
    suspend fun getInteractMsg(): BaseEntity<Any>

    /**
     * The id goes in the query string, since this DELETE sends no body.
     */
    @DELETE("/api/v47/consult_chat/del")
    suspend fun deleteChat(@Query("id") id: Int): BaseEntity<Any>

    @FormUrlEncoded
    @POST("/api/v47/consult/follow")
    suspend fun follow(@Field("id") id: Int, @Field("type") type: Int): BaseEntity<Any>

    @GET("/api/v47/consult/comment_list")
    suspend fun getCommentList(@Query("astr_id") astrId: Int, @Query("page") page: Int): BaseEntity<BaseLoadMoreInfo<Comment>>

    @GET("/api/v47/consult/home_page")
    suspend fun getHomePage(@Query("id") id: Int): BaseEntity<HomePageEntity>
}
