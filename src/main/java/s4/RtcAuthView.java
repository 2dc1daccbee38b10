/*
 * Callbacks of SeatJoiner: join the channel with the credentials, or report the seat as closed
 * when they can't be had.
 */
package s4;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.rtc.RtcAuthInfo;

public interface RtcAuthView extends BaseView<SeatPresenter> {
    void joinRoom(RtcAuthInfo authInfo);

    void onSeatClosed(String userId);
}
