/*
 * Callbacks for MessageCountPresenter: a MessageCenterCountEntity on success, or an error message
 * otherwise.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.mine.MessageCenterCountEntity;

public interface MessageCountView extends BaseView<MessageCountPresenter> {
    void showMessageCount(MessageCenterCountEntity entity);

    void showMessageCountError(String msg);
}
