/*
 * Runs the screen where a signed-in user binds a phone number or replaces a bound one, turning
 * input fields, area code pickers and result screens into calls on PersonalBindPhoneViewModel.
 * Clicks are wrapped with RxView and handed to the view model, which fires observable fields back;
 * their callbacks read the current text of the phone, code and password inputs and submit them.
 * LiveData from the view model drives the title, hints, row visibility and the two area code
 * labels. The bind outcome arrives through isBindResultType, which either finishes into the app or
 * opens a verify hint screen whose answer comes back through onActivityResult. An analytics timer
 * starts on every resume and ends on every pause.
 */
package com.talletra.goddess.mvvm.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import eventbus.EventBusHelper;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.databinding.ActivityPersonalBindPhoneLayoutBinding;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.impl.SimpleTextWatcher;
import com.talletra.goddess.libbase.utils.KeyboardUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.PreferenceUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.mvvm.base.BaseActivity;
import com.talletra.goddess.mvvm.mine.viewmodel.PersonalBindPhoneViewModel;
import com.talletra.goddess.ui.login.activity.AreaCodeSelectActivity;
import com.talletra.goddess.ui.main.activity.FirstSettingSignActivity;
import com.talletra.goddess.ui.main.activity.MainActivity;
import com.talletra.goddess.ui.mine.kotlin.activity.BindPhoneVerifyHintActivity;
import com.talletra.goddess.util.ThrottleUtils;
import com.jakewharton.rxbinding3.view.RxView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.mivizo.project.mvvm.core.widget.dialog.DialogExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

public class PersonalBindPhoneActivity extends BaseActivity<ActivityPersonalBindPhoneLayoutBinding, PersonalBindPhoneViewModel> {

