/*
 * Shows a non-cancelable dialog that offers to enter or leave teenager mode, with wording chosen
 * by the state passed to showDialog. The constructor inflates and binds the layout once, and
 * showDialog fills the texts, shows the window and widens it. The plain button clears the
 * teenager-model-changed flag and notifies the listener. The open button leads a signed-in user to
 * the hint screen, or to login otherwise, and clears the same flag.
 */
package com.talletra.goddess.ui.main.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.ui.login.activity.LoginActivity;
import com.talletra.goddess.ui.mine.activity.TeenagerModelHintActivity;

public class TeenagerModelDialog {
    private Context context;
    private AlertDialog dialog;
    private TeenagerModelListener listener;

    /**
     * Remembers the state from the last showDialog so onOpenClick can pass it on as the isOpen
     * extra.
     */
    private boolean teenagerOpen;
    @BindView(R.id.teenager_dialog_hint)
    TextView teenager_dialog_hint;
    @BindView(R.id.teenager_dialog_open)
    TextView teenager_dialog_open;

    public TeenagerModelDialog(Context context, TeenagerModelListener teenagerModelListener) {
        this.context = context;
        this.listener = teenagerModelListener;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_teenager_model, null);
        // Fills the BindView fields and hooks the OnClick methods, so the text views are set
        // before showDialog uses them.
        ButterKnife.bind(this, view);
        dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(false).create();
        // A transparent window background lets the layout's own background show instead of the
        // dialog's default one.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showDialog(boolean isOpen) {
        teenagerOpen = isOpen;
        if (isOpen) {
            teenager_dialog_hint.setText(context.getString(R.string.teenager_mode_open_hint));
            teenager_dialog_open.setText("关闭青少年模式");
        } else {
            teenager_dialog_hint.setText(context.getString(R.string.teenager_mode_close_hint));
            teenager_dialog_open.setText("进入青少年模式");
        }

        dialog.show();
        // Sized after show(); for example, a 1080px-wide display gives a 1026px-wide dialog,
        // centered.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        if (lp != null) {
            lp.width = (int) (dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.95);
            lp.gravity = Gravity.CENTER;
        }
        dialog.getWindow().setAttributes(lp);
    }

    @OnClick({R.id.teenager_dialog_btn})
    public void onBtnClick(View view) {
        UserInstance.INSTANCE.setTeenagerModelChanged(false);
        // onComplete fires only from this button, never from onOpenClick.
        if (null != listener) {
            listener.onComplete();
        }
        dismissDialog();
    }

    @OnClick({R.id.teenager_dialog_open})
    public void onOpenClick(View view) {
        // A null uid counts as signed out, which sends the user to login instead of the mode
        // screen.
        if (UserInstance.INSTANCE.getUid() != null) {
            Intent intent = new Intent(context, TeenagerModelHintActivity.class);
            intent.putExtra("isOpen", teenagerOpen);
            context.startActivity(intent);
        } else {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
        UserInstance.INSTANCE.setTeenagerModelChanged(false);
        dismissDialog();
    }

    public interface TeenagerModelListener {

        /**
         * on complete
         */
        void onComplete();
    }

}
