/*
 * Retrofit endpoints for app-level data: the startup page sized to the screen, article categories,
 * third-party app jump info, update checks and raw file downloads. Most methods return a Call, but
 * getThirdAppSkipInfo returns an RxJava Observable of BaseResponse, so the Retrofit instance needs
 * a matching call adapter.
 */
package app.api;

import com.talletra.goddess.beans.AppUpdateEntity;
import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.BaseSimpleResponse;
import com.talletra.goddess.beans.ThirdAppSkipInfoEntity;
import com.talletra.goddess.beans.home.HomeBannerEntity;
import com.talletra.goddess.libbase.network.BaseResponse;
import com.talletra.goddess.model_bean.home.ArticleTypeEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * APP相关api
 */
public interface AppApi {

    /**
     * 获取开屏页
     */
    @GET("/api/v20/startup_page")
    Call<BaseSimpleResponse<HomeBannerEntity>> getStartupPage(@Query("width") int screenWidth, @Query("height") int screenHeight);

    @GET
    @Streaming
    Call<BaseSimpleResponse<BaseNullResponse>> downloadFile(@Url String url);

    @GET
    @Streaming
    Call<ResponseBody> downloadResponseBody(@Url String url);

    @GET("/api/v15/third/app")
    Observable<BaseResponse<ThirdAppSkipInfoEntity>> getThirdAppSkipInfo(@Query("id") String id);

    //获取分类
    @Headers("Cache-Control: public, max-age=86400")
    @GET("/api/v13/article_category")
    Call<BaseSimpleResponse<List<ArticleTypeEntity>>> getArticleCategories();

    //更新
    @GET("/api/v14/astro/update")
    Call<BaseSimpleResponse<AppUpdateEntity>> checkAppUpdate(@Query("version-code") int appVerCode, @Query("channel") String channelCode);
}
