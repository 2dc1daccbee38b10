/*
 * Shows a payment password dialog that can't be cancelled, with an amount line, a password field
 * and an error hint. Taps on close and forgot-password are reported to a listener. Password entry
 * reaches the caller through the listener given to setInputPwd. A wrong password is shown with
 * settingPayErrorHint, which also clears the field for another try. dismiss() resets the field and
 * the hint, so the next show() starts empty.
 */
package com.talletra.goddess.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.libbase.utils.KeyboardUtils;
import com.talletra.goddess.ui.mine.view.CustomPasswordEditText;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The FrameLayout itself isn't what gets displayed; the dialog content is a separately inflated
 * view.
 */
public class PayPwdAlertDialog extends FrameLayout {

    @BindView(R.id.forget_pwd)
    TextView forgetPwd;
    @BindView(R.id.pay_amount)
    TextView payAmount;
    @BindView(R.id.input_pwd)
    CustomPasswordEditText inputPwd;
    @BindView(R.id.pwd_error_hint)
    TextView pwdErrorHint;
    private Context mContext;
    private AlertDialog payDialog;
    private PayPwdAlertDialog.onPayPwdClickListener onPayPwdClickListener;

    public PayPwdAlertDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(2131559468, null);
        // Binds the annotated fields from the inflated view rather than from this layout, so the
        // ids are looked up in the dialog content.
        ButterKnife.bind(this, view);
        // payDialog is always null at this point, so the dialog is always created.
        // setCancelable(false) means back presses and outside taps don't close it.
        if (payDialog == null) {
            payDialog = new AlertDialog.Builder(context).setCancelable(false).setView(view).create();
            payDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void dismiss() {
        if (payDialog != null && payDialog.isShowing()) {
            // The reset runs only when the dialog was showing, so calling dismiss() on a hidden
            // dialog leaves any text in place.
            payDialog.dismiss();
            inputPwd.setText("");
            pwdErrorHint.setText("");
            pwdErrorHint.setVisibility(View.GONE);
        }
    }

    public boolean isShowing() {
        if (payDialog != null) {
            return payDialog.isShowing();
        }
        return false;
    }

    @OnClick({R.id.firstIcon, R.id.forget_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget_pwd:
                // The listener is told first; then the dialog closes and clears its input.
                if (onPayPwdClickListener != null) {
                    onPayPwdClickListener.onForgetPwdClick();
                }
                dismiss();
                break;
            case R.id.firstIcon:
                if (onPayPwdClickListener != null) {
                    onPayPwdClickListener.onCloseDismiss();
                }
                dismiss();
                break;
        }
    }

    public void setAmount(String amount) {
        payAmount.setText(amount);
    }

    public void setInputPwd(CustomPasswordEditText.PasswordEditListener passwordEditListener) {
        inputPwd.setOnPasswordEditListener(passwordEditListener);
    }

    public void setOnPayPwdClickListener(PayPwdAlertDialog.onPayPwdClickListener onPayPwdClickListener) {
        this.onPayPwdClickListener = onPayPwdClickListener;
    }

    /**
     * Shows the message and empties the password so the user can type it again.
     */
    public void settingPayErrorHint(String errorMsg) {
        pwdErrorHint.setVisibility(View.VISIBLE);
        pwdErrorHint.setText(errorMsg);
        inputPwd.setText("");
    }

    public void show() {
        if (payDialog != null) {
            payDialog.show();
            // The keyboard is requested 200 ms after showing, which gives the dialog window time
            // to appear so the field can take focus.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    inputPwd.setFocusable(true);
                    inputPwd.setFocusableInTouchMode(true);

                    KeyboardUtils.showInputSoftkeyboard(inputPwd, mContext);
                }
            }, 200);
            WindowManager.LayoutParams layoutParams = payDialog.getWindow().getAttributes();
            if (layoutParams != null) {
                // The width is 95% of the display width, for example 1026 px on a 1080 px screen.
                // The attributes are applied after show(), once the window exists.
                layoutParams.width = (int) (payDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.95);
                layoutParams.gravity = Gravity.CENTER;
            }
            payDialog.getWindow().setAttributes(layoutParams);
        }
    }

    public interface onPayPwdClickListener {
        void onCloseDismiss();

        void onForgetPwdClick();
    }
}
