/*
 * Abstracts the RxJava schedulers for computation, I/O and UI work, plus a same-type transformer
 * that lets implementations attach their scheduler choice through compose.
 */
package com.talletra.goddess.libbase.network.schedulers;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.annotations.NonNull;

/**
 * 调度器封装管理
 */
public interface BaseSchedulerProvider {
    @NonNull
    Scheduler computation();

    @NonNull
    Scheduler io();

    @NonNull
    Scheduler ui();

    @NonNull
    <T> ObservableTransformer<T, T> applySchedulers();
}
