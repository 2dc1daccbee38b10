/*
 * Cover layer for the detail player that shows a thumbnail, a start button and a mobile-network
 * warning over the video, showing or hiding them as the player reports state codes. The controller
 * passed to attach is kept and later driven by taps on the cover or on the warning's button, so
 * attach must run before any tap. setThumbImage styles the cover. setClickStart must be called
 * before a tap on the cover does anything; the playing flag, set by state changes, decides whether
 * that tap starts or replays.
 */
package com.talletra.goddess.ui.goddess.video;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.libbase.view.image.transformation.RoundedCornersTransformation;
import com.talletra.goddess.model_bean.R;

import com.talletra.goddess.util.ClickUtils;
import win.regin.audio.player.controller.PlayerControl;

/**
 * detail页面播放器准备界面
 */
public class CustomDetailPrepareView extends FrameLayout implements win.regin.audio.player.controller.ControlComponent {

    private PlayerControl controller;
    private GlideImageView thumbImage;
    private View thumbBackground;
    private ImageView startPlayButton;
    /**
     * Set true only by state 5 and cleared by every other handled state; setClickStart reads it to
     * choose replay over start.
     */
    private boolean playing;
    private LinearLayout netWarningLayout;

    public CustomDetailPrepareView(@NonNull Context context) {
        this(context, null);
    }

    public CustomDetailPrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDetailPrepareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot true, so the lookups below find the children on this view
        // itself and must come after the inflate.
        LayoutInflater.from(getContext()).inflate(R.layout.component_prepare_detail_view, this, true);
        thumbImage = findViewById(R.id.thumb);
        thumbBackground = findViewById(R.id.thumb_bg);
        startPlayButton = findViewById(R.id.start_play);
        netWarningLayout = findViewById(R.id.net_warning_layout);
        // The button inside the network warning hides the warning and records, in the shared
        // ClickUtils instance, permission to play over mobile data. It then starts playback
        // through the attached controller.
        findViewById(R.id.bt_user).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                netWarningLayout.setVisibility(View.GONE);
                //不再提示
                ClickUtils.getInstance().setPlayOnMobileNetwork(true);
                controller.start();
            }
        });
    }

    @Override
    public void attach(@NonNull PlayerControl controller) {
        this.controller = controller;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onOrientationChanged(int orientation) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Codes -1, 1, 3, 4, 6 and 7 hide the whole cover. Codes 0 and 5 show it with thumbnail
        // and start button and differ only in the playing flag. Code 8 shows the warning in place
        // of the start button. Any other code leaves visibility and the flag unchanged.
        switch (playState) {
            case -1:
            case 1:
            case 3:
            case 4:
            case 6:
            case 7:
                playing = false;
                this.setVisibility(GONE);
                break;
            case 0:
                playing = false;
                this.setVisibility(VISIBLE);
                // Raised above its siblings in the parent so the cover is drawn on top and gets
                // taps first.
                this.bringToFront();
                netWarningLayout.setVisibility(View.GONE);
                startPlayButton.setVisibility(VISIBLE);
                thumbImage.setVisibility(VISIBLE);
                thumbBackground.setVisibility(VISIBLE);
                break;
            case 5:
                playing = true;
                this.setVisibility(VISIBLE);
                this.bringToFront();
                netWarningLayout.setVisibility(View.GONE);
                startPlayButton.setVisibility(VISIBLE);
                thumbImage.setVisibility(VISIBLE);
                thumbBackground.setVisibility(VISIBLE);
                break;
            // The thumbnail's visibility is left as the previous state set it. The warning is
            // raised inside this view so it sits above the thumbnail and start button.
            case 8:
                playing = false;
                this.setVisibility(VISIBLE);
                startPlayButton.setVisibility(GONE);
                thumbBackground.setVisibility(VISIBLE);
                netWarningLayout.setVisibility(View.VISIBLE);
                netWarningLayout.bringToFront();
                break;
        }
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }


    /**
     * 图片加载
     */
    public void setThumbImage(String thumbImage, int type, int radius) {
        // Type 0 gives a square plain-colour background and an untransformed load, 1 rounds all
        // four corners by radius, and 2 rounds only the top ones. Any other type sets neither
        // background nor image.
        switch (type) {
            case 0:
                thumbBackground.setBackground(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.home_item_image_bg)));
                this.thumbImage.loadImage(thumbImage);
                break;
            case 1:

                thumbBackground.setBackground(DisplayUtils.changeGradientDrawable(thumbBackground, ContextCompat.getColor(getContext(), R.color.home_item_image_bg), type, radius));
                this.thumbImage.loadCustomImage(thumbImage, 0, new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL));

                break;
            case 2:

                thumbBackground.setBackground(DisplayUtils.changeGradientDrawable(thumbBackground, ContextCompat.getColor(getContext(), R.color.home_item_image_bg), type, radius));
                this.thumbImage.loadCustomImage(thumbImage, 0, new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.TOP));
                break;

        }
    }

    /**
     * 点击开始播放
     */
    public void setClickStart() {
        // Replaces any earlier click listener on the cover. With playing true, e.g. after state 5,
        // a tap calls replay(true); otherwise it calls start().
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.i("=======点击播放======" + playing);
                if (playing) {
                    controller.replay(true);
                } else {
                    controller.start();
                }
            }
        });
    }
}
