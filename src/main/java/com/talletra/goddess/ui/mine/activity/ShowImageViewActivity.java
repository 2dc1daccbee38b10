/*
 * Displays one image from the img_url extra in a zoomable PhotoView, with an optional caption and
 * one of two chrome modes. With showTitle, which defaults to true, a translucent toolbar with a
 * back button is shown. Without it the toolbar is hidden and tapping the image closes the screen.
 * Glide loads the image into a custom target that hides the progress bar on both success and
 * failure, and shows a fallback drawable on failure.
 */
package com.talletra.goddess.ui.mine.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.libbase.view.image.GlideApp;
import com.talletra.goddess.libbase.view.photoview.PhotoView;
import com.talletra.goddess.model_bean.R;

public class ShowImageViewActivity extends BaseActivity {

    @BindView(R.id.layout_back_center_title_toolbar)
    Toolbar layout_back_center_title_toolbar;
    @BindView(R.id.icon_back)
    ImageButton icon_back;
    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_image)
    ImageButton icon_image;
    /**
     * Filled from the extras, and any of them stays null when its key is absent.
     */
    private String imageUrl, desc, title;
    /**
     * Changes only when the caller passes the showTitle key, so an absent key behaves like true.
     */
    private boolean showTitle = true;
    @BindView(R.id.show_img)
    PhotoView show_img;
    @BindView(R.id.image_desc)
    TextView image_desc;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_show_image_view;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (null != extras) {
            imageUrl = extras.getString("img_url");
            title = extras.getString("title");
            // containsKey is checked because getBoolean turns a missing key into false, which
            // would hide the toolbar.
            if (extras.containsKey("showTitle")) {
                showTitle = extras.getBoolean("showTitle");
            }
            desc = extras.getString("desc");
        }

    }

    @Override
    protected boolean isStatusBarDark() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        if (showTitle) {
            if (null != layout_back_center_title_toolbar) {
                layout_back_center_title_toolbar.setVisibility(View.VISIBLE);
            }

            // Hides the right-side image button and dims the back icon and title. 0xA0FFFFFF is
            // white at alpha 160 of 255.
            icon_image.setVisibility(View.GONE);
            icon_back.setImageResource(R.drawable.icon_white_back);
            icon_back.setAlpha(0.6f);
            icon_title.setTextColor(0xA0FFFFFF);

            // A null or empty title falls back to a fixed default text.
            if (!TextUtils.isEmpty(title)) {
                icon_title.setText(title);
            } else {
                icon_title.setText("查看图片");
            }
        } else {
            if (null != layout_back_center_title_toolbar) {
                layout_back_center_title_toolbar.setVisibility(View.GONE);
            }

            // Without the toolbar there is no back button, so a tap on the image is the way to
            // leave.
            show_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        // The caption view is hidden when desc is null or empty.
        if (TextUtils.isEmpty(desc)) {
            image_desc.setVisibility(View.GONE);
        } else {
            image_desc.setVisibility(View.VISIBLE);
            image_desc.setText(desc);
        }

        // The custom target sets the drawable itself, so the progress bar can be hidden at the
        // same moment the image or the error drawable appears.
        GlideApp.with(mContext).load(imageUrl).into(new CustomViewTarget<ImageView, Drawable>(show_img) {

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                show_img.setImageResource(R.drawable.loading_error_otherpage);
                progressBar.setVisibility(View.GONE);
            }

            // Left empty, so clearing the request does not change what the view currently shows.
            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                show_img.setImageDrawable(resource);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        finish();
    }
}
