/*
 * Retrofit endpoints for divination: asking a question with the asker's timezone and coordinates,
 * fetching the resulting chart, dice and specialty reading by did, paging history, and managing
 * notes. Notes are listed and added under /api/v9/divination_note but edited and deleted under
 * /note/divination, each keyed by both did and the note id.
 */
package app.api;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.BaseSimpleResponse;
import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse;
import com.talletra.goddess.beans.divination.DivinationDiceEntity;
import com.talletra.goddess.beans.divination.DivinationItemEntity;
import com.talletra.goddess.beans.divination.DivinationNoteEntity;
import com.talletra.goddess.beans.divination.DivinationQuestionEntity;
import com.talletra.goddess.beans.divination.DivinationSpecialtyResponse;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface DivinationApi {
    /**
     * The coordinates here are floats, unlike the double longitude and latitude in the chart
     * queries. A timezone of 8.0f goes into the form body as timezone=8.0.
     */
    @FormUrlEncoded
    @POST("/divination/get")
    Call<BaseSimpleResponse<DivinationQuestionEntity>> requestDivination(@Field("question") String question, @Field("timezone") float timezone, @Field("longitude") float longitude, @Field("latitude") float latitude);

    @GET("/divination/specialty")
    Call<BaseSimpleResponse<DivinationSpecialtyResponse>> getDivinationSpecialty(@Query("did") String did);

    @DELETE("/divination/delete")
    Call<BaseSimpleResponse<BaseNullResponse>> deleteDivination(@Query("did") String id);

    @GET("/divination/history")
    Call<BaseSimpleResponse<HomePageArticleListResponse<DivinationItemEntity>>> getDivinationHistory(@Query("page") int page);

    @GET("/api/v9/divination_note")
    Call<BaseSimpleResponse<HomePageArticleListResponse<DivinationNoteEntity>>> getDivinationNotes(@Query("did") String divinationId, @Query("page") int page);

    /**
     * Returns the same BaseInfoAstroResponse type as the chart endpoints, so the same chart
     * parsing applies to a divination result.
     */
    @GET("/divination")
    Call<BaseSimpleResponse<BaseInfoAstroResponse>> getDivination(@Query("did") String id, @Query("tid") int tid);


    @FormUrlEncoded
    @PUT("/note/divination")
    Call<BaseSimpleResponse<BaseNullResponse>> updateDivinationNote(@Field("did") String did, @Field("id") String id, @Field("content") String content);

    @DELETE("/note/divination")
    Call<BaseSimpleResponse<BaseNullResponse>> deleteDivinationNote(@Query("did") String did, @Query("id") String id);

    @GET("/divination/dice")
    Call<BaseSimpleResponse<DivinationDiceEntity>> getDivinationDice(@Query("did") String id);

    @FormUrlEncoded
    @POST("/api/v9/divination_note")
    Call<BaseSimpleResponse<DivinationNoteEntity>> addDivinationNote(@Field("did") String did, @Field("content") String content);
}
