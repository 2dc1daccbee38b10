/*
 * Callbacks for CoursePresenter: a course list with refresh and empty flags, and a load outcome
 * given as a success flag with a message.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.course.MineCourseListItemEntity;

import java.util.List;

public interface CourseView extends BaseView<CoursePresenter> {
    void showCourseList(boolean refresh, List<MineCourseListItemEntity> entities, boolean empty);

    void showCourseLoadResult(boolean success, String msg);
}
