/*
 * Backs the personal-info screen. On construction it loads the profile from PersonalInfoRepository
 * and spreads it over SingleLiveEvent fields the view observes. It then turns view clicks, passed
 * in as Observable<Unit>, into navigation, dialog toggles or repository updates. Every click
 * stream goes through the overridden addEventBind, which drops clicks until a nickname is known.
 * Edits to nickname, sex, birth time, birth and current location, and avatar each call the
 * repository, then update the matching field and the local archive store through
 * ArchivesListManager. Third-party binding runs in two steps: a click starts authorisation and
 * disables thirdClickable, then registerRxBus receives the auth code, calls bindThirdAccount, and
 * thirdClickable is re-enabled.
 */
package com.talletra.goddess.mvvm.mine.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import eventbus.EventBusHelper;

import com.talletra.goddess.MyApp;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.UploadImageEntity;
import com.talletra.goddess.beans.mine.PersonalInfoEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.libbase.base.viewmodel.SingleLiveEvent;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.rxbus.RxBus;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.mvvm.base.ErrorConsumer;
import com.talletra.goddess.mvvm.base.ToolbarViewModel;
import com.talletra.goddess.mvvm.bean.params.BirthLocationParams;
import com.talletra.goddess.mvvm.mine.activity.PersonalBindPhoneActivity;
import com.talletra.goddess.mvvm.mine.activity.PersonalNameEditActivity;
import com.talletra.goddess.mvvm.mine.repository.PersonalInfoRepository;
import com.talletra.goddess.mvvm.util.DateTimeUtil;
import com.talletra.goddess.mvvm.util.JudgeUtil;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.mine.activity.ShowImageViewActivity;
import com.talletra.goddess.util.AstroTextUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.Unit;

import org.joda.time.DateTime;
import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

/**
 * ToolbarViewModel supplies mRepository, addSubscribe, addEventBind, readyGo and setTitleText,
 * which every method below builds on; all screen state lives in the fields that follow.
 */
public class PersonalInfoViewModel extends ToolbarViewModel<PersonalInfoRepository> {
    /**
     * Profile values the view observes; getPersonalInfo fills them and each edit or bind callback
     * overwrites single ones after the server accepts a change. wechatId, mQQName and mWBName
     * double as bind state: empty means not bound, which decides between authorising and unbinding
     * on click.
     */
    public SingleLiveEvent<String> nickName = new SingleLiveEvent<>();
    public SingleLiveEvent<String> avatar = new SingleLiveEvent<>();
    /**
     * True when the stored sex code is 2, the code setChoiceWomenChangeEvent sends; any other code
     * reads as false.
     */
    public SingleLiveEvent<Boolean> sex = new SingleLiveEvent<>();
    /**
     * Holds text from DateTimeUtil.getDefaultTimeString; getBirthTime parses it back, so that
     * method's pattern must match what is written here.
     */
    public SingleLiveEvent<String> birthTime = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> zone = new SingleLiveEvent<>();
    public SingleLiveEvent<String> birthLocation = new SingleLiveEvent<>();
    public SingleLiveEvent<String> nowLocation = new SingleLiveEvent<>();
    public SingleLiveEvent<String> telphone = new SingleLiveEvent<>();
    /**
     * True when is_temporary_tel is 1; forwarded to the bind-phone screen under isTempPhone.
     */
    public SingleLiveEvent<Boolean> isTempPhone = new SingleLiveEvent<>();
    public SingleLiveEvent<String> wechatId = new SingleLiveEvent<>();
    public SingleLiveEvent<String> mQQName = new SingleLiveEvent<>();
    public SingleLiveEvent<String> mWBName = new SingleLiveEvent<>();
    /**
     * Set to false when an authorisation or unbind starts and back to true on success, error or an
     * empty auth code, so the view can block repeat taps while a request runs.
     */
    public SingleLiveEvent<Boolean> thirdClickable = new SingleLiveEvent<>();

