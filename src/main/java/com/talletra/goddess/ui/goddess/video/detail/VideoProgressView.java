/*
 * A player control component that only inflates a progress layout. Every ControlComponent callback
 * is empty, so it keeps no controller and does not react to play state, visibility, lock or
 * progress updates.
 */
package com.talletra.goddess.ui.goddess.video.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talletra.goddess.libbase.R;

import win.regin.audio.player.controller.ControlComponent;
import win.regin.audio.player.controller.PlayerControl;

/**
 * 播放界面位置功能点
 */
public class VideoProgressView extends FrameLayout implements ControlComponent {
    public VideoProgressView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
    }

    /**
     * Called from each constructor before subclass fields are initialized, so an override must not
     * rely on its own instance fields.
     */
    protected int getLayoutId() {
        return R.layout.layout_goddess_video_progress;
    }



    public VideoProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
    }

    public VideoProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
    }

    /**
     * The controller is not stored, so this view cannot drive playback.
     */
    @Override
    public void attach(@NonNull PlayerControl controller) {

    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public void onPlayStateChanged(int playState) {

    }


    @Override
    public void onVisibilityChanged(boolean isShowing, Animation anim) {

    }

    @Override
    public void onPlayerStateChanged(int percent) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }
}
