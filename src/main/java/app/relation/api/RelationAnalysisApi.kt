/*
 * Declares the Retrofit endpoints behind the relation-analysis screens. Each method is a suspend
 * function, so callers run it in a coroutine and get back the parsed AppBaseEntity wrapper rather
 * than a Call. Paged lists share one shape: the caller passes a page number and receives a
 * LoadMoreInfo of items. Writes go out as form-encoded POST fields or as DELETE requests that
 * carry the record id as a query parameter. The interface holds no state; Retrofit builds its
 * implementation.
 */
package app.relation.api

import com.talletra.goddess.beans.CheckPlayerList
import com.talletra.goddess.beans.HowToPursueItList
import com.talletra.goddess.beans.home.GetLuckyIsNew
import com.talletra.goddess.beans.mine.BeldaZoInfo
import com.talletra.goddess.beans.mine.BeldaZoListBean
import com.talletra.goddess.beans.mine.BeldaZoResultBean
import com.talletra.goddess.beans.mine.LoadMoreInfo
import com.talletra.goddess.beans.mine.RelationResearchBean
import com.talletra.goddess.ui.net.AppBaseEntity
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * A path that starts with a slash is resolved from the host of the Retrofit base URL and drops any
 * path the base URL carries. The report_del path in deleteReport has no leading slash, so it is
 * resolved against the base URL's path. deleteReport and deleteReportRecord therefore reach the
 * same endpoint only when the base URL's path is the root. Routes mix v33 and v34 prefixes, so a
 * version change must be made method by method.
 */
interface RelationAnalysisApi {
    /**
     * 关系研究主页
     */
    @GET("/api/v34/relation_analysis/index")
    suspend fun getRelationIndex(@Query("rid") rid: String): AppBaseEntity<RelationResearchBean>

    /**
     * 关注列表
     */
    @GET("/api/v34/relation_analysis/follow_list")
    suspend fun getFollowList(@Query("page") page: Int): AppBaseEntity<LoadMoreInfo<HowToPursueItList>>

    /**
     * 提交案例
     *
     * @param tag_info 标签信息
     * @param rids 关系ID
     */
    @FormUrlEncoded
    @POST("/api/v33/relation_analysis/submit_case")
    suspend fun submitCase(
        @Field("tag_info") tag_info: String,
        @Field("rids") rids: String
    ): AppBaseEntity<GetLuckyIsNew>

    /**
     * 删除我的理想型案例
     * @param id 记录ID
     */
    @DELETE("/api/v34/relation_analysis/my_idea_case_del")
    suspend fun deleteIdeaCase(@Query("id") id: String): AppBaseEntity<Any>

    /**
     * 案例列表
     * @param page 页码
     */
    @GET("/api/v33/relation_analysis/case_list")
    suspend fun getCaseList(@Query("page") page: Int): AppBaseEntity<LoadMoreInfo<BeldaZoListBean>>

    /**
     * 案例详情
     * @param id 记录ID
     */
    @GET("/api/v33/relation_analysis/case_detail")
    suspend fun getCaseDetail(@Query("id") id: String): AppBaseEntity<BeldaZoResultBean>

    /**
     * 删除报告（相对路径）
     * @param id 记录ID
     */
    @DELETE("api/v34/relation_analysis/report_del")
    suspend fun deleteReport(@Query("id") id: String): AppBaseEntity<Any>

    /**
     * 理想型标签
     */
    @GET("/api/v33/relation_analysis/idea_tags")
    suspend fun getBeldaZoTags(): AppBaseEntity<BeldaZoInfo>

    /**
     * 删除报告记录
     * @param id 记录ID
     */
    @DELETE("/api/v34/relation_analysis/report_del")
    suspend fun deleteReportRecord(@Query("id") id: String): AppBaseEntity<Any>

    /**
     * 添加案例记录
     * @param id 记录ID
     * @param rids 关系ID
     */
    @FormUrlEncoded
    @POST("/api/v33/relation_analysis/case_add_recode")
    suspend fun addCaseRecord(@Field("id") id: String, @Field("rids") rids: String): AppBaseEntity<Any>

    /**
     * 玩家列表
     * @param page 页码
     */
    @GET("/api/v34/relation_analysis/check_player_list")
    suspend fun getCheckPlayerList(@Query("page") page: Int): AppBaseEntity<LoadMoreInfo<CheckPlayerList>>
}
