/*
 * Stand-in for the Aliyun player SDK's com.aliyun.player.nativeclass.TrackInfo, which no registry serves.
 */
package com.aliyun.player.nativeclass;

public class TrackInfo {
    public enum VideoHDRType { VideoHDRType_SDR, VideoHDRType_HDR10 }

    public enum Type { TYPE_VIDEO, TYPE_AUDIO, TYPE_SUBTITLE, TYPE_VOD }

    public int mType;
    /**
     * Never set, so always 0; the SDK reads it from the media.
     */
    private int index;
    private Type type = Type.TYPE_VIDEO;
    private VideoHDRType videoHDRType = VideoHDRType.VideoHDRType_SDR;

    public int getIndex() {
        return index;
    }

    public Type getType() {
        return type;
    }

    public VideoHDRType getVideoHDRType() {
        return videoHDRType;
    }
}
