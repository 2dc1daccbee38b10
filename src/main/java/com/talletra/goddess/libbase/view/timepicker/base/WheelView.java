/*
 * A vertical wheel that shows an adapter's labels, the current one centred between two divider
 * lines in the centre text size and its neighbours above and below in the outer size. Dragging
 * moves the wheel by whole rows; when the finger lifts, the listener hears the new index.
 * Cyclic wheels wrap around at both ends, the others stop at the first and last item.
 */
package com.talletra.goddess.libbase.view.timepicker.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.talletra.goddess.libbase.view.timepicker.adapter.ArrayWheelAdapter;
import com.talletra.goddess.libbase.view.timepicker.listener.OnItemSelectedListener;

/**
 * The selected index is kept within the adapter's range by setCurrentItem, which the touch
 * handling also goes through.
 */
public class WheelView extends View {
    /**
     * Five rows: the centre row plus two above and two below it.
     */
    private static final int VISIBLE_ROWS = 5;

    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private ArrayWheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    /**
     * Always within 0..count-1, and 0 when the adapter is empty or missing.
     */
    private int currentItem;
    private boolean cyclic = true;
    private boolean isOptions;
    private int gravity = Gravity.CENTER;
    private float downY;
    /**
     * The item under the wheel when the press began; every move is measured from here and the
     * press point.
     */
    private int downItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outerPaint.setColor(Color.GRAY);
        centerPaint.setColor(Color.BLACK);
        dividerPaint.setColor(Color.LTGRAY);
        setOuterTextSize(16);
        setCenterTextSize(18);
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        // The current index is re-clamped against the new adapter. For example, index 30 with a
        // new adapter of 28 items becomes 27.
        setCurrentItem(currentItem);
        requestLayout();
    }

    /** Out-of-range indices are held to the adapter's bounds. */
    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        // For example, with 12 items an index of 15 becomes 11 and -2 becomes 0. Cyclic wrapping
        // is done by the caller before this point.
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setIsOptions(boolean isOptions) {
        this.isOptions = isOptions;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setOuterTextSize(float sp) {
        outerPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setCenterTextSize(float sp) {
        centerPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        // Changing the centre size also changes the row height, and with it the wheel's measured
        // height.
        requestLayout();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    private float rowHeight() {
        // For example, 18 sp at density 2 is 36 px of text, which gives a 72 px row and a 360 px
        // wheel.
        return centerPaint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's spec may cap or fix the height; the width is left to the parent.
        int height = resolveSize((int) (rowHeight() * VISIBLE_ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        float row = rowHeight();
        float middle = getHeight() / 2f;
        // The two divider lines sit half a row above and below the middle, framing the centre row.
        canvas.drawLine(0, middle - row / 2, getWidth(), middle - row / 2, dividerPaint);
        canvas.drawLine(0, middle + row / 2, getWidth(), middle + row / 2, dividerPaint);
        // Draws offsets -2 through 2 around the current item; nothing is drawn when the adapter is
        // empty.
        for (int offset = -VISIBLE_ROWS / 2; offset <= VISIBLE_ROWS / 2 && count > 0; offset++) {
            int index = currentItem + offset;
            if (cyclic) {
                // Wraps into range. For example, with 12 items, item 0 and offset -2 give -2,
                // which becomes 10.
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                // A non-cyclic wheel leaves the rows before the first item and after the last one
                // blank.
                continue;
            }
            Paint paint = offset == 0 ? centerPaint : outerPaint;
            String label = adapter.getItem(index);
            float width = paint.measureText(label);
            // LEFT and RIGHT align the label to that edge; any other horizontal gravity centres
            // it.
            float x = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? 0
                    : (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? getWidth() - width
                    : (getWidth() - width) / 2;
            // The baseline sits a third of the text size below the row's centre line, which
            // roughly centres the glyphs vertically.
            canvas.drawText(label, x, middle + offset * row + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        // An empty wheel does not take the touch.
        if (count == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = currentItem;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Dragging up (y falling) moves to later items. For example, with 72 px rows, a
                // 150 px upward drag rounds 2.08 to 2 and gives downItem + 2.
                int index = downItem + Math.round((downY - event.getY()) / rowHeight());
                if (cyclic) {
                    // Cyclic wheels wrap the index; for the others, setCurrentItem clamps it to
                    // the ends.
                    index = ((index % count) + count) % count;
                }
                setCurrentItem(index);
                // The listener fires only on release, with the settled index, even when the index
                // did not change.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
                    listener.onItemSelected(currentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
