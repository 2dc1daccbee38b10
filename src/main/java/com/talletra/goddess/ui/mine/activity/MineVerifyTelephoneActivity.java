/*
 * Binds a phone number with an SMS verification code. The user types a number and taps the
 * get-code view, which calls presenter.deleteComment with the number. A successful send arrives in
 * showCommentEmpty, which starts a 60-second countdown on a single-thread scheduler. A background
 * task lowers countdownSeconds once a second and posts message 0 to CountdownHandler, which
 * updates the label on the main thread. Tapping bind checks the input, stops the countdown and
 * calls presenter.postComment; success posts a bind-success event and closes the activity.
 */
package com.talletra.goddess.ui.mine.activity;

import app.mine.presenter.PhoneBindPresenterImpl;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.util.ThrottleUtils;

import eventbus.EventBusHelper;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.mvp.CommentPresenter;
import app.mvp.CommentView;

public class MineVerifyTelephoneActivity extends BaseActivity implements CommentView {
    @BindView(R.id.bind_phone_edittext)
    EditText bind_phone_edittext;
    @BindView(R.id.bind_phone_cancel)
    ImageView bind_phone_cancel;
    @BindView(R.id.bind_verify_edittext)
    EditText bind_verify_edittext;
    @BindView(R.id.bind_verify_getnum)
    TextView bind_verify_getnum;
    @BindView(R.id.btn_phone_bind)
    Button btn_phone_bind;

    /**
     * Created anew on each successful send and shut down by the handler at zero or by
     * onLoginClick; null until the first send succeeds.
     */
    private ScheduledExecutorService countdownExecutor;

    private String phoneNumber;
    /**
     * Set to 60 when a send succeeds and lowered once per second by the scheduled task; the
     * handler reads it to choose the label.
     */
    private int countdownSeconds;
    private CommentPresenter presenter;
    /**
     * Static handler class holding the activity through a WeakReference, so pending countdown
     * messages do not keep the activity itself reachable.
     */
    private MineVerifyTelephoneActivity.CountdownHandler countdownHandler;

