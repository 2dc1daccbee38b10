/*
 * Sets left and right insets for items of a RecyclerView grid so columns stay equal in width and
 * neighbouring items end up spacing pixels apart, optionally adding spacing at the outer edges
 * too.
 */
package com.talletra.goddess.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount; //列数
    private final int spacing; //item间距
    private final boolean includeEdge;//是否包括边缘

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The column is derived from the adapter position alone, which assumes every item takes
        // exactly one span and rows fill left to right.
        int column = position % spanCount;
        if (includeEdge) {//设置边缘邻距
            // With spanCount 3 and spacing 30, columns get left/right 30/10, 20/20, 10/30, giving
            // gaps of 30 between items and at both edges.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
        } else {
            // The same numbers without edges give 0/20, 10/10, 20/0, keeping inner gaps of 30 and
            // the outer edges flush.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
        }
    }
}
