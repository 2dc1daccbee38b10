/*
 * Presenter for a VideoDetailView covering the comment list, comment actions and a related-video
 * list, each as an asynchronous GoddessService call routed to view methods. It keeps two
 * independent cursors: page with keyword for the comment list in setVideoFollowed, and pageIndex
 * with hasMore for loadVideoRelated. The constructor starts both cursors at 1. These cursors
 * advance inside onResponse from the server's last_page, so a failed request leaves them
 * unchanged. isLastPage returns the opposite of the hasMore value computed by the last related-video
 * response.
 */
package app.presenter;

import app.api.GoddessService;
import app.goddess.contract.VideoDetailView;
import app.network.ApiCallback;
import app.network.ApiService;

import android.text.TextUtils;

import com.talletra.goddess.beans.BaseMultiPageEntity;
import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.goddess.GoddessDynamicDetailResponse;
import com.talletra.goddess.beans.goddess.GoddessInteractCommentItemEntity;
import com.talletra.goddess.beans.goddess.GoddessVideoDetailListEntity;
import com.talletra.goddess.beans.goddess.ReportListsEntity;
import com.talletra.goddess.libbase.utils.ToastUtils;

import java.util.List;

/**
 * 视频详情
 */

public class VideoDetailPresenter implements app.goddess.contract.VideoDetailPresenter {
    private VideoDetailView view;
    private GoddessService service;
    /**
     * Next comment page to fetch for keyword. It is set to 1 on refresh and advanced after each
     * successful response, capped at last_page.
     */
    private int page;
    /**
     * Id whose comments were last loaded by a refresh; it is compared with the incoming id to drop
     * duplicate refreshes.
     */
    private String keyword;
    /**
     * Next related-video page, advanced only after a successful response.
     */
    private int pageIndex;
    /**
     * Starts true, so isLastPage returns false before any related-video response arrives.
     */
    private boolean hasMore = true;

    public VideoDetailPresenter(VideoDetailView view) {
        this.pageIndex = 1;
        this.page = 1;
        this.view = view;
        this.view.setPresenter(this);
        this.service = ApiService.getInstance().create(GoddessService.class);
    }
    @Override
    public void start() {

    }

    @Override
    public void loadVideoDetail(String id) {
        // Always sends 2 with the id; success calls showNetworkError and failure calls
        // showSendError.
        service.likeGoddessContent(id, 2).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.showNetworkError();
            }

