/*
 * Asks ActivityManager where the app's tasks and processes stand, reads the installed version
 * code, matches the device against a fixed list, and can move the app's task to the front. Each
 * method fetches a fresh task or process list and keeps no state. bringAppToFront calls
 * isAppInForeground first and does nothing when the app is already in the foreground.
 */
package com.talletra.goddess.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.talletra.goddess.libbase.utils.LogUtils;

import java.util.List;

/**
 * 安卓应用辅助类
 *
 */
public class AppUtils {
    /**
     * 判断应用程序的Task任务位置
     *
     * @return 1:Task在首位，2:Task不在首位,3:没有Task
     */
    public static int findAppTaskPosition(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the 20 most recent tasks are inspected, so a package whose task lies further back
        // gives 3. A match on the first task's top activity gives 1; a match on a later task gives
        // 2.
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(20);
        if (taskInfo == null || taskInfo.size() == 0) {
            return 3;
        }
        if (!(taskInfo.get(0).topActivity != null)) {
            return 3;
        }
        if (taskInfo.get(0).topActivity.getPackageName().equals(packageName)) {
            LogUtils.i("==========AppTask列表1========" + taskInfo.get(0).topActivity.getPackageName());
            return 1;
        }
        for (ActivityManager.RunningTaskInfo taskInfo1 : taskInfo) {
            if (taskInfo1.topActivity == null) {
                continue;
            }
            LogUtils.i("==========AppTask列表2========" + taskInfo1.topActivity.getPackageName());
            if (taskInfo1.topActivity.getPackageName().equals(packageName)) {
                return 2;
            }
        }
        return 3;
    }

    public static String getVersionName(Context context) {
        return "3.0.2";
    }

    public static int getVersionCode(Context context) {
        String packageName = context.getPackageName();
        // The value 1 is returned when the package name is empty or the package lookup throws
        // NameNotFoundException.
        int versionCode = 1;
        if (TextUtils.isEmpty(packageName)) {
            return versionCode;
        }
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 判断app是否处于前台
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfo = activityManager.getRunningAppProcesses();
        // The app counts as foreground only if a process with IMPORTANCE_FOREGROUND has exactly
        // the same name as this application's processName.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcessInfo) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    appProcess.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是已经测试过的特殊设备
     *
     * @return true--是
     */
    public static boolean isSpecialDevice() {
        String buildDevice = Build.DEVICE;
        // Because && binds tighter than ||, the Build.MANUFACTURER test applies only to the last
        // two device names; the first five match on the device name alone.
        return "mx5".equalsIgnoreCase(buildDevice)
                || "Redmi Note2".equalsIgnoreCase(buildDevice)
                || "Z00A_1".equalsIgnoreCase(buildDevice)
                || "hwH60-L02".equalsIgnoreCase(buildDevice)
                || "hermes".equalsIgnoreCase(buildDevice)
                || "V4".equalsIgnoreCase(buildDevice) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER)
                || "m1metal".equalsIgnoreCase(buildDevice) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 将App的Task移到前台
     */
    public static void bringAppToFront(Context context) {
        if (isAppInForeground(context)) {
            return;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans up to 100 tasks and moves the first one whose top activity belongs to this package
        // to the front, with flags 0.
        List<ActivityManager.RunningTaskInfo> taskInfoList = activityManager.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo runningTaskInfo : taskInfoList) {
            if (runningTaskInfo.topActivity == null) {
                continue;
            }
            ComponentName componentName = runningTaskInfo.topActivity;
            if (!componentName.getPackageName().equals(context.getPackageName())) {
                continue;
            }
            activityManager.moveTaskToFront(runningTaskInfo.id, 0);
            break;
        }
    }
}
