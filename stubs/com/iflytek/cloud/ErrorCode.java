/*
 * Stand-in for the iFlytek speech SDK's com.iflytek.cloud.ErrorCode, which no registry serves.
 */
package com.iflytek.cloud;

public final class ErrorCode {
    public static final int SUCCESS = 0;
    /** The stand-in's answer to a recognition: the speech service cannot be reached here. */
    public static final int ERROR_SERVICE_UNAVAILABLE = -1;

    private ErrorCode() {
    }
}
