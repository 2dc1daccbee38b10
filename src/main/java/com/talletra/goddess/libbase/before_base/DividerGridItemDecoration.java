/*
 * Grid divider: the drawable given to setmDivider, at its intrinsic size, between the columns and
 * between the rows of a grid (a plain linear list counts as one row or column).
 */
package com.talletra.goddess.libbase.before_base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Only the right and bottom edges of an item get an offset, and onDraw paints the divider into
 * those gaps.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    /**
     * This stays null until setmDivider is called. While it is null, items get zero offsets and
     * nothing is drawn.
     */
    private Drawable mDivider;

    public DividerGridItemDecoration(Context context) {
        this.context = context;
    }

    public void setmDivider(int drawableRes) {
        mDivider = ContextCompat.getDrawable(context, drawableRes);
    }

    /**
     * GridLayoutManager is itself a LinearLayoutManager, so the grid check has to come first.
     */
    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            return ((GridLayoutManager) lm).getSpanCount();
        }
        if (lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL) {
            // Integer.MAX_VALUE marks a horizontal list as one row that holds every item. Vertical
            // lists and other managers count as one column.
            return Integer.MAX_VALUE;
        }
        return 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        int span = spanCount(parent);
        // For example, with span 3 the item at position 5 gives (5+1)%3 == 0, so it is in the last
        // column and gets no right gap. In a horizontal list only the final item counts as the
        // last column.
        boolean lastColumn = span == Integer.MAX_VALUE ? position == count - 1 : (position + 1) % span == 0;
        // For example, with 7 items and span 3, 7 % 3 == 1, so the last row is position 6 alone;
        // with 6 items it is positions 3 to 5. In a horizontal list every item is in the last row.
        boolean lastRow = span == Integer.MAX_VALUE || position >= count - (count % span == 0 ? span : count % span);
        outRect.set(0, 0, lastColumn ? 0 : mDivider.getIntrinsicWidth(), lastRow ? 0 : mDivider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int right = child.getRight() + params.rightMargin;
            // The bottom strip reaches one divider width past the right edge, so it also fills the
            // corner where a right strip and a bottom strip meet.
            int bottom = child.getBottom() + params.bottomMargin;
            // below the item
            mDivider.setBounds(child.getLeft() - params.leftMargin, bottom,
                    right + mDivider.getIntrinsicWidth(), bottom + mDivider.getIntrinsicHeight());
            mDivider.draw(c);
            // right of the item
            mDivider.setBounds(right, child.getTop() - params.topMargin,
                    right + mDivider.getIntrinsicWidth(), bottom);
            mDivider.draw(c);
        }
    }
}
