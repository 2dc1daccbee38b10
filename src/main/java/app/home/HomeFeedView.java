/*
 * View contract that reports a feedback error or hides the feedback loading state.
 */
package app.home;

import com.talletra.goddess.base.BaseView;

public interface HomeFeedView extends BaseView<HomeFeedPresenter> {
    void showFeedError(String t);

    void hideFeedLoading();
}
