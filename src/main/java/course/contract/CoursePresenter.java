/*
 * Course player calls: report the watch progress, load the course, fetch a play token (reused for ten minutes).
 */
package course.contract;

import com.talletra.goddess.base.BasePresenter;

public interface CoursePresenter extends BasePresenter {
    void updateVideoInfo(String msg, int wgid, String point);

    void loadVideoDetail(String msg);

    void loadStsToken(String msg);
}
