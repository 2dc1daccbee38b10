/*
 * Keeps the list of live activities and whether any of them is started or resumed. MyApp
 * registers it; PushJumpActivity asks it whether the app is visible, in the foreground, or holds
 * more than one activity, to choose between opening a pushed page at once and restarting the app.
 */
package com.talletra.goddess.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class MyLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    private static final List<Activity> activityList = new ArrayList<>();
    private static int started;
    private static int resumed;

    public static List<Activity> getActivityList() {
        return activityList;
    }

    public static boolean isApplicationVisible() {
        return started > 0;
    }

    public static boolean isApplicationInForeground() {
        return resumed > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityList.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed = Math.max(0, resumed - 1);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started = Math.max(0, started - 1);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityList.remove(activity);
    }
}
