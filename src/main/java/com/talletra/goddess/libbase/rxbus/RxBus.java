/*
 * Implements an in-process event bus on a serialized PublishSubject: post pushes raw objects or
 * tag-wrapped MessageEvents, and the toObservable variants filter that stream by class or by tag.
 * Subscribers see only events posted after they subscribe, except that toObservableSticky also
 * replays the last value stored per tag in a ConcurrentHashMap, whose accesses are additionally
 * synchronized on the map itself.
 */
package com.talletra.goddess.libbase.rxbus;

import android.text.TextUtils;

import com.talletra.goddess.libbase.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 基于 RxJava 实现 RxBus 事件总线
 */
public class RxBus {

    private final Subject<Object> mBus;

    public RxBus() {
        // toSerialized orders concurrent onNext calls, so post may be called from any thread;
        // PublishSubject keeps no history for late subscribers.
        mBus = PublishSubject.create().toSerialized();
    }

    /**
     * 单例 RxBus
     */
    private static volatile RxBus mDefaultInstance;

    /**
     * Double-checked locking on the volatile field builds the shared instance once; after that,
     * callers take the lock-free path.
     */
    public static RxBus getDefault() {
        if (mDefaultInstance == null) {
            synchronized(RxBus.class) {
                if (mDefaultInstance == null) {
                    mDefaultInstance = new RxBus();
                }
            }
        }

        return mDefaultInstance;
    }

    public void reset() {
        // Clears the static default even when called on another instance; the next getDefault
        // builds a new bus, and existing subscribers stay attached to the old one.
        mDefaultInstance = null;
    }

    public void post(Object event) {
        // A raw object reaches only toObservable(Class) subscribers, because the tag-based
        // variants keep MessageEvent items alone.
        mBus.onNext(event);
    }

    public void post(String eventTag) {
        mBus.onNext(new MessageEvent<>(eventTag));
    }

    public void post(String eventTag, Object data) {
        mBus.onNext(new MessageEvent<>(eventTag, data));
    }

    @SuppressWarnings(value = { "unchecked", "cast" })
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }

    @SuppressWarnings(value = { "unchecked", "cast" })
    public <T> Observable<T> toObservable(String eventTag, Class<T> dataType) {
        // Each MessageEvent is logged, kept only when its tag equals a non-empty eventTag, and
        // then its payload is cast to dataType.
        return mBus.ofType(MessageEvent.class)
                .doOnNext(event -> LogUtils.i("========observable=======" + event.getEventTag()))
                .filter(event -> !TextUtils.isEmpty(eventTag) && eventTag.equals(event.getEventTag())
                        && event.getData() != null)
                .map(MessageEvent::getData).cast(dataType);
    }

    @SuppressWarnings(value = { "unchecked", "cast" })
    public <T> Observable<T> toObservableEvent(String eventTag, Class<T> eventType) {
        // The added isInstance check drops payloads of another class, and null payloads, before
        // they reach cast.
        return mBus.ofType(MessageEvent.class)
                .doOnNext(event -> LogUtils.i("========observable=======" + event.getEventTag()))
                .filter(event -> !TextUtils.isEmpty(eventTag) && eventTag.equals(event.getEventTag())
                        && eventType.isInstance(event.getData()))
                .map(MessageEvent::getData).cast(eventType);
    }

    public boolean hasObservers() {
        return mBus.hasObservers();
    }

    /**
     * 黏性事件处理部分
     */
    //黏性 Event 存储
    private final Map<String, Object> mStickyEventMap = new ConcurrentHashMap<>();

    public void postSticky(String eventTag) {
        synchronized(mStickyEventMap) {
            mStickyEventMap.remove(eventTag);
        }
        post(eventTag);
    }

    public void postSticky(String eventTag, Object data) {
        synchronized(mStickyEventMap) {
            // The value is stored before posting, so a sticky subscriber created in between still
            // finds it; a later postSticky for the same tag replaces it.
            mStickyEventMap.put(eventTag, data);
        }
        post(eventTag, data);
    }

    @SuppressWarnings(value = { "unchecked", "cast" })
    public <T> Observable<T> toObservableSticky(String eventTag, Class<T> eventType) {
        synchronized(mStickyEventMap) {
            //获取源事件并在存在时合并黏性事件订阅者关系
            final Observable<T> observable = toObservable(eventTag, eventType);
            final Object event = mStickyEventMap.get(eventTag);
            if (event != null) {
                return Observable.merge(observable, Observable.create(new ObservableOnSubscribe<T>() {
                    @Override
                    public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                        emitter.onNext(eventType.cast(event));
                    }
                }));
            } else {
                return observable;
            }
        }
    }

    @SuppressWarnings(value = { "unchecked", "cast" })
    public <T> T getStickyEvent(String eventTag, Class<T> eventType) {
        synchronized(mStickyEventMap) {
            // Class.cast returns null when the tag has no stored value and throws
            // ClassCastException for a value of another class.
            return eventType.cast(mStickyEventMap.get(eventTag));
        }
    }

    public void removeAllStickyEvents() {
        synchronized(mStickyEventMap) {
            mStickyEventMap.clear();
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T removeStickyEvent(String eventTag, Class<T> eventType) {
        synchronized(mStickyEventMap) {
            // The entry is removed even if the cast then throws.
            return eventType.cast(mStickyEventMap.remove(eventTag));
        }
    }
}
