/*
 * Loads the user's courses from CourseApi one page at a time and hands each page to a CourseView.
 * It keeps nextPage and lastPage between calls, so a later call continues from where the last
 * response ended.
 */
package app.mine.presenter;

import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.course.MineCourseListItemEntity;

import app.api.CourseApi;
import app.mvp.CoursePresenter;
import app.mvp.CourseView;
import app.network.ApiCallback;
import app.network.ApiService;

/**
 * description: CourseList的Presenter类 <br>
 *
 * @type MineCourseListPresenter
 */
public class MineCourseListPresenter implements CoursePresenter {

    private CourseView view;
    private CourseApi service;

    /**
     * Defaults to 0, so a call with refresh false made before any refresh sends page 0.
     */
    private int nextPage;

    private int lastPage;

    public boolean hasMore() {
        return nextPage < lastPage;
    }

    public MineCourseListPresenter(CourseView view) {
        this.view = view;
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(CourseApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadCourseList(boolean refresh) {
        // A refresh restarts at page 1. Otherwise the page after the last response is requested.
        if (refresh) {
            nextPage = 1;
        }
        service.getMyCourses(nextPage)
                .enqueue(new ApiCallback<HomePageArticleListResponse<MineCourseListItemEntity>>() {

                    @Override
                    public void onResponse(HomePageArticleListResponse<MineCourseListItemEntity> response) {
                        // A null body is shown as an empty result with hasMore false. The paging
                        // state is left unchanged, so the next call asks for the same page again.
                        if (response!=null){
                            lastPage = response.getLast_page();
                            view.showCourseList(nextPage == 1, response.getData(), hasMore());
                            // Taken from the server's current_page, so nextPage follows the page
                            // that was actually returned.
                            nextPage = response.getCurrent_page() + 1;
				        }else{
                            view.showCourseList(nextPage == 1, null, false);
						}
						
                    }

                    @Override
                    public void onFailed(String message) {
                        // The flag is true only when the failed request was for page 1.
                        view.showCourseLoadResult(nextPage == 1, message);
                    }
                });
    }

}
