/*
 * Declares one Retrofit GET that returns an unexecuted Call fetching RtcAuthInfo for a given
 * live_record_id.
 */
package app.api;

import com.talletra.goddess.beans.BaseSimpleResponse;
import com.talletra.goddess.beans.rtc.RtcAuthInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RtcService {

    @GET("/api/v29/rtc/get_rtc_auth")
    Call<BaseSimpleResponse<RtcAuthInfo>> getRtcAuth(@Query("live_record_id") String live_record_id);
}
