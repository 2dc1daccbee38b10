/*
 * Handles uncaught exceptions on threads it is registered for: it builds a text from the thread
 * name and the exception message, then passes the application context held by UserInstance to
 * ProcessPhoenix.triggerRebirth.
 */
package com.talletra.goddess;

import android.util.Log;

import com.talletra.goddess.kt.base.UserInstance;
import com.jakewharton.processphoenix.ProcessPhoenix;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    // uncaughtException 该方法会在程序出现未捕获的异常时被调用
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        StringBuilder stringBuilder =new StringBuilder();
        stringBuilder.append("Thread = ");
        stringBuilder.append(t.getName());
        stringBuilder.append("\n");
        stringBuilder.append("Throwable = ");
        // getMessage may return null, and StringBuilder then appends the four characters null
        // rather than failing.
        stringBuilder.append(e.getMessage());
        Log.e("CrashHandler", stringBuilder.toString(), e);
        // 重启应用进程
        ProcessPhoenix.triggerRebirth(UserInstance.applicationContext);
    }

}