    /**
     * Dialog triggers for the view. Clicks flip these with set(!get()) instead of set(true)
     * because ObservableBoolean notifies only when its value changes; flipping makes every click
     * fire a change whatever happened to the previous one.
     */
    public ObservableBoolean showPicChoiceObservable = new ObservableBoolean();
    public ObservableBoolean showDateDialogObservable = new ObservableBoolean();
    public ObservableBoolean showLocationDialogObservable = new ObservableBoolean();
    public ObservableBoolean showNowLocationDialogObservable = new ObservableBoolean();
    public ObservableBoolean showLocCanotChangeObservable = new ObservableBoolean();
    /**
     * 0 means no unbind dialog; 1, 2 or 3 asks the view to offer unbinding for wechatId, mQQName
     * or mWBName, the same type codes bindThirdAccount uses. unbindThirdAccount puts it back to 0.
     */
    public ObservableInt showUnbindWayObservable = new ObservableInt();
    /**
     * Flipped on QQ and Weibo bind clicks so the view starts that authorisation.
     */
    public ObservableBoolean toAuthQQObservable = new ObservableBoolean();
    public ObservableBoolean toAuthWBObservable = new ObservableBoolean();

    public ObservableBoolean toAuthWECHATObservable = new ObservableBoolean();
    /**
     * Sent with the number to the bind-phone screen; replaced by the loaded profile's area_code
     * and by every personal_telphone bus message.
     */
    private String mAreaCode = "86";//区号
    /**
     * While true, birth-location clicks show the cannot-change notice instead of the location
     * dialog; loaded as is_rectification == 1.
     */
    private boolean isRectification;//是否处于矫正期


    /**
     * Stays null until getPersonalInfo runs with a mine archive id present; while null,
     * birth-location clicks outside the rectification period do nothing.
     */
    private BirthLocationParams locationInfo;

    /**
     * Relative avatar path built from the upload response; getWholeUrl turns it into the displayed
     * URL, while the archive store keeps the relative form.
     */
    private String avatarUrl;

    /**
     * Raw profile from the last load; setNowLocation writes the new live place into it.
     */
    public PersonalInfoEntity entity;

    /**
     * The profile request starts here, before any click is bound, so the nickname gate in
     * addEventBind opens as soon as it returns.
     */
    public PersonalInfoViewModel(@NonNull Application application) {
        super(application);
        this.initToolbar();//初始化标题栏信息

        getPersonalInfo();
    }


    /**
     * 获取个人信息
     */
    private void getPersonalInfo() {
        // One request fills every field. Sex, birth time, zone and both locations are set only
        // when UserInstance has a mine archive id; otherwise they and locationInfo keep their
        // current values. An error goes to ErrorConsumer and changes nothing.
        addSubscribe(mRepository.getPersonalInfo()
                .subscribe(
                        infoEntity -> {
                            entity = infoEntity;
                            nickName.setValue(infoEntity.getName());

                            // The server returns a relative avatar path; getWholeUrl makes the
                            // shown URL, as setChoicePhotoPath does after an upload.
                            avatar.setValue(StringUtil.getWholeUrl(infoEntity.getAvatar()));
                            final String id = UserInstance.INSTANCE.getMineArchivesId();
                            if (id != null) {
                                sex.setValue(infoEntity.getSex() == 2);

                                birthTime.setValue(DateTimeUtil.getDefaultTimeString(
                                        infoEntity.getYear(),
                                        infoEntity.getMonth(),
                                        infoEntity.getDay(),
                                        infoEntity.getHour(),
                                        infoEntity.getMinute()));

                                zone.setValue(infoEntity.getTimezone());

                                // Kept as structured parameters for getBirthLocationInfo, while
                                // birthLocation only holds its display string.
                                locationInfo = new BirthLocationParams(
                                        infoEntity.getBirth_country(),
                                        infoEntity.getBirth_province(),
                                        infoEntity.getBirth_city(),
                                        infoEntity.getEw(),
                                        infoEntity.getLong_deg(),
                                        infoEntity.getLong_min(),
                                        infoEntity.getNs(),
                                        infoEntity.getLat_deg(),
                                        infoEntity.getLat_min(), infoEntity.getTimezone());
                                birthLocation.setValue(StringUtil.getLocationString(locationInfo));
                                nowLocation.setValue(AstroTextUtils.joinLocation(infoEntity.getLive_country(), infoEntity.getLive_province(), infoEntity.getLive_city()));
                            }
                            telphone.setValue(infoEntity.getTel());
                            isTempPhone.setValue(infoEntity.getIs_temporary_tel() == 1);
                            // WeChat binding is shown through the profile's nickname value,
                            // separate from the name field used for nickName.
                            wechatId.setValue(infoEntity.getNickname());


                            // is_rectification and area_code are read outside the archive-id
                            // check, so they follow every successful load.
                            isRectification = infoEntity.getIs_rectification() == 1;
                            mAreaCode = infoEntity.getArea_code();
                            mQQName.setValue(infoEntity.getQq_name());
                            mWBName.setValue(infoEntity.getWb_name());
                        }, new ErrorConsumer(this)));
    }

