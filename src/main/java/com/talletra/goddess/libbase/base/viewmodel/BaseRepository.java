/*
 * Base data layer that sends every network call through one shared transformer, turning an
 * Observable of BaseResponse<T> into an Observable of T; its clear hook does nothing.
 */
package com.talletra.goddess.libbase.base.viewmodel;

import com.talletra.goddess.libbase.network.BaseResponse;
import com.talletra.goddess.libbase.network.ResponseTransformer;

import io.reactivex.Observable;

/**
 * 把响应解析应用到全局 所有的网络请求做了统一处理.
 */
public class BaseRepository implements IModel {

    public <T> Observable<T> requestResponse(Observable<BaseResponse<T>> observable) {
        return observable.compose(ResponseTransformer.handleResult());
    }


    @Override
    public void onCleared() {

    }
}
