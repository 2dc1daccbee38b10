/*
 * Sends new or edited course comments through CourseApi and reports both outcomes through the same
 * CommentEditView callbacks. The constructor registers with the view and builds the client before
 * any call. The returned CourseCommentItemEntity is not read on either path, so the view only
 * learns of success or gets the failure text.
 */
package course.presenter;

import app.api.CourseApi;

import com.talletra.goddess.beans.course.CourseCommentItemEntity;

import app.network.ApiService;
import app.network.ApiCallback;

import course.contract.CommentEditView;
import course.contract.ICommentEditPresenter;

public class CommentEditPresenter implements ICommentEditPresenter {
    private CommentEditView view;
    private CourseApi api;

    public CommentEditPresenter(CommentEditView view) {
        this.view = view;
        view.setPresenter(this);
        api = ApiService.getInstance().create(CourseApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void submitReply(String idd, String day, int msg) {
        // postCourseComment receives idd, day and the int msg in that order.
        api.postCourseComment(idd, day, msg).enqueue(new ApiCallback<CourseCommentItemEntity>() {
            @Override
            public void onResponse(CourseCommentItemEntity response) {
                view.showCommentSuccess();
            }

            @Override
            public void onFailed(String msg) {
                view.showCommentError(msg);
            }
        });
    }

    @Override
    public void submitEdit(String day, String wgid, int msg) {
        // The argument order differs from the reply call: day, then the int msg, then wgid.
        // Success and failure use the same view callbacks as submitReply, so the view cannot tell
        // the two apart.
        api.updateCourseComment(day, msg, wgid).enqueue(new ApiCallback<CourseCommentItemEntity>() {
            @Override
            public void onResponse(CourseCommentItemEntity response) {
                view.showCommentSuccess();
            }

            @Override
            public void onFailed(String msg) {
                view.showCommentError(msg);
            }
        });
    }
}
