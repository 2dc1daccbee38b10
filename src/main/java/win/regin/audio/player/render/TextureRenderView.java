/*
 * Stand-in for the video player's TextureView render surface (a renderer, not rebuilt). No frames
 * arrive, so it only keeps the engine, the video size and the scale type it is given, and turns
 * itself by the video rotation.
 */
package win.regin.audio.player.render;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

import videorender.VideoRenderView;
import win.regin.audio.player.PlayerEngine;

public class TextureRenderView extends TextureView implements VideoRenderView {

    private PlayerEngine player;
    private int videoWidth;
    private int videoHeight;
    private int scaleType;

    public TextureRenderView(Context context) {
        super(context);
    }

    @Override
    public void attachToPlayer(@NonNull PlayerEngine player) {
        this.player = player;
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        if (videoWidth > 0 && videoHeight > 0) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            requestLayout();
        }
    }

    @Override
    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
        requestLayout();
    }

    @Override
    public void setVideoRotation(int degree) {
        setRotation(degree);
    }

    @Override
    public void setCornerType(int cornerType, int cornerRadius) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void release() {
        player = null;
    }
}
