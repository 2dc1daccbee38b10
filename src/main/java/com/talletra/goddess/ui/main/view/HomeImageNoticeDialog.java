/*
 * Shows a one-image home notice in an AlertDialog, and uses the notice's type and a stored
 * timestamp to decide whether to show it at all. Callers use showIfNeeded(): it checks the
 * activity and dialog state, applies the type rule, and hands off to showNotice(). showNotice()
 * positions and sizes the image, then shows the dialog either once a Glide bitmap load succeeds or
 * at once for images loaded through ImageSaver. The last-shown time is kept in preferences under
 * home_notice_tag plus the notice id and is written only for saveable types. A tap on the image
 * opens the notice's target, and the cancel button closes the dialog.
 */
package com.talletra.goddess.ui.main.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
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
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.beans.home.HomeNoticeEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.PreferenceUtils;
import com.talletra.goddess.libbase.view.image.GlideApp;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.util.ImageSaver;

import org.joda.time.DateTime;

public class HomeImageNoticeDialog {

    private Activity activity;
    private AlertDialog dialog;
    @BindView(com.talletra.goddess.model_bean.R.id.btn_cancel)
    ImageButton btn_cancel;
    @BindView(R.id.notice_image)
    ImageView notice_image;
    @BindView(R.id.notice_layout)
    LinearLayout notice_layout;

    /**
     * Set by showIfNeeded before any show, so onImageClick can read the current target, link and
     * type.
     */
    private HomeNoticeEntity notice;
    /**
     * Screen width less 90 dp, computed on first use in showNotice and then reused; 0 means not
     * yet computed.
     */
    private int imageWidth;

