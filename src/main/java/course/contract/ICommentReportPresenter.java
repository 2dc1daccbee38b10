/*
 * Practice page call: save the practice progress.
 */
package course.contract;

import com.talletra.goddess.base.BasePresenter;

public interface ICommentReportPresenter extends BasePresenter {
    void reportComment(String day, String msg);
}
