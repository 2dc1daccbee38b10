/*
 * Suspend Retrofit call of the new composite detail screen: one stored pairing by astro_id, or
 * two records by astro_id1 and astro_id2, with analysis_type choosing the analysis; and the
 * history list of the composite choice screen, paged, with its delete.
 */
package api

import com.talletra.goddess.beans.CompositeDetailEntity
import com.talletra.goddess.beans.CompositeHistoryEntity
import win.regin.base.common.BaseEntity
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Query

interface CompositeApi {

    // path not known from the code
    @GET("/api/v35/synastry/get_composite_detail")
    suspend fun getCompositeDetail(
        @Query("astro_id") astro_id: String? = null,
        @Query("analysis_type") analysis_type: Int,
        @Query("astro_id1") astro_id1: String? = null,
        @Query("astro_id2") astro_id2: String? = null,
    ): BaseEntity<CompositeDetailEntity>

    @GET("/api/v20/synastry/get_history_list")
    suspend fun loadHistory(@Query("page") page: Int): BaseEntity<CompositeHistoryEntity>

    @DELETE("/api/v20/synastry/del_history")
    suspend fun deleteComposite(@Query("id") id: String): BaseEntity<Any?>
}
