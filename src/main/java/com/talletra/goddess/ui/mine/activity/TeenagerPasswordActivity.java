/*
 * Collects a teenager-mode password and hands it to a FeedbackPresenter. The isOpen extra chooses
 * the flow: turning the mode off takes one entry, while setting a password takes an entry plus a
 * matching confirmation. PasswordEditText reports whether the field is complete through
 * onCompletionChanged, which enables or disables the button. onBtnClick drives the two-step flow
 * using firstInput. A successful submit comes back through showFeedbackStatus, which saves the new
 * state, broadcasts it and closes the screen; errors only show a toast.
 */
package com.talletra.goddess.ui.mine.activity;

import app.mine.presenter.TeenagerModePresenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import eventbus.EventBusHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.KeyboardUtils;
import com.talletra.goddess.libbase.utils.PreferenceUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.ui.mine.view.PasswordEditText;

import app.mvp.FeedbackPresenter;
import app.mvp.FeedbackView;

public class TeenagerPasswordActivity extends BaseActivity implements FeedbackView, PasswordEditText.PasswordListener{

    @BindView(R.id.icon_back)
    ImageButton icon_back;

    @BindView(R.id.icon_save)
    TextView icon_save;

    @BindView(R.id.teenager_password_title)
    TextView teenager_password_title;

    @BindView(R.id.teenager_password_hint)
    TextView teenager_password_hint;

    @BindView(R.id.teenager_password_edittext)
    PasswordEditText teenager_password_edittext;

    @BindView(R.id.teenager_password_btn)
    Button teenager_password_btn;

    @BindView(R.id.teenager_password_hint1)
    TextView teenager_password_hint1;

    @BindView(R.id.teenager_password_hint2)
    TextView teenager_password_hint2;

    private FeedbackPresenter presenter;

    /**
     * Holds the first entry in the set-password flow. While it is empty, the next click counts as
     * the first entry; otherwise the next click is the confirmation. It is not reset after a
     * mismatch, so only the confirmation is retried.
     */
    private String firstInput;

    /**
     * Stays false when the activity is started without extras, which selects the set-password
     * flow.
     */
    private boolean isOpen;

    @Override
    public void showFeedbackStatus(int status) {
        // The status is saved under "teenager_model_state", and only status 1 is recorded as the
        // mode being on. The event is posted before finish so listeners see the new state.
        PreferenceUtils.putIntValue(mContext, "teenager_model_state", status);
        UserInstance.INSTANCE.saveOpenTeenager(status == 1);
        EventBusHelper.getDefault().post(new EventCenter(BaseRequestCode.TEENAGER_MODEL_STATUSC_EVENTBUS));
        finish();
    }

    @Override
    public void showFeedbackError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void setPresenter(FeedbackPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            isOpen = extras.getBoolean("isOpen");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_teenager_password;
    }

    @Override
    protected void initViewsAndEvents() {
        // The save icon from the shared title bar is never used on this screen.
        icon_save.setVisibility(View.GONE);
        // Only the turn-off case rewrites the title, hint and button labels and reveals the two
        // extra hints; otherwise the layout's own texts stay.
        if(isOpen) {
            teenager_password_title.setText("关闭青少年模式");
            teenager_password_hint.setText("请输入密码确认");
            teenager_password_btn.setText("确定");
            teenager_password_hint1.setVisibility(View.VISIBLE);
            teenager_password_hint2.setVisibility(View.VISIBLE);
        }
        // Registers this activity for completion callbacks. The presenter built just below is
        // given this view and is not stored here, so the presenter field is filled only through
        // setPresenter.
        teenager_password_edittext.setOnPasswordEditListener(this);

        //创建对应的presenter
        new TeenagerModePresenter(this);
    }

    @Override
    public void onCompletionChanged(boolean completion) {
        // The callback can arrive after the activity is destroyed; returning early keeps it from
        // touching released views.
        if (isDestroyed()){
            return;
        }
        // The button is usable only while the field is complete, and the keyboard is closed as
        // soon as it becomes complete.
        teenager_password_btn.setEnabled(completion);
        if (completion) {
            // 关闭软键盘
            KeyboardUtils.hideInputSoftkeyboard(teenager_password_edittext, mContext);
        }
    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View view){
        this.finish();
    }

    @OnClick(R.id.teenager_password_btn)
    public void onBtnClick(View view){
        String editStr = teenager_password_edittext.getText().toString();

        // Turning the mode off submits the single entry directly, with no confirmation step.
        if(isOpen) {
            presenter.submitFeedback(editStr);
        } else {
            // Example: a first click with 1234 stores it, clears the field and asks for
            // confirmation. A second click with 1234 then submits; with 1243 it shows the mismatch
            // toast and clears only the field.
            if(TextUtils.isEmpty(firstInput)) {
                firstInput = editStr;
                teenager_password_edittext.clearPassword();
                teenager_password_title.setText("确认密码");
                teenager_password_hint.setVisibility(View.INVISIBLE);
                teenager_password_btn.setText("确定");
            } else {
                if(firstInput.equals(editStr)) {
                    presenter.submitFeedback(editStr);
                } else {
                    ToastUtils.showShortSafe("您两次输入的密码不一致，请重新输入");
                    teenager_password_edittext.clearPassword();
                }
            }
        }
    }
}
