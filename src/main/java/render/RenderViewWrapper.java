/*
 * Wraps another VideoRenderView and forwards attach, rotation, view and release calls to it. It
 * takes over scaling: setVideoSize picks the scale type from the aspect ratio, and setScaleType
 * and setCornerType called from outside do nothing.
 */
package render;

import android.view.View;

import androidx.annotation.NonNull;

import videorender.VideoRenderView;

import win.regin.audio.player.PlayerEngine;

public class RenderViewWrapper implements VideoRenderView {

    private VideoRenderView renderView;

    RenderViewWrapper(@NonNull VideoRenderView iRenderView) {
        this.renderView = iRenderView;
    }


    @Override
    public void attachToPlayer(@NonNull PlayerEngine iMediaPlayer) {
        renderView.attachToPlayer(iMediaPlayer);
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // A zero or negative width or height is ignored, so neither the size nor the scale type
        // changes. A square video is not taller than wide, so it gets scale type 0.
        if (videoWidth > 0 && videoHeight > 0) {
            renderView.setVideoSize(videoWidth, videoHeight);
            if (videoHeight > videoWidth) {
                //竖屏视频
                renderView.setScaleType(5);
            } else {
                //横屏视频
                renderView.setScaleType(0);
            }
        }
    }

    @Override
    public void setScaleType(int scaleType) {
        //视频的宽高是在竖向还是横向则自动判断，无法手动设置
    }

    @Override
    public void setVideoRotation(int degree) {
        renderView.setVideoRotation(degree);
    }

    @Override
    public void setCornerType(int cornerType, int cornerRadius) {

    }

    @Override
    public View getView() {
        return renderView.getView();
    }

    @Override
    public void release() {
        renderView.release();
    }
}
