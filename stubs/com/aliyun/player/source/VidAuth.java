/*
 * Stand-in for the Aliyun player SDK's com.aliyun.player.source.VidAuth, which no registry serves.
 */
package com.aliyun.player.source;

public class VidAuth {
    private String vid;

    public String getVid() {
        return vid;
    }
}
