/*
 * A VideoView subclass that adds no behaviour: the shorter constructors chain to the
 * three-argument one with null attributes and zero style, and that constructor calls the empty
 * init hook.
 */
package com.talletra.goddess.ui.goddess.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import win.regin.audio.player.VideoView;

/**
 * 播放器
 */
public class CustomListVideoView extends VideoView {
    public CustomListVideoView(@NonNull Context context) {
        this(context, null);
    }

    public CustomListVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomListVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }


}
