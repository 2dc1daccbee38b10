/*
 * Retrofit service of the astro fortune screens (AstroFortuneViewModel): the fortune change index,
 * its unlock, good-luck details and surprises, likes, posts and their articles, the time notes and
 * the famous people who share a chart. No file of the code gives these paths: each is the path its
 * name gives in the style of the app's other services (path not known from the code).
 */
package astro

import com.talletra.goddess.beans.CombineEntity
import com.talletra.goddess.beans.FateRankingEntity
import com.talletra.goddess.beans.mine.LoadMoreInfo
import com.talletra.goddess.ui.answer.bean.CommentDetail
import com.talletra.goddess.ui.astrolable.kotlin.entity.AstroFortuneChangeEntity
import com.talletra.goddess.ui.astrolable.kotlin.entity.AstroFortuneList
import com.talletra.goddess.ui.astrolable.kotlin.entity.List1
import com.talletra.goddess.ui.astrolable.kotlin.entity.Mdata
import com.talletra.goddess.ui.astrolable.kotlin.entity.RemarkTimeData
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import win.regin.base.common.BaseEntity

interface AstroApi {

    /**
     * date may be null, and Retrofit then leaves the date parameter out of the URL.
     */
    @GET("/api/v35/astro_fortune_change/index")
    suspend fun astroFortuneChangeIndex(
        @Query("date") date: String?,
        @Query("type") type: Int
    ): BaseEntity<AstroFortuneChangeEntity>

    /**
     * Same type and date pair as the index call, but here date is required.
     */
    @FormUrlEncoded
    @POST("/api/v35/astro_fortune_change/unlock")
    suspend fun unlockAstroFortuneChange(@Field("type") type: Int, @Field("date") date: String): BaseEntity<Any>

    /**
     * All four values are required strings in the URL. A number such as score is sent as text.
     */
    @GET("/api/v35/astro_fortune_change/detail_list")
    suspend fun detailList(
        @Query("id") id: String,
        @Query("status") status: String,
        @Query("score") score: String,
        @Query("date") date: String
    ): BaseEntity<AstroFortuneList>

    /**
     * The opened surprise comes back as one List1.
     */
    @FormUrlEncoded
    @POST("/api/v35/astro_fortune_change/open_surprise")
    suspend fun openSurprise(@Field("id") id: String): BaseEntity<List1>

    /**
     * id is an Int here, while the article like calls take a String id.
     */
    @FormUrlEncoded
    @POST("/api/v35/astro_fortune_change/zan")
    suspend fun changeZanAstroFortune(@Field("id") id: Int, @Field("type") type: Int): BaseEntity<Any>

    @FormUrlEncoded
    @POST("/api/v35/astro_fortune_article/zan")
    suspend fun changeZan(@Field("id") id: String, @Field("type") type: Int): BaseEntity<Any>

    /**
     * Same fields as changeZan, sent to a different path.
     */
    @FormUrlEncoded
    @POST("/api/v35/astro_fortune_article/comment_zan")
    suspend fun zan(@Field("id") id: String, @Field("type") type: Int): BaseEntity<Any>

    /**
     * Three required form fields. photo_list is a single field, not a repeated one.
     */
    @FormUrlEncoded
    @POST("/api/v35/astro_fortune_article/create")
    suspend fun create2(
        @Field("content") content: String,
        @Field("photo_list") photo_list: String,
        @Field("id") id: String
    ): BaseEntity<Any>

    /**
     * DELETE carries no form body, so id goes in the query string.
     */
    @DELETE("/api/v35/astro_fortune_article/delete")
    suspend fun delete(@Query("id") id: String): BaseEntity<Any>

    /**
     * One page per call; page is passed as given.
     */
    @GET("/api/v35/astro_fortune_article/index")
    suspend fun articleIndex(@Query("page") page: Int, @Query("type") type: String): BaseEntity<Mdata>

    @GET("/api/v35/astro_fortune_article/detail")
    suspend fun articleDetails(@Query("page") page: Int, @Query("id") id: String): BaseEntity<CommentDetail>

    /**
     * Pages come back wrapped in LoadMoreInfo.
     */
    @GET("/api/v35/time_note/index")
    suspend fun timeNoteIndex(@Query("page") page: Int): BaseEntity<LoadMoreInfo<RemarkTimeData>>

    /**
     * The create, update and delete calls for time notes share one path, and the HTTP verb picks
     * the action. Create returns the stored note.
     */
    @FormUrlEncoded
    @POST("/api/v35/time_note")
    suspend fun createTimeNote(@Field("date") date: String, @Field("content") content: String): BaseEntity<RemarkTimeData>

    /**
     * PUT with a form body: id picks the note, and content and date replace its values.
     */
    @FormUrlEncoded
    @PUT("/api/v35/time_note")
    suspend fun updateTimeNote(
        @Field("id") id: String,
        @Field("content") content: String,
        @Field("date") date: String
    ): BaseEntity<RemarkTimeData>

    /**
     * The id goes in the query string, as with the article delete.
     */
    @DELETE("/api/v35/time_note")
    suspend fun deleteTimeNote(@Query("id") id: String): BaseEntity<Any>

    /**
     * This call and the ranking below take the same id.
     */
    @GET("/api/v35/famous_person/list")
    suspend fun famousPersonList(@Query("id") id: String): BaseEntity<List<CombineEntity>>

    @GET("/api/v35/famous_person/ranking")
    suspend fun famousPersonRanking(@Query("id") id: String): BaseEntity<FateRankingEntity>
}
