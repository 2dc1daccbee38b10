/*
 * Names a video track's HDR type with the course player's quality labels: HDR10 is "高清", any
 * other type (SDR) "流畅", the two choices of the quality menu.
 */
package formatter;

import com.aliyun.player.nativeclass.TrackInfo;

public final class HdrTypeFormatter {
    private HdrTypeFormatter() {
    }

    public static String format(TrackInfo.VideoHDRType hdrType) {
        return hdrType == TrackInfo.VideoHDRType.VideoHDRType_HDR10 ? "高清" : "流畅";
    }
}
