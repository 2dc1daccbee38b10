/*
 * Retrofit endpoints for pairing two birth records and browsing the resulting histories: synastry
 * scores, identify-love results, WeChat-sourced records and natal prediction reports. List
 * endpoints take a page number and return a HomePageArticleListResponse page. Each history type
 * has a matching DELETE keyed by the identifiers its entries carry. Calls are only built here, and
 * the caller must execute or enqueue them.
 */
package app.api;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.BaseSimpleResponse;
import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.composite.CompositeExplainDetailResponse;
import com.talletra.goddess.beans.composite.CompositeExplainResultResponse;
import com.talletra.goddess.beans.composite.CompositeRelationShipItemEntity;
import com.talletra.goddess.beans.composite.IdentifyLoveResultEntity;
import com.talletra.goddess.beans.composite.IdentifyShareInfoEntity;
import com.talletra.goddess.beans.composite.IndentifyLoveHistoryEntity;
import com.talletra.goddess.beans.composite.WechatArchivesRecodeEntity;
import com.talletra.goddess.beans.natal.PredictReportEntity;
import com.talletra.goddess.beans.natal.SinglePredictionReportUnlockEntity;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CompositeApi {

    @GET("/api/v7/wechat_recode")
    Call<BaseSimpleResponse<HomePageArticleListResponse<WechatArchivesRecodeEntity>>> getWechatRecodeHistory(@Query("page") int page);

    @DELETE("/api/v7/wechat_recode")
    Call<BaseSimpleResponse<BaseNullResponse>> deleteWechatRecode(@Query("id") String id);

    /**
     * getCompositeScoreById and getCompositeScore POST to the same path and differ only in their
     * fields. One identifies a stored pairing by id, and the other sends two record ids as rid1
     * and rid2. Both send type from templateType.
     */
    @POST("/api/v35/synastry/get_with_score")
    @FormUrlEncoded
    Call<BaseSimpleResponse<CompositeExplainResultResponse>> getCompositeScoreById(@Field("id") String id, @Field("type") int templateType);

    @POST("/api/v35/synastry/get_with_score")
    @FormUrlEncoded
    Call<BaseSimpleResponse<CompositeExplainResultResponse>> getCompositeScore(@Field("rid1") String recodeId1, @Field("rid2") String recodeId2, @Field("type") int templateType);


    @GET("/api/v7/identify_result")
    Call<BaseSimpleResponse<IdentifyLoveResultEntity>> getIdentifyResult(@Query("rid1") String recodeId1, @Query("wid1") String wxNum1, @Query("rid2") String recodeId2, @Query("wid2") String wxNum2);

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root. The two resolve the same only when the base URL has no path segment.
     */
    @GET("api/v8/wechat_share_info")
    Call<BaseSimpleResponse<IdentifyShareInfoEntity>> getWechatShareInfo(@Query("type") int type);

    @GET("/api/v7/identify_love")
    Call<BaseSimpleResponse<HomePageArticleListResponse<IndentifyLoveHistoryEntity>>> getIdentifyLoveHistory(@Query("page") int page);

    @DELETE("/api/v7/identify_love")
    Call<BaseSimpleResponse<BaseNullResponse>> deleteIdentifyLove(@Query("rid1") String recodeId1, @Query("wid1") String wid1, @Query("rid2") String recodeId2, @Query("wid2") String wid2);

    @GET("/api/v20/synastry/get_history_list")
    Call<BaseSimpleResponse<HomePageArticleListResponse<CompositeRelationShipItemEntity>>> getSynastryHistory(@Query("page") int page);

    @DELETE("/api/v20/synastry/del_history")
    Call<BaseSimpleResponse<BaseNullResponse>> deleteSynastryHistory(@Query("id") String id);

    @GET("/api/v22/synastry/get_he_score")
    Call<BaseSimpleResponse<CompositeExplainDetailResponse>> getHeScore(@Query("id") String id);


    /**
     * isAppoint is sent as its decimal text, so 1 becomes is_appoint=1. Any of the four string ids
     * passed as null is left out of the query.
     */
    @GET("/api/v27/natal_report/detail")
    Call<BaseSimpleResponse<SinglePredictionReportUnlockEntity>> getNatalReportDetail(@Query("rid") String recordId, @Query("gid") String predictionId,
                                                                                      @Query("live_id") String liveId, @Query("is_appoint") int isAppoint, @Query("live_record_id") String liveRecordId);


    @GET("/api/v22/natal_report/index")
    Call<BaseSimpleResponse<PredictReportEntity>> getNatalReport(@Query("rid") String recodeId);


}
