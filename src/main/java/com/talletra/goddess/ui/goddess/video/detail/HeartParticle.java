package com.talletra.goddess.ui.goddess.video.detail;

import android.graphics.Paint;

/**
 * 粒子
 */
public class HeartParticle {
    /**
     * 缩放
     */
    float scale;
    /**
     * 透明度
     */
    int alpha;
    /**
     * x坐标
     */
    int x;
    /**
     * y坐标
     */
    int y;
    /**
     * 当前运动到第几帧
     */
    int age = 0;
    /**
     * 旋转角度
     */
    int rotation;
    /**
     * 画笔
     */
    Paint paint;
}
