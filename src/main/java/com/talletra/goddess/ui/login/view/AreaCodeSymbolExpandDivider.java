/*
 * Decorates the area-code content list with section headers. A row that opens a group gets a grey
 * band above it showing its group key, and every other row gets a one-pixel inset divider line. A
 * sticky header is also pinned at the top of the list and shows the group of the first visible
 * row. getItemOffsets reserves the space that onDraw paints into, and onDrawOver paints above the
 * rows. All three act only when the adapter is an AreaCodeContentAdapter and rely on its
 * isGroupStart and getGroupKey.
 */
package com.talletra.goddess.ui.login.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.ui.login.adapter.AreaCodeContentAdapter;

public class AreaCodeSymbolExpandDivider extends RecyclerView.ItemDecoration{

    /**
     * The 25dp height must match the bands drawn in onDraw and onDrawOver, because this is the gap
     * reserved above each group's first row.
     */
    private int headerHeight = DisplayUtils.dp2px(25);
    private int headerTextPaddingLeft = DisplayUtils.dp2px(20);
    private int dividerInset = DisplayUtils.dp2px(20);
    private Rect textBounds = new Rect();
    private Paint headerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint;
    private Paint dividerPaint;

    public AreaCodeSymbolExpandDivider() {
        headerPaint.setColor(0xffe6e6e6);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(DisplayUtils.sp2px(16));
        textPaint.setColor(0xff333333);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(0xffeeeeee);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //判断子布局是否为分组的首个item，是的话，就设置一个header高度的偏移量，否则留出分割线
        if (parent.getAdapter() instanceof AreaCodeContentAdapter) {
            int position = parent.getChildAdapterPosition(view);  // item position
            if (((AreaCodeContentAdapter) parent.getAdapter()).isGroupStart(position)) {
                outRect.top = headerHeight;
            } else {
                // A one-pixel gap fits the divider rect that onDraw paints from view.getTop() - 1
                // to view.getTop().
                outRect.top = 1;
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //这里是绘制可见项的
        if (parent.getAdapter() instanceof AreaCodeContentAdapter) {
            AreaCodeContentAdapter adapter = (AreaCodeContentAdapter) parent.getAdapter();
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = parent.getChildAt(i);
                int position = parent.getChildLayoutPosition(view);
                boolean isGroupStart = adapter.isGroupStart(position);
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                if (isGroupStart) {
                    // The band fills the offset that getItemOffsets reserved above this child,
                    // from view.getTop() - headerHeight up to its top.
                    c.drawRect(left, view.getTop() - headerHeight, right, view.getTop(), headerPaint);
                    textPaint.getTextBounds(adapter.getGroupKey(position), 0, adapter.getGroupKey(position).length(), textBounds);
                    // The baseline is the band's middle plus half the measured text height, which
                    // roughly centres the glyphs. For example, a 25px band and 12px text bounds
                    // put the baseline 12 + 6 = 18px below the band's top.
                    c.drawText(adapter.getGroupKey(position), left + headerTextPaddingLeft, view.getTop() - headerHeight + headerHeight / 2 + textBounds.height() / 2, textPaint);
                } else {
                    c.drawRect(left + dividerInset, view.getTop() - 1, right - dividerInset, view.getTop(), dividerPaint);
                }
            }

        }

    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //这里是绘制被伪悬浮的Header遮挡着的区域
        if (parent.getAdapter() instanceof AreaCodeContentAdapter) {
            AreaCodeContentAdapter adapter = (AreaCodeContentAdapter) parent.getAdapter();
            View headView;
            int firstPosition;

            try {
                // The cast fails for any layout manager that is not linear. An empty list yields
                // position -1, which has no view holder, so reading itemView throws. Either
                // exception skips the sticky header for this frame.
                firstPosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
                headView = parent.findViewHolderForAdapterPosition(firstPosition).itemView;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // When the row after the first visible one opens a new group, the pinned header gets
            // pushed up by the incoming header instead of staying fixed.
            boolean isGroupStart = firstPosition + 1 < adapter.getItemCount() && adapter.isGroupStart(firstPosition+1);
            int top = parent.getPaddingTop();
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            if (isGroupStart) {
                // bottomPosition shrinks once the first row's bottom rises above headerHeight.
                // With headerHeight 25 and a bottom of 10 it becomes 10, so the band ends at top +
                // 10 and the text moves up by 25 - 10 = 15, sliding the old header out.
                int bottomPosition = Math.min(headerHeight, headView.getBottom());
                c.drawRect(left, headView.getTop() + top - headerHeight, right, top + bottomPosition, headerPaint);
                textPaint.getTextBounds(adapter.getGroupKey(firstPosition), 0, adapter.getGroupKey(firstPosition).length(), textBounds);
                c.drawText(adapter.getGroupKey(firstPosition), left + headerTextPaddingLeft, top + headerHeight / 2 + textBounds.height() / 2 - (headerHeight - bottomPosition), textPaint);
            } else {
                // Otherwise a full-height band is drawn at the list's top padding, covering the
                // rows that scroll beneath it.
                c.drawRect(left, top, right, top + headerHeight, headerPaint);
                textPaint.getTextBounds(adapter.getGroupKey(firstPosition), 0, adapter.getGroupKey(firstPosition).length(), textBounds);
                c.drawText(adapter.getGroupKey(firstPosition), left + headerTextPaddingLeft, top + headerHeight / 2 + textBounds.height() / 2, textPaint);
            }

            c.save();


        }
    }


}
