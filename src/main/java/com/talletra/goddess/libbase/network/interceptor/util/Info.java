/*
 * Sends a message to the java.util.logging logger named by the tag, at a level chosen from an
 * integer type; the class cannot be instantiated.
 */
package com.talletra.goddess.libbase.network.interceptor.util;

class Info {

    protected Info() {
        throw new UnsupportedOperationException();
    }

    static void log(int type, String tag, String msg) {
        java.util.logging.Logger log = java.util.logging.Logger.getLogger(tag);
        // Only type 4 logs at INFO; every other value, including 0 or negative, logs at WARNING.
        switch (type) {
        case 4:
            log.log(java.util.logging.Level.INFO, msg);
            break;
        default:
            log.log(java.util.logging.Level.WARNING, msg);
            break;
        }
    }
}
