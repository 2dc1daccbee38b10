/*
 * Stand-in for HeyTap push's com.heytap.msp.push.mode.DataMessage, which no registry serves: a
 * push message's content (none ever arrives here).
 */
package com.heytap.msp.push.mode;

public class DataMessage {
    private final String content;

    public DataMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
