/*
 * Declares the Retrofit endpoints for rectification results: listing them by page, reading a
 * detail by reid, deleting one, using one, and starting a rectification. Starting one returns an
 * AliPayOrderEntity to pay with. Each method only builds an unsent Call whose body is wrapped in
 * BaseSimpleResponse.
 */
package app.api;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.BaseSimpleResponse;
import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.rectification.RectificationResultDetailEntity;
import com.talletra.goddess.beans.rectification.RectificationResultsEntity;
import com.talletra.goddess.beans.rectification.RectificationUseResultInfoEntity;
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * All paths start with a slash, so they resolve against the host root of the base URL. Unlike the
 * others, deleteRectification's path has no api version segment. The two POST methods send their
 * reid and id strings URL-encoded in a form body.
 */
public interface RectificationApi2 {
    /*
     * 删除改命结果
     *
     * @param rid
     * @param reid
     */
    @DELETE("/rectification")
    Call<BaseSimpleResponse<BaseNullResponse>> deleteRectification(@Query("rid") String rid, @Query("reid") String reid);

    /*
     * 获取改命结果列表
     *
     * @param page
     */
    @GET("/api/v12/rectifications")
    Call<BaseSimpleResponse<HomePageArticleListResponse<RectificationResultsEntity>>> getRectificationResults(@Query("page") int page);

    /*
     * 获取改命结果详情
     *
     * @param reid
     */
    @GET("/api/v12/rectification")
    Call<BaseSimpleResponse<RectificationResultDetailEntity>> getRectificationDetail(@Query("reid") String reid);

    /*
     * 使用改命结果
     *
     * @param reid
     * @param id
     */
    @FormUrlEncoded
    @POST("/api/v8/use_rectification")
    Call<BaseSimpleResponse<RectificationUseResultInfoEntity>> useRectification(
            @Field("reid") String reid,
            @Field("id") String id
    );

    /*
     * 发起改命请求
     *
     * @param reid
     */
    @FormUrlEncoded
    @POST("/api/v12/start_rectification")
    Call<BaseSimpleResponse<AliPayOrderEntity>> startRectification(@Field("reid") String reid);
}
