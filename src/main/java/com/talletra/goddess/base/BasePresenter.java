/*
 * MVP presenter base: every presenter contract extends it, and the screen starts it.
 */
package com.talletra.goddess.base;

public interface BasePresenter {
    void start();
}
