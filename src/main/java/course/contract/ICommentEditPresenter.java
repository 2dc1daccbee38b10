/*
 * Comment editor calls: post a new course comment, or edit one.
 */
package course.contract;

import com.talletra.goddess.base.BasePresenter;

public interface ICommentEditPresenter extends BasePresenter {
    void submitReply(String idd, String day, int msg);

    void submitEdit(String day, String wgid, int msg);
}
