/*
 * Reports a home tab's hidden state as one boolean.
 */
package com.talletra.goddess.listener;

/**
 * 首页 tab 显示/隐藏状态变化回调
 */
public interface OnHomeTabHiddenChangeListener {
    void onHiddenChange(boolean isHidden);
}
