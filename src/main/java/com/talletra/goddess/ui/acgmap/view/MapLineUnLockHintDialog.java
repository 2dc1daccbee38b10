/*
 * Notice dialog telling the user whether a map line is locked or unlocked; it cannot be cancelled
 * and closes only through its confirm button. showHint picks the status text, the hint text and
 * whether the extra text row shows, then displays the dialog at 95% of the display width. Calls
 * made while it is already showing are ignored.
 */
package com.talletra.goddess.ui.acgmap.view;

import android.content.Context;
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

import com.talletra.goddess.model_bean.R;

public class MapLineUnLockHintDialog {

    @BindView(R.id.dialog_lock_status)
    TextView dialog_lock_status;
    @BindView(R.id.dialog_text)
    TextView dialog_text;
    @BindView(R.id.dialog_hint)
    TextView dialog_hint;

    /**
     * Kept so showHint can resolve string resources.
     */
    private Context context;
    private AlertDialog dialog;


    public MapLineUnLockHintDialog(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_map_line_unlock_hint,null);
        ButterKnife.bind(this,v);
        this.context = context;
        // setCancelable(false) blocks back presses and outside taps, so btn_hint_confirm is the
        // only way to close the dialog.
        dialog = new AlertDialog.Builder(context).setView(v).setCancelable(false).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @OnClick(R.id.btn_hint_confirm)
    public void onUnlockClick(View v){
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    public void showHint(boolean isUnlock) {
        // Returning early while the dialog is showing keeps the visible text from changing under
        // the user.
        if (dialog == null||dialog.isShowing()){
            return;
        }

        // The locked state shows has_locked, the dialog_text row and locked_hint. The unlocked
        // state shows has_unlock and has_unlock_hint, with that row gone.
        if (!isUnlock){
            dialog_lock_status.setText(context.getString(R.string.has_locked));
            dialog_text.setVisibility(View.VISIBLE);
            dialog_hint.setText(context.getString(R.string.locked_hint));
        }else {
            dialog_lock_status.setText(context.getString(R.string.has_unlock));
            dialog_text.setVisibility(View.GONE);
            dialog_hint.setText(context.getString(R.string.has_unlock_hint));
        }

        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        if (lp != null) {
            // For example, a 720 px wide display gives (int)(720 * 0.95) = 684 px.
            lp.width = (int) (dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.95);
            lp.gravity = Gravity.CENTER;
        }
        dialog.getWindow().setAttributes(lp);
    }

}
