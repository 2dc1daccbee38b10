/*
 * Swaps a target view in its parent for a state view (loading, network error, empty, error with
 * an image, or any given view) and back. The state views are built in code: a progress spinner,
 * or an image over a line of text, centred; a click listener, when given, retries.
 */
package com.talletra.goddess.libbase.view.loading;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class VaryViewHelperController {
    static final String NETWORK_ERROR_TEXT = "网络不给力，点击重试";

    private final View target;
    private View current;

    public VaryViewHelperController(View target) {
        this.target = target;
        this.current = target;
    }

    public void showLoading() {
        FrameLayout layout = new FrameLayout(context());
        layout.addView(new ProgressBar(context()),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showView(layout);
    }

    public void showNetworkError(View.OnClickListener listener) {
        showResourceAndClickListener(0, NETWORK_ERROR_TEXT, listener);
    }

    public void showEmpty(String text) {
        showResourceAndClickListener(0, text, null);
    }

    /** An image (none for 0) over the text; a click on it calls the listener, if any. */
    public void showResourceAndClickListener(int drawable, String text, View.OnClickListener listener) {
        Context context = context();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        if (drawable != 0) {
            ImageView image = new ImageView(context);
            image.setImageResource(drawable);
            layout.addView(image);
        }
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        layout.addView(textView);
        if (listener != null) {
            layout.setOnClickListener(listener);
        }
        showView(layout);
    }

    /** Puts view where the target (or the state view shown now) stands. */
    public void showView(View view) {
        ViewGroup parent = (ViewGroup) current.getParent();
        if (parent == null || view == current) {
            return;
        }
        int index = parent.indexOfChild(current);
        ViewGroup.LayoutParams params = current.getLayoutParams();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.removeViewAt(index);
        parent.addView(view, index, params);
        current = view;
    }

    /** Shows the target again. */
    public void restore() {
        showView(target);
    }

    private Context context() {
        return target.getContext();
    }
}
