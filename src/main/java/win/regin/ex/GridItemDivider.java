/*
 * Draws one drawable as grid lines between and around RecyclerView cells. The constructors choose
 * the drawable, and its intrinsic width and height set the thickness of every line. getItemOffsets
 * reserves that space for each adapter position. onDraw then paints horizontal strips through
 * drawHorizontal, followed by vertical strips through drawVertical, into those gaps, using
 * getSpanCount to find the first row and first column.
 */
package win.regin.ex;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridItemDivider extends RecyclerView.ItemDecoration {

    private String tag = this.getClass().getSimpleName();

    private Drawable divider;
    /**
     * Default divider will be used
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public GridItemDivider(Context context) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
    }

    /**
     * A solid rectangle of the given color whose intrinsic size is dividerSize in both directions,
     * e.g. 2 gives 2px lines and 2px offsets.
     */
    public GridItemDivider(int dividerSize, int color) {
        GradientDrawable shapeDrawable = new GradientDrawable();
        shapeDrawable.setColor(color);
        shapeDrawable.setShape(GradientDrawable.RECTANGLE);
        shapeDrawable.setSize(dividerSize, dividerSize);
        divider = shapeDrawable;
    }

    /**
     * Despite its name, this paints a horizontal strip just above the child, running from one
     * divider width left of it to one divider width right of it, so the top edge of a first-row
     * cell is closed, corners included.
     */
    private void drawRightDivider(Canvas c, View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int left = child.getLeft() - params.leftMargin-divider.getIntrinsicWidth();
        int top = child.getTop() - params.topMargin-divider.getIntrinsicHeight();
        int right = child.getRight() + params.rightMargin+divider.getIntrinsicWidth();
        int bottom = top + divider.getIntrinsicHeight();
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }


    /**
     * Paints a vertical strip just left of the child, running from its top down to one divider
     * height below its bottom, which closes the left edge of a first-column cell.
     */
    private void drawBottomDivider(Canvas c, View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int left = child.getLeft() - params.leftMargin - divider.getIntrinsicWidth();
        int top = child.getTop() - params.topMargin;
        int right = child.getLeft() - params.leftMargin;
        int bottom = top + child.getHeight() + divider.getIntrinsicHeight();
        divider.setBounds(left,top,right,bottom);
        divider.draw(c);
    }

    /**
     * True only for GridLayoutManager when pos is a multiple of spanCount: with 3 spans, pos 3
     * gives 3 % 3 == 0. With one span, every position counts as a first column;
     * staggered grids always get false.
     */
    private boolean isFirstColumn(RecyclerView parent, int pos, int spanCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if(pos % spanCount == 0){
                return true;
            }
        }
        return false;
    }
    private boolean isInFirstRow(int pos, int spanCount){
        return pos < spanCount;
    }

    private int getSpanCount(RecyclerView parent) {
        // Stays -1 for any other layout manager, which makes isInFirstRow false for every
        // position.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    //        绘制行的分割线
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        //当前子视图数量
        final int childCount = parent.getChildCount();
        int spanCount = getSpanCount(parent);
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            //左边位置
            final int left = child.getLeft() - params.leftMargin;
            //右边位置
            final int right = child.getRight() + params.rightMargin + divider.getIntrinsicWidth();
            //顶部位置
            final int top = child.getBottom() + params.bottomMargin;
            //底部位置
            final int bottom = top + divider.getIntrinsicHeight();

            // The bottom strip runs one divider width past the child's right edge, so it also
            // fills the crossing with the vertical line.
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
            // i is the index among attached child views, not the adapter position, so the top
            // strip goes on the first spanCount visible children.
            if (i < spanCount) {
                drawRightDivider(c, child);
            }

        }
    }

    //         绘制列的分割线
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            //顶部位置
            final int top = child.getTop() - params.topMargin;
            //底部位置
            final int bottom = child.getBottom() + params.bottomMargin;
            //左边位置
            final int left = child.getRight() + params.rightMargin;
            //右边位置
            final int right = left + divider.getIntrinsicWidth();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
            // As in drawHorizontal, this tests the child index, so the left strip goes on visible
            // children at index 0, spanCount, 2·spanCount and so on.
            if (isFirstColumn(parent, i, getSpanCount(parent))) {
                drawBottomDivider(c, child);
            }
        }
    }

    /**
     * 设置每项分割线的偏移
     *
     * @param outRect
     * @param itemPosition
     * @param parent
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Offsets come in left, top, right, bottom order. With 3 spans and a 2px divider, position
        // 0 gets (2,2,2,2), positions 1 and 2 get (0,2,2,2), position 3 gets (2,0,2,2) and
        // position 4 gets (0,0,2,2). Every cell keeps its right and bottom gap, so neighbours
        // share one line.
        int spanCount = getSpanCount(parent);
        if (itemPosition == 0) {
            //顶部和左边的分割线
            outRect.set(divider.getIntrinsicWidth(), divider.getIntrinsicHeight(), divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
        } else if (isInFirstRow(itemPosition, spanCount)) {
            //顶部的分割线
            outRect.set(0, divider.getIntrinsicHeight(), divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
        }else if(isFirstColumn(parent,itemPosition,spanCount)){
            //左边的分割线
            outRect.set(divider.getIntrinsicWidth(),0,divider.getIntrinsicWidth(),divider.getIntrinsicHeight());
        }
         else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Horizontal strips are drawn first, so vertical strips are painted over them where they
        // cross.
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }
}
