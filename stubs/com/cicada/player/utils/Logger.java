/*
 * Stand-in for the Aliyun player SDK's com.cicada.player.utils.Logger, which no registry serves.
 * The player's log switch: level and console flag are kept; the stand-in logs nothing.
 */
package com.cicada.player.utils;

import android.content.Context;

public final class Logger {
    public enum LogLevel { AF_LOG_LEVEL_DEBUG }

    private static final Logger INSTANCE = new Logger();
    private boolean consoleLog;
    private LogLevel logLevel;

    public static Logger getInstance(Context context) {
        return INSTANCE;
    }

    public void enableConsoleLog(boolean enable) {
        consoleLog = enable;
    }

    public void setLogLevel(LogLevel level) {
        logLevel = level;
    }
}
