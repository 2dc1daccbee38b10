/*
 * Lets the user pick a sign from a four-column grid, saves it as the default sign, then moves on
 * to MainActivity. Tapping a grid item records a one-based sign number and enables the confirm
 * button. Confirming saves that number, sends a tracking event with the sign's name, and posts the
 * AFTER_LOGIN_REFRESH_DATA event before switching screens. The login link is shown only while no
 * uid is stored; this is rechecked on creation, on a new intent and when the refresh event
 * arrives. Back must be pressed twice within two seconds to close the page.
 */
package com.talletra.goddess.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import eventbus.EventBusHelper;

import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.ui.login.activity.LoginActivity;
import com.talletra.goddess.ui.main.adapter.HomeSignChoiceAdapter;

import kotlin.Pair;

/**
 * 首次设置星座的页面
 */
public class FirstSettingSignActivity extends BaseActivity {
    @BindView(R.id.first_setting_content)
    NestedScrollView first_setting_content;

    @BindView(R.id.sign_recyclerview)
    RecyclerView sign_recyclerview;

    @BindView(R.id.btn_ensure)
    Button btn_ensure;

    @BindView(R.id.text_toLogin)
    TextView text_toLogin;

    private HomeSignChoiceAdapter signAdapter;

    /**
     * One-based sign number. Only the grid's click listener assigns it, so it keeps Java's default
     * of 0 until an item is tapped.
     */
    private int selectedSign;

    /**
     * Set by the first back press and cleared by a delayed task 2000 ms later. A back press while
     * it is true finishes the activity.
     */
    private boolean exitPending;

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true opts the activity into event delivery, so onEventComming below can react
        // to the refresh event.
        return true;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558544;
    }

    @Override
    protected void initViewsAndEvents() {
        sign_recyclerview.setLayoutManager(new GridLayoutManager(mContext, 4));
        signAdapter = new HomeSignChoiceAdapter(mContext);
        sign_recyclerview.setAdapter(signAdapter);
        signAdapter.setOnItemChildClickListener((view, position) -> {
            // Adapter positions start at 0, so the first cell becomes sign 1. The same one-based
            // value goes to setSelectedPosition, saveDefaultSignId and getSignName.
            selectedSign = position + 1;
            signAdapter.setSelectedPosition(selectedSign);
            btn_ensure.setEnabled(true);
        });

        // With a uid present the login link is hidden, otherwise it is shown. The same check runs
        // again in onNewIntent and onEventComming.
        if (UserInstance.INSTANCE.getUid() != null) {
            text_toLogin.setVisibility(View.GONE);
        } else {
            text_toLogin.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_ensure)
    public void onEnsureClick(View v) {
        UserInstance.INSTANCE.saveDefaultSignId(selectedSign);
        PageTrackerKt.track2("TouristsSign",new Pair<>("select_sign",signAdapter.getSignName(selectedSign)));
        // Other subscribers get the refresh signal before this page is replaced by MainActivity.
        EventBusHelper.getDefault().post(new EventCenter(BaseRequestCode.AFTER_LOGIN_REFRESH_DATA));
        readyGoThenKill(MainActivity.class);
    }

    @OnClick(R.id.text_toLogin)
    public void onLoginClick(View v) {
        readyGo(LoginActivity.class);
    }

    @Override
    protected void onEventComming(com.talletra.goddess.libbase.before_base.EventCenter currentEvent) {
        switch (currentEvent.getEventCode()) {
            case BaseRequestCode.AFTER_LOGIN_REFRESH_DATA:
                if (UserInstance.INSTANCE.getUid() != null) {
                    // The page closes only when a uid exists, either a stored record or a positive
                    // default sign id exists, and a phone is bound. For example, a user with a uid
                    // and default sign 3 but no bound phone keeps the page open, with the link
                    // hidden.
                    if (UserInstance.INSTANCE.hasSelfRecode() || UserInstance.INSTANCE.getDefaultSignId() > 0) {
                        if (UserInstance.INSTANCE.isBindPhone()) {
                            finish();
                        }
                    }
                    text_toLogin.setVisibility(View.GONE);
                } else {
                    text_toLogin.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-checks login state when an existing instance receives a new intent, since
        // initViewsAndEvents does not run again then.
        if (UserInstance.INSTANCE.getUid() != null) {
            text_toLogin.setVisibility(View.GONE);
        } else {
            text_toLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // First press: shows the hint, sets the flag and schedules its reset. A second
                // press within 2000 ms finishes the activity; after 2000 ms the cycle starts over.
                if (exitPending) {
                    finish();
                } else {
                    ToastUtils.showShort("再按一次退出");
                    exitPending = true;
                    // The Handler is created on the calling main thread, so the reset runs there
                    // as well.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            exitPending = false;
                        }
                    }, 2000);
                }
                // Back is always consumed here, so the default back handling never runs. Other
                // keys fall through to super.
                return true;
        }
        return super.onKeyDown(keyCode,event);
    }
}
