/*
 * Stand-in for the video player's decoding engine (a renderer/device, not rebuilt). It decodes
 * nothing; a VideoView hands one to its render view, which keeps it until it is released.
 */
package win.regin.audio.player;

public class PlayerEngine {
}
