/*
 * Declares the horoscope backend endpoints as a Retrofit service interface. Retrofit builds the
 * implementation, and each suspend method sends one HTTP request and returns the decoded body
 * wrapped in AppBaseEntity. Lookups are GET calls keyed by a rid or id query value. Calculations,
 * settings and progress updates are form-encoded POSTs. No state is kept here, so callers pass
 * every identifier on each call.
 */
package horoscope.api

import com.talletra.goddess.beans.Data
import com.talletra.goddess.beans.GoodOccasionEntity
import com.talletra.goddess.beans.GoodOccasionResult
import com.talletra.goddess.beans.GoodTimeRecord
import com.talletra.goddess.beans.GoodTimeRecordDetail
import com.talletra.goddess.beans.YongShenEntity
import com.talletra.goddess.beans.archives.BaZiBean
import com.talletra.goddess.beans.archives.BaZiDetailsBean
import com.talletra.goddess.ui.net.AppBaseEntity

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Methods must be called from a coroutine; as suspend functions, Retrofit throws on network
 * failure or a non-2xx status rather than returning a response wrapper.
 */
interface HoroscopeApi {

    //获取排盘
    @GET("/api/v54/horoscope_home")
    suspend fun getHome(@Query("rid") rid: String): AppBaseEntity<BaZiBean>

    //获取排盘分析数据
    @GET("/api/v54/horoscope_analysis_info")
    suspend fun getAnalysisInfo(@Query("rid") rid: String): AppBaseEntity<BaZiDetailsBean>

    @GET("/api/v37/horoscope_good_time_home")
    suspend fun getGoodTimeHome(@Query("rid") rid: String): AppBaseEntity<GoodOccasionEntity>

    @GET("/api/v37/horoscope_good_time_detail")
    suspend fun getGoodTimeDetail(@Query("id") id: String): AppBaseEntity<GoodTimeRecordDetail>

    @GET("/api/v37/horoscope_good_time_sim_info")
    suspend fun getGoodTimeSimInfo(@Query("id") id: String): AppBaseEntity<GoodOccasionResult>

    /**
     * All five fields are non-null strings, so each is always sent in the form body. start_time
     * and end_time travel as whatever text the caller formats.
     */
    @FormUrlEncoded
    @POST("/api/v37/horoscope_good_time_sim_calculate")
    suspend fun calculateGoodTimeSim(
        @Field("rid")
        rid: String,
        @Field("tid")
        tid: String,
        @Field("start_time")
        startTime: String,
        @Field("end_time")
        endTime: String,
        @Field("rid2")
        rid2: String,
    ): AppBaseEntity<Data>

    /**
     * page is sent as a decimal query value, for example page=2.
     */
    @GET("/api/v37/horoscope_good_time_record_list")
    suspend fun getGoodTimeRecordList(@Query("page") page: Int): AppBaseEntity<GoodTimeRecord>

    /**
     * Retrofit leaves a field out of the body when its value is null. For example, setConfig(1,
     * null, null, null, null, 0) posts only time_model1 and color.
     */
    @FormUrlEncoded
    @POST("/api/v37/horoscope_set_config")
    suspend fun setConfig(
        @Field("time_model1")
        time_model1: Int?,
        @Field("time_model2")
        time_model2: Int?,
        @Field("time_model3")
        time_model3: Int?,
        @Field("shensha")
        shensha: Int?,
        @Field("liuyun")
        liuyun: Int?,
        @Field("color")
        color: Int?
    ): AppBaseEntity<Any>

    @GET("/api/v37/horoscope_yongshen_info")
    suspend fun getYongShenInfo(@Query("rid") rid: String): AppBaseEntity<YongShenEntity>

    /**
     * good_years and bad_years are single strings, so the caller must join any list of years
     * before the call.
     */
    @FormUrlEncoded
    @POST("/api/v37/horoscope_yongshen_calculate")
    suspend fun calculateYongShen(
        @Field("good_years")
        good_years: String,
        @Field("bad_years")
        bad_years: String,
        @Field("id")
        id: String
    ): AppBaseEntity<Any>

    /**
     * Uses GoodTimeRecordDetail as its response type, so the body is parsed the same way as in
     * getGoodTimeDetail.
     */
    @GET("/api/v38/horoscope_pattern72_decision_info")
    suspend fun getPattern72DecisionInfo(@Query("rid") rid: String): AppBaseEntity<GoodTimeRecordDetail>

    @FormUrlEncoded
    @POST("api/v54/horoscope_adv/ysxj_progress_inc")
    suspend fun incrementYsxjProgress(
        @Field("rid") rid: String
    ): AppBaseEntity<Any?>

    @GET(" api/v54/horoscope_lucky/ysxj_unlock")
    suspend fun unlockYsxj(@Query("rid") rid: String): AppBaseEntity<Any?>

}
