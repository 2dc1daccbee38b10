/*
 * Presenter contract with one call that loads the course list, taking a boolean b.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;

public interface CoursePresenter extends BasePresenter {
    void loadCourseList(boolean b);
}
