package com.talletra.goddess.libbase.rxlifecycle;

/**
 * 生命周期事件类型
 */
@SuppressWarnings("unused")
public enum FragmentEvent {
    //生命周期事件类型
    ATTACH, CREATE, CREATE_VIEW, START, RESUME, PAUSE, STOP, DESTROY_VIEW, DESTROY, DETACH
}
