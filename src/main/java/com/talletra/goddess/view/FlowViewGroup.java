/*
 * Wrapping row layout. onMeasure groups the children into rows to size the group, and onLayout
 * walks them again in the same order, placing each one left to right and starting a new row when
 * the next would pass the right padding edge. Both passes skip GONE and INVISIBLE children and
 * cast to MarginLayoutParams, which generateLayoutParams supplies for children declared in XML.
 */
package com.talletra.goddess.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.talletra.goddess.libbase.utils.LogUtils;

public class FlowViewGroup extends ViewGroup {

    private static final String TAG = "FlowViewGroup";

    public FlowViewGroup(Context context) {
        this(context, null);
    }

    public FlowViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /*
     * 计算所有ChildView的宽度和高度 然后根据ChildView计算的结果，设置自己的宽和高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获得ViewGroup的子View个数
        int childCount = getChildCount();
        // A height spec of 0 is UNSPECIFIED with size 0, so the default measurement falls back to
        // the minimum height.
        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, 0);
        } else {
            // 获得ViewGroup的宽，模式
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int widthModle = MeasureSpec.getMode(widthMeasureSpec);
            // 获得ViewGroup的高，模式
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int heightModle = MeasureSpec.getMode(heightMeasureSpec);
            // 所有chidView的总宽，总高
            int allchildWidth = 0;
            int allchildHeight = 0;
            // 记录每一行的宽度，高度
            int lineWidth = 0;
            int lineHeight = 0;
            LogUtils.d(TAG, "getChildCount(): " + childCount);
            for (int i = 0; i < childCount; i++) {
                // 获得子View
                View childView = getChildAt(i);

                // INVISIBLE children are skipped like GONE ones, so they take no space here and
                // onLayout does not place them.
                if (childView.getVisibility() == View.GONE
                        || childView.getVisibility() == View.INVISIBLE) {
                    continue;
                }
                // 该函数会回调子控件的 onMeasure方法，来获取 自己的大小
                measureChild(childView, widthMeasureSpec, heightMeasureSpec);
                // 获得子控件的LayoutParams，来获得其margin
                MarginLayoutParams lps = (MarginLayoutParams) childView
                        .getLayoutParams();
                int childWidth = childView.getMeasuredWidth() + lps.leftMargin
                        + lps.rightMargin;
                int childHeight = childView.getMeasuredHeight() + lps.topMargin
                        + lps.bottomMargin;
                //需要换行时
                if (lineWidth + childWidth > width - getPaddingLeft() - getPaddingRight()) {
                    allchildWidth = Math.max(allchildWidth, lineWidth);
                    allchildHeight += lineHeight;
                    lineWidth = childWidth;
                    lineHeight = childHeight;
                } else {
                    lineWidth += childWidth;
                    lineHeight = Math.max(lineHeight, childHeight);
                }
            }
            // The row still open at the end is added after the loop, and its height contribution
            // is the tallest child of that row.
            allchildWidth = Math.max(allchildWidth, lineWidth);
            allchildHeight += lineHeight;
            // In EXACTLY mode the parent's size is kept; otherwise the group takes its content
            // size plus padding.
            int selfWidth = widthModle == MeasureSpec.EXACTLY ? width : (allchildWidth + getPaddingLeft() + getPaddingRight());
            int selfHeight = heightModle == MeasureSpec.EXACTLY ? height : (allchildHeight + getPaddingTop() + getPaddingBottom());
            // This runs after the loop, so it is set even when every child is skipped.
            setMeasuredDimension(selfWidth, selfHeight);
        }
    }

    /*
     * 设置子View的位置
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // 获得子View的个数
        int childCount = getChildCount();
        //当前viewgroup的宽
        int width = getWidth();
        //减去paddingright，之后就是当前viewgroup的右侧边界，对应就是左边界 paddingleft
        int rightBound = width - getPaddingRight();
        // left is the next free x including margins, and top is the y of the current row.
        int left = 0 + getPaddingLeft();
        int top = 0 + getPaddingTop();
        int right = left;
        int lastHeight = 0; //当前行最高子view的height值

        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == View.GONE
                    || childView.getVisibility() == View.INVISIBLE) {
                continue;
            }
            int child_width = childView.getMeasuredWidth(); //测量的width
            int child_height = childView.getMeasuredHeight(); //测量的htight

            //获得子控件的LayoutParams，来获得其margin
            MarginLayoutParams lps = (MarginLayoutParams) childView
                    .getLayoutParams();
            int detail_childWidth = child_width + lps.leftMargin + lps.rightMargin; //单个子view总共的父布局属性宽，指margin相关
            int detail_childHeight = child_height + lps.topMargin + lps.bottomMargin;//单个子view总共的父布局属性高
            right = left + detail_childWidth;
            // A child fits when its margin box ends at or before rightBound; otherwise it opens a
            // new row at the left padding.
            if (right <= rightBound) {
                //如果子view的总宽未能超过viewgroup剩余的总宽时，直接在当前行摆放
                childView.layout(left + lps.leftMargin, top + lps.topMargin,
                        left + lps.leftMargin + child_width, top + lps.topMargin + child_height);
                //下一个childview左侧联合线为当前的右侧父布局属性
                left += detail_childWidth;
            } else {
                //如果超过当前行剩余宽时，则在下面新增一行摆放
                left = 0 + getPaddingLeft();
                //ViewGroup的top偏移高
                top += lastHeight;  //上一层高
                lastHeight = 0;

                childView.layout(left + lps.leftMargin, top + lps.topMargin,
                        left + lps.leftMargin + child_width, top + lps.topMargin + child_height);
                left += detail_childWidth;
            }
            // lastHeight is the tallest margin-box height in the current row, so a wrap moves down
            // by the height of the previous row.
            lastHeight = Math.max(lastHeight, detail_childHeight);
        }
    }

    /**
     * 与当前ViewGroup对应的LayoutParams
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get MarginLayoutParams, which the casts in onMeasure and
        // onLayout depend on.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }


}
