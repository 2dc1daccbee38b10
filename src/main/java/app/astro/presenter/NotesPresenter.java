/*
 * Loads an astrolabe's notes page by page and removes single notes. currentPage holds the next
 * page to request and lastPage holds the last page the server reported. Both start at 0, so a
 * first call without refresh requests page 0.
 */
package app.astro.presenter;

import androidx.annotation.NonNull;

import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.astrosetting.AstroNoteResponse;

import app.api.AstrolabeApi;
import app.network.ApiCallback;
import app.network.ApiService;

import astro.contract.HomeArticlePresenter;
import astro.contract.HomeArticleView;

public class NotesPresenter implements HomeArticlePresenter {

    private int currentPage;
    private int lastPage;
    @NonNull
    private HomeArticleView view;
    @NonNull
    private AstrolabeApi api;

    public NotesPresenter(@NonNull HomeArticleView v) {
        view = v;
        view.setPresenter(this);
        api = ApiService.getInstance().create(AstrolabeApi.class);
    }

    public boolean hasMorePages() {
        return currentPage < lastPage;
    }

    @Override
    public void loadHomeArticles(@NonNull final String astrolabeId, final boolean refresh) {
        if (refresh) {
            currentPage = 1;
        }
        api.getRecodeNotes(astrolabeId, currentPage).enqueue(new ApiCallback<HomePageArticleListResponse<AstroNoteResponse>>() {
            @Override
            public void onResponse(HomePageArticleListResponse<AstroNoteResponse> data) {
                if (data != null) {
                    lastPage = data.getLast_page();
                    // hasMorePages is read before currentPage advances, so it compares the page
                    // that was requested. For example, page 2 with last_page 3 gives 2 < 3, true,
                    // and then currentPage becomes 3; page 3 gives false.
                    view.showArticles(refresh, data, hasMorePages());
                    currentPage = data.getCurrent_page() + 1;
                } else {
                    // A null body ends paging for the view but leaves currentPage and lastPage
                    // unchanged.
                    view.showArticles(refresh, null, false);
                }
            }

            @Override
            public void onFailed(String msg) {
                view.showLikeResult(refresh, msg);
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void likeArticle(@NonNull final String articleId) {
        // On success only articleId is passed to the view; the returned note is ignored.
        api.deleteRecodeNote(articleId).enqueue(new ApiCallback<AstroNoteResponse>() {
            @Override
            public void onResponse(AstroNoteResponse data) {
                view.showArticleError(articleId);
            }

            @Override
            public void onFailed(String msg) {
                view.showLikeError(msg);
            }
        });
    }

}
