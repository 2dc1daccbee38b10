/*
 * A video controller that uses no layout resource and turns off the network warning. It forwards
 * each progress tick from BaseVideoController to a single registered listener, logging it first.
 */
package com.talletra.goddess.ui.goddess.video.detail;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talletra.goddess.libbase.utils.LogUtils;

import win.regin.audio.player.controller.BaseVideoController;

/**
 * 抖音效果播放控制器
 */
public class TikTokController extends BaseVideoController {

    protected ProgressChangeListener progressListener;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }

    public interface ProgressChangeListener{

        void onProgressChanged(int duration, int position);

    }

    @Override
    protected void setProgress(int duration, int position) {
        LogUtils.i("VideoView---TikTokController setProgress 回调 position=" + position + ",duration=" + duration);
        // No null check is made here, so setOnProgressChangeListener must be called before the
        // player starts reporting progress.
        progressListener.onProgressChanged(duration,position);
    }

    public void setOnProgressChangeListener(@NonNull ProgressChangeListener listener){
        // Replaces any earlier listener, because only one is kept.
        this.progressListener = listener;
    }

    public TikTokController(@NonNull Context context) {
        super(context);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
