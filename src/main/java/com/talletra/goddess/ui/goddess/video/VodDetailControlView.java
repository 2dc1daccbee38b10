/*
 * Bottom control bar for the detail player: a play/pause button, a seek bar, and the elapsed and
 * total time. It stays hidden until the player reports state 3 or 4. The player drives it through
 * attachMediaController, onPlayStateChanged and setProgress, and user input goes back to the
 * player through togglePlay, seekTo, pause and start. The isTracking flag is shared between the
 * SeekBar callbacks and setProgress, so periodic updates cannot move the thumb while the user
 * drags. timeSegmentCount is filled from the first progress update, and from then on it fixes the
 * total text and the seek bar maximum.
 */
package com.talletra.goddess.ui.goddess.video;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.libbase.utils.LogUtils;

import win.regin.utils.TimeFormatter;

import win.regin.audio.player.controller.ControlComponent;
import win.regin.audio.player.controller.MediaController;

/**
 * 点播播放控制器：显示播放暂停按钮，和播放时间
 */
public class VodDetailControlView extends FrameLayout implements ControlComponent, View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {

    private ImageView playButton;
    protected MediaController mediaController;
    private TextView positionText;
    private TextView durationText;
    private SeekBar seekBar;
    private LinearLayout controlsBar;
    /**
     * True from onStartTrackingTouch until onStopTrackingTouch; setProgress ignores every update
     * while it is set.
     */
    private boolean isTracking;
    /**
     * Number of colon-separated parts in the formatted duration; 0 means no progress update has
     * been handled yet. For example, a duration formatted as "12:34" gives 2.
     */
    private int timeSegmentCount;
    private ImageView verticalVideoIcon;

    public VodDetailControlView(@NonNull Context context) {
        this(context, null);
    }

    public VodDetailControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VodDetailControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The bar starts hidden; only play states 3 and 4 in onPlayStateChanged make it visible.
        setVisibility(GONE);
        // getLayoutId runs inside the constructor, so a subclass override cannot rely on its own
        // fields, which are not yet initialised at that point.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        verticalVideoIcon=findViewById(R.id.verticalVideoIcon);
        controlsBar = findViewById(R.id.bottom_control_bar);
        playButton = findViewById(R.id.iv_play);
        positionText = findViewById(R.id.start_time);
        seekBar = findViewById(R.id.speed);
        durationText = findViewById(R.id.end_time);
        playButton.setOnClickListener(this::onClick);
        seekBar.setOnSeekBarChangeListener(this);
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            // API 22 及以下时，SeekBar 高度改为自适应
            seekBar.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        }
    }

    @Override
    public void attachMediaController(@NonNull MediaController mediaController) {
        // Must be called before any click or state change, because onClick and onPlayStateChanged
        // use the controller without a null check.
        this.mediaController = mediaController;
    }

    /**
     * Layout resource inflated by the constructor; an override must supply a layout with the same
     * view ids, or the findViewById calls return null.
     */
    protected int getLayoutId() {
        return 2131559708;
    }

    @Override
    public View getView() {
        return this;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_play) {
            mediaController.togglePlay();
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        LogUtils.i("VideoView-----VodDetailControlView onPlayStateChanged playState=" + playState);
        // States -1, 1, 2 and 8 just hide the bar; 0 and 5 also reset the seek bar; 3 and 4 set
        // the button icon, show the bar and start or pause the player. Any other value leaves the
        // view unchanged.
        switch (playState) {
            case -1:
            case 1:
            case 2:
            case 8:
                setVisibility(GONE);
                break;
            case 0:
            case 5:
                // Resetting to 0 stops the old thumb position from appearing when the bar is next
                // shown.
                seekBar.setProgress(0);
                setVisibility(GONE);
                break;
            case 3:
                playButton.setImageResource(2131232831);
                setVisibility(VISIBLE);
                mediaController.start();
                break;
            case 4:
                playButton.setImageResource(2131232832);
                setVisibility(VISIBLE);
                mediaController.pause();
                break;
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        // Skipping updates during a drag keeps the player's position from pulling the thumb away
        // from the user's finger.
        if (isTracking) {
            return;
        }
        LogUtils.i("=========detail_control_view=====position ="+position+", duration = "+duration);
        if (durationText != null) {
            // Runs only once, so later calls keep the first duration's maximum and total text.
            if (timeSegmentCount == 0) {
                // For example, a duration formatted as "1:02:03" splits into 3 parts, so 4 is
                // later passed to formatPosition.
                timeSegmentCount = TimeFormatter.formatTime(duration).split(":").length;
                seekBar.setMax(duration);
                durationText.setText(TimeFormatter.formatTime(duration));
            }
        }
        if (positionText != null) {
            positionText.setText(TimeFormatter.formatPosition(position, timeSegmentCount + 1));
            seekBar.setProgress(position);
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void setScreenMode(int screenMode) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Only user drags seek: the programmatic setProgress calls report fromUser false, so
            // player updates never loop back into seekTo. During a drag, seekTo runs on every
            // progress step.
            mediaController.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Playback is paused for the whole drag, while onProgressChanged keeps seeking.
        isTracking = true;
        if (mediaController != null) {
            mediaController.pause();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Playback is always restarted here, even if it was paused before the drag began.
        isTracking = false;
        if (mediaController != null) {
            mediaController.start();
        }
    }

    @Override
    public void setLocked(boolean locked) {

    }

    /**
     * The icon is hidden for vertical videos and shown for all others.
     */
    public void setIsVerticalVideo(boolean isVerticalVideo){
        if(isVerticalVideo){
            verticalVideoIcon.setVisibility(View.GONE);
        }else{
            verticalVideoIcon.setVisibility(View.VISIBLE);
        }

    }
}
