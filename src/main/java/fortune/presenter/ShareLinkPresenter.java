/*
 * Sends a share request through HomeService and reports the outcome to ShareLinkView. The
 * constructor registers itself with the view and builds the API client, so shareLink can be called
 * as soon as construction returns.
 */
package fortune.presenter;

import app.api.HomeService;

import app.network.ApiService;
import app.network.ApiCallback;

import fortune.contract.IShareLinkPresenter;
import fortune.contract.ShareLinkView;

public class ShareLinkPresenter implements IShareLinkPresenter {
    private ShareLinkView view;
    private HomeService api;

    public ShareLinkPresenter(ShareLinkView view) {
        this.view = view;
        view.setPresenter(this);
        api = ApiService.getInstance().create(HomeService.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void shareLink(String callback) {
        // The call is queued asynchronously. The response string is never read, so reaching
        // onResponse alone counts as success, while failure text goes to the view unchanged.
        api.raiseFortune(callback).enqueue(new ApiCallback<String>() {
            @Override
            public void onResponse(String response) {
                view.onFortuneUpSuccess();
            }

            @Override
            public void onFailed(String msg) {
                view.onError(msg);
            }
        });
    }
}
