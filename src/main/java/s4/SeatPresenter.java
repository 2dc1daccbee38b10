/*
 * RTC seat call: the credentials to join a live room's voice channel.
 */
package s4;

import com.talletra.goddess.base.BasePresenter;

public interface SeatPresenter extends BasePresenter {
    void requestAuthInfo(String roomId);
}
