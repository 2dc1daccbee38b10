/*
 * Retrofit service of the chart screen (AstroViewViewModel): the chart requests go to the path the
 * caller passes (/api/v38/astrolabe or /api/v52/look_other_astro) with the chart type, time, time
 * zone, place, archive ids and chart system as the query; the note count of an archive is the
 * same call as app.api.AstrolabeApi.getRecodeNoteCount. Koin binds it in AppModule through
 * HttpClientManager.create.
 */
package service

import com.talletra.goddess.beans.basedata.BaseInfoAstroCompareResponse
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import win.regin.base.common.BaseEntity

interface AstroApiService {

    /** One chart of the first archive (or of the month chart astroId). */
    @GET
    suspend fun getAstrolabe(
        @Url url: String,
        @Query("astro") astro: String,
        @Query("datetime") datetime: String,
        @Query("scale") scale: Float,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("archives_id") archives_id: String?,
        @Query("archives_id1") archives_id1: String?,
        @Query("archives_id2") archives_id2: String?,
        @Query("live_tid") live_tid: Int,
        @Query("basis") basis: String?,
        @Query("month_astro_id") month_astro_id: String?,
        @Query("month_astro_kind") month_astro_kind: Int,
    ): BaseEntity<BaseInfoAstroResponse>

    /** The same single chart, asked for by another's chart (look_other_astro). */
    @GET
    suspend fun fetchAstroInfo(
        @Url url: String,
        @Query("astro") astro: String,
        @Query("datetime") datetime: String,
        @Query("scale") scale: Float,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("archives_id") archives_id: String?,
        @Query("archives_id1") archives_id1: String?,
        @Query("archives_id2") archives_id2: String?,
        @Query("live_tid") live_tid: Int,
        @Query("basis") basis: String?,
        @Query("month_astro_id") month_astro_id: String?,
        @Query("month_astro_kind") month_astro_kind: Int,
    ): BaseEntity<BaseInfoAstroResponse>

    /** The charts of a double chart (transits and the like). */
    @GET
    suspend fun requestAstroList(
        @Url url: String,
        @Query("astro") astro: String,
        @Query("datetime") datetime: String,
        @Query("scale") scale: Float,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("archives_id") archives_id: String?,
        @Query("archives_id1") archives_id1: String?,
        @Query("archives_id2") archives_id2: String?,
        @Query("live_tid") live_tid: Int,
        @Query("month_astro_id") month_astro_id: String?,
        @Query("month_astro_kind") month_astro_kind: Int,
    ): BaseEntity<List<BaseInfoAstroResponse>>

    @GET
    suspend fun getLookOtherAstro(
        @Url url: String,
        @Query("astro") astro: String,
        @Query("datetime") datetime: String,
        @Query("scale") scale: Float,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("archives_id") archives_id: String?,
        @Query("archives_id1") archives_id1: String?,
        @Query("archives_id2") archives_id2: String?,
        @Query("live_tid") live_tid: Int,
        @Query("month_astro_id") month_astro_id: String?,
        @Query("month_astro_kind") month_astro_kind: Int,
    ): BaseEntity<List<BaseInfoAstroResponse>>

    /** A synastry: both charts and the buttons under them. */
    @GET
    suspend fun requestAstroCompare(
        @Url url: String,
        @Query("astro") astro: String,
        @Query("datetime") datetime: String,
        @Query("scale") scale: Float,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("archives_id") archives_id: String?,
        @Query("archives_id1") archives_id1: String?,
        @Query("archives_id2") archives_id2: String?,
        @Query("live_tid") live_tid: Int,
        @Query("month_astro_id") month_astro_id: String?,
        @Query("month_astro_kind") month_astro_kind: Int,
    ): BaseEntity<BaseInfoAstroCompareResponse>

    /** 备注总数 */
    @FormUrlEncoded
    @POST("/recode/note/counts")
    suspend fun fetchNoteInfo(@Field("rid") rid: String): BaseEntity<Int>
}
