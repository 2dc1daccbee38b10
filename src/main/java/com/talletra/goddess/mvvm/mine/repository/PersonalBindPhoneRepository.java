/*
 * Wraps the server calls behind binding a phone number, changing it, requesting an SMS code and
 * logging in with a phone token, each returned as an Observable. The calls go to the
 * PersonalApiService created once in the constructor and stored in a field, and
 * BaseRepository.requestResponse converts each one. The verification-code call is the exception:
 * it creates a BaseApiService on every request. Nothing runs until a caller subscribes to the
 * returned Observable.
 */
package com.talletra.goddess.mvvm.mine.repository;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.libbase.base.viewmodel.BaseRepository;
import com.talletra.goddess.libbase.network.RetrofitClient;
import com.talletra.goddess.mvvm.api.BaseApiService;
import com.talletra.goddess.mvvm.api.PersonalApiService;
import com.talletra.goddess.mvvm.bean.BindPhoneResult;

import io.reactivex.Observable;

public class PersonalBindPhoneRepository extends BaseRepository {

    private PersonalApiService personalApiService;

    public PersonalBindPhoneRepository() {
        personalApiService = RetrofitClient.getInstance().create(PersonalApiService.class);
    }


    /**
     * isContinueBind is passed as an int. The view model maps its boolean to 1 or 0.
     */
    public Observable<BindPhoneResult> bindPhone(String phone, String vCode, String areaCode, int isContinueBind) {
        return requestResponse(personalApiService.bindPhone(phone, vCode, areaCode, isContinueBind));
    }

    public Observable<BaseNullResponse> getVerifyCode(String phone, String area_code) {
        // Every code request made here passes the same fixed first argument of 2, so a different
        // kind of code needs another path.
        return requestResponse(RetrofitClient.getInstance()
                .create(BaseApiService.class)
                .getSMSVerifyCode(2, phone, area_code));
    }


    public Observable<BindPhoneResult.AccessTokenInfo> telTokenLogin(String loginToken, String telUsername, int isContinueLogin) {
        return requestResponse(personalApiService.telTokenLogin(loginToken, telUsername, isContinueLogin));
    }

    /**
     * The arguments are forwarded in the same order to bindNewPhone: old number, new number, code,
     * then old and new area codes.
     */
    public Observable<BaseNullResponse> updatePhone(String oldMobile, String newMobile, String vCode, String oldAreaCode, String newAreaCode) {
        return requestResponse(personalApiService.bindNewPhone( oldMobile,  newMobile,  vCode,  oldAreaCode,  newAreaCode));

    }

}
