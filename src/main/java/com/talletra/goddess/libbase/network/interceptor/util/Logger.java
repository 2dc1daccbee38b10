/*
 * Defines a log callback taking priority, tag and message; DEFAULT forwards only the priority and
 * message to the LogDispatcher singleton and drops the tag.
 */
package com.talletra.goddess.libbase.network.interceptor.util;

import logging.LogDispatcher;

/**
 * Logger 基类
 */
public interface Logger {
    void log(int priority, String tag, String message);

    Logger DEFAULT = new Logger() {
        @Override
        public void log(int priority, String tag, String message) {
            LogDispatcher.getInstance().log(priority, message, null);
        }
    };
}
