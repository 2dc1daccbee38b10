/*
 * Loads the user's own replies one page per call and hands each page to a ReplyView, tracking
 * currentPage and lastPage to report whether more pages remain.
 */
package app.mine.presenter;

import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.mine.MineReplyEntity;

import app.api.MineApi;
import app.mvp.ReplyPresenter;
import app.mvp.ReplyView;
import app.network.ApiCallback;
import app.network.ApiService;

/**
 * 获取我的评论
 */
public class MineReplyPresenterImpl implements ReplyPresenter {
    private ReplyView view;
    private MineApi userService;
    /**
     * Starts at 0, so a first call with requestMore false asks for page 0.
     */
    private int currentPage = 0;
    private int lastPage;

    public MineReplyPresenterImpl(ReplyView view) {
        this.view = view;
        this.view.setPresenter(this);
        this.userService = ApiService.getInstance().create(MineApi.class);
    }

    @Override
    public void loadReplies(boolean requestMore) {
        if (requestMore) {
            currentPage = 1;
        }
        userService.getMyReplies(currentPage).enqueue(new ApiCallback<HomePageArticleListResponse<MineReplyEntity>>() {
            @Override
            public void onResponse(HomePageArticleListResponse<MineReplyEntity> response) {
                if (response == null) {
                    view.showReplyLoading(requestMore);
                    return;
                }
                // hasMore is evaluated before currentPage moves to current_page + 1, and total is
                // read directly as a field.
                lastPage = response.getLast_page();
                view.showReplyList(requestMore, response.getData(), hasMore(), response.total);
                currentPage = response.getCurrent_page() + 1;
            }

            @Override
            public void onFailed(String error) {
                // On failure the view gets only the requestMore flag; the error text is not passed
                // on.
                view.showReplyLoading(requestMore);
            }

        });
    }

    @Override
    public void start() {

    }

    public boolean hasMore() {
        return currentPage < lastPage;
    }

}
