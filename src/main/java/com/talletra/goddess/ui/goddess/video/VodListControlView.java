/*
 * Overlay on a list item's player: a play button over a background, a looping loading GIF, and the
 * elapsed time. The overlay stays hidden until state 3. After that, onVisibilityChanged shows or
 * hides the background and the button together, while the time text stays put. State 4 pauses
 * playback and hides the whole overlay. setBgCornerType lets the host choose a square or shaped
 * background in the same colour.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.libbase.utils.BaseUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;

import win.regin.audio.player.controller.ControlComponent;
import win.regin.audio.player.controller.MediaController;

/**
 * 点播播放控制器，显示暂停和播放按钮，以及播放时间
 */
public class VodListControlView extends FrameLayout implements ControlComponent, View.OnClickListener {

    private ImageView playButton;
    protected MediaController mediaController;
    private GlideImageView loadingGif;
    private TextView timeText;
    private View bgView;
    private RelativeLayout controlLayer;

    public VodListControlView(@NonNull Context context) {
        this(context, null);
    }

    public VodListControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VodListControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Hidden at start; only state 3 makes the overlay visible.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        controlLayer = findViewById(R.id.control_controller_layer);
        bgView = findViewById(R.id.bg_view);
        // This fully qualified R is the same class as the imported R.
        playButton = findViewById(com.talletra.goddess.model_bean.R.id.start_play);
        timeText = findViewById(R.id.time);
        loadingGif = findViewById(R.id.start_loading);
        // The GIF is loaded once here and is never reloaded on state changes.
        loadingGif.loadGifImage(2131234195);
        playButton.setOnClickListener(this::onClick);
    }

    @Override
    public void attachMediaController(@NonNull MediaController mediaController) {
        // Must be set before the first click or state change, since both use it without a null
        // check.
        this.mediaController = mediaController;
    }

    protected int getLayoutId() {
        return 2131559709;
    }

    @Override
    public View getView() {
        return this;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == com.talletra.goddess.model_bean.R.id.start_play) {
            mediaController.togglePlay();
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Every state except 3 hides the whole overlay; 4 also pauses the player first. Values not
        // listed leave the view as it is.
        switch (playState) {
            case -1:
            case 1:
            case 2:
            case 8:
                setVisibility(GONE);
                break;
            case 0:
            case 5:
                setVisibility(GONE);
                break;
            case 3:
                // The overlay becomes visible, but the background and button stay hidden until
                // onVisibilityChanged(true) calls showControls. The icon is set now so it is
                // already correct when the button appears.
                bgView.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);
                playButton.setImageResource(2131232063);
                setVisibility(VISIBLE);
                mediaController.start();
                break;
            case 4:
                // Pausing comes before hiding, so the player stops even though the overlay
                // disappears.
                mediaController.pause();
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        if (timeText != null) {
            // Only the elapsed position is shown; the duration argument is ignored.
            timeText.setText(BaseUtils.stringForTime(position));
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        LogUtils.i("=====onVisibilityChanged====="+isVisible);
        // The background and the play button always change visibility as a pair, through the two
        // helpers below.
        if (isVisible) {
            showControls();
        } else {
            hideControls();
        }
    }

    private void hideControls() {
        bgView.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
    }

    /**
     * Public so a host can reveal the button without waiting for a visibility event.
     */
    public void showControls() {
        bgView.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void setScreenMode(int screenMode) {
    }

    @Override
    public void setLocked(boolean locked) {

    }


    public void setBgCornerType(int type, int value) {
        // type 为 0 时使用无圆角的纯色背景
        if (type != 0) {
            // A non-zero type passes type and value on to changeGradientDrawable, with the same
            // colour that the plain branch uses.
            bgView.setBackground(
                    DisplayUtils.changeGradientDrawable(bgView, ContextCompat.getColor(getContext(), 2131100470), type, value)
            );
        } else {
            bgView.setBackground(new ColorDrawable(ContextCompat.getColor(getContext(), 2131100470)));
        }
    }

}
