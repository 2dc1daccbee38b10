/*
 * Declares Retrofit endpoints for recode records and the categories that group them: listing
 * category backgrounds, creating and editing categories, deleting a recode, and moving recodes
 * into or out of a category. Each method only builds a Call. Nothing is sent until the caller
 * executes or enqueues it, and every reply comes wrapped in BaseSimpleResponse.
 */
package app.api;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.BaseSimpleResponse;
import com.talletra.goddess.model_bean.db.ArchivesPackageInfo;
import com.talletra.goddess.model_bean.home.RecodeOrdersNum;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RecodeApi {

    @GET("/api/v18/recode_cat/bg_lists")
    Call<BaseSimpleResponse<List<String>>> getCategoryBackgrounds();

    @GET("/api/v25/recode_orders_num")
    Call<BaseSimpleResponse<RecodeOrdersNum>> getRecodeOrdersNum(@Query("rid") String recodeId, @Query("order_type") int orderType);

    @POST("/recode/cat/add")
    @FormUrlEncoded
    Call<BaseSimpleResponse<ArchivesPackageInfo>> addCategory(@Field("name") String name,@Field("avatar") String avatar);

    @POST("/recode/cat/edit")
    @FormUrlEncoded
    Call<BaseSimpleResponse<ArchivesPackageInfo>> editCategory(@Field("id") long id, @Field("name") String name,@Field("avatar") String avatar);

    @DELETE("/api/v25/recode")
    Call<BaseSimpleResponse<BaseNullResponse>> deleteRecode(@Query("id") String id);

    /**
     * recodeIds travels as one form field, so any list of ids must already be flattened into a
     * single string before the call.
     */
    @POST("/recode/index/cat")
    @FormUrlEncoded
    Call<BaseSimpleResponse<BaseNullResponse>> addRecodeToCategory(@Field("id") String recodeIds, @Field("cid") String categoryId);

    @GET("/recode/index/moveout_cat")
    Call<BaseSimpleResponse<BaseNullResponse>> moveOutOfCategory(@Query("id") String recodeId, @Query("cid") String categoryId);

    @POST("/recode/index/move_in_cat")
    @FormUrlEncoded
    Call<BaseSimpleResponse<BaseNullResponse>> moveIntoCategory(@Field("id") String recodeId, @Field("cid") Long categoryId);
}
