/*
 * The error handler of the MVVM screens' RxJava requests: it prints the error and hands a message
 * to the view model's UI events, which the screen shows. A server refusal (ResponseTransformer's
 * ApiException) gives the server's message, and a 403 the expired-login event; a failure of the
 * connection gives the connection message.
 */
package com.talletra.goddess.mvvm.base;

import com.talletra.goddess.libbase.base.viewmodel.BaseViewModel;
import com.talletra.goddess.libbase.network.ResponseTransformer;

import java.io.IOException;

import io.reactivex.functions.Consumer;

public class ErrorConsumer implements Consumer<Throwable> {
    private final BaseViewModel<?> viewModel;

    public ErrorConsumer(BaseViewModel<?> viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        if (throwable instanceof ResponseTransformer.ApiException) {
            ResponseTransformer.ApiException e = (ResponseTransformer.ApiException) throwable;
            if (e.getCode() == 403) {
                viewModel.getUC().getExpireDialogData().setValue(e.getMessage());
            } else {
                viewModel.getUC().getRequestFailedEvent().setValue(e.getMessage());
            }
        } else if (throwable instanceof IOException) {
            viewModel.getUC().getRequestFailedEvent().setValue("网络连接异常");
        } else {
            viewModel.getUC().getRequestFailedEvent().setValue("网络数据异常");
        }
    }
}
