/*
 * Wraps an AlertDialog that shows an optional image, a question and two buttons, built from the
 * dialog_ask_bottom_option layout. The constructor inflates the layout, has ButterKnife fill the
 * @BindView fields and hook up the two click handlers, then creates the dialog around that view.
 * Callers chain the setters, which write straight into the bound views or store listeners, and
 * then call show(). Either button first closes the dialog and then runs its stored listener, if
 * one was given.
 */
package com.talletra.goddess.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.model_bean.R;

/**
 * @description 底部选项装在dialog
 */
public class AskUserChoiceDialog {

    /**
     * Created once in the constructor and never reassigned in this class, so the null checks below
     * act only as guards.
     */
    private AlertDialog askDialog;

    /**
     * Stored by setEnsureText and setCancelText and read at click time; when null, a tap on that
     * button only closes the dialog.
     */
    private View.OnClickListener ensureListener;
    private View.OnClickListener cancelListener;
    /**
     * Kept in a field so the dismiss callback installed in setOnAskDialogDismissListener can reach
     * it when the dialog closes.
     */
    private OnAskDialogDismissListener dismissListener;

    @BindView(R.id.dialog_image) ImageView dialog_image;
    @BindView(R.id.dialog_question) TextView dialog_question;

    @BindView(R.id.bottom_option_layout) LinearLayout bottom_option_layout;
    @BindView(R.id.btn_cancel) TextView btn_cancel;
    @BindView(R.id.btn_ensure) TextView btn_ensure;

    public AskUserChoiceDialog(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_ask_bottom_option, null);
        // Must run before any setter is called: it assigns the @BindView fields and wires
        // btn_cancel and btn_ensure to onCancelClick and onEnsureClick.
        ButterKnife.bind(this, contentView);
        askDialog = new AlertDialog.Builder(context)
                .setView(contentView)
                .create();
        // Replaces the window's default background so that only the layout's own background is
        // drawn around the content.
        askDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void dismiss() {
        if (askDialog != null) {
            askDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return askDialog != null ? askDialog.isShowing() : false;
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelClick(View v) {
        // The dialog is closed before the listener runs, so the listener always sees it already
        // dismissed.
        if (askDialog != null && askDialog.isShowing()) {
            askDialog.dismiss();
        }
        if (cancelListener != null) {
            cancelListener.onClick(v);
        }
    }
    @OnClick(R.id.btn_ensure)
    public void onEnsureClick(View v) {
        if (askDialog != null && askDialog.isShowing()) {
            askDialog.dismiss();
        }
        if (ensureListener != null) {
            ensureListener.onClick(v);
        }
    }

    public AskUserChoiceDialog setCancelText(String cancelText, View.OnClickListener listener) {
        btn_cancel.setText(cancelText);
        cancelListener = listener;
        return this;
    }

    public AskUserChoiceDialog setCancelTextColor(String cancelColor) {
        // Color.parseColor accepts strings such as "#FF5A5A" or "#80FF5A5A"; a string it cannot
        // parse throws IllegalArgumentException.
        btn_cancel.setTextColor(Color.parseColor(cancelColor));
        return this;
    }

    public AskUserChoiceDialog setCancelTextVisibility(int visibility) {
        btn_cancel.setVisibility(visibility);
        return this;
    }

    public AskUserChoiceDialog setCancelable(boolean cancelable) {
        // One flag controls both the back key and taps outside the window.
        askDialog.setCancelable(cancelable);
        askDialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public AskUserChoiceDialog setEnsureText(String ensureText, View.OnClickListener listener) {
        btn_ensure.setText(ensureText);
        ensureListener = listener;
        return this;
    }

    public AskUserChoiceDialog setEnsureTextColor(String ensureColor) {
        btn_ensure.setTextColor(Color.parseColor(ensureColor));
        return this;
    }

    public AskUserChoiceDialog setEnsureTextVisibility(int visibility) {
        btn_ensure.setVisibility(visibility);
        return this;
    }

    public AskUserChoiceDialog setImage(int imageRes) {
        dialog_image.setImageResource(imageRes);
        return this;
    }

    public AskUserChoiceDialog setOnAskDialogDismissListener(OnAskDialogDismissListener listener) {
        dismissListener = listener;
        // Replaces any dismiss listener already on the AlertDialog; the callback reads the field
        // when the dialog closes, whether through a button, the back key or an outside tap.
        askDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dismissListener.onAskDialogDismiss();
            }
        });
        return this;
    }

    public AskUserChoiceDialog setOptionBackgroundRes(@DrawableRes int bgRes) {
        bottom_option_layout.setBackgroundResource(bgRes);
        return this;
    }

    public AskUserChoiceDialog setQuestion(String question, int gravity) {
        dialog_question.setText(question);
        dialog_question.setGravity(gravity);
        return this;
    }

    public AskUserChoiceDialog setQuestion(String question) {
        dialog_question.setText(question);
        return this;
    }

    public void show() {
        if (askDialog != null) {
            askDialog.show();
            // Width and gravity are written after show(), so they apply to the window that is now
            // showing; on a display 1080 pixels wide, the dialog becomes (int)(1080 * 0.95) = 1026
            // pixels wide and is centred.
            WindowManager.LayoutParams params = askDialog.getWindow().getAttributes();
            if (params != null) {
                params.width = (int) (askDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.95);
                params.gravity = Gravity.CENTER;
            }
            askDialog.getWindow().setAttributes(params);
        }
    }

    public AskUserChoiceDialog showTopImage(boolean show) {
        dialog_image.setVisibility(show ? View.VISIBLE : View.GONE);
        // The same padding is applied whether show is true or false, so calling this always
        // replaces the question's padding from the layout.
        dialog_question.setPadding(DisplayUtils.dp2px(14.0F), DisplayUtils.dp2px(46.0F), DisplayUtils.dp2px(14.0F), DisplayUtils.dp2px(28.0F));
        return this;
    }

    public interface OnAskDialogDismissListener {
        /* do something after ask sure dialog dismiss */
        void onAskDialogDismiss();
    }

}
