/*
 * Dialog that presents one map line and offers to unlock it. show fills the title, description and
 * line art from a MapLineInfoEntity, picks the fictional or realistic variant, and hides the
 * unlock button for lines already unlocked. It then sizes the window to 95% of the display width.
 * Pressing unlock passes the shown line's gid to the UnlockListener and closes the dialog; cancel
 * only closes it. Views are bound once in the constructor, so show can be called repeatedly on one
 * instance.
 */
package com.talletra.goddess.ui.acgmap.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.beans.acgmap.MapLineInfoEntity;
import com.talletra.goddess.model_bean.R;

public class MapLineUnLockDialog {


    @BindView(R.id.dialog_line_text)
    ImageView dialog_line_text;
    @BindView(R.id.dialog_title)
    TextView dialog_title;
    @BindView(R.id.dialog_title1)
    TextView dialog_title1;
    @BindView(R.id.dialog_desc)
    TextView dialog_desc;
    @BindView(R.id.btn_unlock)
    Button btn_unlock;

    private AlertDialog dialog;
    /**
     * The line from the latest show call; onUnlockClick reads its gid.
     */
    private MapLineInfoEntity lineInfo;
    private UnlockListener listener;


    public MapLineUnLockDialog(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_map_line_unlock,null);
        ButterKnife.bind(this,v);
        dialog = new AlertDialog.Builder(context).setView(v).create();
        // A transparent background keeps the layout from being framed by the default dialog
        // window.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelClick(View v){
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    @OnClick(R.id.btn_unlock)
    public void onUnlockClick(View v){
        // The listener is called before dismissing. With no listener, or before any line has been
        // shown, the press only closes the dialog.
        if (listener != null && lineInfo != null){
            listener.onUnlock(lineInfo.getGid());
        }
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    public void setListener(UnlockListener listener) {
        this.listener = listener;
    }

    public void show(MapLineInfoEntity lineInfo,boolean isFictional) {
        // A null line leaves the dialog untouched and hidden.
        if (lineInfo == null){
            return;
        }

        this.lineInfo = lineInfo;
        dialog_title.setText(lineInfo.getName());
        dialog_desc.setText(lineInfo.getDescription());

        // Fictional lines use their own text image and hide the planet row. Realistic lines show
        // getPlanet in dialog_title1.
        if (isFictional){
            dialog_line_text.setImageResource(R.drawable.bg_map_unlock_fictional_line_text);
            dialog_title1.setVisibility(View.GONE);
        }else {
            dialog_line_text.setImageResource(R.drawable.bg_map_unlock_realistic_line_text);
            dialog_title1.setVisibility(View.VISIBLE);
            dialog_title1.setText(lineInfo.getPlanet());
        }

        // An already unlocked line can still be viewed, but no unlock button is offered.
        if (lineInfo.isIs_unlock()){
            btn_unlock.setVisibility(View.GONE);
        }else {
            btn_unlock.setVisibility(View.VISIBLE);
        }

        // Window attributes are changed after show and then applied with setAttributes. On a 1080
        // px wide display, the width becomes (int)(1080 * 0.95) = 1026.
        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        if (lp != null) {
            lp.width = (int) (dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.95);
            lp.gravity = Gravity.CENTER;
        }
        dialog.getWindow().setAttributes(lp);
    }


    /**
     * Receives the gid of the line whose unlock button was pressed.
     */
    public interface UnlockListener {
        void onUnlock(String lineGid);
    }


}
