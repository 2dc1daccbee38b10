/*
 * Keeps the content of a full-screen (transparent status bar) activity above the soft keyboard:
 * such windows do not resize for the keyboard, so the content's height is set to the visible
 * part of the window whenever that changes.
 */
package com.talletra.goddess.libbase.utils.statusbar;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

    private final View content;
    private int lastVisibleHeight;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildAt(0);
        if (content != null) {
            content.getViewTreeObserver().addOnGlobalLayoutListener(this::fitVisibleHeight);
        }
    }

    private void fitVisibleHeight() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int visibleHeight = visible.bottom;
        if (visibleHeight == lastVisibleHeight) return;
        lastVisibleHeight = visibleHeight;
        ViewGroup.LayoutParams params = content.getLayoutParams();
        int fullHeight = content.getRootView().getHeight();
        // A hidden keyboard leaves (almost) the whole window visible: the content fills it again.
        params.height = fullHeight - visibleHeight > fullHeight / 4 ? visibleHeight : ViewGroup.LayoutParams.MATCH_PARENT;
        content.requestLayout();
    }
}
