/*
 * Two-button confirmation dialog with cancel and ensure buttons, shown in an AlertDialog with a
 * transparent background and built from dialog_ask_unlock. Each button first dismisses the dialog
 * if it is showing, then forwards the click to its optional listener, so the listener runs after
 * the dialog is gone.
 */
package com.talletra.goddess.ui.acgmap.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.model_bean.R;

public class AskUserUnlockDialog {

    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.btn_ensure)
    TextView btn_ensure;

    private AlertDialog dialog;
    private View.OnClickListener cancelListener;
    private View.OnClickListener ensureListener;


    public AskUserUnlockDialog(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_ask_unlock,null);
        // Binding runs against the inflated view v before the dialog is built, so the button
        // fields and click routing exist from construction on.
        ButterKnife.bind(this,v);
        dialog = new AlertDialog.Builder(context).setView(v).create();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelClick(View v){
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
        // A null listener means the click only closes the dialog.
        if (cancelListener != null){
            cancelListener.onClick(v);
        }
    }

    @OnClick(R.id.btn_ensure)
    public void onEnsureClick(View v){
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
        if (ensureListener != null){
            ensureListener.onClick(v);
        }
    }

}
