/*
 * Declares two Retrofit GET endpoints that return home fortune and home index data, both keyed by
 * in_sign.
 */
package app.network.api

import com.talletra.goddess.beans.home.HomeFortuneResponse
import com.talletra.goddess.beans.home.HomeInfoResponse
import com.talletra.goddess.ui.net.AppBaseEntity
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface FortuneApi {
    @GET("/api/v49/fortune_category/index")
    @Headers("Cache-Control: public, max-age=86400")
    suspend fun getHomeFortune(
        @Query("type") type: Int,
        @Query("in_sign") in_sign: Int
    ): AppBaseEntity<HomeFortuneResponse>

    /**
     * contentType defaults to 2, so a Kotlin caller that omits it sends content_type=2.
     */
    @GET("/api/v54/index")
    suspend fun getHomeIndex(
        @Query("in_sign") in_sign: Int,
        @Query("content_type") contentType: Int = 2
    ): AppBaseEntity<HomeInfoResponse>
}
