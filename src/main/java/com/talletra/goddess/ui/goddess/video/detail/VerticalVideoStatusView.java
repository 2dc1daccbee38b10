/*
 * An error overlay that is attached to a player as a ControlComponent. It starts hidden. When play
 * state -1 arrives, it comes to the front and shows either the network-error panel or the
 * play-error panel, chosen by the connectivity at that moment. Most other play states hide it
 * again. Its retry button calls replay(false) on the controller, so attach must have run before
 * the overlay can be tapped. The other callbacks are left empty.
 */
package com.talletra.goddess.ui.goddess.video.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.talletra.goddess.libbase.R;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.NetworkUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;

import win.regin.audio.player.controller.ControlComponent;
import win.regin.audio.player.controller.PlayerControl;

/**
 * 视频播错误View
 */
public class VerticalVideoStatusView extends RelativeLayout implements ControlComponent {

    private View networkErrorView, playErrorView;

    private PlayerControl playerController;

    public VerticalVideoStatusView(Context context) {
        this(context, null);
    }

    public VerticalVideoStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalVideoStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts hidden, because only the -1 state makes it visible.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_vertical_video_status_view, this, true);
        networkErrorView = findViewById(R.id.net_error);
        playErrorView = findViewById(R.id.play_error);
        final View relayLoad = findViewById(R.id.relay_load);
        relayLoad.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // playerController is only set by attach, so this click relies on attach having
                // been called.
                playerController.replay(false);
            }
        });

    }

    @Override
    public void attach(@NonNull PlayerControl controller) {
        playerController = controller;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        LogUtils.i("======VerticalVideoStatusView==onPlayStateChanged=====" + playState);
        switch (playState) {
            // 播放出错
            case -1:
                ToastUtils.showShortSafe("播放出了点小问题，请稍后重试~");
                // Moves the overlay above its siblings in the parent so the error panels are not
                // hidden under the video.
                bringToFront();
                setVisibility(VISIBLE);
                // The network is checked when the error arrives: with no network the network-error
                // panel shows, and with a network the play-error panel shows.
                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    networkErrorView.setVisibility(GONE);
                    playErrorView.setVisibility(VISIBLE);
                } else {
                    networkErrorView.setVisibility(VISIBLE);
                    playErrorView.setVisibility(GONE);
                }

                break;
            // These states hide the overlay. Any state not listed, such as 5, leaves the
            // visibility as it was.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onVisibilityChanged(boolean isShowing, Animation anim) {

    }

    @Override
    public void onPlayerStateChanged(int percent) {

    }


    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }


}
