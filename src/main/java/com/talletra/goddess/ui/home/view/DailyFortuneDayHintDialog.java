/*
 * Wraps an AlertDialog that shows one day's hint: a name, a star rating out of 3, tip text and an
 * image loaded from tips_url. ButterKnife binds the views in the constructor, and showHint fills
 * them in and shows the dialog. Both click handlers dismiss it, and the detail handler first
 * notifies OnDetailClickListener.
 */
package com.talletra.goddess.ui.home.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.beans.home.HomeReviceDayEntity;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.mvvm.util.StringUtil;

public class DailyFortuneDayHintDialog {
    @BindView(2131363618)
    TextView fortune_day_content;
    @BindView(2131363622)
    RatingBar fortune_day_ratingBar;
    @BindView(2131363638)
    TextView fortune_hint_daytext;
    @BindView(2131363640)
    GlideImageView fortune_hint_logo;
    private AlertDialog dialog;
    private OnDetailClickListener listener;

    public interface OnDetailClickListener {
        void onDetailClick();
    }

    public DailyFortuneDayHintDialog(Context context, OnDetailClickListener listener2) {
        this.listener = listener2;
        View view = View.inflate(context, R.layout.dialog_daily_fortune_hint, null);
        ButterKnife.bind(this, view);
        // Caps the rating bar at 3, so a star_level above 3 shows as full.
        this.fortune_day_ratingBar.setMax(3);
        this.dialog = new AlertDialog.Builder(context).setView(view).create();
        // A colour of 0 is fully transparent, so only the inflated layout's own background is
        // visible.
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public void showHint(HomeReviceDayEntity reviceDayEntity) {
        this.fortune_hint_daytext.setText(reviceDayEntity.getName());
        this.fortune_day_ratingBar.setRating(reviceDayEntity.getStar_level());
        this.fortune_day_content.setText(reviceDayEntity.getTips());
        this.fortune_hint_logo.loadImage(StringUtil.getWholeUrl(reviceDayEntity.getTips_url()), R.drawable.home_deific_logo);
        this.dialog.show();
        // The width is applied after show() as 95% of the display width, for example 1026px on a
        // 1080px display.
        WindowManager.LayoutParams params = this.dialog.getWindow().getAttributes();
        if (params != null) {
            params.width = (int) (((double) this.dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth()) * 0.95d);
            params.gravity = 17;
        }
        this.dialog.getWindow().setAttributes(params);
    }

    @OnClick({2131362497})
    public void onCancelClick(View view) {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    @OnClick({2131363621})
    public void onLookDetailClick(View view) {
        // The listener runs before dismissal, so it still sees the dialog showing. With a null
        // listener the click only dismisses.
        if (this.listener != null) {
            this.listener.onDetailClick();
        }
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
