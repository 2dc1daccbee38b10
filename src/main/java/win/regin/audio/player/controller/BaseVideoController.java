/*
 * Stand-in for the video player's base controller (the player is not rebuilt). It inflates the
 * subclass's layout (none when getLayoutId is 0), keeps the control components added to it, attaches
 * them to the player it is set on, and hands each play state the player reports on to them and to the
 * subclass (the stand-in player reports no progress). A component added as dissociated stays where its own
 * layout put it; any other is added on top of this view.
 */
package win.regin.audio.player.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseVideoController extends FrameLayout {

    protected MediaController mediaPlayer;
    private final List<ControlComponent> components = new ArrayList<>();

    public BaseVideoController(@NonNull Context context) {
        this(context, null);
    }

    public BaseVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        }
    }

    protected abstract int getLayoutId();

    /** Whether to warn before playing over a mobile network; the stand-in plays nothing, so no. */
    public boolean showNetWarning() {
        return false;
    }

    public void setMediaPlayer(@NonNull MediaController mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
        for (ControlComponent component : components) {
            attach(component);
        }
    }

    public void addControlComponent(ControlComponent component, boolean isDissociate) {
        components.add(component);
        if (mediaPlayer != null) {
            attach(component);
        }
        if (!isDissociate) {
            addView(component.getView(), 0);
        }
    }

    private void attach(ControlComponent component) {
        component.attach(mediaPlayer);
        component.attachMediaController(mediaPlayer);
    }

    public void setPlayState(int playState) {
        for (ControlComponent component : components) {
            component.onPlayStateChanged(playState);
        }
        onPlayStateChanged(playState);
    }

    protected void onPlayStateChanged(int playState) {
    }

    protected void setProgress(int duration, int position) {
    }
}
