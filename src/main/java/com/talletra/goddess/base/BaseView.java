/*
 * MVP view base: the presenter hands itself to its view through setPresenter.
 */
package com.talletra.goddess.base;

public interface BaseView<T> {
    void setPresenter(T presenter);
}
