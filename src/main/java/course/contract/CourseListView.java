/*
 * Callbacks of CourseListPresenter: a page of courses, or a failed page.
 */
package course.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.course.CourseListItemEntity;
import java.util.List;

public interface CourseListView extends BaseView<ICourseListPresenter> {
    void showCourseList(boolean isRefresh, List<CourseListItemEntity> list, boolean hasMore);

    void showLoadError(boolean isFresh, String msg);
}
