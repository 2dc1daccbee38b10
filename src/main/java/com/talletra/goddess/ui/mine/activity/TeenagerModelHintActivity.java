/*
 * Shows whether teenager mode is on, as read from UserInstance, and offers one button to switch
 * it. The button only opens TeenagerPasswordActivity with the current state, and this screen never
 * changes the mode itself. The screen subscribes to the event bus and closes when the
 * teenager-mode status event arrives.
 */
package com.talletra.goddess.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.model_bean.R;

/**
 * describe: 青少年提醒界面
 */
public class TeenagerModelHintActivity extends BaseActivity {

    @BindView(R.id.icon_back)
    ImageButton icon_back;
    @BindView(R.id.icon_save)
    TextView icon_save;
    @BindView(R.id.teenager_hint_status)
    TextView teenager_hint_status;
    @BindView(R.id.teenager_hint_btn)
    Button teenager_hint_btn;

    /**
     * Read once in initViewsAndEvents and not refreshed while the screen stays open.
     */
    private boolean isOpen;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_teenager_hint;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        icon_save.setVisibility(View.GONE);

        // The status label and the button text both follow this one flag. For example, true gives
        // an orange "on" label and a button for turning the mode off.
        isOpen = UserInstance.INSTANCE.isOpenTeenager();
        if (isOpen) {
            teenager_hint_status.setText("已开启");
            teenager_hint_status.setBackgroundResource(R.drawable.teenager_status_open);
            teenager_hint_status.setTextColor(0xFFF57A23);

            teenager_hint_btn.setText("关闭青少年模式");
        } else {
            teenager_hint_status.setText("未开启");
            teenager_hint_status.setBackgroundResource(R.drawable.teenager_status_close);
            teenager_hint_status.setTextColor(0xFF999999);

            teenager_hint_btn.setText("开启青少年模式");
        }
    }


    @Override
    protected boolean isBindEventBusHere() {
        // Returning true subscribes this screen to the event bus, so that onEventComming receives
        // events.
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Every other event code is ignored.
        if (eventCenter.getEventCode() == BaseRequestCode.TEENAGER_MODEL_STATUSC_EVENTBUS) {
            finish();
        }
    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        finish();
    }

    @OnClick(R.id.teenager_hint_btn)
    public void onTeenagerClick(View view) {
        Bundle bundle = new Bundle();
        // Passes the state read at start under the isOpen key.
        bundle.putBoolean("isOpen", isOpen);
        readyGo(TeenagerPasswordActivity.class, bundle);
    }
}
