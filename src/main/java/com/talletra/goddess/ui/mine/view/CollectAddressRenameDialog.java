/*
 * Builds a rename dialog for a saved address, with a text field and confirm and cancel buttons.
 * Callers chain prefill and setConfirmAction, then call show(). prefill also installs a watcher
 * that flags names over 15 characters while typing. onEnsureClick repeats the empty and length
 * checks, then passes the name to RenameConfirmListener and closes the dialog.
 */
package com.talletra.goddess.ui.mine.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.model_bean.R;
import com.google.android.material.textfield.TextInputLayout;

public class CollectAddressRenameDialog {

    private AlertDialog dialog;

    @BindView(R.id.dialog_inputlayout)
    TextInputLayout dialog_inputlayout;

    @BindView(R.id.dialog_edittext)
    AppCompatEditText dialog_edittext;

    @BindView(R.id.btn_ensure)
    TextView btn_ensure;

    @BindView(R.id.btn_cancel)
    TextView btn_cancel;

    private RenameConfirmListener confirmListener;
    private View.OnClickListener cancelListener;

    public CollectAddressRenameDialog(Context context) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.layout_collect_address_rename_dialog, null);
        ButterKnife.bind(this, contentview);
        // The window background is made transparent so only the inflated layout's own shape is
        // visible around the content.
        dialog = new AlertDialog.Builder(context).setView(contentview).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * name must not be null, because its length is used to place the cursor at the end of the
     * prefilled text.
     */
    public CollectAddressRenameDialog prefill(String name) {

        //预置内容
        dialog_edittext.setText(name);
        //预置内容光标移到末尾
        Selection.setSelection(dialog_edittext.getText(), name.length());

        //动态监听
        dialog_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

                // The watcher only sets or clears the error on the TextInputLayout and never trims
                // the text. A 16-character name therefore stays in the field until onEnsureClick
                // rejects it.
                if (dialog_edittext.getText() != null) {

                    if (dialog_edittext.getText().toString().length() > 15) {
                        dialog_inputlayout.setError("备注名称不能超过15个字呦~");
                    } else {
                        dialog_inputlayout.setError(null);
                    }
                } else {
                    dialog_inputlayout.setError("备注名称不能为空");
                }
            }
        });

        return this;
    }

    /**
     * An empty or null txt keeps the button label from the layout. The listener is stored even
     * when null, which makes the confirm button do nothing.
     */
    public CollectAddressRenameDialog setConfirmAction(String txt, RenameConfirmListener listener) {

        if (!TextUtils.isEmpty(txt)) {
            btn_ensure.setText(txt);
        }

        this.confirmListener = listener;

        return this;
    }

    public void show() {

        if (dialog != null) {

            dialog.show();
            // Width and gravity are applied after show(). On a 1080-pixel-wide display the width
            // becomes (int) (1080 * 0.95) = 1026.
            android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            if (params != null) {
                //设置宽占屏幕的百分之95
                params.width = (int) (dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.95);
                params.gravity = Gravity.CENTER;
            }
            dialog.getWindow().setAttributes(params);
        }
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelClick(View view) {

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (cancelListener != null) {

            cancelListener.onClick(view);
        }
    }

    @OnClick(R.id.btn_ensure)
    public void onEnsureClick(View view) {

        // Without a confirm listener nothing is checked and the dialog stays open.
        if (confirmListener != null) {

            String name = dialog_edittext.getText() == null ? null : dialog_edittext.getText().toString();

            // Each error returns early, so the dialog stays open for correction. The listener is
            // called before dismissing, so it runs while the dialog is still showing.
            if (TextUtils.isEmpty(name)) {

                dialog_inputlayout.setError("备注名称不能为空");
                return;
            }

            if (name.length() > 15) {
                dialog_inputlayout.setError("备注名称不能超过15个字呦~");
                return;
            }

            confirmListener.onConfirm(name);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public interface RenameConfirmListener {
        void onConfirm(String name);
    }
}
