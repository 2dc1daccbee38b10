/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, birth time and zone, birth
 * place, current place, phone, and linked WeChat, QQ and Weibo accounts. Click streams from the
 * binding are handed to PersonalInfoViewModel. The activity observes the view model's LiveData to
 * fill the views, and its property-changed observables to open the photo, time, location and
 * unbind dialogs. A new avatar goes from the picker or camera, through the cropper, and back to
 * the view model as a file path, driven by request codes 1008, 1006 and 1007 in onActivityResult.
 * Dialog listeners return the chosen times and places to the view model, and onResume/onPause
 * bracket an analytics page-stay timer.
 */
package com.talletra.goddess.mvvm.mine.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.talletra.goddess.R;
import com.talletra.goddess.databinding.ActivityPersonalInfoLayoutBinding;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.rxbus.RxBus;
import com.talletra.goddess.libbase.takephoto.CropperActivity;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.TakePhotoUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.listener.QQListener;
import com.talletra.goddess.listener.WeiBoListener;
import com.talletra.goddess.mvvm.base.BaseActivity;
import com.talletra.goddess.mvvm.bean.params.BirthLocationParams;
import com.talletra.goddess.mvvm.dialog.ChoiceBirthLocationDialog;
import com.talletra.goddess.mvvm.mine.viewmodel.PersonalInfoViewModel;
import com.talletra.goddess.ui.archives.view.BirthTimeDialog;
import com.talletra.goddess.ui.archives.view.BottomPhotoDialog;
import com.talletra.goddess.ui.mine.activity.DressedActivity;
import com.talletra.goddess.util.ShareImageUtils;
import com.talletra.goddess.util.DateTimeUtils;
import com.talletra.goddess.view.AskUserChoiceDialog;
import com.talletra.goddess.view.CustomAlertDialog;
import com.jakewharton.rxbinding3.view.RxView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.tauth.Tencent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 个人信息页(个人中心)
 */
public class PersonalInfoActivity extends BaseActivity<ActivityPersonalInfoLayoutBinding, PersonalInfoViewModel> implements BirthTimeDialog.TimeResultListener, ChoiceBirthLocationDialog.OnLocationResultListener{

    /**
     * 出生日期时间选择弹窗
     */
    private BirthTimeDialog choiceTimeDialog;

    /**
     * 出生地,居住地地址选择弹窗
     */
    private ChoiceBirthLocationDialog locationDialog;

    /**
     * 展示拍照或者选择相册来源的弹窗
     */
    private BottomPhotoDialog photoDialog;

    /**
     * 申请拍照/访问相册权限后,选择的图片路径
     */
    private Uri mImageUri;

    /**
     * QQ回调listener
     */
    private QQListener qqListener;

    /**
     * 微博接口服务
     */
    private IWBAPI mWBAPI;

    /**
     * 解绑第三方平台弹窗
     */
    private CustomAlertDialog mUnbindDialog;

    /**
     * 别名回调订阅
     */
    private Disposable nicknameDisposable;

