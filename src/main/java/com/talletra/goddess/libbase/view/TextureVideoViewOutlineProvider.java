/*
 * Supplies a view's clipping outline as a rounded rectangle sized from the view's drawing rect,
 * placed at the view's own origin whatever its scroll offset. The corner mode and radius are fixed
 * at construction, and any cornerType other than 1 or 2 leaves the outline untouched.
 */
package com.talletra.goddess.libbase.view;

import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {

    private int mRadius;
    private int cornerType;

    /**
     * cornerType 为 1 时四个角都是圆角,为 2 时只有顶部两个角是圆角;
     * mRadius 为圆角半径
     */
    public TextureVideoViewOutlineProvider(int cornerType, int mRadius) {
        this.cornerType = cornerType;
        this.mRadius = mRadius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Only the rect's extents are used, so a drawing rect (10,20)-(110,70) gives an outline of
        // (0,0)-(100,50).
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        if (cornerType == 1) {
            //第一个参数和第二个参数为左上角的绘制起点,第三个参数和第四个参数为右下角的终点,mRadius是角度的切度
            outline.setRoundRect(new Rect(0, 0, rect.right - rect.left - 0, (rect.bottom - rect.top) - 0), mRadius);
        } else if (cornerType == 2) {
            //高度多出两倍半径,底部圆角落在View之外,只保留顶部圆角
            outline.setRoundRect(new Rect(0, 0, rect.right - rect.left - 0, (rect.bottom - rect.top) - 0 + mRadius*2),
                    mRadius);
        }
    }
}
