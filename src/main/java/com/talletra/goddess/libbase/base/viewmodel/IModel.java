/*
 * Model contract with one hook, which BaseViewModel calls when it is cleared.
 */
package com.talletra.goddess.libbase.base.viewmodel;

public interface IModel {
    /**
     * 在ViewModel销毁的时候同时销毁Model
     */
    void onCleared();
}
