/*
 * For a full-screen (transparent status bar) activity, adjustResize does not shrink the content
 * when the soft keyboard opens. assistActivity watches the visible frame and sets the content's
 * height to the part the keyboard leaves free, and back to full height when it closes.
 */
package com.talletra.goddess.libbase.utils.statusbar;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

    private final View content;
    private int lastVisibleBottom;

    public static void assistActivity(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        if (frame != null && frame.getChildCount() > 0) {
            new AndroidBug5497Workaround(frame.getChildAt(0));
        }
    }

    private AndroidBug5497Workaround(View content) {
        this.content = content;
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resizeContent);
    }

    private void resizeContent() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        if (visible.bottom == lastVisibleBottom) {
            return;
        }
        lastVisibleBottom = visible.bottom;
        int fullHeight = content.getRootView().getHeight();
        // A covered part over a quarter of the window is the keyboard, not a navigation bar.
        boolean keyboardShown = fullHeight - visible.bottom > fullHeight / 4;
        content.getLayoutParams().height = keyboardShown ? visible.bottom : fullHeight;
        content.requestLayout();
    }
}
