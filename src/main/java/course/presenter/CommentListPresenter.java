/*
 * Drives a paged course comment list plus the like, delete, reply and report-reason actions around
 * it, all through CourseApi or GoddessService and reported to CommentListView. currentPage and
 * lastPage are shared between loadComments and hasMorePages. Each successful page moves
 * currentPage to the page after the one the server says it returned. The other actions are
 * independent one-shot requests with success or error callbacks.
 */
package course.presenter;

import app.api.GoddessService;
import app.api.CourseApi;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.course.CourseCommentInfoEntity;
import com.talletra.goddess.beans.goddess.ReportListsEntity;
import com.talletra.goddess.libbase.utils.LogUtils;

import app.network.ApiService;
import app.network.ApiCallback;

import course.contract.CommentListView;
import course.contract.ICommentListPresenter;

import java.util.List;

public class CommentListPresenter implements ICommentListPresenter {
    private CommentListView view;
    private CourseApi api;
    /**
     * Both start at 0. currentPage is the next page to ask for, and lastPage is the server's last
     * page from the latest reply.
     */
    private int currentPage;
    private int lastPage;

    public CommentListPresenter(CommentListView view) {
        this.view = view;
        view.setPresenter(this);
        api = ApiService.getInstance().create(CourseApi.class);
    }

    @Override
    public void start() {

    }

    /**
     * Compared while currentPage still holds the page just requested. Page 2 of 3 gives true; page
     * 3 of 3 gives false.
     */
    public boolean hasMorePages() {
        return currentPage < lastPage;
    }

    @Override
    public void loadComments(String msg, boolean update) {
        // Passing update true restarts at page 1. Since currentPage starts at 0, a first call
        // without update asks for page 0.
        if (update) {
            currentPage = 1;
        }
        api.getCourseComments(msg, currentPage).enqueue(new ApiCallback<CourseCommentInfoEntity>() {
            @Override
            public void onResponse(CourseCommentInfoEntity response) {
                if (response != null) {
                    // Trace: update true asks for page 1. A reply with last_page 3 and
                    // current_page 1 shows a fresh list with more pages, then currentPage becomes
                    // 2 for the next call.
                    lastPage = response.getComment_info().getLast_page();
                    // currentPage == 1 tells the view to replace rather than append, so it must be
                    // read before the page advances below.
                    view.showComments(currentPage == 1, response, hasMorePages());
                    currentPage = response.getComment_info().getCurrent_page() + 1;
                } else {
                    // A null body is shown as an empty result with no more pages, and currentPage
                    // is left unchanged.
                    view.showComments(currentPage == 1, null, false);
                }
            }

            @Override
            public void onFailed(String msg) {
                LogUtils.e("???????" + msg);
                // The flag tells the view whether the failed load was the first page. currentPage
                // is not advanced, so a later call without update asks for the same page again.
                view.onLoadFailed(currentPage == 1);
            }
        });
    }

    @Override
    public void loadReports() {
        // Report reasons come from GoddessService with argument 2. This failure callback also
        // receives a code, which is not passed on to the view.
        ApiService.getInstance().create(GoddessService.class).getReportList(2).enqueue(new ApiCallback<List<ReportListsEntity>>() {
            @Override
            public void onResponse(List<ReportListsEntity> response) {
                view.setReportList(response);
            }

            @Override
            public void onFailed(int code, String msg) {
                view.onCommentFailed(msg);
            }
        });
    }


    @Override
    public void likeComment(String msg) {
        // Sends msg with value 1 to supportOrDenyComment; deleteComment makes the same call with
        // 2.
        api.supportOrDenyComment(msg, 1).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.onLikeSuccess();
            }

            @Override
            public void onFailed(String msg) {
                view.onSupportFailed(msg);
            }
        });
    }

    @Override
    public void replyComment(String msg, String energy) {

        // Sends msg and energy to GoddessService.submitComplaint with value 3, using a service
        // instance built for this call.
        ApiService.getInstance().create(GoddessService.class).submitComplaint(msg, 3, energy).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.onReportSuccess();
            }

            @Override
            public void onFailed(String msg) {
                view.onReportFailed(msg);
            }
        });
    }

    @Override
    public void deleteComment(String msg) {
        // Same endpoint as likeComment, differing only in the value 2.
        api.supportOrDenyComment(msg, 2).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.onDislikeSuccess();
            }

            @Override
            public void onFailed(String msg) {
                view.onDeleteFailed(msg);
            }
        });
    }
}
