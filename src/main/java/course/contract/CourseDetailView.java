/*
 * Callbacks of VideoPlayerPresenter: the course, its load failure, a refreshed token (replay), a reused token, progress report results.
 */
package course.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.course.VideoCourseDetailEntity;

public interface CourseDetailView extends BaseView<CoursePresenter> {
    void showCourseDetail(VideoCourseDetailEntity bean);

    void onPlayFailed(String vid);

    void onRetryPlay(String vid);

    void onVideoFirstLoadFinish();

    void onShowError(String message);

    void onProgressReported();
}
