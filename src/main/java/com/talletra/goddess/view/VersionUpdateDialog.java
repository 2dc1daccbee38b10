/*
 * Shows a new-version prompt and reports the user's choices to an OnApkUpdateClickListener. The
 * constructor inflates and wires the views once. show fills them from an AppUpdateEntity and
 * switches between forced and optional modes. onClick handles ignore, confirm, close and the
 * three-day toggle. Each dismissal is forwarded to listener.onDismiss. show must run before
 * confirm is clicked, because onClick reads entity.
 */
package com.talletra.goddess.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talletra.goddess.beans.AppUpdateEntity;
import com.talletra.goddess.libbase.utils.PreferenceUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.util.AppUtils;

public class VersionUpdateDialog implements View.OnClickListener {

    private Activity activity;
    private AlertDialog updatedialog;
    private TextView tvTitle;
    private TextView tvHint;
    private LinearLayout checkLayout;
    private ImageView ivCheck;
    private OnApkUpdateClickListener listener;
    private AppUpdateEntity entity;
    private ImageButton btnClose;
    private LinearLayout ignoreLayout;

    public VersionUpdateDialog(Activity activity, OnApkUpdateClickListener listener) {
        this.activity = activity;
        this.listener = listener;
        View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_version_update_dialog, null);
        tvTitle = inflate.findViewById(R.id.tv_title);
        tvHint = inflate.findViewById(R.id.tv_hint);
        checkLayout = inflate.findViewById(R.id.tv_check_layout);
        ivCheck = inflate.findViewById(R.id.iv_check);
        ignoreLayout = inflate.findViewById(R.id.ignore_btn_layout);
        inflate.findViewById(R.id.tv_ignore).setOnClickListener(this);
        inflate.findViewById(R.id.tv_confirm).setOnClickListener(this);
        btnClose = inflate.findViewById(R.id.btn_cancel);
        btnClose.setOnClickListener(this);
        checkLayout.setOnClickListener(this);
        updatedialog = new AlertDialog.Builder(activity)
                .setView(inflate)
                .create();
        // Every dismissal reaches the listener, whether it comes from ignore, close, confirm in
        // optional mode or a back press.
        updatedialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        updatedialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public boolean isShowing() {
        return updatedialog != null && updatedialog.isShowing();
    }

    /**
     * Toggled by the check layout and mirrored in ivCheck's selected state; it only matters when
     * ignore is clicked.
     */
    private boolean isCheck3Days;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ignore) {
            // Stores a time three days ahead under a key tied to the current version code, e.g.
            // 1000 * 60 * 60 * 24 * 3 = 259,200,000 ms added to now; this fits in int before being
            // added to the long.
            if (isCheck3Days) {
                long systemTime = System.currentTimeMillis();//新的时间
                PreferenceUtils.putLongValue(activity, "app_update_tag" + AppUtils.getVersionCode(activity),
                        systemTime + 1000 * 60 * 60 * 24 * 3);
            }
            if (updatedialog != null) {
                if (updatedialog.isShowing()) {
                    updatedialog.dismiss();
                }
            }
        } else if (v.getId() == R.id.tv_confirm) {
            // The listener gets the force flag and channel link; in forced mode the dialog stays
            // open after confirm.
            if (listener != null) {
                listener.onUpdate(entity.isForce(), entity.getChannel_link());
            }
            if (updatedialog != null) {
                if (updatedialog.isShowing() && !entity.isForce()) {
                    updatedialog.dismiss();
                }
            }
        } else if (v.getId() == R.id.btn_cancel) {
            if (updatedialog != null) {
                if (updatedialog.isShowing()) {
                    updatedialog.dismiss();
                }
            }
        } else if (v.getId() == R.id.tv_check_layout) {
            isCheck3Days = !isCheck3Days;
            ivCheck.setSelected(isCheck3Days);
        }
    }

    public void show(AppUpdateEntity entity) {
        this.entity = entity;
        tvTitle.setText("发现新版本" + entity.getVersion_name());
        tvHint.setText(entity.getUpdate_content());
        // Both branches set every toggled view, so calling show again with an entity of the other
        // mode resets the layout correctly.
        if (entity.isForce()) {
            checkLayout.setVisibility(View.GONE);
            btnClose.setVisibility(View.GONE);
            ignoreLayout.setVisibility(View.GONE);
            updatedialog.setCancelable(false);
        } else {
            checkLayout.setVisibility(View.VISIBLE);
            btnClose.setVisibility(View.VISIBLE);
            ignoreLayout.setVisibility(View.VISIBLE);
            updatedialog.setCancelable(true);
        }
        updatedialog.show();
        // Width and gravity are applied after show, giving the same 95%-of-display width as the
        // progress dialog.
        WindowManager.LayoutParams params = updatedialog.getWindow().getAttributes();
        if (params != null) {
            params.width = (int) (updatedialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.95);
            params.gravity = Gravity.CENTER;
        }
        updatedialog.getWindow().setAttributes(params);
    }

    /**
     * onUpdate fires on confirm and onDismiss on every dismissal of the dialog.
     */
    public interface OnApkUpdateClickListener {
        void onUpdate(boolean isForce, String channel_link);

        void onDismiss();
    }
}