    /**
     * 标题栏初始化
     */
    private void initToolbar() {
        setTitleText("个人中心");
    }

    /**
     * Tells whether dropping binding type 1, 2 or 3 still leaves another login. Each account
     * clause skips its own type: for type 1 with WeChat bound but QQ, Weibo and phone empty the
     * result is false. Any non-empty telphone makes it true for every type, and an unknown type
     * counts all three accounts.
     */
    private boolean isEnableUnbind(int type) {
        return (
                1 != type && !TextUtils.isEmpty(wechatId.getValue()) ||
                2 != type && !TextUtils.isEmpty(mQQName.getValue()) ||
                3 != type && !TextUtils.isEmpty(mWBName.getValue()) ||
                !TextUtils.isEmpty(telphone.getValue()));
    }

    /**
     * 绑定第三方账号
     */
    public void bindThirdAccount(String code, final int type) {
        // Sends the auth code with type 1, 2 or 3 and on success stores the returned nickname in
        // wechatId, mQQName or mWBName; any other type changes no name. thirdClickable returns to
        // true on success and, after the normal ErrorConsumer handling, on error.
        addSubscribe(mRepository.bindThirdAccount(code, type)
                .subscribe(
                        response -> {
                            if (1 == type) {
                                LogUtils.e(response.getNickname());
                                wechatId.setValue(response.getNickname());
                            } else if (2 == type) {
                                LogUtils.e(response.getNickname());
                                mQQName.setValue(response.getNickname());
                            } else if (3 == type) {
                                LogUtils.e(response.getNickname());
                                mWBName.setValue(response.getNickname());
                            }
                            thirdClickable.setValue(true);
                        }, new ErrorConsumer(this) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        thirdClickable.setValue(true);
                    }
                }));

    }


    /**
     * Null when the profile has not loaded or had no mine archive id.
     */
    public BirthLocationParams getBirthLocationInfo() {
        return locationInfo;
    }

    /**
     * Parses the displayed birthTime with pattern yyyy-MM-dd HH:mm, not the dotted form
     * setBirthTime accepts, so it works only while getDefaultTimeString writes that shape.
     */
    public DateTime getBirthTime() {
        return DateTimeUtil.newInstance(birthTime.getValue(), "yyyy-MM-dd HH:mm");
    }

    public Integer getZone() {
        return zone.getValue();
    }


    @Override
    public void addEventBind(Observable<Unit> first, Consumer<Unit> consumer, Action errorConsumer) {

        // Same gate as the two-argument overload: until a nickname is known, each click is
        // swallowed with a toast and never reaches consumer.
        super.addEventBind(first.filter(v -> {
            if (TextUtils.isEmpty(nickName.getValue())) {
                ToastUtils.showShort("还未获取到信息噢~");
                return false;
            }
            return true;

        }), consumer, errorConsumer);
    }

    /**
     * Handles results arriving on RxBus keys: an edited nickname, a new phone bundle, and auth
     * codes for types 1, 2 and 3. An empty auth code or a stream error only re-enables
     * thirdClickable, so a cancelled authorisation leaves the buttons usable.
     */
    @Override
    public void registerRxBus() {
        //订阅接收名字修改消息
        addSubscribe(RxBus.getDefault().toObservable("personal_nickname", String.class)
                .subscribe(nickName -> setNickNameChange(nickName)));

        //订阅手机号修改消息
        addSubscribe(RxBus.getDefault().toObservable("personal_telphone", Bundle.class)
                .subscribe(bundle -> {
                    // A null bundle is ignored; otherwise both area code and number are replaced,
                    // and a missing key leaves that value null.
                    if (null != bundle) {
                        mAreaCode = bundle.getString("area_code");
                        telphone.setValue(bundle.getString("phone"));
                    }
                }));

        //订阅微信授权结果
        addSubscribe(RxBus.getDefault().toObservable("personal_wechatcode", String.class)
                .subscribe(fromWxEntryActivity -> {
                    if (!TextUtils.isEmpty(fromWxEntryActivity)) {
                        // The WeChat code is wrapped as a JSON object with a code key before
                        // sending, while QQ and Weibo strings go to bindThirdAccount unchanged.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("code", fromWxEntryActivity);
                        bindThirdAccount(jsonObject.toString(), 1);
                    } else {
                        thirdClickable.setValue(true);
                    }

                }, new ErrorConsumer(this) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // These handlers only print and re-enable; unlike the one in
                        // bindThirdAccount they skip ErrorConsumer's own handling.
                        throwable.printStackTrace();
                        thirdClickable.setValue(true);
                    }
                }));

        //订阅QQ授权结果
        addSubscribe(RxBus.getDefault().toObservable("personal_qqcode", String.class)
                .subscribe(fromQQEntryActivity -> {
                    LogUtils.i("========QQ授权结果======");
                    if (!TextUtils.isEmpty(fromQQEntryActivity)) {
                        bindThirdAccount(fromQQEntryActivity, 2);
                    } else {
                        thirdClickable.setValue(true);
                    }
                }, new ErrorConsumer(this) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        thirdClickable.setValue(true);
                    }
                }));

        //订阅WEIBO授权结果
        addSubscribe(RxBus.getDefault().toObservable("personal_wbcode", String.class)
                .subscribe(fromWeiBoEntryActivity -> {
                    if (!TextUtils.isEmpty(fromWeiBoEntryActivity)) {
                        bindThirdAccount(fromWeiBoEntryActivity, 3);
                    } else {
                        thirdClickable.setValue(true);
                    }
                }, new ErrorConsumer(this) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        thirdClickable.setValue(true);
                    }
                }));
    }

    /**
     * 修改头像点击事件
     */
    public void setAvatarClickEvent(Observable<Unit> obs) {
        // Flips the chooser flag on every tap so the view reacts even to repeated taps.
        addEventBind(obs, unit -> {
            showPicChoiceObservable.set(!showPicChoiceObservable.get());
        });
    }

    /**
     * 查看头像点击事件
     */
    public void setAvatarShowClickEvent(Observable<Unit> obs) {
        addEventBind(obs, unit -> {
            // With an avatar the full-size viewer opens; with none the click falls back to the
            // same picture chooser as the edit click.
            if (!TextUtils.isEmpty(avatar.getValue())) {
                Bundle bundle = new Bundle();
                bundle.putString("img_url", avatar.getValue());
                bundle.putString("title", "头像");
                bundle.putString("forward_address_name", "我的-个人中心");
                readyGo(ShowImageViewActivity.class, bundle);
            } else {
                showPicChoiceObservable.set(!showPicChoiceObservable.get());
            }
        });
    }

    /**
     * 上传选择的头像
     */
    public void setChoicePhotoPath(String path) {
        // The one-slot array lets the callback passed to updateAvatar keep the response, from
        // which avatarUrl is built as path plus filename. The shown avatar and the archive store
        // change only in the completion callback and only when avatarUrl is non-empty; onNext does
        // nothing.
        final UploadImageEntity[] uploadImageEntity = new UploadImageEntity[1];
        addSubscribe(mRepository.updateAvatar(path, response -> {
                    uploadImageEntity[0] = response;
                    avatarUrl = uploadImageEntity[0].getPath() + uploadImageEntity[0].getFilename();
                }).subscribe(response -> {
                        },
                        new ErrorConsumer(this),
                        () -> {
                            if (!TextUtils.isEmpty(avatarUrl)) {
                                avatar.setValue(StringUtil.getWholeUrl(avatarUrl));
                                // Stores the relative path, not the whole URL, in the local mine
                                // archive.
                                KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).updateMineArchivesInfo(avatarUrl);
                            }
                        }
                )
        );
    }


    /**
     * Sends sex code 1 while the women handler sends 2; the shown value changes only after the
     * server completes.
     */
    public void setChoiceMenChangeEvent(Observable<Unit> obs) {
        addEventBind(obs, unit -> {
            setSexChange(1);
        });
    }

    public void setChoiceWomenChangeEvent(Observable<Unit> obs) {
        addEventBind(obs, unit -> {
            setSexChange(2);
        });
    }

    /**
     * 昵称点击事件
     */
    public void setNickNameClickEvent(Observable<Unit> obs) {
        // Opens the name editor with the current name; a new name is applied when it arrives under
        // the personal_nickname key handled in registerRxBus.
        addEventBind(obs, unit -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("nickName", nickName.getValue());
                    bundle.putString("forward_address_name", "我的-个人中心");
                    readyGo(PersonalNameEditActivity.class, bundle);
                }
        );
    }

    /**
     * 出生时间点击事件
     */
    public void setBirthTimeClickEvent(Observable<Unit> obs) {
        addEventBind(obs, unit -> {
            LogUtils.i("=======setBirthTimeClickEvent====click==");
            showDateDialogObservable.set(!showDateDialogObservable.get());
        });
    }

    /**
     * 出生地点击事件
     */
    public void setBirthLocationClickEvent(Observable<Unit> obs) {
        // Rectification is checked first, so during it the dialog never opens even with
        // locationInfo set; outside it a null locationInfo makes the click do nothing.
        addEventBind(obs, unit -> {
                    if (isRectification) {
                        showLocCanotChangeObservable.set(!showLocCanotChangeObservable.get());
                    } else if (null != locationInfo) {
                        showLocationDialogObservable.set(!showLocationDialogObservable.get());
                    }
                }
        );
    }

    /**
     * 现居住地点击事件
     */
    public void setNowLocationClickEvent(Observable<Unit> obs) {
        addEventBind(obs, unit -> {
            showNowLocationDialogObservable.set(!showNowLocationDialogObservable.get());
        });
    }

    /**
     * 微信绑定点击事件
     */
    public void setWechatBindClickEvent(Observable<Unit> obs) {
        // With no WeChat name, authorisation starts through the SDK request on MyApp.wxApi once
        // the client is found installed, and the code is handled under personal_wechatcode in
        // registerRxBus. With a name, unbinding is offered only when isEnableUnbind(1) allows it.
        addEventBind(obs, unit -> {
            if (TextUtils.isEmpty(wechatId.getValue())) {
                if (!MyApp.wxApi.isWXAppInstalled()) {
                    ToastUtils.showShortSafe("您还未安装微信客户端！");
                    return;
                }
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "constellation_goddess_wx_login";
                UserInstance.INSTANCE.setRefreshToken("bind");
                MyApp.wxApi.sendReq(req);
                // Blocks further third-party taps until a code, an empty code or an error arrives.
                thirdClickable.setValue(false);
            } else {
                if (isEnableUnbind(1)) {
                    showUnbindWayObservable.set(1);
                } else {
                    ToastUtils.showShort("您未绑定其它账号，不可解绑哟~");
                }
            }
        });
    }

    /**
     * QQ绑定点击事件
     */
    public void setQQBindClickEvent(Observable<Unit> obs) {
        // Same split as the WeChat click, but the view starts authorisation through
        // toAuthQQObservable and the code arrives under personal_qqcode; a refused unbind
        // re-enables thirdClickable here.
        addEventBind(obs, unit -> {
            if (TextUtils.isEmpty(mQQName.getValue())) {
                //QQ授权
                toAuthQQObservable.set(!toAuthQQObservable.get());
                thirdClickable.setValue(false);
            } else {
                if (isEnableUnbind(2)) {
                    showUnbindWayObservable.set(2);
                } else {
                    ToastUtils.showShort("您未绑定其它账号，不可解绑哟~");
                    thirdClickable.setValue(true);
                }
            }
        });
    }

    /**
     * 微博绑定点击事件
     */
    public void setWBBindClickEvent(Observable<Unit> obs) {
        // Weibo counterpart of the QQ click, using type 3, toAuthWBObservable and the
        // personal_wbcode key.
        addEventBind(obs, unit -> {
            if (TextUtils.isEmpty(mWBName.getValue())) {
                //微博授权
                toAuthWBObservable.set(!toAuthWBObservable.get());
                thirdClickable.setValue(false);
            } else {
                if (isEnableUnbind(3)) {
                    showUnbindWayObservable.set(3);
                } else {
                    ToastUtils.showShort("您未绑定其它账号，不可解绑哟~");
                    thirdClickable.setValue(true);
                }
            }
        });
    }

    /**
     * 手机号点击事件
     */
    public void setTelphoneClickEvent(Observable<Unit> obs) {
        // A changed number comes back as a bundle under the personal_telphone key handled in
        // registerRxBus.
        addEventBind(obs, unit -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", telphone.getValue());
                    bundle.putString("area_code", mAreaCode);
                    bundle.putBoolean("isTempPhone", isTempPhone.getValue());
                    bundle.putString("forward_address_name", "我的-个人中心");
                    bundle.putString("isFrom", "PersonaIIInfoViewmodel");//表明从我的-个人中心跳转到个人中心绑定手机页面
                    readyGo(PersonalBindPhoneActivity.class, bundle);
                }

        );
    }


    /**
     * 修改昵称
     */
    private void setNickNameChange(String nickName) {
        // Tabs, line feeds and carriage returns are removed from the name sent, so "Ann\tLee" goes
        // out as "AnnLee"; the completion callback stores the name as sent in nickName and the
        // local archive.
        String name = nickName.replaceAll("[\t\n\r]", "");
        addSubscribe(mRepository.updateName(name)
                .subscribe(response -> {
                }, new ErrorConsumer(this), () -> {
                    this.nickName.setValue(name);
                    KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).updateMineArchivesInfo(null, name);
                }));
    }

    /**
     * 设置性别
     */
    private void setSexChange(int sex) {
        // Updates the mine archive's sex code; the view and the local archive change only on
        // completion, with code 2 shown as true.
        addSubscribe(mRepository.updateSex(UserInstance.INSTANCE.getMineArchivesId(), sex)
                .subscribe(response -> {
                }, new ErrorConsumer(this), () -> {
                    this.sex.setValue(sex == 2);
                    KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).updateMineArchivesInfo(null, null, sex);
                }));
    }

    /**
     * 设置出生时间
     */
    public void setBirthTime(String time, final int zone) {
        // The incoming text uses dots between date parts, unlike the dashes getBirthTime expects.
        final DateTime dateTime = DateTimeUtil.newInstance(time, "yyyy.MM.dd HH:mm");
        String location = "";
        // When birthLocation has text only its part before the first space goes to isSummerTime,
        // so "A B C" becomes "A"; an empty or null value is passed as is.
        if (TextUtils.isEmpty(birthLocation.getValue())) {
            location = birthLocation.getValue();
        } else {
            location = birthLocation.getValue().split(" ")[0];
        }
        // The server takes the summer-time flag as an int: 1 when isSummerTime holds for that
        // place and time, else 0.
        int isSummer_int;//是否夏令时。0否1是
        final boolean isSummer = JudgeUtil.isSummerTime(location, dateTime);
        if (isSummer) {
            isSummer_int = 1;
        } else {
            isSummer_int = 0;
        }
        // The display is rebuilt from the archive the server returns, not from the input, so it
        // shows what was saved, including the returned timezone.
        addSubscribe(mRepository.updateBirthTime(dateTime.getYear(), dateTime.getMonthOfYear(), dateTime.getDayOfMonth(), dateTime.getHourOfDay(), dateTime.getMinuteOfHour(), zone, isSummer_int)
                .subscribe(archivesTransitInfo -> {
                    this.birthTime.setValue(DateTimeUtil.getDefaultTimeString(
                            archivesTransitInfo.getYear(),
                            archivesTransitInfo.getMonth(),
                            archivesTransitInfo.getDay(),
                            archivesTransitInfo.getHour(),
                            archivesTransitInfo.getMinute()));
                    this.zone.setValue(archivesTransitInfo.getTimezone());
                    // A local ArchivesInfo copy of the returned archive replaces the stored one
                    // through updateArchivesInfo, so local data matches the server before the
                    // refresh event is posted.
                    ArchivesInfo db = new ArchivesInfo(
                            archivesTransitInfo.getId(), archivesTransitInfo.getName(), archivesTransitInfo.getType(),
                            archivesTransitInfo.getYear(), archivesTransitInfo.getMonth(), archivesTransitInfo.getDay(),
                            archivesTransitInfo.getHour(), archivesTransitInfo.getMinute(), archivesTransitInfo.getTimezone(),
                            archivesTransitInfo.getBirth_country(), archivesTransitInfo.getBirth_province(),
                            archivesTransitInfo.getBirth_city(), archivesTransitInfo.getLive_country(),
                            archivesTransitInfo.getLive_province(), archivesTransitInfo.getLive_city(),
                            archivesTransitInfo.getComments(), archivesTransitInfo.getIsself(), archivesTransitInfo.getLong_deg(),
                            archivesTransitInfo.getLong_min(), archivesTransitInfo.getEw(), archivesTransitInfo.getLat_deg(),
                            archivesTransitInfo.getLat_min(), archivesTransitInfo.getNs(), archivesTransitInfo.getAvatar(),
                            archivesTransitInfo.getAvatar_adorn(), archivesTransitInfo.is_summer(), archivesTransitInfo.getUid(),
                            archivesTransitInfo.getSun(), archivesTransitInfo.getMoon(), archivesTransitInfo.getMerc(),
                            archivesTransitInfo.getVenu(), archivesTransitInfo.getMars(), archivesTransitInfo.getJupi(),
                            archivesTransitInfo.getSatu(), archivesTransitInfo.getNon(), archivesTransitInfo.getLili(),
                            archivesTransitInfo.getJuno(), archivesTransitInfo.getAsc(), archivesTransitInfo.getMc(),
                            archivesTransitInfo.getIs_summer(), archivesTransitInfo.getChannel_des(), 0,
                            false, "!");
                    KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).updateArchivesInfo(db);

                    //通知刷新自己档案相关数据
                    EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.AFTER_GET_SELF_ARCHIVE_ID_REFRESH_DATA));
                }, new ErrorConsumer(this)));

    }


    /**
     * 设置出生地
     */
    public void setBirthLocation(BirthLocationParams locationNew) {
        // The display text comes from the requested locationNew, while locationInfo is rebuilt
        // from the server's returned archive; both change only when the request emits.
        addSubscribe(mRepository.updateBirthLocation(locationNew)
                .subscribe(archivesTransitInfo -> {
                    birthLocation.setValue(StringUtil.getLocationString(locationNew));
                    this.locationInfo =
                            new BirthLocationParams(
                                    archivesTransitInfo.getBirth_country(),
                                    archivesTransitInfo.getBirth_province(),
                                    archivesTransitInfo.getBirth_city(),
                                    archivesTransitInfo.getEw(),
                                    archivesTransitInfo.getLong_deg(),
                                    archivesTransitInfo.getLong_min(),
                                    archivesTransitInfo.getNs(),
                                    archivesTransitInfo.getLat_deg(),
                                    archivesTransitInfo.getLat_min(),
                                    archivesTransitInfo.getTimezone());
                    // Same local archive replacement as in setBirthTime, but no refresh event
                    // follows.
                    ArchivesInfo db = new ArchivesInfo(
                            archivesTransitInfo.getId(), archivesTransitInfo.getName(), archivesTransitInfo.getType(),
                            archivesTransitInfo.getYear(), archivesTransitInfo.getMonth(), archivesTransitInfo.getDay(),
                            archivesTransitInfo.getHour(), archivesTransitInfo.getMinute(), archivesTransitInfo.getTimezone(),
                            archivesTransitInfo.getBirth_country(), archivesTransitInfo.getBirth_province(),
                            archivesTransitInfo.getBirth_city(), archivesTransitInfo.getLive_country(),
                            archivesTransitInfo.getLive_province(), archivesTransitInfo.getLive_city(),
                            archivesTransitInfo.getComments(), archivesTransitInfo.getIsself(), archivesTransitInfo.getLong_deg(),
                            archivesTransitInfo.getLong_min(), archivesTransitInfo.getEw(), archivesTransitInfo.getLat_deg(),
                            archivesTransitInfo.getLat_min(), archivesTransitInfo.getNs(), archivesTransitInfo.getAvatar(),
                            archivesTransitInfo.getAvatar_adorn(), archivesTransitInfo.is_summer(), archivesTransitInfo.getUid(),
                            archivesTransitInfo.getSun(), archivesTransitInfo.getMoon(), archivesTransitInfo.getMerc(),
                            archivesTransitInfo.getVenu(), archivesTransitInfo.getMars(), archivesTransitInfo.getJupi(),
                            archivesTransitInfo.getSatu(), archivesTransitInfo.getNon(), archivesTransitInfo.getLili(),
                            archivesTransitInfo.getJuno(), archivesTransitInfo.getAsc(), archivesTransitInfo.getMc(),
                            archivesTransitInfo.getIs_summer(), archivesTransitInfo.getChannel_des(), 0,
                            false, "!");
                    KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).updateArchivesInfo(db);
                }, new ErrorConsumer(this)));

    }

    /**
     * 设置现居住地
     */
    public void setNowLocation(BirthLocationParams locationNew) {
        // BirthLocationParams carries the new live place in its birth country, province and city
        // fields. On completion the cached entity, nowLocation and the local mine archive all
        // receive those same three values.
        addSubscribe(mRepository.updateNowLocation(locationNew.getBirth_country(), locationNew.getBirth_province(), locationNew.getBirth_city())
                .subscribe(response -> {
                }, new ErrorConsumer(this), () -> {
                    entity.setLive_country(locationNew.getBirth_country());
                    entity.setLive_province(locationNew.getBirth_province());
                    entity.setLive_city(locationNew.getBirth_city());

                    nowLocation.setValue(AstroTextUtils.joinLocation(locationNew.getBirth_country(), locationNew.getBirth_province(), locationNew.getBirth_city()));
                    KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).updateMineArchivesInfo(null, null, 0, locationNew);
                }));

    }

    /**
     * 解绑第三方账号
     */
    public void unbindThirdAccount(final int type) {
        // Disabled before the request so taps are blocked during unbinding; an error re-enables it
        // after ErrorConsumer runs.
        thirdClickable.setValue(false);
        addSubscribe(
                mRepository.unbindThirdAccount(type).subscribe(
                        response -> {
                        },
                        new ErrorConsumer(this) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                                thirdClickable.setValue(true);
                            }
                        }, () -> {
                            // On success only the name for that type is cleared, so the next click
                            // on that row starts authorisation again; the unbind dialog code then
                            // returns to 0.
                            if (1 == type) {
                                //解绑微信
                                wechatId.setValue(null);
                            } else if (2 == type) {
                                //解绑QQ
                                mQQName.setValue(null);
                            } else if (3 == type) {
                                //解绑微博
                                mWBName.setValue(null);
                            }
                            showUnbindWayObservable.set(0);
                            thirdClickable.setValue(true);
                        }));
    }


    @Override
    public void addEventBind(Observable<Unit> obs, Consumer<Unit> consumer) {
        LogUtils.i("==PersonalInfoViewModel=====addEventBind====");
        // Every click stream bound in this class passes through here; until a nickname is set by
        // the profile load or a name change, clicks are dropped with a toast.
        super.addEventBind(obs.filter(v -> {
            if (TextUtils.isEmpty(nickName.getValue())) {
                ToastUtils.showShort("还未获取到信息噢~");
                return false;
            }
            return true;

        }), consumer);
    }
}
