/*
 * Base of the data-binding Kotlin screens, the activity counterpart of BaseFragmentKt. After
 * BaseVMActivity's init order (initView, initListener, initData, initSavedState) it reads the
 * referrer extras, builds the analytics properties (setProperties), runs startObserve and follows
 * the event codes of getViewModel()'s view model: 403 shows the forced-logout dialog, 405 to 408
 * open the login, add-archive, phone-binding and first-setting screens, and any other code goes
 * to onEventCode (those screens are looked up by class name, as RouteUtils does). Between onResume
 * and onPause a Sensors timer runs for eventName. It is Java so that subclasses may use both
 * eventName = x and setEventName(x).
 */
package com.talletra.goddess.baseKt;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.mivizo.project.mvvm.core.base.BaseVMActivity;
import com.mivizo.project.mvvm.core.base.BaseViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

import eventbus.EventBusHelper;

public abstract class BaseActivityKt extends BaseVMActivity {

    private static final String LOGIN = "com.talletra.goddess.ui.login.activity.LoginActivity";
    private static final String ADD_ARCHIVES = "com.talletra.goddess.kt.ui.archives.AddArchivesActivity";
    private static final String BIND_PHONE = "com.talletra.goddess.mvvm.mine.activity.PersonalBindPhoneActivity";
    private static final String FIRST_SETTING = "com.talletra.goddess.ui.main.activity.FirstSettingSignActivity";

    protected JSONObject properties;
    protected String referName;
    protected String referLink;
    protected String eventName;

    /** The view model whose event codes this screen follows; none by default. */
    public BaseViewModel getViewModel() {
        return null;
    }

    /** Registers the screen's observers; runs once after the init hooks. */
    public void startObserve() {
    }

    /** Codes other than 403 and 405 to 408 posted by the view model. */
    public void onEventCode(int code) {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initSavedState(@Nullable Bundle state) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            referName = intent.getStringExtra("forward_address_name");
            referLink = intent.getStringExtra("forward_address_link");
        }
        setProperties();
        startObserve();
        BaseViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.getEvent().observe(this, code -> onViewModelEvent(viewModel, code));
        }
    }

    private void onViewModelEvent(BaseViewModel viewModel, int code) {
        LogUtils.e("=======observeViewModelEvents=====code = " + code);
        switch (code) {
            case 403:
                showLogoutDialog(viewModel.getErrorMsg());
                break;
            case 405:
                open(LOGIN, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            case 406:
                open(ADD_ARCHIVES, Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            case 407:
                open(BIND_PHONE, Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            case 408:
                open(FIRST_SETTING, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            default:
                onEventCode(code);
        }
    }

    private void open(String screen, int flags) {
        try {
            startActivity(new Intent(this, Class.forName(screen)).setFlags(flags));
        } catch (ClassNotFoundException e) {
            LogUtils.e("screen not in the build: " + screen);
        }
    }

    /** Not cancelable: confirm closes the logged-in screens, opens login and clears the user. */
    private void showLogoutDialog(String errorMsg) {
        Context context = this;
        View root = LayoutInflater.from(context).inflate(2131559488, null);
        TextView hint = root.findViewById(R.id.popContent);
        hint.setText(errorMsg != null ? errorMsg : getString(R.string.kick_out_account_hint));
        AlertDialog dialog = new AlertDialog.Builder(context).setView(root).setCancelable(false).create();
        root.findViewById(R.id.popConfirm).setOnClickListener(v -> {
            EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.ACTIVITY_MAIN_FINISH_EVENTCODE));
            open(LOGIN, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            UserInstance.INSTANCE.clearUserInfo();
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /** Builds the properties only when both referName and eventName are set. */
    public void setProperties() {
        if (referName != null && eventName != null) {
            properties = new JSONObject();
            try {
                properties.put("refer_name", referName);
                properties.put("refer_link", referLink != null ? referLink : "APP内跳转");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /** Takes effect at the next setProperties. */
    public void resetReferName(String referName, String referLink) {
        this.referName = referName;
        this.referLink = referLink;
        LogUtils.e("resetReferName====" + referName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (eventName != null && properties != null) {
            SensorsDataAPI.sharedInstance().trackTimerStart(eventName);
            LogUtils.e(eventName + "开始停留时间计算===" + properties);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (eventName != null && properties != null) {
            setProperties();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (eventName != null && properties != null) {
            LogUtils.e(eventName + "结束打点时间计算===" + properties);
            SensorsDataAPI.sharedInstance().trackTimerEnd(eventName, properties);
        }
    }

    public JSONObject getProperties() {
        return properties;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getReferName() {
        return referName;
    }

    public void setReferName(String referName) {
        this.referName = referName;
    }

    public String getReferLink() {
        return referLink;
    }

}
