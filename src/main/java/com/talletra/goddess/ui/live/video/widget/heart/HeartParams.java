/*
 * Holds package-private drawing state for one heart; frameIndex starts at zero.
 */
package com.talletra.goddess.ui.live.video.widget.heart;

import android.graphics.Paint;

public class HeartParams {
    int width;
    int height;
    int color;
    int alpha;
    float scale;//放大或缩小倍数
    Paint paint;
    int frameIndex = 0;
}