    /**
     * Views are bound before the dialog is built, so the fields are ready when showIfNeeded runs.
     * The transparent window background lets the layout's own shape show instead of the default
     * dialog frame. The dismiss listener runs on every close, including closes made through
     * dismiss().
     */
    public HomeImageNoticeDialog(Activity activity, DialogInterface.OnDismissListener dismissListener) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_home_image_notice, null);
        ButterKnife.bind(this, view);
        dialog = new AlertDialog.Builder(activity).setView(view).create();

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnDismissListener(dismissListener);
    }


    /**
     * 展示公告
     */
    private void showNotice(HomeNoticeEntity notice, boolean isSave) {
        if (notice == null) {
            return;
        }
        // img_top_height shifts the content vertically. The screen height (held in w) is scaled by
        // its magnitude, and the result becomes top padding when the value is positive, pushing
        // the content down, or bottom padding when it is negative, pushing it up. A value of 0
        // leaves the existing padding untouched.
        if(notice.getImg_top_height() != 0) {
            int padding = DisplayUtils.dp2px(35);
            int w = DisplayUtils.getScreenHeight(activity);
            int sp =  (int)(w * Math.abs(notice.getImg_top_height()));
            LogUtils.i("========上下偏移量======="+notice.getImg_top_height()+", "+ sp);
            if(notice.getImg_top_height() > 0){
                notice_layout.setPadding(padding, sp, padding, 0);
            }else {
                notice_layout.setPadding(padding, 0, padding, sp);
            }
        }
        // An empty image URL shows nothing at all, so nothing is recorded either.
        if (!TextUtils.isEmpty(notice.getImg_url())) {
            if (imageWidth == 0) {
                imageWidth = DisplayUtils.getScreenWidth(activity.getBaseContext()) - DisplayUtils.dp2px(90);
            }
            if (notice.getImg_type() == 2) {
                // img_type 2: the dialog is shown only from onResourceReady, so a failed load
                // leaves it hidden and records nothing. The requested height keeps the source
                // aspect ratio in integer math: imageWidth 990 with a 600 x 800 source gives 990 *
                // 800 / 600 = 1320. A source width of 0 requests height 0, which leaves the size
                // to the view.
                GlideApp.with(notice_image.getContext()).asBitmap()
                        .load(StringUtil.getWholeUrl(notice.getImg_url()))
                        .sizeOption(imageWidth, notice.getImg_width() > 0 ? imageWidth * notice.getImg_height() / notice.getImg_width() : 0)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                // Returning false lets Glide carry on with its usual failure
                                // handling.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                // The load completes asynchronously, so the activity may already
                                // be destroyed; the dialog is then left unshown.
                                if (activity == null || activity.isDestroyed()) {
                                    return false;
                                }
                                // Skipped when the dialog is already showing, so a second load
                                // does not show it twice or overwrite the timestamp.
                                if (dialog != null && !dialog.isShowing()) {
                                    if (isSave) {
                                        // Only types 1 and 2 pass isSave as true; the stored time
                                        // is what showIfNeeded compares against next time.
                                        PreferenceUtils.putLongValue(activity.getBaseContext(), "home_notice_tag" + notice.getId(), System.currentTimeMillis());
                                    }
                                    // Exceptions from showing or resizing the window are printed
                                    // and swallowed, so a failed show does not propagate out of
                                    // the load callback.
                                    try {
                                        dialog.show();
                                        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

                                        if (lp != null) {
                                            // The width is set to 95% of the display width after
                                            // show(), once the window exists, and gravity centres
                                            // the dialog.
                                            int defaultWidth = (int) (dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.95);
                                            lp.width = defaultWidth;
                                            lp.gravity = Gravity.CENTER;
                                        }
                                        dialog.getWindow().setAttributes(lp);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Returning false lets Glide put the bitmap into notice_image
                                // itself.
                                return false;
                            }
                        }).into(notice_image);
            } else if (notice.getImg_type() == 3) {
                // img_type 3: the view is sized here by the same ratio, the image is handed to
                // ImageSaver, and the dialog is shown at once without waiting for the image. Any
                // other img_type shows nothing.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) notice_image.getLayoutParams();
                params.width = imageWidth;
                if (notice.getImg_width() > 0) {
                    params.height = imageWidth * notice.getImg_height() / notice.getImg_width();
                }
                notice_image.setLayoutParams(params);
                ImageSaver.INSTANCE.loadImage(StringUtil.getWholeUrl(notice.getImg_url()), notice_image, activity);
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                if (dialog != null && !dialog.isShowing()) {
                    if (isSave) {
                        PreferenceUtils.putLongValue(activity.getBaseContext(), "home_notice_tag" + notice.getId(), System.currentTimeMillis());
                    }
                    try {
                        dialog.show();
                        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

                        if (lp != null) {
                            int defaultWidth = (int) (dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.95);
                            lp.width = defaultWidth;
                            lp.gravity = Gravity.CENTER;
                        }
                        dialog.getWindow().setAttributes(lp);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the dialog is not showing, so callers may call it at any time.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Returns early when the activity is destroyed, the dialog is missing or it is already
     * showing. The notice must be non-null here, because its id is read before showNotice's null
     * check.
     */
    public void showIfNeeded(HomeNoticeEntity notice) {
        if (activity == null || activity.isDestroyed() || dialog == null || dialog.isShowing()) {
            return;
        }
        this.notice = notice;
        // A value of 0 means the notice was never recorded; HomeNoticeDialog uses the same key
        // string.
        long value = PreferenceUtils.getLongValue(activity.getBaseContext(), "home_notice_tag" + notice.getId(), 0);
        long currentTime = System.currentTimeMillis();
        int type = notice.getType();
        // Types outside 1–4 show nothing.
        switch (type) {
            case 1: // 不存在记录时展示
                if (value <= 0) {
                    showNotice(notice, true);
                }
                break;
            case 2: // 间隔天数后再展示
                if (value <= 0) {
                    showNotice(notice, true);
                } else {
                    // Due from the start of the day that falls sep_day days after the last show,
                    // not at the exact hour. For example, a notice last shown at 15:00 with
                    // sep_day 1 is due from 00:00 the next day.
                    DateTime dateTime = new DateTime(value).plusDays(notice.getSep_day()).withTimeAtStartOfDay();
                    //间隔时间过了
                    if (currentTime >= dateTime.getMillis()) {
                        showNotice(notice, true);
                    }
                }
                break;
            // Passes false, so no time is recorded and the notice shows on every call.
            case 3: // 每次都显示
                showNotice(notice, false);
                break;
            // Type 4 cannot be closed by back or an outside touch, and the close button is hidden;
            // onImageClick also leaves it open, so only a dismiss() call from code closes it. Both
            // settings stay on this instance for later notices.
            case 4:
                dialog.setCancelable(false);
                btn_cancel.setVisibility(View.GONE);
                showNotice(notice, false);
                break;
        }
    }


    @OnClick(R.id.btn_cancel)
    public void onCancelClick(View view) {
        dismiss();
    }

    @OnClick(R.id.notice_image)
    public void onImageClick(View view) {
        // A notice with no target ignores taps; otherwise the tap navigates and then closes the
        // dialog unless the type is 4.
        if (notice != null && !TextUtils.isEmpty(notice.getTarget())) {
            RouteUtils.jump(activity, notice.getTarget(), notice.getLink());
            if (notice.getType() != 4) {
                dismiss();
            }
        }
    }

}