    /**
     * Source screen name and link, read from the launching intent's extras in initData; referName
     * alone decides whether analytics properties are built at all.
     */
    protected String referName;
    protected String referLink;
    /**
     * Event name for the page-stay timer; onResume and onPause both skip timing when this or
     * properties is null.
     */
    protected String eventName = "PersonalView";
    /**
     * Built once by setProperties; it stays null when the intent carried no forward_address_name,
     * and then the page timer never runs.
     */
    protected JSONObject properties;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_personal_info_layout;
    }

    @Override
    public void initData() {
        super.initData();
        // Both the intent and its extras are checked because an activity started without extras
        // has a null bundle; in that case both refer values stay null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            referName = getIntent().getExtras().getString("forward_address_name");
            referLink = getIntent().getExtras().getString("forward_address_link");
        }
        // Must run after the extras are read, since it builds properties from referName and
        // referLink.
        setProperties();
        // Created here, before any QQ authorisation can start, because the same instance is passed
        // to authQQInfo and later to Tencent.onActivityResultData in onActivityResult.
        qqListener = new QQListener("bind");

        LogUtils.i("======UserInstance.INSTANCE.getMineArchivesId()====="+ UserInstance.INSTANCE.getMineArchivesId());
        // 没有自己的档案时隐藏档案相关信息
        if (UserInstance.INSTANCE.getMineArchivesId() == null) {
            // Without an own archive id, the birth time, birth place and current place rows are
            // hidden, so their click streams cannot fire from the UI.
            mViewDataBinding.infoLayout.setVisibility(View.GONE);
            mViewDataBinding.topDivider.setVisibility(View.GONE);
            mViewDataBinding.heightRow.setVisibility(View.GONE);
            mViewDataBinding.birthRow.setVisibility(View.GONE);
            mViewDataBinding.educationRow.setVisibility(View.GONE);
        }
    }

    /**
     * Wires every row: click streams go into the view model, LiveData observers copy values into
     * views, and property-changed callbacks open dialogs. LiveData observers use this activity as
     * lifecycle owner.
     */
    @Override
    public void initViewObservable() {
        //穿戴跳转
        mViewDataBinding.weightRow.setOnClickListener(view->{
            startActivity(new Intent(this, DressedActivity.class));
        });
        // 返回
        mViewModel.setBackClickEvent(RxView.clicks(mViewDataBinding.toolbar.leftButton));
        // 标题
        mViewModel.titleText.observe(this, text -> mViewDataBinding.toolbar.subtitleText.setText(text));
        // 右边图标
        mViewModel.rightIconVisible.observe(this, visible -> mViewDataBinding.toolbar.rightIcon.setVisibility(visible));

        // 用户头像
        mViewModel.avatar.observe(this, avatarPath ->  mViewDataBinding.avatarView.loadCircleImage(avatarPath, R.drawable.ic_defult_user_img));
        // 弹出拍照/相册选择弹窗
        mViewModel.showPicChoiceObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The photo dialog is built lazily on the first request and reused afterwards;
                // album picks go to the storage permission flow and camera shots to the camera
                // permission flow.
                if (photoDialog == null) {
                    photoDialog = new BottomPhotoDialog(mContext, new BottomPhotoDialog.BottomPhotoListener() {
                        @Override
                        public void onPickPhoto() {
                            requestStoragePermissions();
                        }
                        @Override
                        public void onTakePhoto() {
                            requestCameraPermissions();
                        }

                        @Override
                        public void onDismiss() { }
                    });
                }
                photoDialog.show();
            }
        });
        // Clicks on the whole avatar row and on the avatar image itself are passed as two separate
        // streams.
        mViewModel.setAvatarClickEvent(RxView.clicks(mViewDataBinding.avatarRow));
        mViewModel.setAvatarShowClickEvent(RxView.clicks(mViewDataBinding.avatarView));

        // 别名
        mViewModel.nickName.observe(this, nickName -> mViewDataBinding.incomeValue.setText(nickName));
        mViewModel.setNickNameClickEvent(RxView.clicks(mViewDataBinding.incomeRow));

        // 性别
        mViewModel.setChoiceMenChangeEvent(RxView.clicks(mViewDataBinding.maleRadio));
        mViewModel.setChoiceWomenChangeEvent(RxView.clicks(mViewDataBinding.femaleRadio));
        // The sex value is true for a woman; the radio group is checked by view id, so false
        // checks menRadio and true checks womenRadio.
        mViewModel.sex.observe(this, isWoman -> mViewDataBinding.genderGroup.check((isWoman ? mViewDataBinding.femaleRadio : mViewDataBinding.maleRadio).getId()));

        // 出生星座时间
        mViewModel.setBirthTimeClickEvent(RxView.clicks(mViewDataBinding.heightRow));
        // 时区
        mViewModel.zone.observe(this, zone -> mViewDataBinding.heightValue.setText(mViewModel.birthTime.getValue() + DateTimeUtils.formatGmtOffset(zone)));
        // The birth time text above is rebuilt only when zone changes, appending the formatted GMT
        // offset to birthTime's current value. The time dialog is created once with the zone of
        // that moment, and every later opening calls setBirthInfo with the latest birth time and
        // zone, so a reused dialog still shows current values.
        mViewModel.showDateDialogObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (choiceTimeDialog == null) {
                    choiceTimeDialog = new BirthTimeDialog(mContext, mViewModel.zone.getValue());
                    choiceTimeDialog.setResultListener(PersonalInfoActivity.this);
                }
                DateTime birthTime = mViewModel.getBirthTime();
                LogUtils.i("========选中的时间======" + birthTime.toString());
                choiceTimeDialog.setBirthInfo(birthTime, mViewModel.getZone());
                choiceTimeDialog.showForZone(mViewModel.getZone());
            }
        });

        // 出生地
        mViewModel.setBirthLocationClickEvent(RxView.clicks(mViewDataBinding.birthRow));
        mViewModel.birthLocation.observe(this, address -> mViewDataBinding.birthValue.setText(address));
        mViewModel.showLocationDialogObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // One location dialog serves both birth place and current place; whichever event
                // fires first creates it. The boolean passed to show comes back as isBirthday in
                // onEnsureResult.
                if (locationDialog == null) {
                    locationDialog = new ChoiceBirthLocationDialog(mContext);
                    locationDialog.setLocationResultListener(PersonalInfoActivity.this);
                }
                // The Action handed to show preselects the stored birth location, so each opening
                // reflects the current value rather than the last selection.
                locationDialog.show(true, new Action() {
                    @Override
                    public void run() throws Exception {
                        locationDialog.setSelectedLocation(mViewModel.getBirthLocationInfo());
                    }
                });
            }
        });
        // Raised instead of the location dialog when the birth place may not be changed; it only
        // shows a notice, with null texts and handlers for both buttons.
        mViewModel.showLocCanotChangeObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showRectificationDialog();
            }
        });
        // 现居地
        mViewModel.setNowLocationClickEvent(RxView.clicks(mViewDataBinding.educationRow));
        mViewModel.nowLocation.observe(this, address -> mViewDataBinding.educationValue.setText(address));
        mViewModel.showNowLocationDialogObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (locationDialog == null) {
                    locationDialog = new ChoiceBirthLocationDialog(mContext);
                    locationDialog.setLocationResultListener(PersonalInfoActivity.this);
                }
                locationDialog.show(false, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Current place is preselected from the entity's live country, province
                        // and city, with zeros passed for the two trailing values.
                        locationDialog.setSelectedLocation(mViewModel.entity.getLive_country(), mViewModel.entity.getLive_province(), mViewModel.entity.getLive_city(), 0, 0);
                    }
                });
            }
        });

        // 手机号
        mViewModel.setTelphoneClickEvent(RxView.clicks(mViewDataBinding.cityRow));
        mViewModel.telphone.observe(this, telphone -> mViewDataBinding.marriageHint.setText(telphone));

        // The three bind rows share one clickable flag; onResume sets it back to true each time
        // the screen returns.
        mViewModel.thirdClickable.observe(this, clickable -> {
            LogUtils.i("==========改变三方按钮可点击状态==========" + clickable);
            mViewDataBinding.signRow.setClickable(clickable);
            mViewDataBinding.marriageRow.setClickable(clickable);
            mViewDataBinding.hobbyRow.setClickable(clickable);
        });
        // 微信ID
        mViewModel.setWechatBindClickEvent(RxView.clicks(mViewDataBinding.signRow));
        mViewModel.wechatId.observe(this, wxId -> mViewDataBinding.signValue.setText(wxId));

        // 微博昵称
        mViewModel.setWBBindClickEvent(RxView.clicks(mViewDataBinding.hobbyRow));
        mViewModel.mWBName.observe(this, wbName -> mViewDataBinding.hobbyValue.setText(wbName));
        mViewModel.toAuthWBObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A new Weibo API instance is created and registered on every authorisation
                // request and kept in mWBAPI, because onActivityResult must hand the result back
                // to that same instance.
                mWBAPI = WBAPIFactory.createWBAPI(mContext);
                mWBAPI.registerApp(mContext, new AuthInfo(mContext, "YOUR_WEIBO_APP_KEY",
                        "https://api.weibo.com/oauth2/default.html",
                        "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"));
                mWBAPI.setLoggerEnable(UserInstance.INSTANCE.isSplashShown());
                mWBAPI.authorize(PersonalInfoActivity.this, new WeiBoListener("bind"));
            }
        });

        // QQ昵称
        mViewModel.setQQBindClickEvent(RxView.clicks(mViewDataBinding.marriageRow));
        mViewModel.mQQName.observe(this, qqName -> mViewDataBinding.marriageValue.setText(qqName));
        mViewModel.toAuthQQObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Reuses the qqListener built in initData; the QQ result arrives in
                // onActivityResult and is forwarded to it there.
                QQListener.authQQInfo(PersonalInfoActivity.this, true, "bind", qqListener);
            }
        });

        // 解除绑定
        mViewModel.showUnbindWayObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The current value picks the platform: 0 closes the dialog, and 1 to 3 select
                // WeChat, QQ or Weibo.
                showUnbindDialog(mViewModel.showUnbindWayObservable.get());
            }
        });

        // 别名回调
        nicknameDisposable = RxBus.getDefault().toObservable("personal_nickname",String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Nickname changes published on the bus under "personal_nickname" update
                        // the LiveData, whose observer then refreshes nickNameText.
                        mViewModel.nickName.setValue(s);
                    }
                });
    }

    /**
     * 申请手动获取头像图片的访问权限
     */
    @SuppressLint("CheckResult")
    private void requestStoragePermissions() {
        // If WRITE_EXTERNAL_STORAGE is already granted, the picker opens at once. Otherwise an
        // explanation dialog comes first, and the system request only starts when the user taps
        // the confirm button. A refusal ends in a toast with nothing opened; a picked image is
        // handled as 1008 in onActivityResult.
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new AskUserChoiceDialog(mContext).setCancelable(false)
                    .setImage(R.drawable.ic_permission_save)
                    .setQuestion(getString(R.string.permission_write_external_storage))
                    .setCancelText("拒绝", null)
                    .setEnsureText("去授权", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(isGranted -> {
                                if (isGranted) {
                                    ShareImageUtils.openImagePicker(PersonalInfoActivity.this);
                                } else {
                                    ToastUtils.showShort("您拒绝了存储权限，无法进行访问相册~");
                                }
                            });
                        }
                    }).show();
        } else {
            ShareImageUtils.openImagePicker(this);
        }
    }

    /**
     * 申请相机权限并拍照
     */
    @SuppressLint("CheckResult")
    private void requestCameraPermissions() {
        // Same pattern as the storage flow, for CAMERA: granted opens the camera directly,
        // otherwise an explanation dialog leads to the request, and a refusal only shows a toast.
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            new AskUserChoiceDialog(mContext).setCancelable(false)
                    .setImage(R.drawable.ic_permission_sphoto)
                    .setQuestion(getString(R.string.permission_camera))
                    .setCancelText("拒绝", null)
                    .setEnsureText("去授权", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new RxPermissions(PersonalInfoActivity.this).request(Manifest.permission.CAMERA).subscribe(isGranted -> {
                                if (isGranted) {
                                    // The URI returned by takePicture is kept in mImageUri because
                                    // the camera result intent is never read; case 1006 crops
                                    // whatever URI was stored here.
                                    mImageUri = TakePhotoUtils.takePicture(PersonalInfoActivity.this);
                                } else {
                                    ToastUtils.showShort("您拒绝了相机权限，无法进行拍照~");
                                }
                            });
                        }
                    }).show();
        } else {
            mImageUri = TakePhotoUtils.takePicture(this);
        }
    }

    /**
     * 跳转剪切图片页面
     * @param cropUri 待剪切的图片
     * @param isTakePic 是否来自拍照
     */
    private void cropPicture(Uri cropUri, boolean isTakePic) {
        // getShareImageUri with null supplies the output location handed to the cropper; the
        // cropped URI is later read back from crop_image_uri under request code 1007.
        Uri imageUri = ShareImageUtils.getShareImageUri(mContext, null);

        Bundle bundle = new Bundle();
        bundle.putParcelable("image_uri", cropUri);
        bundle.putBoolean("aspect", true);
        bundle.putParcelable("output", imageUri);
        // isTakePic is true when called from case 1006 (camera) and false from case 1008 (album);
        // aspect and isLimitSize are fixed values passed straight to CropperActivity.
        bundle.putBoolean("isTakePic", isTakePic);
        bundle.putBoolean("isLimitSize", false);
        // Started with request code 1007, so the cropped result lands in the 1007 case of
        // onActivityResult.
        startActivity(CropperActivity.class, bundle, 1007);
    }

    /**
     * 档案校准中不能修改出生地址的提示弹窗
     */
    private void showRectificationDialog() {
        new CustomAlertDialog(mContext).setTitle("您的档案正在校准生辰中，不能修改档案出生地址")
                .setTitleTextSize(17)
                .setButtonsTextSize(14)
                .setCancelText(null, null)
                .setEnsureText(null, null)
                .show();
    }

    /**
     * 解绑第三方平台弹窗
     * @param way 0 关闭弹窗, 1 微信, 2 QQ, 3 微博
     */
    private void showUnbindDialog(int way) {
        // way 0 means close: an existing dialog is dismissed and nothing else happens.
        if (way == 0) {
            if (mUnbindDialog != null) {
                mUnbindDialog.dismiss();
            }
            return;
        }
        // Built once and reused; only the title changes per platform.
        if (mUnbindDialog == null) {
            mUnbindDialog = new CustomAlertDialog(mContext)
                    .setTitleTextSize(20)
                    .setContent(" ")
                    .setContentTextSize(17)
                    .setButtonsTextSize(17)
                    .setEnsureText(false, null, v -> {
                        // The way is read from the observable again at click time, before dismiss,
                        // because the dismiss listener sets the observable back to 0.
                        mViewModel.unbindThirdAccount(mViewModel.showUnbindWayObservable.get());
                        mUnbindDialog.dismiss();
                    })
                    .setDismissListener(dialog -> mViewModel.showUnbindWayObservable.set(0));
        }
        // For example, way 2 sets the QQ title and shows the dialog; any value other than 0 to 3
        // only shows a toast.
        if (1 == way) {
            mUnbindDialog.setTitle("确定要解除微信绑定？").show();
        } else if (2 == way) {
            mUnbindDialog.setTitle("确定要解除QQ绑定？").show();
        } else if (3 == way) {
            mUnbindDialog.setTitle("确定要解除微博绑定？").show();
        } else {
            ToastUtils.showShortSafe("您解除绑定的方式有问题~");
        }
    }

    /**
     * Results from the third-party SDKs are dispatched first. Only RESULT_OK results then go on
     * into the photo chain: 1006 or 1008 leads to cropping, and 1007 delivers the cropped image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive after the activity is destroyed are dropped, so no dialog or view
        // model call runs on a finished screen.
        if (isDestroyed()) return;
        // QQ登录回调
        if (11101 == requestCode || 10102 == requestCode) {
            // Request codes 11101 and 10102 go to the Tencent SDK with qqListener; they then
            // continue to the switch, where no case matches them.
            Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        } else if (32973 == requestCode) {
            // 微博授权回调
            if (mWBAPI != null) {
                // Weibo results return early; if no authorisation was started in this instance,
                // mWBAPI is null and the result is ignored.
                mWBAPI.authorizeCallback(this, requestCode, resultCode, data);
            }
            return;
        }
        // Cancelled or failed results stop here, so the crop step never starts from an abandoned
        // camera or picker session.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Camera shot: crops the URI that requestCameraPermissions stored, flagged as a taken
            // picture.
            case 1006:
                //手动拍照后跳转到此
                cropPicture(mImageUri, true);
                break;
            case 1008:
                //选择相册图片后跳转到此
                if (data != null) {
                    // A null intent from the picker is skipped; otherwise the chosen URI is
                    // remembered and sent to the cropper as an album image.
                    Uri imageUri = data.getData();
                    mImageUri = imageUri;
                    LogUtils.i("=====相册选择===" + imageUri);
                    cropPicture(imageUri, false);
                }
                break;
            case 1007:
                //剪切图片返回
                if (data != null) {
                    // The cropped image URI is resolved to a file path first, since the view model
                    // receives only the path.
                    Uri mUri = data.getParcelableExtra("crop_image_uri");
                    mImageUri = mUri;
                    LogUtils.i("======个人中心图片地址====="+mUri);
                    String path = ShareImageUtils.resolveUriToPath(mContext, mUri);
                    LogUtils.i("======个人中心图片地址path====="+path);
                    mViewModel.setChoicePhotoPath(path);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called by the birth time dialog; time and zone go unchanged to the view model.
     */
    @Override
    public void onEnsureResult(String time, int timeZone) {
        LogUtils.i("======选择结果=====time = " + time + ", zone = " + timeZone);
        // 告诉ViewModel选择的新时间
        mViewModel.setBirthTime(time, timeZone);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page timer started in onResume; the condition matches onResume's, so a timer is
        // only ended when one was started.
        if (eventName != null && properties != null) {
            LogUtils.e(eventName + "结束打点时间计算===" + properties);
            SensorsDataAPI.sharedInstance().trackTimerEnd(eventName, properties);
        }
        LogUtils.i("===========onPause====");
    }

    @Override
    protected void onDestroy() {
        if (nicknameDisposable != null) {
            nicknameDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("image_uri", mImageUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mImageUri = savedInstanceState.getParcelable("image_uri");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bind rows are made clickable again on every resume.
        mViewModel.thirdClickable.setValue(true);
        if (eventName != null && properties != null) {
            LogUtils.e(properties);
            // The timer starts with the event name only; the referral properties are attached when
            // it ends in onPause.
            SensorsDataAPI.sharedInstance().trackTimerStart(eventName);
            LogUtils.e(eventName + "开始停留时间计算===" + properties);
        }
    }

    public void setProperties() {
        // Builds properties only when referName and eventName are set. Example:
        // forward_address_name "Home" with no link gives refer_name "Home" and refer_link
        // "APP内跳转".
        if (!(referName == null || eventName == null)) {
            try {
                properties = new JSONObject();
                properties.put("refer_name",referName);
                if (referLink != null) {
                    properties.put("refer_link",referLink);
                } else {
                    properties.put("refer_link","APP内跳转");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onEnsureResult(boolean isBirthday, boolean isCorrect, BirthLocationParams params) {
        // Location dialog callback: isBirthday reflects the show(true/false) call that opened the
        // dialog and routes params to birth place or current place; isCorrect is not read.
        if (isBirthday) {
            mViewModel.setBirthLocation(params);
        } else {
            mViewModel.setNowLocation(params);
        }
    }
}
