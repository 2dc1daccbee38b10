/*
 * Stand-in for the video player's media controller interface, the name under which some control
 * components take the same player controls as PlayerControl.
 */
package win.regin.audio.player.controller;

public interface MediaController extends PlayerControl {
}
