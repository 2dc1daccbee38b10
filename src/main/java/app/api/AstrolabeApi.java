/*
 * Retrofit endpoints for chart settings, chart data, horoscope periods and per-record notes.
 * Almost every chart method targets GET /api/v22/astrolabe and differs only in which query keys it
 * sends and whether the reply is parsed as one BaseInfoAstroResponse or a List of them. The
 * server's reply shape must therefore match the method picked. Settings are read with GET, written
 * with POST or replaced with PUT on /api/v10/astroset, all keyed by tid and chart. Notes are
 * listed and created under /api/v9/recode_note, while deletion and counting use separate POST
 * paths.
 */
package app.api;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.BaseSimpleResponse;
import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.astrosetting.AstroNoteResponse;
import com.talletra.goddess.beans.astrosetting.AstroSettingJsonEntity;
import com.talletra.goddess.beans.astrosetting.newdata.AstroDataNewSettingResponse;
import com.talletra.goddess.beans.basedata.BaseInfoAstroCompareResponse;
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse;
import com.talletra.goddess.beans.horoscope.HoroscopeResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Query values are converted with toString(). A float timezone of 8.0f becomes timezone=8.0, and a
 * double longitude of 116.4 becomes longitude=116.4. Any String argument passed as null is left
 * out of the URL entirely.
 */
public interface AstrolabeApi {

    //排盘
    @GET("/api/v10/astroset")
    Call<BaseSimpleResponse<AstroSettingJsonEntity>> getAstroSetting(@Query("chart") String chart, @Query("tid") int tid);

    //排盘，新数据结构
    @GET("/api/v10/astroset")
    Call<BaseSimpleResponse<AstroDataNewSettingResponse>> getAstroSettingNew(@Query("chart") String chart, @Query("tid") int tid);

    //保存配置
    @FormUrlEncoded
    @POST("/api/v10/astroset")
    Call<BaseSimpleResponse<BaseNullResponse>> saveAstroSetting(@Field("tid") int tid, @Field("chart") String chart, @Field("chart_value") String chartValue);

    //保存配置
    @FormUrlEncoded
    @POST("/api/v10/astroset")
    Call<BaseSimpleResponse<BaseNullResponse>> submitAstroSetting(@Field("tid") int tid, @Field("chart") String chart, @Field("chart_value") String chartValue);

    //获取盘
    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<BaseInfoAstroResponse>> getAstrolabe(@Query("id") String id, @Query("chart") String chart, @Query("tid") int tid);

    /**
     * getAstrolabeBasic, getAstrolabeSnapshot and getAstrolabeOfId send exactly the same id, chart
     * and tid query as getAstrolabe and parse into the same type, so they produce identical
     * requests. Picking one over another changes nothing on the wire.
     */
    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<BaseInfoAstroResponse>> getAstrolabeBasic(@Query("id") String id, @Query("chart") String chart, @Query("tid") int tid);

    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<BaseInfoAstroResponse>> getAstrolabeSnapshot(@Query("id") String id, @Query("chart") String chart, @Query("tid") int tid);

    /**
     * Adds datetime and timezone to the single-record query. Retrofit appends the keys in
     * parameter order, so the URL reads datetime, chart, timezone, id, tid. For example, timezone
     * 8.0f and tid 1 end the query with timezone=8.0&id=…&tid=1.
     */
    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<BaseInfoAstroResponse>> getAstrolabeAt(@Query("datetime") String time, @Query("chart") String chart, @Query("timezone") float timezone, @Query("id") String id, @Query("tid") int tid);

    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<BaseInfoAstroResponse>> getAstrolabeOfId(@Query("id") String id, @Query("chart") String chart, @Query("tid") int tid);

    //实况盘
    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<BaseInfoAstroResponse>> getAstrolabeAtTime(@Query("datetime") String time, @Query("chart") String chart, @Query("timezone") float timezone, @Query("id") String id, @Query("tid") int tid);

    /**
     * getAstrolabeAtDate, getAstrolabeByTime, getAstrolabeByDatetime and getAstrolabeOnTime share
     * the five-key signature of getAstrolabeAt and getAstrolabeAtTime. They differ only in
     * parameter names, which never reach the request.
     */
    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<BaseInfoAstroResponse>> getAstrolabeAtDate(@Query("datetime") String date, @Query("chart") String chart, @Query("timezone") float timezone, @Query("id") String id, @Query("tid") int tid);

