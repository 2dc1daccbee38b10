/*
 * Binds a phone number with its verification code and also requests that code, mapping each
 * request's success and failure to CommentView callbacks.
 */
package app.mine.presenter;

import com.talletra.goddess.beans.BaseNullResponse;

import app.api.MineApi;
import app.mvp.CommentPresenter;
import app.mvp.CommentView;
import app.network.ApiCallback;
import app.network.ApiService;

/**
 * 绑定手机号
 */
public class PhoneBindPresenterImpl implements CommentPresenter {
    private CommentView view;
    private MineApi userService;

    public PhoneBindPresenterImpl(CommentView view) {
        this.view = view;
        this.view.setPresenter(this);
        this.userService = ApiService.getInstance().create(MineApi.class);
    }

    @Override
    public void postComment(String tel, String code) {
        // Sends tel and code to bindTel; success calls showCommentLoading, and failure passes the
        // error to showCommentPosted.
        userService.bindTel(tel, code).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.showCommentLoading();
            }

            @Override
            public void onFailed(String error) {
                view.showCommentPosted(error);
            }

        });
    }

    @Override
    public void deleteComment(String tel) {
        // Requests a verification code for tel with the fixed first argument 2; success calls
        // showCommentEmpty, and failure calls showCommentError.
        userService.requestTelVerifyCode(2, tel).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.showCommentEmpty();
            }

            @Override
            public void onFailed(String error) {
                view.showCommentError(error);
            }

        });
    }

    @Override
    public void start() {

    }

}
