/*
 * Stand-in for the video player's control interface (the player is not rebuilt): what control
 * components call on the player they are attached to. VideoView implements it.
 */
package win.regin.audio.player.controller;

public interface PlayerControl {

    void start();

    void pause();

    void togglePlay();

    void replay(boolean resetPosition);

    void seekTo(long position);

    long getDuration();

    long getCurrentPosition();

    boolean isPlaying();
}
