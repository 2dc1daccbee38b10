/*
 * Stand-in for the video player's gesture controller (the player is not rebuilt), written from its
 * subclass: after the layout is inflated it calls initView, takes several control components at
 * once, and, when position changes are allowed, turns a horizontal drag across the view into a
 * seek of the player, telling the subclass when dragging starts and ends and the percent reached.
 */
package win.regin.audio.player.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GestureVideoController extends BaseVideoController {

    private boolean canChangePosition = true;
    private boolean dragging;
    private float downX;
    private long downPosition;

    public GestureVideoController(@NonNull Context context) {
        this(context, null);
    }

    public GestureVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected void initView() {
    }

    public void addControlComponent(ControlComponent... components) {
        for (ControlComponent component : components) {
            addControlComponent(component, false);
        }
    }

    public void setCanChangePosition(boolean canChangePosition) {
        this.canChangePosition = canChangePosition;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canChangePosition || mediaPlayer == null || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downPosition = mediaPlayer.getCurrentPosition();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > getWidth() / 20f) {
                    dragging = true;
                    onDraggingChanged(true);
                }
                if (dragging) {
                    onPercentChanged(percentAt(event.getX()));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    int percent = percentAt(event.getX());
                    mediaPlayer.seekTo(mediaPlayer.getDuration() * percent / 100);
                    onDraggingChanged(false);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The drag covers the whole duration over the view's width, from the position at the touch. */
    private int percentAt(float x) {
        long duration = mediaPlayer.getDuration();
        if (duration <= 0) {
            return 0;
        }
        long position = downPosition + (long) ((x - downX) / getWidth() * duration);
        return (int) (Math.max(0, Math.min(duration, position)) * 100 / duration);
    }

    protected void onDraggingChanged(boolean isDragging) {
    }

    protected void onPercentChanged(int percent) {
    }

    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
    }
}
