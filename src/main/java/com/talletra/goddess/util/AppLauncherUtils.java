/*
 * Checks through the package manager whether an app is installed and, if it is, starts its launch
 * intent; a short toast is shown instead when the app is missing or cannot be started.
 */
package com.talletra.goddess.util;

import android.content.Context;

import com.talletra.goddess.libbase.utils.ToastUtils;

public class AppLauncherUtils {

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws when the package is unknown, so reaching the next line means
            // the app is installed; any exception is mapped to false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 启动指定包名的应用，如果该应用未安装则提示用户。
     *
     * @param context     应用的上下文，用于获取包管理器和启动应用。
     * @param packageName 要启动的应用的包名。
     */
    public static void launchApp(Context context, String packageName) {
        if (isAppInstalled(context, packageName)) {
            try {
                // Failures while starting the activity are caught here and reported with a short
                // toast instead of propagating to the caller.
                context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShortSafe("内容已复制到粘贴板，去打开相应的App访问吧~");
            }
        } else {
            ToastUtils.showShortSafe("您还没有安装该应用程序~");
        }
    }


}
