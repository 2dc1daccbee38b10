/*
 * Screen sizes and unit conversions (dp/sp to px and back, from the display metrics), status and
 * navigation bar heights, and rounded solid backgrounds.
 */
package com.talletra.goddess.libbase.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

public final class DisplayUtils {
    /** Corner types of changeGradientDrawable: all four corners, or the top two only. */
    public static final int CORNER_ALL = 1;
    public static final int CORNER_TOP = 2;

    private DisplayUtils() {
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics()) + 0.5f);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int px2dp(float px) {
        return (int) (px / metrics().density + 0.5f);
    }

    public static int px2dp(int px) {
        return px2dp((float) px);
    }

    public static int sp2px(float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics()) + 0.5f);
    }

    public static int sp2px(int sp) {
        return sp2px((float) sp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The height of the display, with the system decorations (navigation bar) when isReal is set. */
    public static int getScreenHeight(Context context, boolean isReal) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (!isReal || wm == null) {
            return getScreenHeight(context);
        }
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    /** The full width of the display, system decorations included. */
    public static int getScreenRealWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return getScreenWidth(context);
        }
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    @SuppressLint({"DiscouragedApi", "InternalInsetResource"})
    private static int dimenByName(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusHeight(Context context) {
        return dimenByName(context, "status_bar_height");
    }

    public static float getStatusBarHeightPortrait(Context context) {
        return getStatusHeight(context);
    }

    public static int getNavigationBarHeight(Context context) {
        return dimenByName(context, "navigation_bar_height");
    }

    /**
     * A solid background in the given colour with corners of radius px: type CORNER_TOP rounds the
     * top two corners, any other type all four. The view's own GradientDrawable is reused.
     */
    public static Drawable changeGradientDrawable(View view, int color, int type, int radius) {
        Drawable background = view == null ? null : view.getBackground();
        GradientDrawable drawable = background instanceof GradientDrawable
                ? (GradientDrawable) background.mutate() : new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        float r = radius;
        if (type == CORNER_TOP) {
            drawable.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        } else {
            drawable.setCornerRadius(r);
        }
        return drawable;
    }
}
