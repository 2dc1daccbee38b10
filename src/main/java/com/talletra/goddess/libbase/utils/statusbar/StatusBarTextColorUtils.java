/*
 * Switches an Activity's status bar between dark and light text and icons. It tries two
 * vendor-specific reflection hooks first, then falls back to the platform's system UI visibility
 * flags. Each public entry point calls MIUISetStatusBarLightMode, then calls
 * FlymeSetStatusBarLightMode only if the first returned false, and returns 1, 2, 3 or 0 to say
 * which path applied. Both private helpers swallow every exception and return false, so a missing
 * hidden class, field or method just moves control to the next branch. All changes are made on the
 * Activity's Window and its decor view.
 */
package com.talletra.goddess.libbase.utils.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarTextColorUtils {

    /**
     * 设置魅族(Flyme)状态栏文字及图标颜色
     * 可以用来判断是否为Flyme用户
     *
     * @param window 需要设置的窗口
     * @param dark   是否把状态栏文字及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    private static boolean FlymeSetStatusBarLightMode(Window window, boolean dark) {
        // Stays false unless every reflective step below completes, so the return value works as a
        // probe for the hook as well as a success flag.
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Both names are looked up as declared fields of the platform LayoutParams class;
                // if either is absent, getDeclaredField throws and the empty catch turns that into
                // a false result.
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag constant is static, so it is read with a null target, while the flag
                // word belongs to this window's params and is read from lp.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Only this one bit changes and the rest of the flag word is kept: value 0b0100
                // with bit 0b0001 becomes 0b0101 for dark and returns to 0b0100 for light.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Edits to lp only take effect once the params are written back to the window.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * MIUI
     */
    private static boolean MIUISetStatusBarLightMode(Window window, boolean dark, boolean trans) {
        boolean result = false;
        if (window != null) {
            // The window's runtime class is used because setExtraFlags is looked up on it by
            // reflection, not on the public Window type.
            Class clazz = window.getClass();
            try {
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int tran;
                int dar;
                //状态栏透明和状态栏黑色字体
                tran = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_TRANSPARENT").getInt(layoutParams);
                dar = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                // getMethod only finds public methods; if the window class lacks this one, the
                // exception lands in the empty catch and the method returns false.
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // With dark and trans both true, one call passes the combined bits as both
                // arguments; otherwise the transparent and dark bits are handled by separate
                // calls.
                if (dark && trans) {
                    extraFlagField.invoke(window, tran | dar, tran | dar);//状态栏透明且黑色字体
                } else {
                    if (trans) {
                        extraFlagField.invoke(window, tran, tran);//状态栏透明
                    }
                    // When dark is true but trans is false, neither inner call runs, yet result
                    // still becomes true.
                    if (!dark) {
                        extraFlagField.invoke(window, 0, dar);//清除黑色字体
                    }
                }
                // Reached only when the hidden class, both fields and the method all resolved.
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }


    /**
     * 沉浸式状态栏（即：状态栏和activity主题融为一体）
     * 状态栏文字及图标为深色
     *
     * @return 1 MIUI，2 Flyme，3 Android 6.0及以上，0 其他
     */
    public static int StatusBarLightMode(Activity activity) {
        // 0 means neither vendor hook succeeded and the API level is below 23.
        int result = 0;
        int version = Build.VERSION.SDK_INT;
        //android 6.0以上 状态栏文字及图标变为深色
        if (version >= 23) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//确保系统栏背景被绘制
            //清除半透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置状态栏文字及图标颜色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        //更改状态栏字体颜色
        Window window1 = activity.getWindow();
        // Runs at every API level and replaces the visibility set above, adding LAYOUT_FULLSCREEN
        // so the content draws under the status bar.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Hooks are tried in a fixed order and the first success decides the result; each success
        // branch also makes the bar background transparent so the content behind shows through.
        if (MIUISetStatusBarLightMode(activity.getWindow(), true, true)) {
            window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window1.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            result = 1;

        } else if (FlymeSetStatusBarLightMode(activity.getWindow(), true)) {
            window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window1.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            result = 2;
        } else {
            if (version >= 23) {
                window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window1.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
                result = 3;
            } else {
                // With no vendor hook below 23, the bar gets a black background and result stays
                // 0.
                window1.setStatusBarColor(activity.getResources().getColor(android.R.color.black));
            }
        }
        return result;

    }

    /**
     * 沉浸式状态栏（即：状态栏和activity主题融为一体）
     * 状态栏字体为白色
     *
     * @return 1 MIUI，2 Flyme，3 Android 6.0及以上，0 其他
     */
    public static int StatusBarWhiteLightMode(Activity activity) {
        // Light-text counterpart of StatusBarLightMode: the hooks are called with dark false, and
        // the platform path drops the light-status-bar bit.
        int result = 0;
        int version = Build.VERSION.SDK_INT;
        //更改状态栏字体颜色
        if (MIUISetStatusBarLightMode(activity.getWindow(), false, true)) {
            result = 1;

        } else if (FlymeSetStatusBarLightMode(activity.getWindow(), false)) {
            result = 2;
        } else {
            if (version >= 23) {
                // Setting the whole visibility value to LAYOUT_FULLSCREEN alone clears any earlier
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR bit, which gives light icons.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                result = 3;
            } else {
                // Below 23 with no hook, only the bar colour changes and result stays 0.
                activity.getWindow().setStatusBarColor(activity.getResources().getColor(android.R.color.black));
            }

        }
        return result;

    }
}
