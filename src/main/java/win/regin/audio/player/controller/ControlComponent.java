/*
 * Stand-in for the video player's control component interface (the player is not rebuilt): a view
 * that a BaseVideoController attaches to the player and tells about play state, player (screen)
 * state, visibility, progress and lock changes. The components are written against two forms of
 * these calls (attach / attachMediaController, onLockStateChanged / setLocked); both are declared
 * with empty defaults, and the controller calls both.
 */
package win.regin.audio.player.controller;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

public interface ControlComponent {

    View getView();

    default void attach(@NonNull PlayerControl controller) {
    }

    default void attachMediaController(@NonNull MediaController mediaController) {
    }

    default void onPlayStateChanged(int playState) {
    }

    default void onPlayerStateChanged(int playerState) {
    }

    default void onOrientationChanged(int orientation) {
    }

    default void setScreenMode(int screenMode) {
    }

    default void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    default void setProgress(int duration, int position) {
    }

    default void onLockStateChanged(boolean isLocked) {
    }

    default void setLocked(boolean locked) {
    }
}