    // Updates the "get code" button text on the main thread for each countdown tick
    private static class CountdownHandler extends Handler {
        WeakReference<MineVerifyTelephoneActivity> activityRef;
        CountdownHandler(MineVerifyTelephoneActivity activity) {
            activityRef = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MineVerifyTelephoneActivity mActivity = activityRef.get();
            // Only message 0 is acted on; once unbind() has set the get-code view to null the
            // countdown is only shut down.
            if (msg.what == 0 && mActivity.bind_verify_getnum == null) {
                mActivity.countdownExecutor.shutdown();
            } else if (msg.what == 0) {
                // The countdown ends here: at zero the executor is shut down and the get-code view
                // is clickable again with its original label; any other value shows as seconds,
                // e.g. 42 becomes "42s".
                if (mActivity.countdownSeconds <= 0) {
                    mActivity.countdownExecutor.shutdown();
                    mActivity.bind_verify_getnum.setText("获取验证码");
                    mActivity.bind_verify_getnum.setClickable(true);
                } else {
                    mActivity.bind_verify_getnum.setText(mActivity.countdownSeconds + "s");
                }
            }
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected boolean isApplyStatusBarTransparent() {
        return true;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_mine_verify_telephone;
    }

    @Override
    protected void initViewsAndEvents() {
        // The presenter instance is not kept here; this class only gets its presenter through
        // setPresenter, so the calls in onLoginClick and onVerifyClick depend on that having
        // happened.
        new PhoneBindPresenterImpl(this);
        countdownHandler = new MineVerifyTelephoneActivity.CountdownHandler(this);
        bind_phone_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the phone field holds text; it is INVISIBLE, not
                // GONE, so the layout does not shift.
                if (bind_phone_edittext==null||bind_phone_edittext.getText()==null
                        ||TextUtils.isEmpty(bind_phone_edittext.getText().toString())) {
                    bind_phone_cancel.setVisibility(View.INVISIBLE);
                } else {
                    bind_phone_cancel.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick(R.id.bind_phone_cancel)
    public void onCancelClick(View view){
        // Clearing the text also fires afterTextChanged above, which hides the clear icon.
        bind_phone_edittext.setText(null);
    }

    @OnClick(R.id.close)
    public void onCloseClicked(View view){
        // The close action runs only when ThrottleUtils.isCalledWithinInterval(500) returns false,
        // so a repeated tap inside that window is ignored.
        if(!ThrottleUtils.isCalledWithinInterval(500)){
            onBackPressed();
        }
    }

    @OnClick(R.id.btn_phone_bind)
    public void onLoginClick(View view){
        // The checks stop at the first failure: an empty phone field, then an empty code, then a
        // code whose length is not 6, so "12345" shows the six-digit toast and sends nothing.
        if (bind_phone_edittext.getText()==null
                ||TextUtils.isEmpty(bind_phone_edittext.getText().toString())) {
            ToastUtils.showShort("请填写您的手机号！");
            return;
        }
        phoneNumber = bind_phone_edittext.getText().toString();
        if (bind_verify_edittext.getText()==null
                ||TextUtils.isEmpty(bind_verify_edittext.getText().toString())) {
            ToastUtils.showShort("您还没有输入验证码！");
            return;
        }

        String verify = bind_verify_edittext.getText().toString();
        if (verify.length() != 6) {
            ToastUtils.showShort("您输入的验证码不合法，需要输入6位验证码！");
            return;
        }

        // A countdown that is still running is stopped and the get-code view restored before the
        // bind request goes out.
        if (countdownExecutor != null) {
            countdownExecutor.shutdown();
            bind_verify_getnum.setText("获取验证码");
            bind_verify_getnum.setClickable(true);
        }
        phoneNumber = bind_phone_edittext.getText().toString();
        presenter.postComment(phoneNumber,verify);
        // The bind button stays disabled until showCommentPosted enables it again, which blocks
        // duplicate submissions while a request is in flight.
        btn_phone_bind.setEnabled(false);
    }

    @OnClick(R.id.bind_verify_getnum)
    public void onVerifyClick(View view){
        // Nothing is sent and no toast is shown when the presenter is null; otherwise the view is
        // locked and labelled as sending until showCommentEmpty or showCommentError responds.
        if (bind_phone_edittext.getText()==null
                ||TextUtils.isEmpty(bind_phone_edittext.getText().toString())) {
            ToastUtils.showShort("请填写您的手机号！");
            return;
        }
        if (presenter != null) {
            phoneNumber = bind_phone_edittext.getText().toString();
            presenter.deleteComment(phoneNumber);
            bind_verify_edittext.requestFocus();
            bind_verify_getnum.setClickable(false);
            bind_verify_getnum.setText("发送中...");
        }
    }

    @Override
    public void showCommentEmpty() {
        // This can be called after the activity is gone; returning early avoids starting a timer
        // for a dead screen.
        if (isDestroyed()) {
            return;
        }
        countdownSeconds = 60;
        countdownExecutor = new ScheduledThreadPoolExecutor(1);
        // The initial delay is 0, so the first tick runs at once and shows "59s"; about 59 seconds
        // later the tick that reaches 0 restores the label.
        countdownExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                countdownSeconds -= 1;
                countdownHandler.sendEmptyMessage(0);
            }
        }, 0, 1,TimeUnit.SECONDS);
    }

    @Override
    public void showCommentLoading() {
        // A successful bind is announced on the event bus with
        // BRFOREPAY_BINDPHONE_SUCCESS_EVENTCODE before the screen closes.
        EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.BRFOREPAY_BINDPHONE_SUCCESS_EVENTCODE));
        finish();
    }

    @Override
    public void setPresenter(CommentPresenter presenter) {
        // checkNotNull rejects a null presenter here, at registration, rather than at the first
        // click.
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void showCommentError(String message) {
        if (isDestroyed()) {
            return;
        }
        // After a failed send the get-code view is unlocked and its label reset, so the user can
        // request a new code.
        if (bind_verify_getnum != null) {
            bind_verify_getnum.setClickable(true);
            bind_verify_getnum.setText("获取验证码");
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void showCommentPosted(String message) {
        // The null check covers a reply that arrives after unbind(); the toast is still shown.
        if (btn_phone_bind != null) {
            btn_phone_bind.setEnabled(true);
        }
        ToastUtils.showShort(message);
    }

}
