/*
 * Retrofit service of the yearly fortune: the year guide of a record and the natal report index.
 */
package fortuneyear

import com.talletra.goddess.beans.FortuneYearGuide
import com.talletra.goddess.beans.natal.PredictReportEntity
import win.regin.base.common.BaseEntity
import retrofit2.http.GET
import retrofit2.http.Query

interface FortuneYearService {

    // path not known from the code
    @GET("/api/v36/fortune_year_analysis/get_fortune_year_guide")
    suspend fun getFortuneYearGuide(
        @Query("rid") rid: String,
        @Query("id") id: String
    ): BaseEntity<FortuneYearGuide>

    @GET("/api/v22/natal_report/index")
    suspend fun getNatalReportIndex(@Query("rid") rid: String): BaseEntity<PredictReportEntity>
}
