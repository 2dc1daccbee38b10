/*
 * Loads astrolabe information for a birthday and the user's default sign id, then shows the result
 * or the failure on the view. getSignId ignores its argument and always returns the default sign
 * id.
 */
package home.presenter;

import android.text.TextUtils;

import app.api.HomeService;

import app.network.ApiService;
import app.network.ApiCallback;

import contract.AstrolabePresenterContract;
import contract.AstrolabeView;

import com.talletra.goddess.beans.home.HomeAstrolabeEntity;
import com.talletra.goddess.kt.base.UserInstance;

public class AstrolabePresenter implements AstrolabePresenterContract {
    private AstrolabeView view;
    private HomeService service;

    public AstrolabePresenter(AstrolabeView view) {
        this.view = view;
        view.setPresenter(this);
        service = ApiService.getInstance().create(HomeService.class);
    }

    @Override
    public void start() {
    }

    @Override
    public void loadAstrolabe(String birthday) {
        int sign = getSignId(birthday);
        // A request is sent when a birthday is given, or when it is empty and the sign is not -1.
        // An empty birthday with sign -1 sends nothing, and the view gets no callback.
        if (!TextUtils.isEmpty(birthday) || (TextUtils.isEmpty(birthday) && -1 != sign)) {
            service.getAstroSignInfo(birthday, sign).enqueue(new ApiCallback<HomeAstrolabeEntity>() {
                @Override
                public void onResponse(HomeAstrolabeEntity model) {
                    view.onAstrolabeLoaded(model);
                }

                @Override
                public void onFailed(String msg) {
                    view.onLoadFailed(msg);
                }
            });
        }
    }

    @Override
    public int getSignId(String birthday) {
        return UserInstance.INSTANCE.getDefaultSignId();
    }
}
