/*
 * Names the two layouts the player controls switch between: small screen and full screen.
 */
package com.talletra.goddess.ui.mine.course.view;

/**
 * @名称：屏幕模式的枚举类
 **/
public enum AliyunScreenModeEnum {
  Small , //小屏
  Full     //全屏
}
