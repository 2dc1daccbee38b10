/*
 * Toasts on the application context. The *Safe variants may be called from any thread: they post
 * to the main thread. setGravity and setView shape the next custom toast.
 */
package com.talletra.goddess.libbase.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

/**
 * Only one toast exists at a time: each show cancels the one before it, so quick calls replace
 * each other rather than queue up.
 */
public final class ToastUtils {
    /**
     * Bound to the main looper, so the Safe variants run their show on the main thread whatever
     * thread calls them.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * The toast now on screen; cancel() clears it before a new one is made.
     */
    private static Toast toast;
    private static View customView;
    /**
     * -1 means no gravity was set, and the system's default place is kept.
     */
    private static int gravity = -1;
    private static int xOffset;
    private static int yOffset;

    private ToastUtils() {
    }

    /**
     * Runs on the calling thread; from other threads use the Safe variants.
     */
    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(BaseUtils.getContext().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showShortSafe(CharSequence text) {
        MAIN.post(() -> show(text, Toast.LENGTH_SHORT));
    }

    /**
     * The string is looked up on the calling thread, and only the show is posted.
     */
    public static void showShortSafe(int resId) {
        showShortSafe(BaseUtils.getContext().getString(resId));
    }

    public static void showLongSafe(CharSequence text) {
        MAIN.post(() -> show(text, Toast.LENGTH_LONG));
    }

    /**
     * The gravity and offsets stay for every later toast, plain or custom, until set again.
     */
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    /**
     * The view is kept until replaced; only showCustomLongSafe shows it.
     */
    public static void setView(View view) {
        customView = view;
    }

    /** Shows the view given to setView for a long while. */
    public static void showCustomLongSafe() {
        MAIN.post(() -> {
            // Nothing is shown until setView has given a view.
            if (customView == null) {
                return;
            }
            cancel();
            toast = new Toast(BaseUtils.getContext());
            toast.setView(customView);
            toast.setDuration(Toast.LENGTH_LONG);
            if (gravity != -1) {
                toast.setGravity(gravity, xOffset, yOffset);
            }
            toast.show();
        });
    }

    private static void show(CharSequence text, int duration) {
        // Null or empty text shows nothing and leaves the current toast on screen.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        cancel();
        toast = Toast.makeText(BaseUtils.getContext(), text, duration);
        if (gravity != -1) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        toast.show();
    }

    private static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