    //有时间的实况盘
    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<List<BaseInfoAstroResponse>>> listAstrolabeAtTime(@Query("datetime") String time, @Query("chart") String chart, @Query("timezone") float timezone, @Query("id") String id, @Query("tid") int tid);

    /**
     * The List variants send the same keys as their single counterparts, but parsing expects an
     * array-shaped data payload. Use them only where the server returns one.
     */
    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<List<BaseInfoAstroResponse>>> listAstrolabeAtDate(@Query("datetime") String date, @Query("chart") String chart, @Query("timezone") float timezone, @Query("id") String id, @Query("tid") int tid);

    //对盘
    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<BaseInfoAstroResponse>> getAstrolabeCompare(@Query("chart") String chart, @Query("id1") String id1, @Query("id2") String id2, @Query("tid") int tid);

    //简单对盘
    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<BaseInfoAstroCompareResponse>> getAstrolabeCompareInfo(@Query("chart") String chart, @Query("id1") String id1, @Query("id2") String id2, @Query("tid") int tid);

    //实况对盘
    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<List<BaseInfoAstroResponse>>> listAstrolabeCompareOnDate(@Query("chart") String chart, @Query("id1") String id1, @Query("id2") String id2, @Query("datetime") String date, @Query("timezone") float timezone, @Query("tid") int tid);


    //实况对盘
    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<BaseInfoAstroResponse>> getAstrolabeCompareOnDate(@Query("chart") String chart, @Query("id1") String id1, @Query("id2") String id2, @Query("datetime") String date, @Query("timezone") float timezone, @Query("tid") int tid);

    /**
     * Compare requests replace id with id1 and id2 for the two records. This List form and
     * listAstrolabeCompareOnDate build identical URLs.
     */
    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<List<BaseInfoAstroResponse>>> listAstrolabeCompare(@Query("chart") String chart, @Query("id1") String id1, @Query("id2") String id2, @Query("datetime") String date, @Query("timezone") float timezone, @Query("tid") int tid);

    /**
     * Sends the same six keys as the compare-on-date methods but parses the reply as a single
     * chart. getAstrolabeCompareWithDate, ByDatetime, ForDate and AtDate below are further
     * identical forms.
     */
    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<BaseInfoAstroResponse>> getAstrolabeCompareAtTime(@Query("chart") String chart, @Query("id1") String id1, @Query("id2") String id2, @Query("datetime") String date, @Query("timezone") float timezone, @Query("tid") int tid);


    //根据时间和地点获取盘
    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<BaseInfoAstroResponse>> getAstrolabeByLocation(@Query("datetime") String time, @Query("longitude") double longitude, @Query("latitude") double latitude, @Query("chart") String chart, @Query("timezone") float timezone, @Query("tid") int tid);

    /**
     * getAstrolabeByLocation above sends longitude and latitude with no id. This method and the
     * ones after it go back to the id-based five-key form.
     */
    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<BaseInfoAstroResponse>> getAstrolabeByTime(@Query("datetime") String time, @Query("chart") String chart, @Query("timezone") float timezone, @Query("id") String id, @Query("tid") int tid);

    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<BaseInfoAstroResponse>> getAstrolabeByDatetime(@Query("datetime") String datetime, @Query("chart") String chart, @Query("timezone") float timezone, @Query("id") String id, @Query("tid") int tid);

    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<BaseInfoAstroResponse>> getAstrolabeOnTime(@Query("datetime") String datetime, @Query("chart") String chart, @Query("timezone") float timezone, @Query("id") String id, @Query("tid") int tid);

    //获取有时间的盘--对盘的盘
    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<BaseInfoAstroResponse>> getAstrolabeCompareWithDate(@Query("chart") String chart, @Query("id1") String id1, @Query("id2") String id2, @Query("datetime") String datetime, @Query("timezone") float timezone, @Query("tid") int tid);

    //获取有时间的盘--对盘的盘
    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<BaseInfoAstroResponse>> getAstrolabeCompareByDatetime(@Query("chart") String chart, @Query("id1") String id1, @Query("id2") String id2, @Query("datetime") String datetime, @Query("timezone") float timezone, @Query("tid") int tid);

