/*
 * Status bar background: a solid colour (with an optional black alpha over it), or transparent
 * with the content drawn behind it, optionally with dark text and icons.
 */
package com.talletra.goddess.libbase.utils.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarBgColorUtils {
    private StatusBarBgColorUtils() {
    }

    private static Window prepare(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return window;
    }

    /** The colour darkened by statusBarAlpha (0 keeps it, 255 gives black). */
    static int blend(int color, int statusBarAlpha) {
        if (statusBarAlpha == 0) {
            return color;
        }
        float a = 1 - statusBarAlpha / 255f;
        int r = (int) (Color.red(color) * a + 0.5);
        int g = (int) (Color.green(color) * a + 0.5);
        int b = (int) (Color.blue(color) * a + 0.5);
        return Color.argb(255, r, g, b);
    }

    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        prepare(activity).setStatusBarColor(blend(color, statusBarAlpha));
    }

    public static void setColorNoTranslucent(Activity activity, int color) {
        setColor(activity, color, 0);
    }

    /** A transparent bar over the content, which starts under it. */
    @SuppressWarnings("deprecation")
    public static void setTransparent(Activity activity) {
        Window window = prepare(activity);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setTranslucentForCoordinatorLayout(Activity activity, int statusBarAlpha) {
        setTransparent(activity);
        activity.getWindow().setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
    }

    public static void setTransparentAndStatusbarDarkText(Activity activity) {
        setTransparent(activity);
        StatusBarTextColorUtils.StatusBarLightMode(activity);
    }
}
