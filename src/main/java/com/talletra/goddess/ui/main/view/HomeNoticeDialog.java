/*
 * Shows a text-and-image home notice in an AlertDialog made of an optional picture, title, body
 * and action button, each hidden when its value is empty. showIfNeeded() checks the activity and
 * dialog, applies the notice type's rule against a timestamp stored under home_notice_tag plus the
 * notice id, and calls showContent(). showContent() fills the views and shows the dialog
 * immediately. Unlike HomeImageNoticeDialog, this class writes the timestamp as soon as
 * showContent returns, whether or not the picture loads.
 */
package com.talletra.goddess.ui.main.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.beans.home.HomeNoticeEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.PreferenceUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.util.ImageSaver;

public class HomeNoticeDialog {

    private Activity activity;
    private AlertDialog dialog;
    @BindView(R.id.dialog_cancel)
    ImageButton dialog_cancel;
    @BindView(R.id.notice_imageview)
    GlideImageView notice_imageview;
    @BindView(R.id.notice_title)
    TextView notice_title;
    @BindView(R.id.notice_content)
    TextView notice_content;
    @BindView(R.id.notice_btn)
    TextView notice_btn;

    /**
     * Picture width: the shorter screen side less 56 dp, so the picture fits in either
     * orientation.
     */
    private int dialogWidth;


    public HomeNoticeDialog(Activity activity, DialogInterface.OnDismissListener dismissListener) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_home_notice, null);
        ButterKnife.bind(this, view);
        dialog = new AlertDialog.Builder(activity).setView(view).create();

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnDismissListener(dismissListener);

        // Example: a 1080 x 2340 px screen at density 3 gives 1080 - 168 = 912 px.
        if (DisplayUtils.getScreenWidth(activity) > DisplayUtils.getScreenHeight(activity)) {
            dialogWidth = DisplayUtils.getScreenHeight(activity) - DisplayUtils.dp2px(56);
        } else {
            dialogWidth = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(56);
        }

    }


    /**
     * 展示公告
     */
    private void showContent(final HomeNoticeEntity notice){
        if(notice == null){
            return;
        }
        if(TextUtils.isEmpty(notice.getImg_url())){
            notice_imageview.setVisibility(View.GONE);
        }else {
            notice_imageview.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) notice_imageview.getLayoutParams();
            params.width = dialogWidth;
            // The height keeps the source aspect ratio in integer math. Example: 912 px wide with
            // a 600 x 300 source gives 912 * 300 / 600 = 456.
            if (notice.getImg_width() > 0) {
                params.height = dialogWidth * notice.getImg_height() / notice.getImg_width();
            }
            notice_imageview.setLayoutParams(params);
            // Any URL containing "gif" anywhere, not only as the extension, goes to ImageSaver
            // stretched to the box; other URLs load through GlideImageView.
            if(notice.getImg_url().contains("gif")){
                notice_imageview.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageSaver.INSTANCE.loadImage(StringUtil.getWholeUrl(notice.getImg_url()), notice_imageview, activity);
            }else {
                notice_imageview.loadImage(StringUtil.getWholeUrl(notice.getImg_url()), R.drawable.icon_default);
            }
        }

        if(TextUtils.isEmpty(notice.getTitle())){
            notice_title.setVisibility(View.GONE);
        }else {
            notice_title.setVisibility(View.VISIBLE);
            notice_title.setText(notice.getTitle());
        }

        if(TextUtils.isEmpty(notice.getContent())){
            notice_content.setVisibility(View.GONE);
        }else {
            notice_content.setVisibility(View.VISIBLE);
            notice_content.setText(notice.getContent());
        }

        if(TextUtils.isEmpty(notice.getBtn())){
            notice_btn.setVisibility(View.GONE);
        }else {
            notice_btn.setVisibility(View.VISIBLE);
            notice_btn.setText(notice.getBtn());
            // The listener captures this notice, so each showContent call replaces it with one for
            // the newest notice. Type 4 stays open after navigating.
            notice_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteUtils.jump(activity, notice.getTarget(), notice.getLink());
                    if (notice.getType() != 4) {
                        dismiss();
                    }
                    if("6".equals(notice.getId())){
                    }
                }
            });
        }

        // Shown without waiting for the picture. The width is set to 95% of the display after
        // show(), once the window exists.
        if (dialog != null  && !dialog.isShowing()) {
            dialog.show();

            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

            if(lp != null)
            {
                int defaultWidth = (int) (dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.95);
                lp.width = defaultWidth;
                lp.gravity = Gravity.CENTER;
            }
            dialog.getWindow().setAttributes(lp);
        }

    }

    /**
     * Does nothing when the dialog is not showing; the dismiss listener fires only when it
     * actually closes.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The notice must be non-null, since its id and type are read before showContent's null check.
     * Types outside 1–4 show nothing.
     */
    public void showIfNeeded(HomeNoticeEntity notice) {
        if(activity == null || activity.isDestroyed()){
            return;
        }
        if (dialog != null && !dialog.isShowing()) {
            long value = PreferenceUtils.getLongValue(activity, "home_notice_tag"+notice.getId(), 0);
            long currentTime = System.currentTimeMillis();
            int type = notice.getType();
            switch (type) {
                case 1: // 不存在记录时展示
                    if (value <= 0) {
                        showContent(notice);
                        // Recorded right after showing, whether or not the picture later loads.
                        PreferenceUtils.putLongValue(activity, "home_notice_tag"+notice.getId(), currentTime);
                    }
                    break;
                case 2: // 间隔天数后再展示
                    if (value <= 0) {
                        showContent(notice);
                        PreferenceUtils.putLongValue(activity, "home_notice_tag"+notice.getId(), currentTime);
                    } else {
                        // Due strictly after sep_day whole days, measured to the millisecond: a
                        // notice last shown at 10:00 with sep_day 1 is due after 10:00 the next
                        // day. The 24L keeps the product in long, since sep_day 30 gives
                        // 2,592,000,000 ms, more than an int holds.
                        if (value + (notice.getSep_day() * 24L * 60 * 60 * 1000) < currentTime) {
                            showContent(notice);
                            PreferenceUtils.putLongValue(activity, "home_notice_tag"+notice.getId(), currentTime);
                        }
                    }
                    break;
                // Records nothing, so the notice shows on every call.
                case 3: // 每次都显示
                    showContent(notice);
                    break;
                // Type 4 is not cancelable and hides the close button, and the action button also
                // leaves it open, so only a dismiss() call from code closes it. These settings
                // remain on this instance afterwards.
                case 4:
                    dialog.setCancelable(false);
                    dialog_cancel.setVisibility(View.GONE);
                    showContent(notice);
                    break;
            }
        }
    }


    @OnClick(R.id.dialog_cancel)
    public void onCancelClick(View view) {
        dismiss();
    }

}
