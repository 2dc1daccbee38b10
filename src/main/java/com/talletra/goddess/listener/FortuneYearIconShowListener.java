/*
 * Lets the year fortune report tell its host whether to show the animated year icon.
 */
package com.talletra.goddess.listener;

public interface FortuneYearIconShowListener {
    // 是否显示年运动画图标
    void showYearIconButton(boolean isShow);
}
