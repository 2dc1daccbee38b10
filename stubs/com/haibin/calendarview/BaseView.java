// Stand-in for CalendarView (com.haibin.calendarview): a row grid of days with the paints and cell
// sizes its drawing subclasses use; a tap on a cell goes to the CalendarView it belongs to.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected final Paint mCurMonthTextPaint = textPaint(0xFF111111);
    protected final Paint mOtherMonthTextPaint = textPaint(0xFFCCCCCC);
    protected final Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected final Paint mCurDayTextPaint = textPaint(0xFFFF5A5A);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    CalendarView host;
    final List<Calendar> items = new ArrayList<>();
    private boolean hooked;

    public BaseView(Context context) {
        super(context);
        mSelectedPaint.setColor(0xFF6A3DE8);
        mSchemePaint.setColor(0xFFFF9800);
        float density = getResources().getDisplayMetrics().density;
        mItemHeight = (int) (52 * density);
        for (Paint p : new Paint[] {mCurMonthTextPaint, mOtherMonthTextPaint, mSelectTextPaint, mCurDayTextPaint}) {
            p.setTextSize(15 * density);
        }
    }

    private static Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    /** Whether the day lies within the range the CalendarView allows. */
    protected boolean isInRange(Calendar calendar) {
        return host == null || host.isInRange(calendar);
    }

    protected boolean isSelected(Calendar calendar) {
        return host != null && calendar.equals(host.selected);
    }

    /** Called before the cells are drawn, once the cell sizes are known. */
    protected void onPreviewHook() {}

    /** Called before each cell is drawn, with the cell's left and top. */
    protected void onLoopStart(int x, int y) {}

    abstract int rows();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(mItemHeight * rows(), heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
        mItemHeight = Math.max(1, h / rows());
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        hooked = false;
    }

    void hook() {
        if (!hooked && mItemWidth > 0) {
            hooked = true;
            onPreviewHook();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && host != null) {
            int index = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
            if (index >= 0 && index < items.size()) host.onDayClick(items.get(index));
        }
        return true;
    }
}
