package app.api

import com.talletra.goddess.beans.BaseNullResponse
import com.talletra.goddess.beans.FluctuateEntity
import com.talletra.goddess.beans.StageEntity
import com.talletra.goddess.beans.YearFilterEntity
import com.talletra.goddess.beans.acgmap.MapBaseInfoEntity
import com.talletra.goddess.beans.acgmap.MapLocationDetailsEntity
import com.talletra.goddess.beans.fortune.DailyFortuneDetailEntity
import com.talletra.goddess.model_bean.HttpResult
import com.talletra.goddess.model_bean.fortune.FreeWeekFortune
import com.talletra.goddess.model_bean.fortune.PosterActiveJoin
import com.talletra.goddess.model_bean.fortune.PosterResource
import com.talletra.goddess.model_bean.report.DayFortuneHistoryInfo
import com.talletra.goddess.model_bean.report.FortuneYearFeedbackEntity
import com.talletra.goddess.model_bean.report.MonthFortuneInfo
import com.talletra.goddess.model_bean.report.RecommendEntity
import com.talletra.goddess.model_bean.report.YearFortuneInfo
import com.talletra.goddess.model_bean.report.YearFortuneTemplateOption
import com.talletra.goddess.ui.net.AppBaseEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url
import win.regin.base.common.BaseEntity

/**
 * 运势相关接口
 * 运势报告详情（年运/月运/日运）+ 地图详情
 */
interface FortuneApi {

    /**
     * 年运波动数据
     */
    @GET("/api/v36/fortune_year_analysis/get_fluctuate")
    suspend fun getYearFluctuate(
        @Query("rid") rid: String
    ): AppBaseEntity<FluctuateEntity>

    /**
     * 推荐数据
     */
    @GET("/api/v36/orders_recommend/get_recommend")
    suspend fun getRecommend(
        @Query("gid") gid: String
    ): HttpResult<RecommendEntity>

    // =====================
    // 年运分析/首页
    // =====================

    /**
     * 年筛选数据
     */
    @GET("/api/v36/fortune_year_analysis/get_screening")
    suspend fun getYearScreening(
        @Query("rid") rid: String,
        @Query("order_id") orderId: String
    ): AppBaseEntity<YearFilterEntity>

    /**
     * 年阶段数据
     */
    @GET("/api/v36/fortune_year_analysis/get_stage")
    suspend fun getYearStage(
        @Query("rid") rid: String,
        @Query("year") year: String,
        @Query("order_id") orderId: String
    ): AppBaseEntity<StageEntity>

    /**
     * 年运首页
     */
    @GET("/api/v36/fortune_year_home/index")
    suspend fun getYearHome(
        @Query("rid") rid: String,
        @Query("year") year: String
    ): HttpResult<YearFortuneInfo>

    /**
     * 标记年运首页已读
     */
    @FormUrlEncoded
    @POST("/api/v36/fortune_year_home/read")
    suspend fun markYearHomeRead(
        @Field("type") type: Int,
        @Field("rid") rid: String,
        @Field("year") year: String?
    ): HttpResult<Any>

    // =====================
    // 年运详情/模板
    // =====================

    /**
     * 年运详情
     */
    @GET("/api/v54/fortune_year")
    suspend fun getYearFortune(
        @Query("rid") rid: String,
        @Query("year") year: String
    ): HttpResult<YearFortuneInfo>

    /**
     * 年运详情（历史）
     */
    @GET("/api/v42/fortune_year_history")
    suspend fun getYearFortuneHistory(
        @Query("order_id") orderId: String,
        @Query("rid") rid: String?,
        @Query("year") year: String?
    ): HttpResult<YearFortuneInfo>

    /**
     * 年运模板选项
     */
    @GET("api/v54/year_fortune/template_option")
    suspend fun getYearTemplateOptions(
        @Query("rid") rid: String,
        @Query("year") year: String
    ): AppBaseEntity<YearFortuneTemplateOption>

    /**
     * 选择年运模板
     */
    @FormUrlEncoded
    @POST("/api/v54/year_fortune/template_choose")
    suspend fun chooseYearTemplate(
        @Field("rid") rid: String,
        @Field("year") year: String,
        @Field("type") type: Int
    ): AppBaseEntity<Any>

    // =====================
    // 年运反馈
    // =====================

    /**
     * 提交年运反馈
     */
    @FormUrlEncoded
    @POST("/api/v21/fortune_year_feedback")
    suspend fun submitYearFortuneFeedback(
        @Field("rid") rid: String,
        @Field("year") year: String,
        @Field("select1") select1: String,
        @Field("select2") select2: String,
        @Field("select3") select3: String,
        @Field("content") content: String?
    ): HttpResult<FortuneYearFeedbackEntity>

