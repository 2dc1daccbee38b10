package app.api

import com.talletra.goddess.model_bean.HttpResult
import com.talletra.goddess.model_bean.MultiPageResult
import com.talletra.goddess.model_bean.report.AllQuestion
import com.talletra.goddess.model_bean.report.CustomReportResultEntity
import com.talletra.goddess.model_bean.report.HomeReportInfo
import com.talletra.goddess.model_bean.report.MineReportItem
import com.talletra.goddess.model_bean.report.QuestionGuideInfo

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * 定制报告接口服务
 */
interface CustomReportApi {

    /**
     * 获取定制报告首页信息
     */
    @GET("api/v21/custom_report/index")
    suspend fun getReportIndex(): HttpResult<HomeReportInfo>

    /**
     * 获取定制报告相关的题
     */
    @GET("api/v21/custom_report/get_question")
    suspend fun getQuestions(): HttpResult<AllQuestion>

    /**
     * 获取定制报告相关样例报告
     */
    @GET("/api/v25/custom_report/get_example")
    suspend fun getReportExample(
        @Query("gid") gid: String
    ): HttpResult<QuestionGuideInfo>

    /**
     * 获取定制报告相关列表
     */
    @GET("/api/v21/custom_report/get_report_lists")
    suspend fun getReportList(
        @Query("page") page: Int
    ): HttpResult<MultiPageResult<MineReportItem>>

    /**
     * 获取定制报告相关内容
     */
    @GET("/api/v25/custom_report/get_report_detail")
    suspend fun getReportDetail(
        @Query("id") orderId: String
    ): HttpResult<CustomReportResultEntity>

    /**
     * 取消定制报告
     */
    @PUT("/api/v21/custom_report/cancel")
    suspend fun cancelReport(
        @Query("order_id") orderId: String,
        @Query("status") status: Int
    ): HttpResult<MineReportItem>

    /**
     * 添加定制报告备注
     */
    @FormUrlEncoded
    @POST("/api/v21/custom_report/report_remark")
    suspend fun addReportRemark(
        @Field("qid") qid: String,
        @Field("level") level: Int,
        @Field("remark") remark: String,
        @Field("tid") tid: Int
    ): HttpResult<Any>
}