    //获取有时间的盘--对盘的盘
    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<BaseInfoAstroResponse>> getAstrolabeCompareForDate(@Query("chart") String chart, @Query("id1") String id1, @Query("id2") String id2, @Query("datetime") String datetime, @Query("timezone") float timezone, @Query("tid") int tid);

    //获取有时间的盘--对盘的盘
    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<BaseInfoAstroResponse>> getAstrolabeCompareAtDate(@Query("chart") String chart, @Query("id1") String id1, @Query("id2") String id2, @Query("datetime") String datetime, @Query("timezone") float timezone, @Query("tid") int tid);

    /**
     * With no datetime or timezone, only chart, id1, id2 and tid are sent.
     * getAstrolabeCompareOnSingle below builds the same request. getAstrolabeCompareInfo sends it
     * too but parses the reply into BaseInfoAstroCompareResponse.
     */
    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<BaseInfoAstroResponse>> getAstrolabeCompareSingle(@Query("chart") String chart, @Query("id1") String id1, @Query("id2") String id2, @Query("tid") int tid);

    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<BaseInfoAstroResponse>> getAstrolabeCompareOnSingle(@Query("chart") String chart, @Query("id1") String id1, @Query("id2") String id2, @Query("tid") int tid);

    //替换盘配置
    @PUT("/api/v10/astroset")
    Call<BaseSimpleResponse<BaseNullResponse>> replaceAstroSetting(@Query("tid") int tid, @Query("chart") String chartValue);

    //带时间的盘--实况盘
    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<List<BaseInfoAstroResponse>>> listAstrolabesAtDatetime(@Query("datetime") String datetime, @Query("chart") String chart, @Query("timezone") float timezone, @Query("id") String id, @Query("tid") int tid);

    //根据地点的盘
    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<List<BaseInfoAstroResponse>>> listAstrolabeAtLocation(@Query("datetime") String time, @Query("longitude") double longitude, @Query("latitude") double latitude, @Query("chart") String chart, @Query("timezone") float timezone, @Query("id") String id, @Query("tid") int tid);

    /**
     * listAstrolabeAt and listAstrolabeOnTime repeat the five-key list query of
     * listAstrolabeAtTime. listAstrolabeAtLocation adds longitude and latitude alongside id,
     * unlike getAstrolabeByLocation.
     */
    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<List<BaseInfoAstroResponse>>> listAstrolabeAt(@Query("datetime") String date, @Query("chart") String chart, @Query("timezone") float timezone, @Query("id") String id, @Query("tid") int tid);

    @GET("/api/v22/astrolabe")
    Call<BaseSimpleResponse<List<BaseInfoAstroResponse>>> listAstrolabeOnTime(@Query("datetime") String date, @Query("chart") String chart, @Query("timezone") float timezone, @Query("id") String id, @Query("tid") int tid);

    //大运流年月流日
    @GET("/api/v6/horoscope")
    @Headers("Cache-Control: public, max-age=86400")
    Call<BaseSimpleResponse<HoroscopeResponse>> getHoroscope(@Query("id") String recordId, @Query("time_start") int timeStart, @Query("time_type") int timeType);

    //删除
    @FormUrlEncoded
    @POST("/recode/note/del")
    Call<BaseSimpleResponse<AstroNoteResponse>> deleteRecodeNote(@Field("id") String id);
    //记录仪的备注
    @GET("/api/v9/recode_note")
    Call<BaseSimpleResponse<HomePageArticleListResponse<AstroNoteResponse>>> getRecodeNotes(@Query("rid") String recordId, @Query("page") int page);
    //新建备注
    @FormUrlEncoded
    @POST("/api/v9/recode_note")
    Call<BaseSimpleResponse<AstroNoteResponse>> addRecodeNote(@Field("rid") String recordId, @Field("content") String content, @Field("from") String source, @Field("event_time") String time);

    //修改备注
    @FormUrlEncoded
    @PUT("/api/v9/recode_note")
    Call<BaseSimpleResponse<AstroNoteResponse>> updateRecodeNote(@Field("id") String id, @Field("rid") String recordId, @Field("content")String content);
    //备注总数
    @FormUrlEncoded
    @POST("/recode/note/counts")
    Call<BaseSimpleResponse<Integer>> getRecodeNoteCount(@Field("rid") String recordId);
}
