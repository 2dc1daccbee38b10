/*
 * Declares the Retrofit HTTP endpoints for goddess-section content: complaints, deletion, report
 * reasons, detail pages with comments, comment replies, state and area lists, videos, likes, new
 * comments and replies, and collecting. Every method returns an unexecuted Call wrapped in
 * BaseSimpleResponse, so nothing is sent until the caller runs execute() or enqueue(), and each
 * Call instance can run only once. POST methods send form-encoded fields, while GET and DELETE put
 * their arguments in the query string. No state is held here, so calls can be made in any order.
 */
package app.api;

import com.talletra.goddess.beans.BaseMultiPageEntity;
import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.BaseSimpleResponse;
import com.talletra.goddess.beans.goddess.GoddessAreaEntity;
import com.talletra.goddess.beans.goddess.GoddessDynamicDetailResponse;
import com.talletra.goddess.beans.goddess.GoddessDynamicEntity;
import com.talletra.goddess.beans.goddess.GoddessDynamicResponse;
import com.talletra.goddess.beans.goddess.GoddessInteractCommentItemEntity;
import com.talletra.goddess.beans.goddess.GoddessInteractDetailResponse;
import com.talletra.goddess.beans.goddess.GoddessVideoDetailListEntity;
import com.talletra.goddess.beans.goddess.ReportListsEntity;
import com.talletra.goddess.beans.goddess.comment.CommentDetailReplyEntity;
import com.talletra.goddess.beans.goddess.comment.CommentDetailResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GoddessService {

    @FormUrlEncoded
    @POST("/api/v16/complain/request")
    Call<BaseSimpleResponse<BaseNullResponse>> submitComplaint(@Field("id") String id, @Field("type") int type, @Field("c_id") String c_id);

    /**
     * DELETE carries no body here, so id and type travel as query parameters.
     */
    @DELETE("/api/v16/gooddess/del")
    Call<BaseSimpleResponse<BaseNullResponse>> deleteGoddess(@Query("id") String id, @Query("type") int type);

    @GET("/api/v15/complain/list")
    Call<BaseSimpleResponse<List<ReportListsEntity>>> getReportList(@Query("type") int type);

    /**
     * Shares its path and parameters with getDynamicDetail; the two differ only in the type the
     * JSON body is parsed into, so the caller picks the method that matches the content kind it
     * passes as type.
     */
    @GET("/api/v32/article_comment_detail")
    Call<BaseSimpleResponse<GoddessInteractDetailResponse>> getInteractDetail(@Query("id") String id, @Query("page") int page, @Query("type") int type);

    @GET("/api/v32/article_comment_detail")
    Call<BaseSimpleResponse<GoddessDynamicDetailResponse>> getDynamicDetail(@Query("id") String id, @Query("page") int page, @Query("type") int type);

    /**
     * The Java parameter id is sent under the key comment_id, because the annotation, not the
     * parameter name, sets the wire name.
     */
    @GET("/api/v32/article_comment_reply_lists")
    Call<BaseSimpleResponse<CommentDetailResponse>> getCommentReplies(@Query("comment_id") String id, @Query("page") int page);

    @GET("/api/v16/goddess_state/list")
    Call<BaseSimpleResponse<GoddessDynamicResponse<List<GoddessDynamicEntity>>>> getGoddessStateList(@Query("page") int page, @Query("type") int type);

    /**
     * Takes only a page number, unlike the state list, which also filters by type.
     */
    @GET("/api/v32/goddess_area/list")
    Call<BaseSimpleResponse<GoddessDynamicResponse<List<GoddessAreaEntity>>>> getGoddessAreas(@Query("page") int page);

    @GET("/api/v32/video/list")
    Call<BaseSimpleResponse<BaseMultiPageEntity<GoddessVideoDetailListEntity>>> getVideoList(@Query("page") int page, @Query("type") int type, @Query("aid") String aid);

    @FormUrlEncoded
    @POST("/api/v16/gooddess/content_good")
    Call<BaseSimpleResponse<BaseNullResponse>> likeGoddessContent(@Field("id") String id, @Field("type") int type);

    @FormUrlEncoded
    @POST("/api/v16/gooddess/comment_good")
    Call<BaseSimpleResponse<BaseNullResponse>> likeComment(@Field("id") String id, @Field("type") int type);

    @FormUrlEncoded
    @POST("/api/v32/comment_add")
    Call<BaseSimpleResponse<GoddessInteractCommentItemEntity>> addComment(@Field("id") String id, @Field("content") String content, @Field("type") int type);

    /**
     * comment_id names the top-level comment and pid is sent alongside it; the server returns the
     * created CommentDetailReplyEntity so the caller can show it without reloading.
     */
    @FormUrlEncoded
    @POST("/api/v32/comment_reply_add")
    Call<BaseSimpleResponse<CommentDetailReplyEntity>> addCommentReply(@Field("comment_id") String id, @Field("pid") String pid, @Field("content") String content);

    @FormUrlEncoded
    @POST("/api/v16/collect")
    Call<BaseSimpleResponse<BaseNullResponse>> collectGoddess(@Field("id") String id, @Field("type") int type);
}
