/*
 * Wrapping row layout with alternate rows shifted right by 16dp. onMeasure counts rows in lineId
 * and adds the shift to the width of the first child of each even row. onLayout repeats the row
 * breaking and offsets every child of the even rows (lineId 0, 2, ...), so the first row is
 * shifted. Measurement wraps against the given width, while layout wraps against the
 * real width from getWidth.
 */
package com.talletra.goddess.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;

public class FlowViewGroup2 extends ViewGroup {

    /**
     * The tag text matches FlowViewGroup's, so both classes log under one tag.
     */
    private static final String TAG = "FlowViewGroup";

    public FlowViewGroup2(Context context) {
        this(context, null);
    }

    public FlowViewGroup2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowViewGroup2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /*
     * 计算所有ChildView的宽度和高度 然后根据ChildView计算的结果，设置自己的宽和高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获得ViewGroup的子View个数
        int childCount = getChildCount();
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
            int allchildWidth = 0;//各行中最大的行宽
            int allchildHeight = 0;//整行的高,所有子view的高的累计
            // 记录每一行的宽度，高度
            int lineWidth = 0;//一行子view的总宽
            int lineHeight = 0;//一行子view的总高，取最高的一个childview
            LogUtils.d(TAG, "getChildCount(): " + childCount);
            // newLine marks the first row before any child; for later even rows the 16dp shift is
            // added to lineWidth when a child wraps and opens the row.
            boolean newLine = true; //是否为新行
            int lineId = 0;
            for (int i = 0; i < childCount; i++) {
                // 获得子View
                View childView = getChildAt(i);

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

                //偶数行的行首子view额外加上缩进的宽度
                if (newLine) {
                    //如果为新行时，且行属性为偶数行
                    if (lineId % 2 == 0) {
                        // The shift counts in the wrap test below and in lineWidth, matching the
                        // offset onLayout applies.
                        childWidth += DisplayUtils.dp2px(16);
                    }
                }
                //需要换行时
                if (lineWidth + childWidth > width - getPaddingLeft() - getPaddingRight()) {
                    allchildWidth = Math.max(allchildWidth, lineWidth);
                    allchildHeight += lineHeight;
                    //由于换行了，该子view为新行的行首
                    lineId++;
                    lineWidth = childView.getMeasuredWidth() + lps.leftMargin + lps.rightMargin
                            + (lineId % 2 == 0 ? DisplayUtils.dp2px(16) : 0);
                    lineHeight = childHeight;
                    newLine = false;
                } else {
                    newLine = false;
                    lineWidth += childWidth;
                    lineHeight = Math.max(lineHeight, childHeight);
                }
            }
            //最后一行
            allchildWidth = Math.max(allchildWidth, lineWidth);
            // The open row is added after the loop, using the tallest child of the row.
            allchildHeight += lineHeight;
            int selfWidth = widthModle == MeasureSpec.EXACTLY ? width : (allchildWidth + getPaddingLeft() + getPaddingRight());
            int selfHeight = heightModle == MeasureSpec.EXACTLY ? height : (allchildHeight + getPaddingTop() + getPaddingBottom());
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
        int left = 0 + getPaddingLeft();
        int top = 0 + getPaddingTop();
        int right = left;
        int lastHeight = 0; //当前行子view的最大height值
        // Starts at 0, so the first row counts as even and is shifted.
        int lineId = 0;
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
            int childLeft;
            // The wrap test compares margin boxes plus the 16dp shift of even rows.
            if (right + (lineId % 2 == 0 ? DisplayUtils.dp2px(16) : 0) <= rightBound) {
                //如果子view的总宽未能超过viewgroup剩余的总宽时，直接在当前行摆放
                childLeft = left + lps.leftMargin;
                //下一个childview左侧联合线为当前的右侧父布局属性
                left += detail_childWidth;
            } else {
                //如果超过当前行剩余宽时，则在下面新增一行摆放
                lineId++;
                left = 0 + getPaddingLeft();
                //ViewGroup的top偏移高
                top += lastHeight;  //上一层高
                lastHeight = 0;

                childLeft = left + lps.leftMargin;
                left += detail_childWidth;
            }
            int childTop = top + lps.topMargin;
            //偶数行整体向右缩进
            if (lineId % 2 == 0) {
                childView.layout(childLeft + DisplayUtils.dp2px(16), childTop,
                        childLeft + child_width + DisplayUtils.dp2px(16), childTop + child_height);
            } else {
                childView.layout(childLeft, childTop,
                        childLeft + child_width, childTop + child_height);
            }
            // A wrap moves down by the tallest margin-box height of the previous row.
            lastHeight = Math.max(lastHeight, detail_childHeight);
        }
    }

    /**
     * 与当前ViewGroup对应的LayoutParams
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }


}
