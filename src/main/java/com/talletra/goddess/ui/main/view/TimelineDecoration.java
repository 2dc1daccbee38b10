/*
 * Draws a vertical timeline in a RecyclerView's left gutter. Each item is pushed right by a
 * circle's diameter, and onDraw draws a dot beside each visible child with line segments above and
 * below it that join neighbouring dots. getItemOffsets adds bottomSpacing under every item except
 * the adapter's last. onDraw extends each lower segment through that gap so the segments meet.
 */
package com.talletra.goddess.ui.main.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talletra.goddess.libbase.utils.DisplayUtils;

public class TimelineDecoration extends RecyclerView.ItemDecoration {

    /*
     Shape：
     ___ ●
     内容
     |
     ＜--＞
     |
     ___ ●
     内容

          ＜-------＞
          top offset

     ＜--＞  ＜-＞
      |     raduis
     leftOffset
    */

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);//画笔
    private int circleRadius;//圆半径
    private int bottomSpacing;//view之间的垂直空间
    /**
     * Recomputed from each child's height in onDraw before it is used there.
     */
    private int centerOffset;//字的中心位置距离顶部的距离

    public TimelineDecoration() {
        paint.setColor(0xFF00D8D3);
        circleRadius = DisplayUtils.dp2px(4.0F);
        //计算日期文字高度
        Paint textPaint = new Paint();
        textPaint.setTextSize(DisplayUtils.sp2px(14.0F));
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float textHeight = fontMetrics.descent - fontMetrics.ascent;
        bottomSpacing = DisplayUtils.dp2px(10.0F);
        centerOffset = (int) (DisplayUtils.dp2px(8.0F) + textHeight / 2);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Set before the position check, so even a child with no adapter position keeps the
        // gutter.
        outRect.left = circleRadius * 2;//右移圆的直径
        int adapterPosition = parent.getChildAdapterPosition(view);
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        //设置透视（一个view）的底部的距离为10dp
        if (adapterPosition != parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = bottomSpacing;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();

        int leftOffset = circleRadius;//圆心距离边界的距离为圆的半径
        for (int i = 0; i < childCount; i++) {//画线和圆
            View view = parent.getChildAt(i);
            // Example: if 4dp is 12px and a child is 100px tall, centerOffset is 38 and the dot
            // center lands at top + 50, the child's middle.
            centerOffset = (view.getHeight() / 2) - DisplayUtils.dp2px(4.0F);
            // i counts visible children, so the skipped segments belong to the first and last
            // children on screen, not to adapter positions.
            if (i != 0) {//第一个view不需要画上部直线
                c.drawLine(leftOffset, view.getY(), leftOffset, view.getY() + centerOffset, paint);
            }
            if (i != childCount - 1) {//最后一个view不需要画下部的直线
                c.drawLine(leftOffset, view.getY() + centerOffset + (2 * circleRadius), leftOffset, view.getBottom() + bottomSpacing, paint);
            }

            //画圆
            c.drawCircle(leftOffset, view.getTop() + centerOffset + circleRadius, circleRadius, paint);
        }
    }
}
