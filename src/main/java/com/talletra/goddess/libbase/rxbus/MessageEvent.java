/*
 * Pairs a string tag with an optional payload for RxBus to publish and filter on; there are no
 * setters, and the one-argument constructor leaves the payload null.
 */
package com.talletra.goddess.libbase.rxbus;

/**
 * RX Bus 队列类型实体
 */
public class MessageEvent<T> {
    private String eventTag;
    private T data;

    public MessageEvent(String eventTag) {
        this(eventTag, null);
    }

    public MessageEvent(String eventTag, T data) {
        this.eventTag = eventTag;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public String getEventTag() {
        return eventTag;
    }
}