    /**
     * Key for the analytics timer; the same value must be used to start and end it.
     */
    private String eventName = "BindPhoneView";
    /**
     * Built on each resume by setProperties and sent on pause; stays null until the first resume,
     * which is what endEvent checks.
     */
    private JSONObject properties;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result can arrive after the activity is destroyed; touching the binding then is
        // skipped.
        if (isDestroyed()) {
            return;
        }
        if (requestCode == BaseRequestCode.SELECT_AREA_CODE_REQUESTCODE) {
            if (Activity.RESULT_OK == resultCode) {
                if (data != null) {
                    String areaCode = data.getStringExtra("area_code");
                    // Works out which label opened the picker: opening from phoneLabel disables a
                    // visible codeLabel, so a visible and still enabled codeLabel means the new
                    // number's code was being picked. With codeLabel hidden the result always goes
                    // to the old code.
                    if ((mViewDataBinding.codeLabel != null && mViewDataBinding.codeLabel.getVisibility() == View.VISIBLE) && mViewDataBinding.codeLabel.isEnabled()) {
                        mViewModel.newPhoneAreaCode.setValue(areaCode);
                    } else {
                        mViewModel.oldPhoneAreaCode.setValue(areaCode);
                    }
                }
            }
            // Re-enabling runs even on cancel or missing data, so neither label stays locked by the
            // picker after it closes; phoneLabel stays disabled in update mode.
            if (mViewDataBinding.codeLabel != null) {
                mViewDataBinding.codeLabel.setEnabled(true);
            }
            if (mViewDataBinding.phoneLabel != null) {
                mViewDataBinding.phoneLabel.setEnabled(!Boolean.TRUE.equals(mViewModel.isUpdatePhone.getValue()));
            }
        } else if (requestCode == 4001) {
            // 4001 is the request code used when opening BindPhoneVerifyHintActivity below; a
            // result other than RESULT_OK changes nothing.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getBooleanExtra("isContinueBind", false)) {
                    LogUtils.e("=====继续绑定");
                    // Resubmits the same inputs with the last flag true, whereas a normal submit
                    // passes false.
                    mViewModel.setData(
                            mViewDataBinding.phoneInput.getText().toString(),
                            mViewDataBinding.codeInput.getText().toString(),
                            mViewDataBinding.passwordInput.getText().toString(), true);
                    return;
                }
                if (data != null && data.getBooleanExtra("isUserOtherPhoneLogin", false)) {
                    if (mViewModel.oldPhoneAreaCode.getValue() != null) {
                        // Integer.parseInt throws NumberFormatException if the stored old area
                        // code is not numeric; with no stored code the literal 86 is used instead.
                        mViewModel.telTokenLogin(mViewDataBinding.phoneInput.getText().toString(), mViewModel.loginToken, Integer.parseInt(mViewModel.oldPhoneAreaCode.getValue()));
                    } else {
                        mViewModel.telTokenLogin(mViewDataBinding.phoneInput.getText().toString(), mViewModel.loginToken, 86);
                    }
                } else {
                    // Any other OK result clears all three inputs and their focus so the user
                    // starts over.
                    mViewDataBinding.phoneInput.setText(null);
                    mViewDataBinding.codeInput.setText(null);
                    mViewDataBinding.codeInput.clearFocus();
                    mViewDataBinding.passwordInput.setText(null);
                    mViewDataBinding.passwordInput.clearFocus();
                    return;
                }
            }
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_personal_bind_phone_layout;
    }

    // Gives both area code labels and the icon column the width of the wider label.
    private void updateViewWidth() {
        // Posted so the measuring runs after the labels have been laid out with their new text.
        // Example: phoneLabel measuring 120 and codeLabel 96 gives all three views a width of 120.
        // The casts require each view's parent to be a RelativeLayout.
        mViewDataBinding.codeLabel.post(() -> {
            mViewDataBinding.phoneLabel.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mViewDataBinding.codeLabel.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            int phoneLabelTextWidth = mViewDataBinding.phoneLabel.getMeasuredWidth();
            int codeLabelWidth = mViewDataBinding.codeLabel.getMeasuredWidth();
            int finalWidth = phoneLabelTextWidth > codeLabelWidth ? phoneLabelTextWidth : codeLabelWidth;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mViewDataBinding.codeLabel.getLayoutParams();
            params.width = finalWidth;
            mViewDataBinding.codeLabel.setLayoutParams(params);
            RelativeLayout.LayoutParams phoneLabelParams = (RelativeLayout.LayoutParams) mViewDataBinding.phoneLabel.getLayoutParams();
            phoneLabelParams.width = finalWidth;
            mViewDataBinding.phoneLabel.setLayoutParams(phoneLabelParams);
            RelativeLayout.LayoutParams clearIconParams = (RelativeLayout.LayoutParams) mViewDataBinding.clearIcon.getLayoutParams();
            clearIconParams.width = finalWidth;
            mViewDataBinding.clearIcon.setLayoutParams(clearIconParams);

        });
    }

    /**
     * Called from onResume, so every return to the screen restarts the stay timer and rebuilds
     * properties.
     */
    private void startEvent() {
        SensorsDataAPI.sharedInstance().trackTimerStart(eventName);
        LogUtils.e(eventName + "开始停留时间计算===refer_name");
        setProperties();
    }

    private void setProperties() {
        if (eventName != null) {
            try {
                properties = new JSONObject();
                // bind_type gets one of two values depending only on whether the launching
                // intent's "from" extra equals "loginPage".
                if ("loginPage".equals(getIntent().getStringExtra("from"))) {
                    properties.put("bind_type", "绑定");
                } else {
                    properties.put("bind_type", "更换");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void endEvent() {
        // Nothing is sent if the screen is paused before it was ever resumed.
        if (properties != null) {
            LogUtils.e(eventName + "结束打点时间计算===" + properties);
            SensorsDataAPI.sharedInstance().trackTimerEnd(eventName, properties);
        }
    }

    @Override
    public void initData() {
        if (null != getIntent()) {
            // All launch extras go to the view model, which derives the title, hints and mode from
            // them; init() is used only when there is no intent.
            mViewModel.setExtraInfo(getIntent().getExtras());
            LogUtils.e("==========isFrom==" + getIntent().getStringExtra("from"));
            // The toast is shown only when the launcher sets the "showToast" extra to true.
            if (getIntent().getBooleanExtra("showToast", false)) {
                ToastUtils.showShortSafe("请绑定手机号！");
            }
        } else {
            mViewModel.init();
        }
    }

    @Override
    public void initViewObservable() {
        mViewDataBinding.toolbar.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors onBackPressed, so the toolbar arrow and the system back key behave
                // alike.
                if ("loginPage".equals(PersonalBindPhoneActivity.this.getIntent().getStringExtra("from"))) {
                    showBackDialog();
                } else {
                    finish();
                }
            }
        });

        mViewModel.titleText.observe(this, tv -> mViewDataBinding.toolbar.subtitleText.setText(tv));
        mViewModel.bindPhoneHint.observe(this, text -> {
            if (TextUtils.isEmpty(text)) {
                mViewDataBinding.passwordLabel.setVisibility(View.GONE);
            } else {
                mViewDataBinding.passwordLabel.setVisibility(View.VISIBLE);
                mViewDataBinding.passwordLabel.setText(text);
            }
        });

        mViewModel.minePhoneHint.observe(this, hint -> mViewDataBinding.phoneInput.setHint(hint));
        // In update mode the code row for the new number appears and phoneLabel loses its arrow
        // and is disabled, so the old number's area code cannot be changed; otherwise phoneLabel
        // stays clickable with a down arrow.
        mViewModel.isUpdatePhone.observe(this, isShow -> {
            mViewDataBinding.codeRow.setVisibility(isShow ? View.VISIBLE : View.GONE);
            mViewDataBinding.phoneLabel.setEnabled(!isShow);
            mViewDataBinding.phoneLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, isShow ? null : getResources().getDrawable(R.drawable.icon_arrow_down), null);
            if (isShow) {
                mViewDataBinding.submitButton.setText("绑定新手机号");
            } else {
                mViewDataBinding.submitButton.setText("绑定手机号");
            }
        });
        // The footer is shown only while the view model reports a temporary phone.
        mViewModel.isTempPhone.observe(this, isShow -> mViewDataBinding.footerText.setVisibility(isShow ? View.VISIBLE : View.GONE));


        // Each input gets its own clear icon, shown only while that input holds text.
        addTextWatcher(mViewDataBinding.phoneInput, mViewDataBinding.closeIcon);
        addTextWatcher(mViewDataBinding.codeInput, mViewDataBinding.codeIcon);
        addTextWatcher(mViewDataBinding.passwordInput, mViewDataBinding.passwordIcon);

        // The view model turns passwordHint clicks into changes on verifyBtnClickObservable, so
        // the callback below runs once per click it lets through.
        mViewModel.setVerifyClickEvent(RxView.clicks(mViewDataBinding.passwordHint));
        mViewModel.verifyBtnClickObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                KeyboardUtils.hideInputSoftkeyboard(mViewDataBinding.codeInput, mContext);
                // Only phone and code are sent here, unlike the bind submit, which also sends the
                // password.
                mViewModel.setPhoneData(
                        mViewDataBinding.phoneInput.getText().toString(),
                        mViewDataBinding.codeInput.getText().toString());
            }
        });
        mViewModel.verifyHint.observe(this, hint -> mViewDataBinding.passwordHint.setText(hint));
        // Submit clicks arrive the same way through bindBtnClickObservable and submit all three
        // inputs with the flag false.
        mViewModel.setBindClickEvent(RxView.clicks(mViewDataBinding.submitButton));
        mViewModel.bindBtnClickObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                KeyboardUtils.hideInputSoftkeyboard(mViewDataBinding.codeInput, mContext);
                mViewModel.setData(
                        mViewDataBinding.phoneInput.getText().toString(),
                        mViewDataBinding.codeInput.getText().toString(),
                        mViewDataBinding.passwordInput.getText().toString(), false);
            }
        });

        mViewModel.setNewPhoneAreaCodeClickEvent(RxView.clicks(mViewDataBinding.codeLabel));
        mViewModel.newPhoneAreaCodeClickObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Returns early when ThrottleUtils reports another call within 400, so a double
                // tap does not open the picker twice.
                if (ThrottleUtils.isCalledWithinInterval(400)) {
                    return;
                }
                // Disabling phoneLabel marks the new number's code as the target for
                // onActivityResult.
                if (mViewDataBinding.phoneLabel != null) {
                    mViewDataBinding.phoneLabel.setEnabled(false);
                }
                gotoAreaCodeSelect(mViewModel.newPhoneAreaCode.getValue());
            }
        });
        // Every code change rewrites the label, for example "86" becomes "+86", and re-equalizes
        // the label widths.
        mViewModel.newPhoneAreaCode.observe(this, code -> {
            LogUtils.i("=======+86显示====="  + code);
            mViewDataBinding.codeLabel.setText("+" + code);
            updateViewWidth();
        });
        mViewModel.setOldPhoneAreaCodeClickEvent(RxView.clicks(mViewDataBinding.phoneLabel));
        mViewModel.oldPhoneAreaCodeClickObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (ThrottleUtils.isCalledWithinInterval(400)) {
                    return;
                }
                // Disabling a visible codeLabel marks the old number's code as the target for
                // onActivityResult.
                if (mViewDataBinding.codeLabel != null && mViewDataBinding.codeLabel.getVisibility() == View.VISIBLE) {
                    mViewDataBinding.codeLabel.setEnabled(false);
                }
                gotoAreaCodeSelect(mViewModel.oldPhoneAreaCode.getValue());
            }
        });
        mViewModel.oldPhoneAreaCode.observe(this, code -> {
            mViewDataBinding.phoneLabel.setText("+" + code);
            updateViewWidth();
        });
        // 1 and 4 mean the phone was bound; 2 and 3 need the verify hint screen first.
        mViewModel.isBindResultType.observe(this, type -> {
            if (type == 1 || type == 4) {
                // With a self record a preference flag is set; without one the archive lists are
                // refreshed through ArchivesListManager taken from Koin.
                if (UserInstance.INSTANCE.hasSelfRecode()) {
                    PreferenceUtils.putBooleanValue(mContext, "dbupdate2", true);
                } else {
                    KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).refreshArchivesList();
                    KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).refreshArchivesPackageList();
                    KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).loadListsWithCat();
                }
                // Goes to MainActivity when the user has a self record or a positive default sign
                // id, otherwise to FirstSettingSignActivity.
                if (UserInstance.INSTANCE.hasSelfRecode() || UserInstance.INSTANCE.getDefaultSignId() > 0) {
                    startActivity(new Intent(PersonalBindPhoneActivity.this, MainActivity.class));
                } else {
                    startActivity(new Intent(PersonalBindPhoneActivity.this, FirstSettingSignActivity.class));
                }
                // Both events are posted before finish so other screens can refresh after the
                // binding.
                EventBusHelper.getInstance().post(new EventCenter<>(BaseRequestCode.BIND_PHONE_SUCCESS));
                EventBusHelper.getInstance().post(new EventCenter<>(BaseRequestCode.AFTER_LOGIN_REFRESH_DATA));
                finish();

            } else if (type == 2 || type == 3) {
                // Type 3 also carries the login token, the type and the typed phone number; type 2
                // carries only the username. Any type outside 1 to 4 does nothing.
                Intent intent = new Intent(PersonalBindPhoneActivity.this, BindPhoneVerifyHintActivity.class);
                intent.putExtra("username", mViewModel.telUserName);
                if (type == 3) {
                    intent.putExtra("loginToken", mViewModel.loginToken);
                    intent.putExtra("type", 3);
                    intent.putExtra("phoneNumber", mViewDataBinding.phoneInput.getText().toString());
                }
                startActivityForResult(intent, 4001);
            }
        });
    }


    /**
     * The current code is passed under "area_code" with the request code that onActivityResult
     * checks, which reads the chosen code back under the same key.
     */
    private void gotoAreaCodeSelect(String areaCode) {
        Bundle bundle = new Bundle();
        bundle.putString("area_code", areaCode);
        startActivity(AreaCodeSelectActivity.class, bundle, BaseRequestCode.SELECT_AREA_CODE_REQUESTCODE);
    }

    private void addTextWatcher(EditText editText, ImageView clearIcon) {
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Null or empty text hides the icon, so clearing through the icon also hides it
                // again via this same callback.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    clearIcon.setVisibility(View.VISIBLE);
                } else {
                    clearIcon.setVisibility(View.GONE);
                }
            }
        });
        clearIcon.setOnClickListener((v) -> editText.setText(null));
    }

    /**
     * From the login page leaving needs confirmation through the dialog; from anywhere else the
     * screen just closes.
     */
    @Override
    public void onBackPressed() {
        if ("loginPage".equals(getIntent().getStringExtra("from"))) {
            showBackDialog();
        } else {
            finish();
        }
    }

    /**
     * The callback passed in clears the stored user info and opens FirstSettingSignActivity before
     * closing this screen, so leaving from the login page ends the session.
     */
    private void showBackDialog() {
        DialogExtKt.newMessageChoiceDialog(PersonalBindPhoneActivity.this, "确定退出登录？",
                "继续绑定", null, "退出登录", null,
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        UserInstance.INSTANCE.clearUserInfo();
                        Intent intent = new Intent(PersonalBindPhoneActivity.this, FirstSettingSignActivity.class);
                        startActivity(intent);
                        finish();
                        return null;
                    }
                }).show();
    }

    /**
     * Pairs with onResume so each visible period is reported as one timed event.
     */
    @Override
    public void onPause() {
        super.onPause();
        endEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        startEvent();
    }
}
