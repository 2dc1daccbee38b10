/*
 * Runs the phone screen in two modes: binding a number when no old phone is known, and replacing
 * an existing one. setExtraInfo must run first, because it reads the bundle, sets both area codes
 * and, through initToolbar, sets isUpdatePhone. setData, setPhoneData and the old area code click
 * handler all unbox that value. View clicks only flip ObservableBoolean fields, so each click is a
 * change observers can react to. The entered values come back through setPhoneData to send a code
 * and through setData to submit. Results go out through LiveData fields, RxBus and EventBus posts,
 * and finish().
 */
package com.talletra.goddess.mvvm.mine.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import eventbus.EventBusHelper;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.base.viewmodel.SingleLiveEvent;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.network.schedulers.SchedulerProvider;
import com.talletra.goddess.libbase.rxbus.RxBus;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.model_bean.login.UserInfo;
import com.talletra.goddess.mvvm.base.ErrorConsumer;
import com.talletra.goddess.mvvm.base.ToolbarViewModel;
import com.talletra.goddess.mvvm.bean.BindPhoneResult;
import com.talletra.goddess.mvvm.mine.repository.PersonalBindPhoneRepository;
import com.talletra.goddess.util.AstroResourceUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import win.regin.user.UserInfoUtils;

public class PersonalBindPhoneViewModel extends ToolbarViewModel<PersonalBindPhoneRepository> {
    /**
     * Holds the running countdown. A null or disposed value means no countdown is active, and
     * setPhoneData checks this before sending another code.
     */
    private Disposable timeDisposable;

    /**
     * Set from the bundle key "from". The value "loginPage" changes what a type 1 bind result
     * does.
     */
    public String from;
    public SingleLiveEvent<String> oldPhone = new SingleLiveEvent<>();
    //绑定手机号/修改手机号 提示文案
    public SingleLiveEvent<String> bindPhoneHint = new SingleLiveEvent<>();

    /**
     * True in change mode and false in bind mode. Only initToolbar assigns it.
     */
    public SingleLiveEvent<Boolean> isUpdatePhone = new SingleLiveEvent<>();
    public SingleLiveEvent<String> minePhoneHint = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> isTempPhone = new SingleLiveEvent<>();

    /**
     * Passes the server's bind result type to the view. It carries 1 after a login-page bind or
     * after telTokenLogin, 4 once a new session is stored, and any other type once telUserName is
     * saved.
     */
    public SingleLiveEvent<Integer> isBindResultType = new SingleLiveEvent<>();

    /**
     * 发送验证码文案
     */
    public SingleLiveEvent<String> verifyHint = new SingleLiveEvent<>();

    /**
     * This field and the other click booleans are flipped on every click, so successive clicks
     * always produce a changed value.
     */
    public ObservableBoolean verifyBtnClickObservable = new ObservableBoolean();

    public ObservableBoolean bindBtnClickObservable = new ObservableBoolean();

    /**
     * In bind mode this holds the area code of the only number entered, and it is used for both
     * the code request and the bind call.
     */
    public SingleLiveEvent<String> oldPhoneAreaCode = new SingleLiveEvent<>();

    public SingleLiveEvent<String> newPhoneAreaCode = new SingleLiveEvent<>();


    public ObservableBoolean oldPhoneAreaCodeClickObservable = new ObservableBoolean();
    public ObservableBoolean newPhoneAreaCodeClickObservable = new ObservableBoolean();


    public PersonalBindPhoneViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A null or empty oldPhone selects bind mode. Otherwise the change-mode hint shows "+" plus
     * the old area code and the old number, for example "+86" followed by the stored phone.
     */
    private void initToolbar() {
        if (TextUtils.isEmpty(oldPhone.getValue())) {
            setTitleText(StringUtils.getStringByRes(R.string.bind_phone_title));
            minePhoneHint.setValue(StringUtils.getStringByRes(R.string.mine_phone_bind_hint));
            isUpdatePhone.setValue(false);
        } else {
            setTitleText(StringUtils.getStringByRes(R.string.update_phone_title));
            bindPhoneHint.setValue(StringUtils.getStringByRes(R.string.update_phone_phone_hint, "+" + oldPhoneAreaCode.getValue(), oldPhone.getValue()));
            minePhoneHint.setValue(StringUtils.getStringByRes(R.string.mine_phone_update_hint));
            isUpdatePhone.setValue(true);
        }
    }

    private void startTimer() {
        // intervalRange(1, 60, 0, 1s) emits 1 through 60, the first at once and then one each
        // second. second = 60 - n shows "59s" down to "1s", and at the 60th emission second is 0,
        // which restores the label. The range then completes, and RxJava marks the subscription
        // disposed, which allows a new code request.
        timeDisposable = Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(aLong -> {
                    int second = (int) (60 - aLong);
                    if (second == 0) {
                        verifyHint.setValue("获取验证码");
                    } else {
                        verifyHint.setValue(second + "s");
                    }
                });
        addSubscribe(timeDisposable);
    }

