/*
 * Fetches the message center counts and forwards the entity, or the failure string, to the view.
 */
package app.mine.presenter;

import com.talletra.goddess.beans.mine.MessageCenterCountEntity;

import app.api.MineApi;
import app.mvp.MessageCountView;
import app.network.ApiCallback;
import app.network.ApiService;

public class MessageCountPresenter implements app.mvp.MessageCountPresenter {
    private MessageCountView view;

    public MessageCountPresenter(MessageCountView view) {
        this.view = view;
        view.setPresenter(this);

    }

    @Override
    public void start() {

    }

    @Override
    public void loadMessageCount() {
        // There is no service field, so a MineApi proxy is created through the ApiService
        // singleton on every call. This call therefore works even from inside setPresenter.
        ApiService.getInstance().create(MineApi.class).getMessageCenterCount().enqueue(new ApiCallback<MessageCenterCountEntity>() {
            @Override
            public void onResponse(MessageCenterCountEntity response) {
                view.showMessageCount(response);
            }

            @Override
            public void onFailed(String error) {
                view.showMessageCountError(error);
            }
        });
    }
}
