/*
 * Gives every RecyclerView item the same margins and draws a timeline in the left margin: a dot
 * near each item's top and a line running down to the next item. All sizes arrive in dp and are
 * converted to pixels once in the constructor. getItemOffsets reserves the space, and onDraw
 * paints into it beneath the items.
 */
package com.talletra.goddess.ui.mine.mall.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talletra.goddess.libbase.utils.DisplayUtils;

public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    private int leftSpacing = 0;
    private int rightSpacing = 0;
    private int topSpacing = 0;
    private int bottomSpacing = 0;
    /**
     * Shared by the line and the dot. The 1 dp stroke width affects the line; the dot uses the
     * paint's default fill style.
     */
    private Paint paint = new Paint();
    private int color;
    private int dotRadius;

    public LinearItemDecoration(int leftSpacing, int rightSpacing, int topSpacing, int bottomSpacing, int color, int dotRadius){
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(DisplayUtils.dp2px(1));
        // Converted once here, so getItemOffsets and onDraw work only in pixels.
        this.leftSpacing = DisplayUtils.dp2px(leftSpacing);
        this.rightSpacing = DisplayUtils.dp2px(rightSpacing);
        this.topSpacing = DisplayUtils.dp2px(topSpacing);
        this.bottomSpacing = DisplayUtils.dp2px(bottomSpacing);
        this.dotRadius = DisplayUtils.dp2px(dotRadius);
        this.color = color;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The same offsets apply to every item, including the first and last.
        outRect.left = leftSpacing;
        outRect.right = rightSpacing;
        outRect.top = topSpacing;
        outRect.bottom = bottomSpacing;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        for (int i = 0; i < childCount; i++){
            View childView = parent.getChildAt(i);
            // 直线的x坐标系
            int x = layoutManager.getLeftDecorationWidth(childView) / 2;
            // 圆的y坐标
            int y = childView.getTop() + dotRadius + dotRadius;

            // 列表最后一项没有分隔线
            if (i != childCount - 1){
                // With radius r, the dot spans top + r to top + 3r, and the line starts at its
                // lower edge. It ends r past the gap below the item, which meets the next dot's
                // upper edge when topSpacing is 0. For example, r = 4 and top = 100 give a dot
                // from 104 to 112, and the line starts at 112. The line is skipped only for the
                // last visible child.
                c.drawLine(x, childView.getTop() + dotRadius * 2 + dotRadius, x, childView.getBottom() + bottomSpacing + dotRadius, paint);
            }
            // 绘制一个半径为dotRadius的圆
            c.drawCircle(x, y , dotRadius, paint);
        }
    }

}
