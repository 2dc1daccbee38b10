/*
 * Course list calls: load a page (update restarts at page 1).
 */
package course.contract;

import com.talletra.goddess.base.BasePresenter;

public interface ICourseListPresenter extends BasePresenter {
    void loadCourseList(boolean update);
}
