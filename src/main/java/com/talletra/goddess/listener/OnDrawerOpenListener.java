/*
 * No-argument callback invoked when a drawer opens.
 */
package com.talletra.goddess.listener;

/**
 * 打开 Drawer 回调
 *
 */

public interface OnDrawerOpenListener {
    void onDrawerOpen();
}
