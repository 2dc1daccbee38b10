/*
 * Stand-in for the JiGuang JVerification one-tap sign-in SDK (cn.jiguang.verifysdk.api.AuthPageEventListener), which no registry serves.
 * No auth page ever opens, so no event is sent.
 */
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
