/*
 * Stand-in for MiPush's com.xiaomi.mipush.sdk.MiPushMessage, which no registry serves: a push
 * message's content (none ever arrives here).
 */
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private final String content;

    public MiPushMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "MiPushMessage{content=" + content + "}";
    }
}
