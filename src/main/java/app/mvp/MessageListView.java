/*
 * Callbacks for MessageListPresenter: a message list with refresh, empty and count values, report
 * lists, distinct errors for send, delete and open, and loading, refresh, retry and empty states.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.goddess.ReportListsEntity;
import com.talletra.goddess.beans.mine.MessageItemEntity;

import java.util.List;

public interface MessageListView extends BaseView<MessageListPresenter> {
    void showMessageList(boolean refresh, List<MessageItemEntity> entities, boolean empty, int count);

    void showMessageListError(String msg);

    void showReportList(List<ReportListsEntity> entities);

    void showMessageSendError(String msg);

    /**
     * Pairs the refresh flag with a message, so load-more feedback arrives with the refresh flag
     * alongside it.
     */
    void showMessageLoadMore(boolean refresh, String msg);

    void showMessageDeleteError(String msg);

    void showMessageOpenError(String msg);

    void showMessageListEmpty();

    void hideMessageRefresh();

    void showMessageLoading();

    void hideMessageLoading();

    void showMessageRetry();
}
