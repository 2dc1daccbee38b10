/*
 * Submits a report by sending its two strings to CourseApi.submitSectionPractice, then tells
 * CommentReportView whether it went through, passing failure text along. The constructor registers
 * with the view and builds the client, so reportComment can be called right after construction.
 */
package course.presenter;

import app.api.CourseApi;

import com.talletra.goddess.beans.BaseNullResponse;

import app.network.ApiService;
import app.network.ApiCallback;

import course.contract.CommentReportView;
import course.contract.ICommentReportPresenter;

public class CommentReportPresenter implements ICommentReportPresenter {
    private CommentReportView view;
    private CourseApi api;

    public CommentReportPresenter(CommentReportView view) {
        this.view = view;
        view.setPresenter(this);
        api = ApiService.getInstance().create(CourseApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void reportComment(String day, String msg) {
        // day and msg go to the request in that order, and the success body is not read.
        api.submitSectionPractice(day, msg).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.onSaveProgressSuccess();
            }

            @Override
            public void onFailed(String msg) {
                view.onSaveProgressFailed(msg);
            }
        });
    }
}
