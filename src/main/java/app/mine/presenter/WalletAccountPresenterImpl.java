/*
 * Loads the wallet coin detail list one page per call. currentPage starts at 1 and, like lastPage,
 * changes only from responses. Whether it equals 1 tells the view whether the data is a first
 * load.
 */
package app.mine.presenter;

import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.mine.MineWalletAccountDetailEntity;

import app.api.MineApi;
import app.mvp.WalletAccountPresenter;
import app.mvp.WalletAccountView;
import app.network.ApiCallback;
import app.network.ApiService;

public class WalletAccountPresenterImpl implements WalletAccountPresenter {
    private WalletAccountView view;
    private MineApi userService;
    private int currentPage;
    private int lastPage;

    public WalletAccountPresenterImpl(WalletAccountView view) {
        this.view = view;
        view.setPresenter(this);
        userService = ApiService.getInstance().create(MineApi.class);
        currentPage = 1;
    }

    @Override
    public void loadWalletAccountDetail() {
        userService.getWalletCoinDetails(currentPage)
                .enqueue(new ApiCallback<HomePageArticleListResponse<MineWalletAccountDetailEntity>>() {

                    @Override
                    public void onResponse(HomePageArticleListResponse<MineWalletAccountDetailEntity> response) {
                        if (null != response) {
                            lastPage = response.getLast_page();
                            // 1 == currentPage is read before currentPage is advanced, so the page
                            // just requested decides the first-page flag; hasMore likewise
                            // compares that page with last_page.
                            view.showWalletAccountDetails(1 == currentPage, response.getData(), hasMore());
                            currentPage = response.getCurrent_page() + 1;
                        } else {
                            // A null body shows no items and no more pages but leaves currentPage
                            // unchanged, so the next call asks for the same page again.
                            view.showWalletAccountDetails(1 == currentPage, null, false);
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        // currentPage is not changed on failure, so the first-page flag still
                        // describes the request that failed.
                        view.showWalletAccountError(1 == currentPage, error);
                    }

                });
    }

    @Override
    public void start() {

    }

    public boolean hasMore() {
        return currentPage < lastPage;
    }

}
