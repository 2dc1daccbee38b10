/*
 * Declares Retrofit endpoints for articles, community and square posts, comments and sign data. A
 * Retrofit instance built elsewhere turns each suspend method into one HTTP call and decodes the
 * body into AppBaseEntity wrapping the named bean. GET and DELETE methods put their arguments in
 * the URL query string, and the @FormUrlEncoded POST methods send theirs as form fields. The
 * methods share no state, so they can be called in any order from any coroutine.
 */
package app.network.api

import com.talletra.goddess.beans.CommunityPlazaEntity
import com.talletra.goddess.beans.HomePageArticleListResponse
import com.talletra.goddess.beans.home.HomeArticleListEntity
import com.talletra.goddess.beans.home.CommunityArticle
import com.talletra.goddess.beans.home.SelfTest
import com.talletra.goddess.beans.home.TabsBean
import com.talletra.goddess.model_bean.home.ArticleTypeEntity
import com.talletra.goddess.ui.answer.bean.CommentData
import com.talletra.goddess.ui.answer.bean.CommentDetail
import com.talletra.goddess.ui.main.entity.ConstellationEntity
import com.talletra.goddess.ui.main.entity.MakeVideoBean
import com.talletra.goddess.ui.main.entity.VideoArticleBean
import com.talletra.goddess.ui.net.AppBaseEntity
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each call suspends until the response arrives. With Retrofit's suspend support, a non-2xx status
 * is thrown as HttpException rather than returned as an AppBaseEntity.
 */
interface ArticleApi {

    /**
     * Sends cid and page as query parameters and adds the listed Cache-Control header to the
     * request. Whether that header leads to any caching depends on the OkHttp client behind the
     * Retrofit instance.
     */
    @GET("/api/v32/article_lists")
    @Headers("Cache-Control: public, max-age=86400")
    suspend fun getArticleList(@Query("cid") cid: Int, @Query("page") pageNum: Int): AppBaseEntity<HomePageArticleListResponse<HomeArticleListEntity>>

    @GET("/api/v33/astr_community/article_detail")
    suspend fun getArticleDetail(@Query("id") id: String,@Query("page") pageNum: Int): AppBaseEntity<CommentDetail>

    @GET("/api/v13/article_category")
    @Headers("Cache-Control: public, max-age=86400")
    suspend fun getArticleCategories(): AppBaseEntity<List<ArticleTypeEntity>>

    @GET("/api/v33/astr_community/astr_relation")
    suspend fun getAstrRelation(): AppBaseEntity<TabsBean>

    @GET("/api/v33/astr_community/astr_relation_intro")
    suspend fun getAstrRelationIntro(@Query("in_sign") in_sign: Int): AppBaseEntity<ConstellationEntity>

    /**
     * Pages replies to a single comment by comment_id. It decodes into the same CommentDetail type
     * that getArticleDetail returns.
     */
    @GET("/api/v32/article_comment_reply_lists")
    suspend fun getArticleCommentReplies(@Query("comment_id") commentId: String, @Query("page") pageNum: Int): AppBaseEntity<CommentDetail>

    @GET("/api/v54/astro/sign_info2")
    suspend fun getSignInfo(@Query("rid") rid: String, @Query("is_home") is_home: String): AppBaseEntity<SelfTest>

    @GET("/api/v25/goddess_state/list")
    suspend fun getGoddessStateList(@Query("page") pageNum: Int,@Query("type")type:Int): AppBaseEntity<VideoArticleBean>

    @GET("/api/v33/live/preview_list")
    suspend fun getLivePreviewList(): AppBaseEntity<List<MakeVideoBean>>

    @GET("/api/v52/user_center/community_home")
    suspend fun getCommunityHome(@Query("page") pageNum: Int): AppBaseEntity<CommunityPlazaEntity.DataList>

    @FormUrlEncoded
    @POST("/api/v16/gooddess/content_good")
    suspend fun likeContent(@Field("id") id: String?, @Field("type") type: Int): AppBaseEntity<Any>

    @FormUrlEncoded
    @POST("/api/v33/astr_community/article_comment")
    suspend fun postArticleComment(
        @Field("id") id: String,
        @Field("content") content: String,
        @Field("type") type: Int,
        @Field("pid") pid: String
    ): AppBaseEntity<CommentData>

    @FormUrlEncoded
    @POST("/api/v35/astro_fortune_article/comment")
    suspend fun postFortuneArticleComment(
        @Field("id") id: String,
        @Field("content") content: String,
        @Field("type") type: Int,
        @Field("pid") pid: String
    ): AppBaseEntity<CommentData>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root. The two forms reach the same address only when the base URL has no path
     * segment.
     */
    @GET("api/v52/square_community/content_detail")
    suspend fun getSquareContentDetail(
        @Query("id") id: String,
        @Query("data_type") type: Int
    ): AppBaseEntity<CommunityPlazaEntity.DataItem>

    /**
     * All five arguments become query parameters. in_signs and relation_ids are single strings, so
     * Retrofit sends each as one query value.
     */
    @GET("/api/v52/square_community/index")
    suspend fun getSquareIndex(
        @Query("type") type: Int,
        @Query("in_signs") in_signs: String,
        @Query("relation_ids") relation_id: String,
        @Query("page") pageNum: Int,
        @Query("sort_type") sort_type: Int
    ): AppBaseEntity<CommunityPlazaEntity>

    /**
     * 点赞/取消点赞
     */
    @FormUrlEncoded
    @POST("/api/v52/square_community/content_zan")
    suspend fun likeSquareContent(
        @Field("id") id: String,
        @Field("status") status: Int,
        @Field("data_type") type: Int
    ): AppBaseEntity<CommentData>

    @FormUrlEncoded
    @POST("/api/v33/astr_community/create_article")
    suspend fun createArticle(
        @Field("in_sign") in_sign: Int,
        @Field("relation_id") relation_id: Int,
        @Field("title") title: String,
        @Field("photo_list") photo_list: String
    ): AppBaseEntity<CommunityArticle>

    /**
     * A null titleId drops title_id from the form. status is sent as text, unlike the Int status
     * of the square-content method above.
     */
    @FormUrlEncoded
    @POST("/api/v51/astro/sign_explain_zan")
    suspend fun likeSignExplain(
        @Field("title_id") titleId: String?,
        @Field("status") status: String
    ): AppBaseEntity<Any>

    @DELETE("/api/v52/square_community/content_del")
    suspend fun deleteContent(
        @Query("id") id: String,
        @Query("data_type") type: Int
    ): AppBaseEntity<Any>

}
