/*
 * Pairs a paged diary list with a single-day request against MineApi and reports both to a
 * DiaryView. saveDiary fetches diaries page by page, filtered by soulName, and keeps nextPage and
 * lastPage for the next call. loadDiary sends deleteDiary for one dayId and does not touch the
 * paging state. The refresh argument is passed straight to the view, not worked out from the page
 * number.
 */
package app.mine.presenter;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.mine.DiaryInfo;

import app.api.MineApi;
import app.mvp.DiaryPresenter;
import app.mvp.DiaryView;
import app.network.ApiCallback;
import app.network.ApiService;

/**
 * 历史日记的业务逻辑层
 */
public class MineDiaryPresenter implements DiaryPresenter {

    private DiaryView view;

    private MineApi service;

    /**
     * Stays 0 until a refresh call sets it to 1.
     */
    private int nextPage;

    private int lastPage;

    /**
     * Evaluated after lastPage is updated but before nextPage advances, so it asks whether the
     * page just received comes before the last page.
     */
    public boolean hasMore() {
        return nextPage < lastPage;
    }

    public MineDiaryPresenter(DiaryView view) {
        this.view = view;
        this.view.setPresenter(this);
        service = ApiService.getInstance().create(MineApi.class);
    }

    @Override
    public void start() {

    }


    @Override
    public void loadDiary(final String dayId) {

        service.deleteDiary(dayId)
                .enqueue(new ApiCallback<BaseNullResponse>() {
                    @Override
                    public void onResponse(BaseNullResponse response) {
                        view.showDiaryEmpty();
                    }

                    @Override
                    public void onFailed(String message) {
                        view.showDiaryError(message);
                    }
                });
    }

    @Override
    public void saveDiary(final boolean refresh, String soulName) {
        if (refresh) {
            nextPage = 1;
        }
        service.getDiaries(nextPage, soulName)
                .enqueue(new ApiCallback<HomePageArticleListResponse<DiaryInfo>>() {

                    @Override
                    public void onResponse(HomePageArticleListResponse<DiaryInfo> response) {
                        if (response != null) {
                            lastPage = response.getLast_page();
                            view.showDiaryList(refresh, response.getData(), hasMore());
                            nextPage = response.getCurrent_page() + 1;
                        } else {
                            // A null body is reported as a failure with a fixed message. nextPage
                            // stays where it is, so a retry asks for the same page.
                            view.showDiaryResult(refresh, "数据获取失败");
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        view.showDiaryResult(refresh, message);
                    }
                });
    }
}
