/*
 * Shows an update notice dialog with a title, content text, an action button and a close button.
 * The action button runs the caller's listener and then dismisses the dialog; the close button
 * only dismisses it. The caller creates the dialog once and calls show(), which sizes the window
 * after it appears.
 */
package com.talletra.goddess.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talletra.goddess.beans.UpdateLogicEntity;
import com.talletra.goddess.model_bean.R;

public class UpdateLogicDialog {
    private AlertDialog updatedialog;

    /**
     * entity must not be null, because its getters are called directly.
     */
    public UpdateLogicDialog(Context context, UpdateLogicEntity entity, View.OnClickListener listener) {

        View view = LayoutInflater.from(context).inflate(2131559690, null);
        TextView dialog_update_title_text = (TextView) view.findViewById(R.id.update_title);
        TextView dialog_update_logic_content_text = (TextView) view.findViewById(R.id.update_content);
        TextView next_submit_btn = (TextView) view.findViewById(R.id.update_close);
        ImageButton dialog_update_logic_diss_btn = (ImageButton) view.findViewById(R.id.btn_cancel);
        // An empty title or content leaves the layout's default text in place.
        if (!TextUtils.isEmpty(entity.getTitle())) {
            dialog_update_title_text.setText(entity.getTitle());
        }
        if (!TextUtils.isEmpty(entity.getContent())) {
            dialog_update_logic_content_text.setText(entity.getContent());
        }
        updatedialog = new AlertDialog.Builder(context).setView(view).create();
        updatedialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        next_submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the dialog is dismissed, so it sees the dialog still
                // showing.
                if (listener != null)
                    listener.onClick(v);
                if (updatedialog != null && updatedialog.isShowing()) {
                    updatedialog.dismiss();
                }
            }
        });

        dialog_update_logic_diss_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updatedialog != null && updatedialog.isShowing()) {
                    updatedialog.dismiss();
                }
            }
        });
    }

    /**
     * Does nothing when the dialog is already showing, so repeated calls don't show it twice or
     * reset its size.
     */
    public void show() {
        if (updatedialog != null && !updatedialog.isShowing()) {
            updatedialog.show();
            WindowManager.LayoutParams layoutParams = updatedialog.getWindow().getAttributes();
            if (layoutParams != null) {
                // The width is 95% of the display width, for example 684 px on a 720 px screen. It
                // is set after show(), once the window exists.
                layoutParams.width = (int) (updatedialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.95);
                layoutParams.gravity = Gravity.CENTER;
            }
            updatedialog.getWindow().setAttributes(layoutParams);
        }
    }
}