    // =====================
    // 月运
    // =====================

    /**
     * 月运详情
     */
    @GET("/api/v45/fortune_month")
    suspend fun getMonthFortune(
        @Query("rid") rid: String,
        @Query("year") year: String,
        @Query("month") month: String
    ): HttpResult<MonthFortuneInfo>

    /**
     * 月运详情（历史）
     */
    @GET("/api/v25/fortune_month_history")
    suspend fun getMonthFortuneHistory(
        @Query("order_id") orderId: String,
        @Query("rid") rid: String?,
        @Query("month") month: String?
    ): HttpResult<MonthFortuneInfo>

    /**
     * 解锁月运
     */
    @FormUrlEncoded
    @POST("/api/v45/fortune/vip_unlock")
    suspend fun unlockMonthFortune(
        @Field("rid") rid: String,
        @Field("year") year: String,
        @Field("month") month: String,
        @Field("type") type: Int
    ): AppBaseEntity<Any>

    // =====================
    // 日运
    // =====================

    /**
     * 日运详情（历史）
     */
    @GET("/api/v25/fortune_day_history")
    suspend fun getDayFortuneHistory(
        @Query("rid") rid: String?,
        @Query("day") day: String?,
        @Query("order_id") orderId: String?,
        @Query("day_note_id") dayNoteId: String?
    ): HttpResult<DayFortuneHistoryInfo>

    // =====================
    // 地图
    // =====================

    /**
     * 地图历史
     */
    @GET("/api/v25/map_history")
    suspend fun getMapHistory(
        @Query("rid") rid: String?,
        @Query("order_id") orderId: String
    ): HttpResult<MapBaseInfoEntity>

    /**
     * 地图详情
     */
    @GET("api/v25/map_detail_history")
    suspend fun getMapLocationDetails(
        @Query("current_longitude") currentLongitude: Double,
        @Query("current_latitude") currentLatitude: Double,
        @Query("rid") rid: String?,
        @Query("type") type: Int,
        @Query("point_longitude") pointLongitude: Double,
        @Query("point_latitude") pointLatitude: Double,
        @Query("order_id") orderId: String,
    ): HttpResult<MapLocationDetailsEntity>

    // =====================
    // 通用请求/海报
    // =====================

    /**
     * 通用 URL 请求
     */
    @GET
    suspend fun fetchUrl(@Url url: String): AppBaseEntity<Any>

    /**
     * 海报资源
     */
    @GET("/api/v28/poster_resource")
    suspend fun getPosterResource(
        @Query("name") name: String
    ): HttpResult<PosterResource>

    /**
     * 参加海报活动
     */
    @FormUrlEncoded
    @POST("/api/v28/poster_active/join")
    suspend fun joinPosterActive(
        @Field("poster_url") posterUrl: String,
        @Field("is_app") isApp: Int
    ): HttpResult<PosterActiveJoin>

    // =====================
    // 其他
    // =====================

    /**
     * 免费周运势
     */
    @GET("/api/v34/fortune_detail")
    suspend fun getFreeWeekFortune(
        @Query("in_sign") inSign: Int
    ): HttpResult<FreeWeekFortune>

    /**
     * 更新逻辑
     */
    @FormUrlEncoded
    @PUT("/api/v6/update_logic")
    suspend fun updateLogic(
        @Field("type") type: Int,
        @Field("rid") rid: String?
    ): HttpResult<Any>

    /**
     * 上报任务完成
     */
    @FormUrlEncoded
    @POST("/api/v32/lp/task_success")
    suspend fun reportTaskSuccess(
        @Field("task_id") taskId: Int
    ): HttpResult<Any>

    /**
     * 上报任务完成, in the envelope the view model request helpers read
     */
    @FormUrlEncoded
    @POST("/api/v32/lp/task_success")
    suspend fun taskSuccess(
        @Field("task_id") taskId: Int
    ): BaseEntity<Any>

    // path not known from the code
    @FormUrlEncoded
    @POST("/api/v1/adv_unlock")
    suspend fun advUnlock(
        @Field("sign") sign: String
    ): BaseEntity<BaseNullResponse>

    // path not known from the code
    @GET("/api/v1/get_daily_fortune_info")
    suspend fun getDailyFortuneInfo(
        @Query("rid") rid: String,
        @Query("time") time: String,
        @Query("index_into") indexInto: String
    ): BaseEntity<DailyFortuneDetailEntity>
}
