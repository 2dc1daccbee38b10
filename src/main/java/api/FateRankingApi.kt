/*
 * Retrofit service of the fate ranking: saves the chosen record ids and loads the ranking.
 */
package api

import com.talletra.goddess.beans.FateRankingEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import win.regin.base.common.BaseEntity

interface FateRankingApi {

    // path not known from the code
    @FormUrlEncoded
    @POST("/api/v36/fate_ranking/update")
    suspend fun update(@Field("rids") rids: String): BaseEntity<Any>

    // path not known from the code
    @GET("/api/v36/fate_ranking/detail")
    suspend fun detail(): BaseEntity<FateRankingEntity>
}
