/*
 * Base ViewModel that owns a repository, collects Rx subscriptions, and sends navigation and
 * finish requests to its view as single-delivery LiveData events instead of touching the Activity
 * itself. A view calls getUC() and observes the UIChangeLiveData event getters. It also injects
 * its LifecycleProvider, which is held weakly so the ViewModel does not retain it. When the
 * ViewModel is cleared, it hands cleanup to the repository and clears all subscriptions added
 * through addSubscribe. The lifecycle and RxBus hooks from IBaseViewModel are empty defaults for
 * subclasses to override.
 */
package com.talletra.goddess.libbase.base.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.talletra.goddess.libbase.utils.ClassUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

@SuppressWarnings("unchecked")
public class BaseViewModel<M extends BaseRepository> extends AndroidViewModel implements IBaseViewModel {

    protected M mRepository;
    /**
     * 用于调用requestnetwork的管理
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Created only by getUC(); the navigation and finish methods read it and its event fields
     * directly, so getUC() and the matching event getter must run before readyGo, finish,
     * resultFinish or onBackPressed.
     */
    private UIChangeLiveData uc;
    private WeakReference<LifecycleProvider> lifecycle;

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    /**
     * A null repository falls back to ClassUtils.getNewInstance(this, 0), whose result is cast
     * unchecked to M, which is why the class suppresses unchecked warnings.
     */
    public BaseViewModel(@NonNull Application application, M mRepository) {
        super(application);
        this.mRepository = mRepository;
        if (this.mRepository == null) {
            this.mRepository = (M) ClassUtils.getNewInstance(this, 0);
        }
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * Registers a subscription to be disposed when the ViewModel is cleared, and creates the
     * container again if it is null.
     */
    protected void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onResume() {

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mRepository != null) {
            mRepository.onCleared();
        }

        // clear() disposes the current subscriptions but, unlike dispose(), leaves the container
        // able to accept later additions.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) return;
        mCompositeDisposable.clear();
    }


    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    /**
     * 页面跳转
     *
     * @param clz 要跳转的页面
     */
    public void readyGo(Class<?> clz) {
        startActivity(clz, null, false, 0);
    }

    /**
     * 页面跳转
     *
     * @param clz    要跳转的页面
     * @param bundle 跳转携带的bundle
     */
    public void readyGo(Class<?> clz, Bundle bundle) {
        startActivity(clz, bundle, false, 0);
    }

    /**
     * Packs the target into a map under ParameterField keys; the bundle is added only when it is
     * not null, and the request code only when it is above 0, so 0 or less means a plain start.
     * For example, readyGoForResult(A.class, 5) posts {CLASS=A, REQUEST_CODE=5}. When finish is
     * true, the finish event also fires after the post.
     */
    private void startActivity(Class<?> clz, Bundle bundle, boolean finish, int requestCode) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        if (requestCode > 0) {
            params.put(ParameterField.REQUEST_CODE, requestCode);
        }
        uc.startActivityEvent.postValue(params);
        if (finish) {
            finish();
        }
    }

    /**
     * 请求页面跳转
     *
     * @param clz 带返回的请求
     */
    public void readyGoForResult(Class<?> clz, int requestCode) {
        startActivity(clz, null, false, requestCode);
    }

    /**
     * 请求页面跳转
     *
     * @param clz         带返回的请求
     * @param requestCode 请求code
     * @param bundle      传递的bundle
     */
    public void readyGoForResult(Class<?> clz, Bundle bundle, int requestCode) {
        startActivity(clz, bundle, false, requestCode);
    }

    /**
     * 跳转页面并关闭，带bundle
     *
     * @param clazz  要跳转的页面
     * @param bundle 跳转携带的bundle
     */
    public void readyGoThenKill(Class<?> clazz, Bundle bundle, boolean finish) {
        startActivity(clazz, bundle, true, 0);
    }

    /**
     * 跳转页面并关闭
     *
     * @param clz 要跳转的页面
     */
    public void readyGoThenKill(Class<?> clz) {
        startActivity(clz, null, true, 0);
    }

    /**
     * 结束Activity or break对应的fragment
     */
    public void finish() {
        uc.finishEvent.call();
    }

    /**
     * 结束当前activity返回数据
     */
    public void resultFinish(Bundle bundle) {
        // Uses the same event as finish(), which sends null, so the observer receives null for a
        // plain finish and a Bundle when result data is returned.
        uc.finishEvent.postValue(bundle);
    }

    /**
     * 返回事件
     */
    public void onBackPressed() {
        uc.onBackPressedEvent.call();
    }

    public LifecycleProvider getLifecycleProvider() {
        // After injection, returns null once the provider has been garbage-collected.
        return lifecycle.get();
    }

    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        this.lifecycle = new WeakReference<>(lifecycle);
    }


    /**
     * 在内部维护一个eventBind用来代理消息事件，1秒内只响应第一次
     */
    public void addEventBind(Observable<Unit> eventObservable, Consumer<Unit> onNext, Action onComplete) {
        // throttleFirst passes the first event and drops the rest for one second; taps at 0 ms,
        // 400 ms and 1200 ms deliver the first and third. Errors are only printed, a null
        // onComplete becomes a no-op, and the subscription is disposed when the ViewModel is
        // cleared.
        addSubscribe(eventObservable.throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(onNext, Throwable::printStackTrace, onComplete != null ? onComplete : Functions.EMPTY_ACTION));
    }

    public void addEventBind(Observable<Unit> eventObservable, Consumer<Unit> onNext) {
        addEventBind(eventObservable, onNext, null);
    }

    @Override
    public void registerRxBus() {

    }

    @Override
    public void removeRxBus() {

    }

    /**
     * Keys shared by startActivity and whichever observer reads the navigation map.
     */
    public static final class ParameterField {
        public static String CLASS = "CLASS";
        public static String BUNDLE = "BUNDLE";
        public static String REQUEST_CODE = "REQUEST_CODE";
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    @Override
    public void onRefresh() {

    }


    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {

    }

    /**
     * 内嵌类
     */
    public class UIChangeLiveData extends SingleLiveEvent {
        private SingleLiveEvent<Bundle> finishEvent;
        private SingleLiveEvent<Void> onBackPressedEvent;
        private SingleLiveEvent<Integer> pageStateEvent;
        private SingleLiveEvent<String> ExpireDialogData;
        private SingleLiveEvent<String> requestFailedEvent;
        private SingleLiveEvent<Map<String, Object>> startActivityEvent;

        public SingleLiveEvent<Bundle> getFinishEvent() {
            return finishEvent = createLiveData(finishEvent);
        }

        public SingleLiveEvent<Void> getOnBackPressedEvent() {
            return onBackPressedEvent = createLiveData(onBackPressedEvent);
        }

        public SingleLiveEvent<Integer> getPageStateEvent() {
            return pageStateEvent = createLiveData(pageStateEvent);
        }

        public SingleLiveEvent<String> getExpireDialogData() {
            return ExpireDialogData = createLiveData(ExpireDialogData);
        }

        public SingleLiveEvent<String> getRequestFailedEvent() {
            return requestFailedEvent = createLiveData(requestFailedEvent);
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent = createLiveData(startActivityEvent);
        }

        /**
         * Raw types let one helper serve every event type; the getters assign the result back to
         * their own field.
         */
        private SingleLiveEvent createLiveData(SingleLiveEvent liveData) {
            if (liveData == null) {
                liveData = new SingleLiveEvent();
            }
            return liveData;
        }

        @Override
        public void observe(LifecycleOwner owner, Observer observer) {
            super.observe(owner, observer);
        }
    }


}
