/*
 * Declares Retrofit suspend calls behind the home screen: category fortunes, search, sign info,
 * discovery tools, goddess lists, articles, ads, live subscription, the lucky flag and personal
 * info. Retrofit builds each request from the annotations, so a call has to run inside a coroutine
 * and yields the parsed HttpResult. Three search methods post the same three form fields to one
 * path. The caller picks the result kind through type, and the declared generic type decides how
 * the converter parses the items. A few GETs add a fixed Cache-Control header through @Headers.
 */
package app.api

import com.talletra.goddess.beans.BaseMultiPageEntity
import com.talletra.goddess.beans.composite.AdvInfo
import com.talletra.goddess.beans.goddess.GoddessAreaEntity
import com.talletra.goddess.beans.goddess.GoddessDynamicEntity
import com.talletra.goddess.beans.home.GetLuckyIsNew
import com.talletra.goddess.beans.home.GoodsStateList
import com.talletra.goddess.beans.home.HomeArticleListEntity
import com.talletra.goddess.beans.home.HomeFortuneResponse
import com.talletra.goddess.beans.home.MainFindInfo
import com.talletra.goddess.beans.home.SelfTest
import com.talletra.goddess.beans.home.TopicList
import com.talletra.goddess.beans.mine.MineInfoEntity
import com.talletra.goddess.model_bean.HttpResult
import com.talletra.goddess.model_bean.main.RecommendSearch
import com.talletra.goddess.model_bean.main.SearchInteractiveInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 首页相关接口
 * 首页、搜索、探索
 */
interface HomeApi {

    // =====================
    // 首页运势
    // =====================

    /**
     * 首页运势
     */
    @GET("/api/v20/fortune_category/index")
    @Headers("Cache-Control: public, max-age=86400")
    suspend fun getFortuneCategories(
        @Query("type") type: Int,
        @Query("in_sign") inSign: Int
    ): HttpResult<HomeFortuneResponse>

    // =====================
    // 搜索
    // =====================

    /**
     * 搜索建议
     */
    @GET("/api/v25/search_advice")
    suspend fun getSearchAdvice(): HttpResult<RecommendSearch>

    /**
     * 搜索
     */
    @FormUrlEncoded
    @POST("/api/v32/search")
    suspend fun searchGoddessDynamics(
        @Field("type") type: Int,
        @Field("keyword") keyword: String,
        @Field("page") page: Int
    ): HttpResult<SearchInteractiveInfo<GoddessDynamicEntity>>

    /**
     * Sends the same request shape as searchGoddessDynamics to the same path. Only the return type
     * differs, so the body is parsed as SearchInteractiveInfo<TopicList> whatever type was sent. A
     * caller must pass the type value under which the server answers with topics, or the items
     * will not match the fields the converter expects.
     */
    @FormUrlEncoded
    @POST("/api/v32/search")
    suspend fun searchTopics(
        @Field("type") type: Int,
        @Field("keyword") keyword: String,
        @Field("page") page: Int
    ): HttpResult<SearchInteractiveInfo<TopicList>>

    /**
     * Third variant of the shared search POST, parsing items as HomeArticleListEntity. keyword and
     * page are form-encoded into the body, so Retrofit escapes a keyword with spaces or non-ASCII
     * text; page is sent exactly as given.
     */
    @FormUrlEncoded
    @POST("/api/v32/search")
    suspend fun searchArticles(
        @Field("type") type: Int,
        @Field("keyword") keyword: String,
        @Field("page") page: Int
    ): HttpResult<SearchInteractiveInfo<HomeArticleListEntity>>

    // =====================
    // 探索/星盘
    // =====================

    /**
     * 星座信息
     */
    @GET("/api/v32/astro/sign_info")
    suspend fun getSignInfo(
        @Query("rid") rid: Int
    ): HttpResult<SelfTest>

    /**
     * 探索列表
     */
    @GET("/api/v25/found_tool")
    @Headers("Cache-Control: public, max-age=86400")
    suspend fun getFoundTools(): HttpResult<List<MainFindInfo>>

    // =====================
    // 女神
    // =====================

    /**
     * 女神专区
     */
    @GET("/api/v32/goddess_area/list")
    suspend fun getGoddessAreas(
        @Query("page") page: Int
    ): HttpResult<BaseMultiPageEntity<GoddessAreaEntity>>

    /**
     * 女神动态
     */
    @GET("/api/v25/goddess_state/list")
    suspend fun getGoodsStates(
        @Query("page") page: Int,
        @Query("type") type: Int
    ): HttpResult<GoodsStateList>

    // =====================
    // 运营
    // =====================

    /**
     * 文章列表
     */
    @GET("/api/v17/article_index_lists")
    suspend fun getArticleList(): HttpResult<List<HomeArticleListEntity>>

    /**
     * 恋爱星盘广告
     */
    @GET("/api/v25/love_natal_report")
    suspend fun getLoveNatalAdvs(
        @Query("rid") rid: Int
    ): HttpResult<List<AdvInfo>>

    // =====================
    // 其他
    // =====================

    /**
     * 订阅直播
     */
    @FormUrlEncoded
    @POST("/api/v29/subscribe_live")
    suspend fun subscribeLive(
        @Field("live_broadcast_id") liveBroadcastId: String,
        @Field("type") type: Int
    ): HttpResult<Any>

    /**
     * 获取 lucky_is_new 状态
     */
    @GET("/api/v32/lp/lucky_is_new")
    suspend fun getLuckyIsNew(): HttpResult<GetLuckyIsNew>

    // =====================
    // 用户信息
    // =====================

    @GET("/api/v51/personal")
    @Headers("Cache-Control: public, max-age=3600")
    suspend fun getPersonalInfo(): HttpResult<MineInfoEntity>
}