            @Override
            public void onFailed(String failedMsg) {
                view.showSendError(failedMsg);
            }
        });
    }

    @Override
    public void setVideoFollowed(final boolean showLoading, final String id, boolean reLoad) {
        // Null or empty ids are dropped, as TextUtils.isEmpty treats both as empty, before any
        // state changes.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // A plain refresh for the id already loaded does nothing. reLoad true forces the request,
        // and a different id always goes through.
        if (showLoading && !reLoad && id.equals(keyword)) {
            //防重复刷新
            return;
        }
        // Any refresh or forced reload rewinds to page 1, records the id and clears the view
        // through showVideoEmpty before the request. A plain load-more keeps the current page and
        // keyword.
        if (showLoading || reLoad) {
            page = 1;
            keyword = id;
            view.showVideoEmpty();
        }
        service.getDynamicDetail(id, page, 2).enqueue(new ApiCallback<GoddessDynamicDetailResponse>() {
            @Override
            public void onResponse(GoddessDynamicDetailResponse response) {
                // page == 1 tells the view to replace rather than append, and page < last_page
                // reports whether more remain. Both are read before page is advanced below.
                view.showVideoComments(page == 1, page < response.getLast_page(), response.getData(), response.getArticle_info());
                // Moves to the next page or clamps at last_page, e.g. page 2 of 3 becomes 3, and
                // page 3 of 3 stays 3, so page never passes last_page.
                page = page < response.getLast_page() ? page + 1: response.getLast_page();
            }

            @Override
            public void onFailed(String failedMsg) {
                // On failure page is unchanged, so page == 1 still identifies a failed first load.
                view.showLikeResult(page == 1, failedMsg);
            }
        });
    }

    @Override
    public void submitVideoComment(String id, String content) {
        // onResponse is empty; the success text comes through onResponseMsg into showDeleteResult.
        service.submitComplaint(id, 1, content).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {

            }

            @Override
            public void onFailed(String failedMsg) {
                view.showCommentError(failedMsg);
            }

            @Override
            public void onResponseMsg(String msg) {
                view.showDeleteResult(msg);
            }
        });
    }

    @Override
    public void deleteVideoComment(String id) {
        // likeComment is sent with 1, and success calls onCommentGoodToggled.
        service.likeComment(id, 1).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.onCommentGoodToggled();
            }

            @Override
            public void onFailed(String failedMsg) {
                view.showCommentError(failedMsg);
            }
        });
    }

    @Override
    public void setVideoPage(int id) {
        service.getReportList(id).enqueue(new ApiCallback<List<ReportListsEntity>>() {
            @Override
            public void onResponse(List<ReportListsEntity> reportListsEntities) {
                view.showReportReasons(reportListsEntities);
            }

            @Override
            public void onFailed(String failedMsg) {
                view.showCommentError(failedMsg);
            }
        });
    }

    @Override
    public void reportVideo(String id) {
        // Success only triggers showRefreshing.
        service.deleteGoddess(id, 1).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.showRefreshing();
            }

            @Override
            public void onFailed(String failedMsg) {
                view.showCommentError(failedMsg);
            }
        });
    }

    @Override
    public void loadVideoComments(String id) {
        // Sends collectGoddess with 2; success calls onCollectToggled and failure calls
        // showReplyError.
        service.collectGoddess(id, 2).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.onCollectToggled();
            }

            @Override
            public void onFailed(String failedMsg) {
                view.showReplyError(failedMsg);
            }
        });
    }


    @Override
    public void likeVideoComment(final String commentId, final String businessId, final int position) {
        // commentId, businessId and position are passed to addComment in that order. position and
        // commentId are also echoed to showInteractItem so the view can update that row with the
        // returned entity.
        service.addComment(commentId, businessId, position).enqueue(new ApiCallback<GoddessInteractCommentItemEntity>() {
            @Override
            public void onResponse(GoddessInteractCommentItemEntity response) {
                view.showInteractItem(position, commentId, response);
            }

            @Override
            public void onFailed(int failedCode, String failedMsg) {
                // A failure code of 201 goes to showVideoError, and every other code goes to
                // showVideoMessage.
                if (failedCode == 201) {
                    view.showVideoError(failedMsg);
                } else {
                    view.showVideoMessage(failedMsg);
                }
            }

            @Override
            public void onResponseMsg(String msg) {
                // Server messages bypass the view and appear as a short toast.
                ToastUtils.showShortSafe(msg);
            }
        });
    }

    @Override
    public void loadVideoRelated(String id) {
        service.getVideoList(pageIndex, 2, id).enqueue(new ApiCallback<BaseMultiPageEntity<GoddessVideoDetailListEntity>>() {
            @Override
            public void onResponse(BaseMultiPageEntity<GoddessVideoDetailListEntity> response) {
                view.showRelatedVideos(response.getData());
                // hasMore is computed from pageIndex before it changes, e.g. pageIndex 1 with
                // last_page 3 gives true.
                hasMore = pageIndex < response.getLast_page();
                // The next index is current_page + 1 while below last_page and otherwise
                // last_page, so 1 of 3 becomes 2 and 3 of 3 stays 3.
                pageIndex = pageIndex < response.getLast_page() ? response.getCurrent_page() + 1: response.getLast_page();
            }

            @Override
            public void onFailed(String failedMsg) {
                view.showFollowError(failedMsg);
            }
        });
    }

    @Override
    public boolean isLastPage() {
        // hasMore is true while related pages remain.
        return !hasMore;
    }
}
