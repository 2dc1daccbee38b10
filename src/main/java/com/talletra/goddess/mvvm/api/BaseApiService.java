/*
 * Rx Retrofit service of the calls the personal screens share: the file upload and the SMS code.
 */
package com.talletra.goddess.mvvm.api;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.UploadImageEntity;
import com.talletra.goddess.libbase.network.BaseResponse;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface BaseApiService {

    // path not known from the code
    @Multipart
    @POST("/api/v1/upload_file")
    Observable<BaseResponse<UploadImageEntity>> uploadFile(@Part MultipartBody.Part file);

    @GET("/api/v14/get_code")
    Observable<BaseResponse<BaseNullResponse>> getSMSVerifyCode(@Query("type") int type,
                                                               @Query("tel") String tel,
                                                               @Query("area_code") String areaCode);
}
