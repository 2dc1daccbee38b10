/*
 * View callbacks for home articles. showArticles receives a paged HomePageArticleListResponse of
 * AstroNoteResponse items between two boolean flags, and a like reports back with a boolean and
 * the phone string.
 */
package astro.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.astrosetting.AstroNoteResponse;

public interface HomeArticleView extends BaseView<HomeArticlePresenter> {
    void showArticleError(String msg);

    void showLikeResult(boolean generator, String phone);

    void showLikeError(String msg);

    void showArticles(boolean dynamic, HomePageArticleListResponse<AstroNoteResponse> data, boolean view);
}
