/*
 * Thin progress bar with drag-to-seek for the vertical detail player. Player updates feed a
 * percentage to the vertical progress bar and a raw position to a SeekBar that stays hidden. A
 * touch on the CustomSeekBar reports a percentage. That percentage is turned into a position,
 * shown on the SeekBar and in the seek time text, and on release it is sent to seekTo, with both
 * hidden again after three seconds. isSeeking is shared between these callbacks and setProgress so
 * that player updates pause during a drag.
 */
package com.talletra.goddess.ui.goddess.video.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.view.VerticalHorizontalLinearProgressBar;
import com.talletra.goddess.libbase.view.seekbar.CustomSeekBar;

import win.regin.utils.TimeFormatter;

import win.regin.audio.player.controller.ControlComponent;
import win.regin.audio.player.controller.MediaController;

/**
 *  根据播放器状态和拖动进度控制进度条的显示
 */
public class CustomVerticalDetailProgressView extends FrameLayout implements ControlComponent, SeekBar.OnSeekBarChangeListener, CustomSeekBar.OnProgressChangedListener {

    private VerticalHorizontalLinearProgressBar verticalProgressBar;

    private MediaController mediaController;
    private CustomSeekBar customSeekBar;
    private SeekBar seekBar;

    /**
     * Set by the first user-touch progress change and cleared in getProgressOnActionUp; while it
     * is true, setProgress returns at once.
     */
    private boolean isSeeking;

    /**
     * Posted three seconds after a seek. INVISIBLE keeps the SeekBar's space in the layout,
     * whereas GONE removes the time text's space.
     */
    protected final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            seekBar.setVisibility(INVISIBLE);
            seekTimeText.setVisibility(GONE);
        }
    };
    private TextView seekTimeText;

    public CustomVerticalDetailProgressView(@NonNull Context context) {
        this(context, null);
    }

    public CustomVerticalDetailProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomVerticalDetailProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        verticalProgressBar = findViewById(R.id.vertical_progress);
        customSeekBar = findViewById(R.id.custom_seekbar);
        seekBar = findViewById(R.id.seek_bar);
        seekTimeText = findViewById(R.id.seek_time);
        // Only the CustomSeekBar gets a listener here; all drag handling comes from its callbacks.
        customSeekBar.setOnProgressChangedListener(this);
    }

    @Override
    public void attachMediaController(@NonNull MediaController mediaController) {
        this.mediaController = mediaController;
    }

    protected int getLayoutId() {
        return 2131559342;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case 0:
                // State 0 resets the thin bar and hides the drag UI; 3 and 4 just forward start
                // and pause to the player.
                verticalProgressBar.setProgress(0);
                seekBar.setVisibility(View.GONE);
                seekTimeText.setVisibility(GONE);
                break;
            case 3:
                mediaController.start();
                break;
            case 4:
                mediaController.pause();
                break;
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        // Skipping updates while dragging stops the SeekBar from jumping back to the player
        // position under the user's finger.
        if (isSeeking) {
            return;
        }

        // The bar takes a percentage, for example position 30000 of 120000 gives 25. The value is
        // truncated toward zero when cast to int.
        verticalProgressBar.setProgress((int) (position * 100.0f / duration));
        // The maximum is reset on every update, so the SeekBar's units stay the same as the
        // player's positions.
        seekBar.setMax(duration);
        seekBar.setProgress(position);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        LogUtils.i("======onVisibilityChanged=======" + isVisible);
    }


    @Override
    public void setScreenMode(int screenMode) {

    }

    @Override
    public void setLocked(boolean locked) {
        // do nothing
    }

    @Override
    public void getProgressOnActionUp(CustomSeekBar seekBar, int progress, float rawProgress) {
        // Acts only when a user drag set isSeeking, so other action-up events neither seek nor
        // schedule hiding.
        if (isSeeking) {
            isSeeking = false;
            LogUtils.i("====CustomSeekBar==getProgressOnActionUp==fadeout==" + progress);
            if (mediaController != null) {
                // Multiplying before dividing keeps precision: 40 * 120000 / 100 = 48000.
                mediaController.seekTo(progress * mediaController.getDuration() / 100);
            }
            // The drag UI stays visible for 3000 ms after release, then hideRunnable hides it.
            postDelayed(hideRunnable, 1000 * 3);
        }
    }

    @Override
    public void getProgressOnFinally(CustomSeekBar seekBar, int progress, float rawProgress, boolean fromUserTouch) {
        LogUtils.i("====CustomSeekBar==getProgressOnFinally==" + progress);
    }

    @Override
    public void onProgressChanged(CustomSeekBar seekBar, int progress, float rawProgress, boolean fromUserTouch) {
        LogUtils.i("====CustomSeekBar==onProgressChanged====" + progress);
        if (fromUserTouch) {
            isSeeking = true;
            this.seekBar.setVisibility(View.VISIBLE);
            seekTimeText.setVisibility(VISIBLE);
            // progress 为百分比，换算成播放位置
            int curTime = (int) (progress * mediaController.getDuration() / 100);
            // The SeekBar uses position units, so curTime moves its thumb directly; for example,
            // 40% of 120000 puts it at 48000.
            this.seekBar.setProgress(curTime);
            seekTimeText.setText(TimeFormatter.formatSeekTime((int) mediaController.getDuration(), curTime));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
