/*
 * Shows a reusable message dialog whose content text is set on each call and which offers either a
 * cancel/confirm pair or a single OK button. The constructor inflates the layout, binds the fields
 * and builds the AlertDialog once; showWithButtons fills it, shows it and sizes the window.
 * Confirm passes the click to the listener given at construction before dismissing, while cancel
 * and OK only dismiss.
 */
package com.talletra.goddess.ui.home.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.R;

public class SubmitLuckyStarDialog {

    private AlertDialog dialog;
    private View.OnClickListener ensureListener;

    @BindView(R.id.btn_lucky_star_cancel)
    TextView btn_lucky_star_cancel;
    @BindView(R.id.btn_lucky_star_ensure)
    TextView btn_lucky_star_ensure;
    @BindView(R.id.btn_lucky_star_ok)
    TextView btn_lucky_star_ok;
    @BindView(R.id.lucky_star_dialog_content)
    TextView lucky_star_dialog_content;
    @BindView(R.id.lucky_star_dialog_result)
    TextView lucky_star_dialog_result;


    public SubmitLuckyStarDialog(Context context, View.OnClickListener ensureListener) {
        this.ensureListener = ensureListener;
        View contentView = View.inflate(context, R.layout.dialog_lucky_star, null);
        ButterKnife.bind(this, contentView);
        dialog = new AlertDialog.Builder(context)
                .setView(contentView).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * true shows cancel and confirm and hides OK; false shows only OK.
     */
    public void showWithButtons(String content,boolean shouldShowTwoBtn) {

        lucky_star_dialog_content.setText(content);

        if(shouldShowTwoBtn){
            btn_lucky_star_cancel.setVisibility(View.VISIBLE);
            btn_lucky_star_ensure.setVisibility(View.VISIBLE);
            btn_lucky_star_ok.setVisibility(View.GONE);
        } else {
            btn_lucky_star_cancel.setVisibility(View.GONE);
            btn_lucky_star_ensure.setVisibility(View.GONE);
            btn_lucky_star_ok.setVisibility(View.VISIBLE);
        }

        dialog.show();

        // Applied after show(); the width is 95% of the display width, so 720 pixels gives 684.
        final WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        if (layoutParams != null) {
            final double widthPercent = 0.95;
            layoutParams.width = (int) (dialog.getWindow().getWindowManager()
                    .getDefaultDisplay().getWidth() * widthPercent);
            layoutParams.gravity = Gravity.CENTER;
        }
        dialog.getWindow().setAttributes(layoutParams);
    }

    @OnClick(R.id.btn_lucky_star_cancel)
    public void onCancelClick(View view) {
        dialog.dismiss();
    }

    @OnClick(R.id.btn_lucky_star_ensure)
    public void onEnsureClick(View view) {
        // Clicks are disabled while the listener runs so confirm cannot fire again during it. They
        // are enabled again afterwards so the next show starts clickable.
        btn_lucky_star_ensure.setClickable(false);
        if (ensureListener != null) {
            ensureListener.onClick(view);
        }
        dialog.dismiss();
        btn_lucky_star_ensure.setClickable(true);
    }

    @OnClick(R.id.btn_lucky_star_ok)
    public void onOkClick(View view) {
        dialog.dismiss();
    }
}
