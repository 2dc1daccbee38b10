/*
 * Error layer for the player, hidden when constructed. It comes to the front when the controller
 * reports state -1 and hides again on state 0. Its close button hides it and calls replay(false)
 * on the attached controller, so attach must come before a tap. setBgCornerType styles its
 * container. Touch dispatch stops the parent from taking over a gesture until the finger moves
 * past the touch slop.
 */
package com.talletra.goddess.ui.goddess.video;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.model_bean.R;

import win.regin.audio.player.controller.PlayerControl;

/**
 * 自定义视频播放器异常view
 */
public class CustomErrorView extends LinearLayout implements win.regin.audio.player.controller.ControlComponent {

    /**
     * Set by attach and read by the close button's handler.
     */
    private PlayerControl controller;
    private LinearLayout container;

    public CustomErrorView(Context context) {
        this(context, null);
    }

    public CustomErrorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Starts hidden, so the layer stays invisible until a -1 state arrives.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.component_custom_error_view, this, true);
        container = findViewById(R.id.container);
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
                controller.replay(false);

            }
        });
        // Clickable so the layer consumes taps over its area instead of letting them reach
        // components beneath it.
        setClickable(true);

    }

    /**
     * Same setup as the two-argument constructor; defStyleAttr goes only to the superclass.
     */
    public CustomErrorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.component_custom_error_view, this, true);
        container = findViewById(R.id.container);
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
                controller.replay(false);

            }
        });
        setClickable(true);

    }

    public void setBgCornerType(int type, int radius) {
        // Types 1, 2 and any unknown value all get the gradient background built by DisplayUtils
        // from type and radius. Only type 0 gets a square solid colour.
        switch (type) {
            case 0:
                container.setBackground(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.home_item_image_bg)));
                break;
            case 1:
                container.setBackground(DisplayUtils.changeGradientDrawable(container, ContextCompat.getColor(getContext(), R.color.home_item_image_bg), type, radius));
                break;
            case 2:
            default:
                container.setBackground(DisplayUtils.changeGradientDrawable(container, ContextCompat.getColor(getContext(), R.color.home_item_image_bg), type, radius));
                break;

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // DOWN claims the gesture for this view. A MOVE whose distance from the down point exceeds
        // the slop on either axis hands interception back. Example: with a slop of 16 px, moving
        // 10 px right and 20 px down releases the parent because 20 > 16. Every event still goes
        // on to the default dispatch.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                //滑动超过阈值后，重新允许父view拦截事件
                float deltaX = Math.abs(ev.getX() - downX);
                float deltaY = Math.abs(ev.getY() - downY);
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (deltaX > touchSlop || deltaY > touchSlop) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                //按下时记录位置，并禁止父view拦截事件
                downX = ev.getX();
                downY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Where the current gesture went down: written on ACTION_DOWN and compared on ACTION_MOVE.
     */
    private float downX;
    private float downY;

    @Override
    public void attach(@NonNull PlayerControl controller) {
        this.controller = controller;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onOrientationChanged(int orientation) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        LogUtils.i("====CustomErrorView==onPlayStateChanged=" + playState);
        // Only -1 and 0 change visibility. Every other code leaves the layer as it is, so it stays
        // shown until a 0 arrives or the close button is tapped.
        switch (playState) {
            case -1:
                bringToFront();
                this.setVisibility(View.VISIBLE);
                break;
            case 0:
                this.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }
}
