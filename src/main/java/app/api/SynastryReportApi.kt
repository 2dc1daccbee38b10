/*
 * Declares Retrofit suspend calls that fetch, list and delete synastry reports; each returns an
 * HttpResult wrapper and has to be called from a coroutine.
 */
package app.api

import com.talletra.goddess.model_bean.HttpResult
import com.talletra.goddess.model_bean.natal.CompositeReport
import com.talletra.goddess.model_bean.natal.CompositeReportList
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 合盘报告 API
 */
interface SynastryReportApi {

    /**
     * The gid argument goes out under the srid query key; Retrofit drops a null liveId or
     * live_record_id from the URL.
     */
    @GET("api/v27/synastry_report/detail")
    suspend fun getSynastryReportDetail(
        @Query("srid") gid: String,
        @Query("rid") rid: String,
        @Query("live_id") liveId: String?,
        @Query("live_record_id") live_record_id: String?
    ): HttpResult<CompositeReport>

    @GET("api/v22/synastry_report/list")
    suspend fun listSynastryReports(
        @Query("rid1") rid: String,
        @Query("rid2") rid2: String,
        @Query("srid") srid: String
    ): HttpResult<CompositeReportList>

    @DELETE("api/v22/synastry_report/del")
    suspend fun deleteSynastryReport(
        @Query("id") id: Int
    ): HttpResult<Any>
}
