/*
 * Retrofit interface for LivePlayService: a single suspend GET that fetches play media info for a
 * live record id, wrapped in AppBaseEntity.
 */
package com.talletra.goddess.ui.consult.live

import com.talletra.goddess.beans.GetPlayMediaInfo
import com.talletra.goddess.ui.net.AppBaseEntity
import retrofit2.http.GET
import retrofit2.http.Query

interface LivePlayApi {


    @GET("/api/v46/good_rtc_live/get_play_media_info")
    suspend fun getPlayMediaInfo(
        @Query("live_record_id") live_record_id: Int
    ): AppBaseEntity<GetPlayMediaInfo>


}
