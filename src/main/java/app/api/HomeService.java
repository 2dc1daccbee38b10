/*
 * Declares the Retrofit endpoints behind the home screen and astrology features: the index, month,
 * year and week fortunes, sign info, map data and map detail, article lists, daily fortune tags,
 * lucky-planet drawing and questions, calendar data, map recalculation and collecting, logic
 * updates, and paged goddess lists. Each method only describes a request: Retrofit builds it from
 * the annotations, and the returned Call sends nothing until it is executed or enqueued. Several
 * GET calls send an explicit Cache-Control request header through @Headers, alongside their query
 * parameters. POST and PUT methods send form-encoded fields. No state is shared between methods,
 * and none depends on another being called first.
 */
package app.api;

import com.talletra.goddess.beans.AstroACGMapCityEntity;
import com.talletra.goddess.beans.BaseMultiPageEntity;
import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.BaseSimpleResponse;
import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.acgmap.MapBaseInfoEntity;
import com.talletra.goddess.beans.acgmap.MapLocationDetailsEntity;
import com.talletra.goddess.beans.fortune.DailyFortuneDateTagsEntity;
import com.talletra.goddess.beans.fortune.MonthFortuneDetailResponse;
import com.talletra.goddess.beans.fortune.YearFortuneDetailResponse;
import com.talletra.goddess.beans.goddess.GoddessAreaEntity;
import com.talletra.goddess.beans.goddess.GoddessDynamicEntity;
import com.talletra.goddess.beans.home.AstroCalendarDetailEntity;
import com.talletra.goddess.beans.home.AstroCalendarMonthResponse;
import com.talletra.goddess.beans.home.HomeArticleListEntity;
import com.talletra.goddess.beans.home.HomeAstrolabeEntity;
import com.talletra.goddess.beans.home.HomeFortuneResponse;
import com.talletra.goddess.beans.home.HomeFortuneTimeEntity;
import com.talletra.goddess.beans.home.HomeInfoResponse;
import com.talletra.goddess.beans.home.HomeLuckyResultEntity;
import com.talletra.goddess.beans.home.HomeLuckyStarResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface HomeService {

    @GET("/api/v25/index")
    @Headers("Cache-Control: public, max-age=86400")
    Call<BaseSimpleResponse<HomeInfoResponse>> getHomeIndex(@Query("in_sign") int in_sign);

    /**
     * year and month are ints here, while getYearFortune takes year as a String; Retrofit converts
     * either through toString, so both reach the server as plain text.
     */
    @GET("/api/v7/fortune_month")
    @Headers("Cache-Control: public, max-age=86400")
    Call<BaseSimpleResponse<MonthFortuneDetailResponse>> getMonthFortune(@Query("rid") String rid, @Query("year") int year, @Query("month") int month);

    @GET("/api/v13/fortune_year")
    @Headers("Cache-Control: public, max-age=86400")
    Call<BaseSimpleResponse<YearFortuneDetailResponse>> getYearFortune(@Query("rid") String rid, @Query("year") String year);

    @GET("/api/v15/astro/sign_info")
    @Headers("Cache-Control: public, max-age=86400")
    Call<BaseSimpleResponse<HomeAstrolabeEntity>> getAstroSignInfo(@Query("rid") String rid, @Query("in_sign") int in);

    @GET("/api/v13/fortune_month_detail")
    Call<BaseSimpleResponse<HomeFortuneTimeEntity>> getMonthFortuneDetail(@Query("in_sign") int in);

    @GET("/api/v13/fortune_year_detail")
    Call<BaseSimpleResponse<HomeFortuneTimeEntity>> getYearFortuneDetail(@Query("in_sign") int in);

    @GET("/api/v13/fortune_week_detail")
    Call<BaseSimpleResponse<HomeFortuneTimeEntity>> getWeekFortuneDetail(@Query("in_sign") int in);

    /**
     * The response type is shared with getLinesList and getFateCityList, so one MapBaseInfoEntity
     * model has to hold all three payloads.
     */
    @GET("api/v25/map")
    @Headers("Cache-Control: public, max-age=86400")
    Call<BaseSimpleResponse<MapBaseInfoEntity>> getMapInfo(@Query("rid") String rid);

    @GET("/api/v16/article_lists")
    @Headers("Cache-Control: public, max-age=86400")
    Call<BaseSimpleResponse<HomePageArticleListResponse<HomeArticleListEntity>>> getArticleLists(@Query("cid") int cid, @Query("page") int page);

    /**
     * This call takes no parameters, so every caller gets the same request.
     */
    @GET("/api/v17/article_index_lists")
    Call<BaseSimpleResponse<List<HomeArticleListEntity>>> getArticleIndex();

    /**
     * The timestamp is passed through as a String, so the caller decides its format; Retrofit does
     * not format or validate it.
     */
    @GET("/api/v8/note_time")
    Call<BaseSimpleResponse<DailyFortuneDateTagsEntity>> getDailyFortuneTags(@Query("rid") String rid, @Query("time") String timestamp);

    @GET("/api/v13/lucky_planet/index")
    Call<BaseSimpleResponse<HomeLuckyStarResponse>> getLuckyPlanetIndex();

    /**
     * This is a GET with no parameters that returns a HomeLuckyResultEntity.
     */
    @GET("/api/v14/lucky_planet/get")
    Call<BaseSimpleResponse<HomeLuckyResultEntity>> drawLuckyPlanet();

    @GET("/api/v20/fortune_category/index")
    Call<BaseSimpleResponse<HomeFortuneResponse>> getFortuneCategory(@Query("type") int type, @Query("in_sign") int in);

    @GET("/api/v19/astro_calendar_month")
    Call<BaseSimpleResponse<AstroCalendarMonthResponse>> getAstroCalendarMonth(@Query("date") String date);

    @GET("/api/v20/astro_calendar_info")
    Call<BaseSimpleResponse<AstroCalendarDetailEntity>> getAstroCalendarInfo(@Query("date") String date);

    /**
     * Form-encoded POST that carries only rid; the server sends no data back, only the
     * BaseSimpleResponse wrapper.
     */
    @FormUrlEncoded
    @POST("api/v9/map_recalculation")
    Call<BaseSimpleResponse<BaseNullResponse>> recalculateMap(@Field("rid") String rid);

    @GET("/api/v36/lines_lists")
    Call<BaseSimpleResponse<MapBaseInfoEntity>> getLinesList(@Query("rid") String rid);

    @GET("/api/v36/fate_city_list")
    Call<BaseSimpleResponse<MapBaseInfoEntity>> getFateCityList(@Query("rid") String rid);

    @FormUrlEncoded
    @POST("/lucky/planet/push_question")
    Call<BaseSimpleResponse<BaseNullResponse>> pushQuestion(@Field("pid") String pid, @Field("text") String text);

    /**
     * All six arguments are query parameters; the current position and the point position are
     * separate longitude and latitude pairs, and swapping them silently sends the wrong
     * coordinates, since every one is a double.
     */
    @GET("/api/v36/map_detail")
    Call<BaseSimpleResponse<MapLocationDetailsEntity>> getMapDetail(@Query("current_longitude") double current_longitude, @Query("current_latitude") double current_latitude, @Query("rid") String rid, @Query("type") int type, @Query("point_longitude") double point_longitude, @Query("point_latitude") double point_latitude);

    @GET("/api/v36/city_list")
    Call<BaseSimpleResponse<AstroACGMapCityEntity>> getCityList(@Query("rid") String rid, @Query("type") int type, @Query("cid") String cid);

    /**
     * Each double is turned into its string form in the form body, so 12.5 is sent as "12.5"; the
     * result comes back as a bare String rather than an entity.
     */
    @FormUrlEncoded
    @POST("/api/v4/collect")
    Call<BaseSimpleResponse<String>> addMapLocation(@Field("name") String name, @Field("des") String des, @Field("longitude") double longitude, @Field("latitude") double latitude, @Field("type") int type, @Field("rid") String rid);

    @FormUrlEncoded
    @PUT("api/v6/update_logic")
    Call<BaseSimpleResponse<BaseNullResponse>> updateLogic(@Field("type") int type, @Field("rid") String rid);

    /**
     * Same path as GoddessService.getGoddessAreas, but parsed into BaseMultiPageEntity instead of
     * GoddessDynamicResponse, so the two methods are not interchangeable for the same response
     * handling.
     */
    @GET("/api/v32/goddess_area/list")
    Call<BaseSimpleResponse<BaseMultiPageEntity<GoddessAreaEntity>>> getGoddessAreaPage(@Query("page") int page);

    /**
     * Uses the v17 path, while GoddessService.getGoddessStateList uses v16 with the same page and
     * type parameters, and the result is parsed into a BaseMultiPageEntity.
     */
    @GET("/api/v17/goddess_state/list")
    Call<BaseSimpleResponse<BaseMultiPageEntity<GoddessDynamicEntity>>> getGoddessStatePage(@Query("page") int page, @Query("type") int type);

    @FormUrlEncoded
    @POST("/api/v20/fortune_up")
    Call<BaseSimpleResponse<String>> raiseFortune(@Field("rid") String rid);
}
