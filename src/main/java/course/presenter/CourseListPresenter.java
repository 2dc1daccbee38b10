/*
 * Loads the course list page by page from CourseApi and gives each page to CourseListView, with
 * flags for first page and more to come. currentPage and lastPage carry the paging position
 * between calls, and hasMorePages compares them.
 */
package course.presenter;

import app.api.CourseApi;

import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.course.CourseListItemEntity;

import app.network.ApiService;
import app.network.ApiCallback;

import course.contract.CourseListView;
import course.contract.ICourseListPresenter;

public class CourseListPresenter implements ICourseListPresenter {
    private CourseListView view;
    private CourseApi api;
    /**
     * Both start at 0. currentPage is the next page to request, and lastPage is the last page
     * reported by the server.
     */
    private int currentPage;
    private int lastPage;

    public CourseListPresenter(CourseListView view) {
        this.view = view;
        view.setPresenter(this);
        api = ApiService.getInstance().create(CourseApi.class);
    }

    @Override
    public void start() {

    }

    public boolean hasMorePages() {
        return currentPage < lastPage;
    }

    @Override
    public void loadCourseList(boolean update) {
        // update true restarts at page 1. Without it, the page after the last reply is requested,
        // or page 0 before any reply.
        if (update) {
            currentPage = 1;
        }
        api.getAllCourses(currentPage).enqueue(new ApiCallback<HomePageArticleListResponse<CourseListItemEntity>>() {
            @Override
            public void onResponse(HomePageArticleListResponse<CourseListItemEntity> response) {
                if (response != null) {
                    // Trace: with page 2 requested, a reply with current_page 2 and last_page 2
                    // appends data with no more pages, since 2 < 2 is false. currentPage is then
                    // set to 3.
                    lastPage = response.getLast_page();
                    view.showCourseList(currentPage == 1, response.getData(), hasMorePages());
                    currentPage = response.getCurrent_page() + 1;
                } else {
                    // A null body is shown as empty with no more pages, and the page counter is
                    // left as it was.
                    view.showCourseList(currentPage == 1, null, false);
                }
            }

            @Override
            public void onFailed(String msg) {
                // The first-page flag lets the view treat a failed first load differently from a
                // failed later page. The counter is not advanced.
                view.showLoadError(currentPage == 1, msg);
            }
        });
    }
}
