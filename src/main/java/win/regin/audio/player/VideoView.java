/*
 * Stand-in for the app's video player view (a renderer/device, not rebuilt): it decodes and shows
 * no media. It keeps the URL, looping flag, scale type, controller and state listener, puts a render
 * view from its factory under the controller when playback starts, and moves through the play
 * states the callers switch on, reporting each change to its controller and its listener:
 * start goes preparing (1), prepared (2), playing (3), or error (-1) without a URL; pause goes to
 * paused (4), resume back to playing, release back to idle (0). Nothing plays, so the duration and
 * position stay 0 and no progress is reported.
 */
package win.regin.audio.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import videorender.VideoRenderView;
import videorender.VideoRenderViewFactory;
import win.regin.audio.player.controller.BaseVideoController;
import win.regin.audio.player.controller.MediaController;
import win.regin.audio.player.render.TextureRenderView;

public class VideoView extends FrameLayout implements MediaController {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    public interface StateChangeListener {

        default void onPlayerStateChanged(int playerState) {
        }

        /** The same player (screen) state, under the other name some listeners are written with. */
        default void onStateChanged(int playerState) {
        }

        void onPlayStateChanged(int playState);
    }

    private final PlayerEngine engine = new PlayerEngine();
    private String url;
    private boolean looping;
    private int screenScaleType;
    private VideoRenderViewFactory renderViewFactory;
    private VideoRenderView renderView;
    private BaseVideoController controller;
    private StateChangeListener stateChangeListener;
    private int playState = STATE_IDLE;

    public VideoView(@NonNull Context context) {
        this(context, null);
    }

    public VideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setScreenScaleType(int screenScaleType) {
        this.screenScaleType = screenScaleType;
        if (renderView != null) {
            renderView.setScaleType(screenScaleType);
        }
    }

    public void setRenderViewFactory(VideoRenderViewFactory renderViewFactory) {
        this.renderViewFactory = renderViewFactory;
    }

    public void setVideoController(@Nullable BaseVideoController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            if (controller.getParent() instanceof ViewGroup) {
                ((ViewGroup) controller.getParent()).removeView(controller);
            }
            controller.setMediaPlayer(this);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setPlayState(playState);
        }
    }

    public void setOnStateChangeListener(StateChangeListener listener) {
        this.stateChangeListener = listener;
    }

    @Override
    public void start() {
        if (playState == STATE_IDLE || playState == STATE_ERROR) {
            prepare();
        } else if (playState == STATE_PREPARED || playState == STATE_PAUSED) {
            setPlayState(STATE_PLAYING);
        }
    }

    private void prepare() {
        if (TextUtils.isEmpty(url)) {
            setPlayState(STATE_ERROR);
            return;
        }
        setPlayState(STATE_PREPARING);
        if (renderView == null) {
            renderView = renderViewFactory != null
                    ? renderViewFactory.createRenderView(getContext()) : new TextureRenderView(getContext());
            renderView.attachToPlayer(engine);
            renderView.setScaleType(screenScaleType);
            addView(renderView.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        setPlayState(STATE_PREPARED);
        setPlayState(STATE_PLAYING);
    }

    @Override
    public void pause() {
        if (playState == STATE_PLAYING || playState == STATE_PREPARED) {
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (playState == STATE_PAUSED) {
            setPlayState(STATE_PLAYING);
        }
    }

    @Override
    public void togglePlay() {
        if (isPlaying()) {
            pause();
        } else {
            start();
        }
    }

    @Override
    public void replay(boolean resetPosition) {
        prepare();
    }

    public void release() {
        if (playState == STATE_IDLE) {
            return;
        }
        if (renderView != null) {
            removeView(renderView.getView());
            renderView.release();
            renderView = null;
        }
        setPlayState(STATE_IDLE);
    }

    /** Nothing plays, so there is no position to move to. */
    @Override
    public void seekTo(long position) {
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return playState == STATE_PLAYING;
    }

    public int getCurrentPlayState() {
        return playState;
    }

    private void setPlayState(int playState) {
        this.playState = playState;
        if (controller != null) {
            controller.setPlayState(playState);
        }
        if (stateChangeListener != null) {
            stateChangeListener.onPlayStateChanged(playState);
        }
    }
}
