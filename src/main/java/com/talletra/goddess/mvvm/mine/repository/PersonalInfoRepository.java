/*
 * Sends profile changes to the server and reads the profile back, each as an Observable built on
 * the Retrofit PersonalApiService created in the constructor. Most methods pass the raw call
 * through BaseRepository.requestResponse. getPersonalInfo and updateAvatar apply
 * ResponseTransformer.handleResult themselves instead. updateAvatar is the only multi-step flow:
 * it uploads an image file, then saves the resulting address as the avatar, so the second request
 * depends on the first one's result.
 */
package com.talletra.goddess.mvvm.mine.repository;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.UploadImageEntity;
import com.talletra.goddess.beans.mine.PersonalInfoEntity;
import com.talletra.goddess.beans.mine.WechatNameEntity;
import com.talletra.goddess.libbase.base.viewmodel.BaseRepository;
import com.talletra.goddess.libbase.network.ResponseTransformer;
import com.talletra.goddess.libbase.network.RetrofitClient;
import app.network.ImagePartFactory;
import com.talletra.goddess.libbase.network.schedulers.SchedulerProvider;
import com.talletra.goddess.mvvm.PersonArchivesDatabaseInfo;
import com.talletra.goddess.mvvm.api.BaseApiService;
import com.talletra.goddess.mvvm.api.PersonalApiService;
import com.talletra.goddess.mvvm.bean.params.BirthLocationParams;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class PersonalInfoRepository extends BaseRepository {

    private PersonalApiService personalApiService;

    public PersonalInfoRepository() {
        personalApiService = RetrofitClient.getInstance().create(PersonalApiService.class);
    }


    /**
     * The file at path is sent as the multipart part "avatar" with type image/jpg, and
     * handleResult unwraps the upload response. The caller's consumer sees the UploadImageEntity
     * before the second request starts. The chain then moves to the io scheduler, and flatMap
     * sends the built address to updateAvatar. If the upload fails, the error flows straight
     * downstream and updateAvatar is never called.
     */
    public Observable<BaseNullResponse> updateAvatar(String path, Consumer<UploadImageEntity> consumer) {
        return RetrofitClient.getInstance()
                .create(BaseApiService.class)
                .uploadFile(ImagePartFactory.prepareFilePart("avatar", path, "image/jpg"))
                .compose(ResponseTransformer.handleResult())
                .doOnNext(consumer)
                .observeOn(SchedulerProvider.getInstance().io())
                .flatMap(uploadImage -> {
                    // The address is plain concatenation with no separator added. For example,
                    // path "img/u/" and filename "a.jpg" give "img/u/a.jpg".
                    String imageUrl = uploadImage.getPath() + uploadImage.getFilename();
                    return personalApiService.updateAvatar(imageUrl);
                })
                .compose(ResponseTransformer.handleResult());
    }

    public Observable<BaseNullResponse> updateName(String nickName) {
        return requestResponse(personalApiService.updateName(nickName));
    }

    /**
     * This method applies handleResult directly rather than going through requestResponse, unlike
     * most methods here.
     */
    public Observable<PersonalInfoEntity> getPersonalInfo() {
        return personalApiService.getPersonalInfo()
                .compose(ResponseTransformer.handleResult());
    }


    /**
     * The service call takes the nickname along with the sex value, so callers must supply both.
     */
    public Observable<BaseNullResponse> updateSex(String nickName, int sex) {
        return requestResponse(personalApiService.updateUserSex(nickName, sex));
    }

    /**
     * The seven ints are forwarded unchanged and in order, and the server's updated archive record
     * is returned.
     */
    public Observable<PersonArchivesDatabaseInfo> updateBirthTime(int timeType, int year, int month, int day, int hour, int minute, int second) {
        return requestResponse(personalApiService.updateArchivesTime(timeType, year, month, day, hour, minute, second));
    }

    public Observable<WechatNameEntity> bindThirdAccount(String code, int type) {
        return requestResponse(personalApiService.bindThirdAccount(code, type));
    }

    public Observable<BaseNullResponse> updateNowLocation(String province, String city, String area) {
        return requestResponse(personalApiService.updateNowLocation(province, city, area));
    }

    /**
     * The birth place goes as a single params object, while updateNowLocation sends three separate
     * strings.
     */
    public Observable<PersonArchivesDatabaseInfo> updateBirthLocation(BirthLocationParams params) {
        return requestResponse(personalApiService.updateArchivesLocation(params));
    }

    public Observable<BaseNullResponse> unbindThirdAccount(int type) {
        return requestResponse(personalApiService.unbindThirdAccount(type));
    }
}