    public void init() {
        // Sets the new number's default area code, which setExtraInfo overwrites with the bundle's
        // code when a bundle is given.
        newPhoneAreaCode.setValue("86");
    }


    public void setBindClickEvent(io.reactivex.Observable<Unit> observable) {
        addEventBind(observable, it -> {
            bindBtnClickObservable.set(!bindBtnClickObservable.get());
        });
    }

    public String telUserName;
    /**
     * Saved from a type 3 result, along with telUserName from other non-1, non-4 types, so
     * telTokenLogin can be called afterwards.
     */
    public String loginToken;

    /**
     * Checks run in order and stop at the first failure with a toast. In change mode the old and
     * new numbers are compared as area code plus number, so "86" with "13800000000" on both sides
     * is rejected. The verification code is checked last, in both modes.
     */
    public void setData(String phone, String newPhoneEt, String verifyCode,boolean isContinueBind) {
        if (isUpdatePhone.getValue()) {
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShortSafe("还未填写旧手机号~");
                return;
            }
            if (TextUtils.isEmpty(newPhoneEt)) {
                ToastUtils.showShortSafe("还未填写新手机号~");
                return;
            }
            if ((oldPhoneAreaCode.getValue() + phone).equals(newPhoneAreaCode.getValue() + newPhoneEt)) {
                ToastUtils.showShortSafe("您填写的新手机号与原手机号一致，请重新填写！");
                return;
            }
        } else {
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShortSafe("手机号还未填写~");
                return;
            }
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showShortSafe("还未填写验证码~");
            return;
        }

        if (isUpdatePhone.getValue()) {
            // Only completion acts here. The new number and its area code are posted on
            // "personal_telphone" before the screen closes.
            addSubscribe(mRepository.updatePhone(phone, newPhoneEt, verifyCode, oldPhoneAreaCode.getValue(), newPhoneAreaCode.getValue()).subscribe(response ->
            {
            }, new ErrorConsumer(this), () -> {
                Bundle bundle = new Bundle();
                bundle.putString("phone", newPhoneEt);
                bundle.putString("area_code", newPhoneAreaCode.getValue());
                RxBus.getDefault().post("personal_telphone", bundle);
                finish();
            }));
        } else {

            LogUtils.e("=======isContinueBind+===="+isContinueBind);
            // The single number is bound with oldPhoneAreaCode, which setExtraInfo sets for bind
            // mode, and the boolean is sent as 1 or 0.
            addSubscribe(mRepository.bindPhone(phone, verifyCode, oldPhoneAreaCode.getValue(),isContinueBind?1:0)
                    .subscribe(bindPhoneResult -> {
                        LogUtils.e("=======isContinueBind+===="+bindPhoneResult.getType());
                        if (bindPhoneResult.getType() == 1){
                            UserInstance.INSTANCE.saveBindPhone(true);
                            // From the login page the result is only reported to the view.
                            // Anywhere else the number is broadcast on RxBus, the bind-success and
                            // refresh events go out on EventBus, and the screen closes.
                            if (!TextUtils.isEmpty(from) && "loginPage".equals(from)) {
                                LogUtils.e("==========loginpage");
                                isBindResultType.setValue(bindPhoneResult.getType());
                            }else {
                                LogUtils.e("==========error  === loginpage");
                                Bundle bundle = new Bundle();
                                bundle.putString("phone", phone);
                                bundle.putString("area_code", oldPhoneAreaCode.getValue());
                                RxBus.getDefault().post("personal_telphone", bundle);
                                EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.BIND_PHONE_SUCCESS));
                                EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.AFTER_LOGIN_REFRESH_DATA));
                                finish();
                            }
                        }else if (bindPhoneResult.getType() == 4){
                            LogUtils.e("type============4");
                            // The server returned a session. Its token is stored, and a UserInfo
                            // is built with the flag strings parsed as ints. A non-numeric value
                            // throws inside onNext, and RxJava then routes it to ErrorConsumer.
                            BindPhoneResult.AccessTokenInfo accessTokenInfo = bindPhoneResult.getAccess_token_info();
                            UserInfoUtils.INSTANCE.setAccessToken(accessTokenInfo.getUser_access_token());
                            UserInfo userInfo = new UserInfo(
                                    accessTokenInfo.getId(),
                                    Integer.parseInt(accessTokenInfo.getHas_self_recode()),
                                    accessTokenInfo.getUser_access_token(),
                                    Integer.parseInt(accessTokenInfo.getCalendar_birthday_status()),
                                    Integer.parseInt(accessTokenInfo.getRecode_private_status()),
                                    Integer.parseInt(accessTokenInfo.getHas_bind_tel()),
                                    accessTokenInfo.getIs_young_model()
                            );
                            UserInstance.INSTANCE.setUserInfo(userInfo);
                            isBindResultType.setValue(bindPhoneResult.getType());
                        }else {
                            LogUtils.e("type============"+bindPhoneResult.getType());
                            // For every other type, the tel user name is kept, the login token is
                            // kept only for type 3, and the view decides the next step from
                            // isBindResultType.
                            telUserName = bindPhoneResult.getTel_user_name();
                            isBindResultType.setValue(bindPhoneResult.getType());
                            if (bindPhoneResult.getType() == 3){
                                loginToken = bindPhoneResult.getLogin_token();
                            }
                        }
                    }, new ErrorConsumer(this)));
        }

    }

    /**
     * With a null bundle the fields keep their current values, but initToolbar still runs. A
     * missing "area_code" becomes "86" for both codes, so the two start out equal.
     */
    public void setExtraInfo(Bundle bundle) {
        if (bundle != null) {
            String phone = bundle.getString("phone");
            oldPhone.setValue(phone);
            String areaCode = bundle.getString("area_code", "86");
            isTempPhone.setValue(bundle.getBoolean("isTempPhone"));
            from = bundle.getString("from");
            LogUtils.e("from====="+from);
            LogUtils.i("=======绑定手机号area_code=======" + areaCode);
            oldPhoneAreaCode.setValue(areaCode);
            newPhoneAreaCode.setValue(areaCode);
        }
        initToolbar();
    }

    public void setNewPhoneAreaCodeClickEvent(io.reactivex.Observable<Unit> observable) {
        addEventBind(observable, it -> {
            newPhoneAreaCodeClickObservable.set(!newPhoneAreaCodeClickObservable.get());
        });
    }

    public void setOldPhoneAreaCodeClickEvent(io.reactivex.Observable<Unit> observable) {
        addEventBind(observable, it -> {
            // The old number's area code can only be changed in bind mode. In change mode it stays
            // as given in the bundle.
            if (!isUpdatePhone.getValue())
                oldPhoneAreaCodeClickObservable.set(!oldPhoneAreaCodeClickObservable.get());
        });
    }

    /**
     * Change mode sends the code to the new number with the new area code, and bind mode sends it
     * to phone with the old code. Both encrypt the number first. The hint and the countdown start
     * only on completion, so a failed request leaves a retry possible.
     */
    public void setPhoneData(String phone, String newPhone) {
        if (isUpdatePhone.getValue()) {
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShortSafe("还未填写旧手机号~");
                return;
            }
            if (TextUtils.isEmpty(newPhone)) {
                ToastUtils.showShortSafe("还未填写新手机号~");
                return;
            }

            // only request a new code when no countdown is running
            if (timeDisposable == null || timeDisposable.isDisposed()) {
                addSubscribe(mRepository.getVerifyCode(AstroResourceUtils.encrypt(newPhone), newPhoneAreaCode.getValue()).subscribe(response ->
                {
                }, new ErrorConsumer(this), () -> {
                    bindPhoneHint.setValue(StringUtils.getStringByRes(R.string.phone_verify_hint, "+" + newPhoneAreaCode.getValue(), newPhone));
                    startTimer();
                }));
            }
        } else {
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShortSafe("手机号还未填写~");
                return;
            }
            if (timeDisposable == null || timeDisposable.isDisposed()) {
                addSubscribe(mRepository.getVerifyCode(AstroResourceUtils.encrypt(phone), oldPhoneAreaCode.getValue()).subscribe(response ->
                {
                }, new ErrorConsumer(this), () -> {
                    bindPhoneHint.setValue(StringUtils.getStringByRes(R.string.phone_verify_hint, "+" + oldPhoneAreaCode.getValue(), phone));
                    startTimer();
                }));
            }
        }
    }

    public void setVerifyClickEvent(io.reactivex.Observable<Unit> observable) {
        addEventBind(observable, it -> {
            verifyBtnClickObservable.set(!verifyBtnClickObservable.get());
        });
    }


    /**
     * Finishes a login with the token saved from a type 3 result. On success the session is stored
     * the same way as for type 4, and the view then receives 1, the same as a successful bind.
     */
    public void telTokenLogin(String loginToken, String telUserName,int isContinueBind) {
        addSubscribe(mRepository.telTokenLogin(loginToken, telUserName,isContinueBind).subscribe(accessTokenInfo -> {
            UserInfoUtils.INSTANCE.setAccessToken(accessTokenInfo.getUser_access_token());
            UserInfo userInfo = new UserInfo(
                    accessTokenInfo.getId(),
                    Integer.parseInt(accessTokenInfo.getHas_self_recode()),
                    accessTokenInfo.getUser_access_token(),
                    Integer.parseInt(accessTokenInfo.getCalendar_birthday_status()),
                    Integer.parseInt(accessTokenInfo.getRecode_private_status()),
                    Integer.parseInt(accessTokenInfo.getHas_bind_tel()),
                    accessTokenInfo.getIs_young_model());
            UserInstance.INSTANCE.setUserInfo(userInfo);
            isBindResultType.setValue(1);
        }, new ErrorConsumer(this)));
    }
}
