/*
 * Signs the user out off the calling thread. It clears stored user info, waits 100 ms, opens
 * FirstSettingSignActivity, and stops FloatingService if it is running. It then posts the sign-out
 * and main-finish events and finishes the settings screen.
 */
package com.talletra.goddess.ui.mine.activity;

import android.content.Intent;

import eventbus.EventBusHelper;

import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.ui.live.FloatingService;
import com.talletra.goddess.ui.main.activity.FirstSettingSignActivity;
import com.talletra.goddess.util.ServiceUtils;

//线程：退出登录
class SignOutThread extends Thread {

    /**
     * The screen that started the sign-out, used for navigation, service control and finishing.
     */
    final MineSettingActivity activity;

    SignOutThread(MineSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            UserInstance.INSTANCE.clearUserInfo();
            sleep(100);
            activity.readyGo(FirstSettingSignActivity.class);
            if (ServiceUtils.isServiceRunning(activity, "com.talletra.goddess.ui.live.FloatingService")) {
                activity.stopService(new Intent(activity, FloatingService.class));
            }
            EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.SIGN_OUT));
            EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.ACTIVITY_MAIN_FINISH_EVENTCODE));
            activity.finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
