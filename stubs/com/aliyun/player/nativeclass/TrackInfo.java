/*
 * Stand-in for the Aliyun player SDK's com.aliyun.player.nativeclass.TrackInfo, which no registry serves.
 */
package com.aliyun.player.nativeclass;

public class TrackInfo {
    public enum VideoHDRType { VideoHDRType_SDR, VideoHDRType_HDR10 }

    public int mType;
    private VideoHDRType videoHDRType = VideoHDRType.VideoHDRType_SDR;

    public VideoHDRType getVideoHDRType() {
        return videoHDRType;
    }
}
