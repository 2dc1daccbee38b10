/*
 * Base activity that republishes its own lifecycle callbacks as Lifecycle.Event values on a
 * BehaviorSubject, so Rx streams can be bound to end at a chosen event or through
 * RxLifecycleAndroidLifecycle.bindLifecycle. ON_CREATE, ON_START and ON_RESUME are emitted after the
 * superclass call, while ON_PAUSE, ON_STOP and ON_DESTROY are emitted before it.
 */
package com.talletra.goddess.libbase.rxlifecycle;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.lifecycle2.android.lifecycle.RxLifecycleAndroidLifecycle;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * 生命周期每个方法回调时通知观察者，自动停止。Activity 中实现了对 RxLifecycle 的生命周期的封装
 */
@SuppressWarnings("unused")
public abstract class RxAppCompatActivity extends AppCompatActivity implements LifecycleProvider<Lifecycle.Event> {

    /**
     * BehaviorSubject replays the latest event, so a subscriber that arrives late still learns the
     * current state at once.
     */
    private final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();

    @Override
    @NonNull
    @CheckResult
    public final Observable<Lifecycle.Event> lifecycle() {
        // hide() stops callers from casting the result back to the subject and pushing their own
        // events.
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull Lifecycle.Event event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroidLifecycle.bindLifecycle(lifecycleSubject);
    }

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ON_CREATE is emitted only after super.onCreate has finished its own creation work.
        lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
    }

    @CallSuper
    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(Lifecycle.Event.ON_START);
    }

    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(Lifecycle.Event.ON_RESUME);
    }

    @CallSuper
    @Override
    protected void onPause() {
        // Teardown events are emitted before the superclass call, so bound streams end while the
        // activity is still in its earlier state.
        lifecycleSubject.onNext(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @CallSuper
    @Override
    protected void onStop() {
        lifecycleSubject.onNext(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
