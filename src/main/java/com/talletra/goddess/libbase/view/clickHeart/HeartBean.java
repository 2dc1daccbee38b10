/*
 * Package-private data holder for X, Y, alpha, scanle, count, degrees and a Paint.
 */
package com.talletra.goddess.libbase.view.clickHeart;

import android.graphics.Paint;

public class HeartBean {
    int X;
    int Y;

    int alpha;
    float scanle;
    int count = 0;
    int   degrees;


    Paint paint;
}
