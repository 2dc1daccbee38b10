/*
 * Message list presenter: load by type or by page with a refresh flag, send text with a color,
 * delete or recall by id and type, mark all read, and open one message.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;

public interface MessageListPresenter extends BasePresenter {
    void loadMessages(int type);
    void loadMessagePage(int page, boolean refresh);
    void sendMessage(String msg, String color);
    void deleteMessage(String messageId, int type);
    void recallMessage(String messageId, int type);
    void markAllRead();
    void openMessage(String messageId);
}
