/*
 * Stand-in for the video player's render surface type (the player is a renderer and is not
 * rebuilt): what a view that shows a player's frames offers to the player and its wrappers.
 */
package videorender;

import android.view.View;

import androidx.annotation.NonNull;

import win.regin.audio.player.PlayerEngine;

public interface VideoRenderView {

    void attachToPlayer(@NonNull PlayerEngine player);

    void setVideoSize(int videoWidth, int videoHeight);

    void setScaleType(int scaleType);

    void setVideoRotation(int degree);

    void setCornerType(int cornerType, int cornerRadius);

    View getView();

    void release();
}
