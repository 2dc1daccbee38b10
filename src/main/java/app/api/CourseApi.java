/*
 * Declares the Retrofit endpoints for video courses. It lists all courses and the user's own,
 * reads detail and comments by course id, posts, edits and votes on comments, reports section
 * progress and practice, and fetches an STS token as a plain string. Each method builds an unsent
 * Call whose result is wrapped in BaseSimpleResponse, and paged lists take an int page query.
 */
package app.api;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.BaseSimpleResponse;
import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.course.CourseCommentInfoEntity;
import com.talletra.goddess.beans.course.CourseCommentItemEntity;
import com.talletra.goddess.beans.course.CourseListItemEntity;
import com.talletra.goddess.beans.course.MineCourseListItemEntity;
import com.talletra.goddess.beans.course.VideoCourseDetailEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Form-encoded methods put their values in the request body. updateCourseComment instead sends
 * commentId, score and the full comment content as URL query parameters on a PUT. As a result the
 * content is percent-encoded into the URL, and long comments make the URL long.
 * reportCourseProgress sends progress as an int, so any fractional progress has to be converted
 * before the call.
 */
public interface CourseApi {
    /*
     * 上报课程进度
     *
     * @param csid
     * @param progress
     * @param cid
     */
    @FormUrlEncoded
    @POST("/api/v9/course_section")
    Call<BaseSimpleResponse<BaseNullResponse>> reportCourseProgress(@Field("csid") String csid,
                                                                   @Field("progress") int progress,
                                                                   @Field("cid") String cid);

    /*
     * 支持/拒绝评论
     *
     * @param commentId
     * @param type
     */
    @FormUrlEncoded
    @POST("/api/v9/support_or_deny")
    Call<BaseSimpleResponse<BaseNullResponse>> supportOrDenyComment(@Field("video_comment_id") String commentId,
                                                                    @Field("type") int type);

    /*
     * 获取sts的token
     */
    @GET("/api/v13/get_sts")
    Call<BaseSimpleResponse<String>> getStsToken();

    /*
     * 获取我的课程列表
     *
     * @param page
     */
    @GET("/api/v9/my_course")
    Call<BaseSimpleResponse<HomePageArticleListResponse<MineCourseListItemEntity>>> getMyCourses(@Query("page") int page);

    /*
     * 获取课程列表
     *
     * @param page
     */
    @GET("/api/v35/all_course")
    Call<BaseSimpleResponse<HomePageArticleListResponse<CourseListItemEntity>>> getAllCourses(@Query("page") int page);

    /*
     * 课程评论
     *
     * @param id
     * @param content
     * @param score
     */
    @FormUrlEncoded
    @POST("/api/v9/course_comment")
    Call<BaseSimpleResponse<CourseCommentItemEntity>> postCourseComment(@Field("id") String id,@Field("content") String content,
                                                                          @Field("score_for_comment") int score);

    /*
     * 获取课程评论列表
     *
     * @param courseId
     * @param page
     */
    @GET("/api/v35/course_comment")
    Call<BaseSimpleResponse<CourseCommentInfoEntity>> getCourseComments(@Query("id") String courseId,
                                                                               @Query("page") int page);

    /*
     * 获取课程详情
     *
     * @param courseId
     */
    @GET("/api/v35/course_detail")
    Call<BaseSimpleResponse<VideoCourseDetailEntity>> getCourseDetail(@Query("id") String courseId);

    /*
     * 提交章节练习
     *
     * @param cid
     * @param csid
     */
    @FormUrlEncoded
    @POST("/api/v9/course_section_practice")
    Call<BaseSimpleResponse<BaseNullResponse>> submitSectionPractice(@Field("cid") String cid, @Field("csid") String csid);

    /*
     * 修改评论
     *
     * @param commentId
     * @param score
     * @param content
     */
    @PUT("/api/v9/course_comment")
    Call<BaseSimpleResponse<CourseCommentItemEntity>> updateCourseComment(@Query("video_comment_id") String commentId,
                                                                                      @Query("score_for_comment") int score,
                                                                                      @Query("content") String content);
}
