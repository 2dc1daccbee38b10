/*
 * Fills the feedback contract with a teenager-mode password change. submitFeedback hashes its
 * argument, sends the hash through changeTeenagerPassword, and passes the returned status or the
 * error string to the view.
 */
package app.mine.presenter;

import android.text.TextUtils;

import com.talletra.goddess.beans.mine.TeenagerModelStatusEntity;
import com.talletra.goddess.libbase.utils.EncrypUtils;

import app.api.MineApi;
import app.mvp.FeedbackPresenter;
import app.mvp.FeedbackView;
import app.network.ApiCallback;
import app.network.ApiService;

public class TeenagerModePresenter implements FeedbackPresenter {
    private FeedbackView view;
    private MineApi service;

    public TeenagerModePresenter(FeedbackView view) {
        this.view = view;
        view.setPresenter(this);
        service = ApiService.getInstance().create(MineApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void submitFeedback(String pwd) {
        // The password is sent as its MD5 hash
        String s = EncrypUtils.encrypByMd5(pwd);
        // A null or empty hash ends the call with no request and no view callback, so the screen
        // hears nothing back.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        service.changeTeenagerPassword(s).enqueue(new ApiCallback<TeenagerModelStatusEntity>() {
            @Override
            public void onResponse(TeenagerModelStatusEntity response) {
                // Only the status field reaches the view; the rest of the entity is dropped.
                view.showFeedbackStatus(response.getStatus());
            }

            @Override
            public void onFailed(String error) {
                view.showFeedbackError(error);
            }
        });
    }
}
