/*
 * Unwraps BaseResponse envelopes in an Observable chain: a successful envelope emits its payload,
 * or completes with no item when it has none; any other envelope ends the chain with an
 * ApiException holding the server's code and message. Its items, completion and errors reach
 * the subscriber on the main thread, where callers set LiveData and views.
 */
package com.talletra.goddess.libbase.network;

import com.talletra.goddess.libbase.network.schedulers.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public final class ResponseTransformer {
    private ResponseTransformer() {
    }

    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        return upstream -> upstream.flatMap(response -> {
            if (response.isSuccess()) {
                return response.getData() != null ? Observable.just(response.getData()) : Observable.<T>empty();
            }
            return Observable.error(new ApiException(response.getCode(), response.getMsg()));
        }).observeOn(SchedulerProvider.getInstance().ui());
    }

    public static class ApiException extends RuntimeException {
        private final int code;

        public ApiException(int code, String message) {
            super(message);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
