package app.api

import com.talletra.goddess.model_bean.HttpResult
import com.talletra.goddess.model_bean.rectification.RectificationEventSuccessInfo
import com.talletra.goddess.model_bean.rectification.RectificationInfo
import com.talletra.goddess.beans.rectification.RectificationResultDetailEntity
import com.talletra.goddess.model_bean.rectification.RectificationSubmitResultInfo
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * 校准模块 API
 */
interface RectificationApi {

    /**
     * 校准首页
     */
    @GET("/api/v24/rectification_home")
    suspend fun getRectificationHome(): HttpResult<RectificationInfo>

    /**
     * 校准结果
     */
    @GET("/api/v12/rectification")
    suspend fun getRectificationResult(
        @Query("reid") reid: String
    ): HttpResult<RectificationResultDetailEntity>

    /**
     * 提交校准
     */
    @PUT("/api/v24/rectification")
    suspend fun submitRectification(
        @Query("reid") reid: String,
        @Query("start_time") startTime: String,
        @Query("end_time") endTime: String,
        @Query("is_submit") isSubmit: Int
    ): HttpResult<RectificationSubmitResultInfo>

    /**
     * 删除校准
     */
    @DELETE("/api/v24/rectification")
    suspend fun deleteRectification(
        @Query("reid") reid: String
    ): HttpResult<Any>

    /**
     * 添加事件
     */
    @FormUrlEncoded
    @POST("/api/v24/rectification_event")
    suspend fun addRectificationEvent(
        @Field("reid") reid: String?,
        @Field("type") type: Int,
        @Field("time") time: String,
        @Field("desc") desc: String?,
        @Field("date") date: String
    ): HttpResult<RectificationEventSuccessInfo>

    /**
     * 更新事件
     */
    @FormUrlEncoded
    @PUT("/api/v24/rectification_event")
    suspend fun updateRectificationEvent(
        @Field("id") id: String,
        @Field("type") type: Int,
        @Field("time") time: String,
        @Field("desc") desc: String?,
        @Field("date") date: String
    ): HttpResult<Any>

    /**
     * 删除事件
     */
    @DELETE("/api/v24/rectification_event")
    suspend fun deleteRectificationEvent(
        @Query("id") id: String
    ): HttpResult<Any>
}
