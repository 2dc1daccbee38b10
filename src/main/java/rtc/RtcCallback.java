/*
 * What RtcEngineManager tells its listener about the audio seat: leaving the channel, a remote
 * user taking a seat, the own join result, engine errors and network quality. The methods are
 * those BaseRtcPopup.RtcRoomDelegate implements.
 */
package rtc;

import com.ding.rtc.DingRtcEngine.DingRtcNetworkQuality;

public interface RtcCallback {
    void onLeaveChannelResult(int result);

    void onEnterSeat(String userId);

    void onEnterSeatResult(String userId, int result);

    void onOccurError(int error);

    void onOccurErrorResult(int result);

    void onNetworkQualityChanged(String uid, DingRtcNetworkQuality upQuality, DingRtcNetworkQuality downQuality);
}
