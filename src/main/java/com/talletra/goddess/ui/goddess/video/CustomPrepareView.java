/*
 * Cover layer for list players that toggles a thumbnail, a start button and a mobile-network
 * warning from player state codes, and also shows a time text. setThumbImage stores the duration
 * it is given in position and writes it to the text; some state changes write that stored value
 * again. setProgress overwrites the text with the live position, but only while the controller
 * reports playing. The warning button, the cover tap and setProgress all use the controller from
 * attach, so attach must come first.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.libbase.view.image.transformation.RoundedCornersTransformation;
import com.talletra.goddess.model_bean.R;

import win.regin.utils.TimeFormatter;
import com.talletra.goddess.util.ClickUtils;

/**
 * 播放器未播放封面
 */
public class CustomPrepareView extends FrameLayout implements win.regin.audio.player.controller.ControlComponent {

    private win.regin.audio.player.controller.PlayerControl controller;
    private GlideImageView thumbImage;
    private View thumbBackground;
    private ImageView startPlayButton;
    /**
     * Set true only by state 5; the cover tap reads it to choose replay(true) over start().
     */
    private boolean playing;
    private LinearLayout netWarningLayout;
    /**
     * Holds the duration passed to setThumbImage; states 0, 1 and 5 format it back into the time
     * text.
     */
    private int position;
    private TextView progressText;

    public CustomPrepareView(@NonNull Context context) {
        this(context, null);
    }

    public CustomPrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPrepareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.component_prepare_view, this, true);
        thumbImage = findViewById(R.id.thumb);
        thumbBackground = findViewById(R.id.thumb_bg);
        startPlayButton = findViewById(R.id.start_play);
        // Every use of this view is null-checked, so the layer still works when the layout has no
        // such text.
        progressText=findViewById(R.id.player_lenght_text) ;
        netWarningLayout = findViewById(R.id.net_warning_layout);
        // Hides the warning, records in ClickUtils that mobile-data playback is allowed, then
        // starts through the attached controller.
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
    public void attach(@NonNull win.regin.audio.player.controller.PlayerControl controller) {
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
        // -1, 3, 6 and 7 hide the cover. 0 and 5 show it with thumbnail and start button and
        // differ only in the playing flag. 1 shows it without the start button. 4 shows the start
        // button over the background but hides the thumbnail. 8 swaps in the network warning.
        // Codes not listed change nothing.
        switch (playState) {
            case -1:
            case 3:
            case 6:
            case 7:
                playing = false;
                this.setVisibility(GONE);
                break;
            case 0:
                playing = false;
                this.setVisibility(VISIBLE);
                this.bringToFront();
                netWarningLayout.setVisibility(View.GONE);
                startPlayButton.setVisibility(VISIBLE);
                thumbImage.setVisibility(VISIBLE);
                if (progressText!=null){
                    progressText.setText(TimeFormatter.formatDuration(position));
                }
                thumbBackground.setVisibility(VISIBLE);
                break;
            // The thumbnail's visibility is not set here, so it keeps whatever the previous state
            // left.
            case 1:
                playing = false;
                this.bringToFront();
                this.setVisibility(VISIBLE);
                startPlayButton.setVisibility(GONE);
                netWarningLayout.setVisibility(View.GONE);
                if (progressText!=null){
                    progressText.setText(TimeFormatter.formatDuration(position));
                }
                thumbBackground.setVisibility(VISIBLE);
                break;
            case 8:
                playing = false;
                this.setVisibility(VISIBLE);
                startPlayButton.setVisibility(GONE);
                thumbBackground.setVisibility(VISIBLE);
                netWarningLayout.setVisibility(View.VISIBLE);
                netWarningLayout.bringToFront();
                break;

            case 5:
                playing = true;
                this.setVisibility(VISIBLE);
                this.bringToFront();
                netWarningLayout.setVisibility(View.GONE);
                startPlayButton.setVisibility(VISIBLE);
                thumbImage.setVisibility(VISIBLE);
                if (progressText!=null){
                    progressText.setText(TimeFormatter.formatDuration(position));
                }
                thumbBackground.setVisibility(VISIBLE);
                break;
            // Only the background stays behind the start button. The time text is not rewritten,
            // so it keeps the last progress that setProgress wrote.
            case 4:
                playing = false;
                this.setVisibility(VISIBLE);
                netWarningLayout.setVisibility(View.GONE);
                startPlayButton.setVisibility(VISIBLE);
                thumbImage.setVisibility(GONE);
                thumbBackground.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        // Progress ticks are ignored unless the controller reports playing, so the duration shown
        // by state changes is not overwritten while stopped. The text is written with
        // formatProgress, not formatDuration, and the duration argument is not used.
        if(null!=progressText&&controller.isPlaying()){
            progressText.setText(TimeFormatter.formatProgress(position));
        }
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
    public void setThumbImage(String thumbImage,int duration, int type, int radius) {
        // Stored and written before the switch, so the time text is set even when type matches no
        // case.
        this.position=duration;
        if (progressText!=null){
            progressText.setText(TimeFormatter.formatDuration(position));
        }
        // Type 0 gives a plain-colour background and an untransformed load, 1 rounds all corners
        // by radius, and 2 rounds only the top ones. Other types set neither background nor image.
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
        // Replaces any earlier listener on the cover: replay(true) while playing is true, start()
        // otherwise.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playing) {
                    controller.replay(true);
                } else {
                    controller.start();
                }
            }
        });
    }
}
