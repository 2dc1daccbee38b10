/*
 * Declares Retrofit endpoints for in-depth reports and ziwei explanations, each keyed by rid, plus
 * a form POST carrying a title_id and status.
 */
package app.network.api

import com.talletra.goddess.beans.InDepthReportEntity
import com.talletra.goddess.beans.archives.ZiWeiBean
import com.talletra.goddess.ui.net.AppBaseEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ReportApi {

    /**
     * 获取深度报告
     */
    @GET("/api/v54/report/lists")
    suspend fun getInDepthReports(@Query("rid") rid: String): AppBaseEntity<InDepthReportEntity>


    /**
     * rid is nullable, and Retrofit omits a null query value, so a null rid sends the request with
     * no rid parameter.
     */
    @GET("/api/v51/astro/ziwei_explain")
    suspend fun getZiweiExplain(@Query("rid") rid: String?): AppBaseEntity<ZiWeiBean>

    @FormUrlEncoded
    @POST("/api/v51/astro/ziwei_explain_zan")
    suspend fun likeZiweiExplain(
        @Field("title_id") titleId: String?,
        @Field("status") status: String
    ): AppBaseEntity<Any>
}
