/*
 * Backs a message list screen. Only loadMessagePage keeps state, using currentPage and lastPage to
 * page through getMessages. Every other method is a one-shot call with fixed view callbacks, and
 * markAllRead fetches report reasons from GoddessService instead of MineApi.
 */
package app.mine.presenter;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.goddess.ReportListsEntity;
import com.talletra.goddess.beans.mine.MessageItemEntity;

import java.util.List;

import app.api.GoddessService;
import app.api.MineApi;
import app.mvp.MessageListPresenter;
import app.mvp.MessageListView;
import app.network.ApiCallback;
import app.network.ApiService;

public class MessagePresenter implements MessageListPresenter {
    private MessageListView view;
    private MineApi service;
    /**
     * Next page to request. It starts at 0 by default, a refresh sets it to 1, and it becomes one
     * past the server's current_page after each non-null response.
     */
    private int currentPage;
    private int lastPage;

    public MessagePresenter(MessageListView view) {
        this.view = view;
        view.setPresenter(this);
        service = ApiService.getInstance().create(MineApi.class);

    }

    @Override
    public void deleteMessage(String id, int position) {
        // position is sent to the server along with id; success only hides the loading state.
        service.deleteMessages(id, position).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.hideMessageLoading();
            }

            @Override
            public void onFailed(String error) {
                view.showMessageDeleteError(error);
            }
        });
    }

    @Override
    public void markAllRead() {
        // The literal 1 is passed to getReportList as is. No onFailed is overridden, so a failed
        // fetch produces no view callback from here.
        ApiService.getInstance().create(GoddessService.class).getReportList(1).enqueue(new ApiCallback<List<ReportListsEntity>>() {
            @Override
            public void onResponse(List<ReportListsEntity> response) {
                view.showReportList(response);
            }

        });
    }

    @Override
    public void openMessage(String id) {
        // As in markAllRead, there is no failure handler, so only success reaches the view,
        // through hideMessageRefresh.
        service.markMessageRead(id).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.hideMessageRefresh();
            }
        });
    }

    @Override
    public void recallMessage(String id, int position) {
        // Calls markMessagesRead with both id and position. Success shows the loading state, and
        // failure goes to showMessageOpenError.
        service.markMessagesRead(id, position).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.showMessageLoading();
            }

            @Override
            public void onFailed(String error) {
                view.showMessageOpenError(error);
            }
        });
    }

    @Override
    public void loadMessages(int position) {
        service.markAllMessagesRead(position).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.showMessageRetry();
            }

            @Override
            public void onFailed(String error) {
                view.showMessageSendError(error);
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void sendMessage(String content, String id) {
        service.complainMessage(content, id).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.showMessageListEmpty();
            }

            @Override
            public void onFailed(String error) {
                view.showMessageListError(error);
            }
        });
    }

    /**
     * True while currentPage < lastPage. Before any response both are 0, which gives false.
     */
    public boolean hasMorePages() {
        return currentPage < lastPage;
    }


    @Override
    public void loadMessagePage(int position, boolean isRefresh) {
        // Only a refresh resets the counter; lastPage keeps its old value until the response
        // replaces it.
        if (isRefresh) {
            currentPage = 1;
        }
        service.getMessages(position, currentPage).enqueue(new ApiCallback<HomePageArticleListResponse<MessageItemEntity>>() {
            @Override
            public void onResponse(HomePageArticleListResponse<MessageItemEntity> response) {
                if (response != null) {
                    lastPage = response.getLast_page();
                    // hasMorePages runs before currentPage advances, so it compares the page just
                    // requested with last_page. Requesting page 2 of 3 gives 2 < 3, which is true;
                    // requesting page 3 of 3 gives false.
                    view.showMessageList(isRefresh, response.getData(), hasMorePages(), response.getTotal());
                    currentPage = response.getCurrent_page() + 1;
                } else {
                    // A null body shows an empty list with no more pages and a total of 0, and
                    // leaves both counters as they were.
                    view.showMessageList(isRefresh, null, false, 0);
                }

            }

            @Override
            public void onFailed(String error) {
                // A failure leaves currentPage unchanged, so a retry requests the same page.
                view.showMessageLoadMore(isRefresh, error);
            }
        });
    }
}
