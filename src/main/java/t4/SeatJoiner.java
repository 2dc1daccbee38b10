/*
 * Asks RtcService for a live room's RTC credentials and hands them to the RtcAuthView, which
 * joins the channel; a failure closes the seat, with the failure message in place of a user id.
 */
package t4;

import com.talletra.goddess.beans.rtc.RtcAuthInfo;

import app.api.RtcService;
import app.network.ApiCallback;
import app.network.ApiService;
import s4.RtcAuthView;
import s4.SeatPresenter;

public class SeatJoiner implements SeatPresenter {
    private final RtcAuthView view;
    private final RtcService service;

    public SeatJoiner(RtcAuthView view) {
        this.view = view;
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(RtcService.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void requestAuthInfo(String roomId) {
        service.getRtcAuth(roomId).enqueue(new ApiCallback<RtcAuthInfo>() {
            @Override
            public void onResponse(RtcAuthInfo response) {
                view.joinRoom(response);
            }

            @Override
            public void onFailed(String message) {
                view.onSeatClosed(message);
            }
        });
    }
}
