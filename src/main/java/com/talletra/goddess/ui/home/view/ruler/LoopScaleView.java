/*
 * A horizontally looping ruler view in which each list entry takes six tick units, with a long,
 * labelled tick every sixth unit. Touch events go to a GestureDetector. A drag adds its distance
 * straight to offsetX. A fling starts the Scroller, and a Handler loop reads the Scroller's
 * position on each message until it stops, then snaps to the nearest label. onMeasure must run
 * before any drawing or scrolling, because it sets unitWidth, totalWidth and the fling bounds.
 * setList must be called first, because selection and drawing both read list entries by tick index
 * / 6.
 */
package com.talletra.goddess.ui.home.view.ruler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;
import android.view.MotionEvent;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import com.talletra.goddess.beans.MoodTags;

import java.util.List;

public class LoopScaleView extends View {
    private int lineColor = Color.parseColor("#FFDADDE0"), textColor = Color.parseColor("#FF9FA1AA");
    private int accentColor = Color.RED;
    private int tickSpacing = 3;
    //刻度线单元宽度
    private int unitWidth;
    private int strokeWidth = 7;
    private int scaleFactor = 3;
    private float originX;
    private float offsetX = 0;
    //缩略图
    private Bitmap bitmap;
    //刻度数
    private int totalTicks = 60; // 总刻度数
    // item对应的刻度数
    private int stepsPerItem = 1;
    private float totalWidth;
    private Paint tickPaint;
    private Scroller scroller;
    private GestureDetector gestureDetector;
    private int maxOffset;
    private int minOffset;
    private float viewHeight;
    private int selectedTextSize = 16;
    private int textSize = 14;

    List<String> list;

    private OnValueChangeListener valueChangeListener;
    private List<MoodTags.MoodList> moodLists;

    public LoopScaleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public LoopScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }


    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            scroller.forceFinished(true);
            scrollHandler.removeMessages(0);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            applyScroll(distanceX);
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling is only started when the scroller is idle, so a fling that arrives while one
            // is still running is ignored.
            if (!scroller.computeScrollOffset()) {
                // The velocity is negated because offsetX grows as the content moves left, and
                // divided by 1.6 to damp it; the bounds are plus or minus the item count times
                // unitWidth.
                scroller.fling((int) offsetX, 0, (int) (-velocityX / 1.6), 0, minOffset, maxOffset, 0, 0);
                setNextMessage(0);
            }
            return true;
        }
    };


    private void applyScroll(float distanceX) {
        offsetX += distanceX;
        setCurrLocation(offsetX);
    }

    private void setCurrLocation(float offsetX) {
        this.offsetX = offsetX;
        // Counts whole units, truncated toward zero, then scales by stepsPerItem; with unitWidth
        // 20 and offsetX 130 this gives 6 units, so tick 6, which is entry 1.
        selectedIndex = (int) (this.offsetX / unitWidth) * stepsPerItem;
        if (valueChangeListener != null) {
            // Negative ticks wrap around the ring: offsetX -130 gives -6, and with totalTicks 60
            // that becomes 54, which is entry 9; this wrap only runs when a listener is set.
            selectedIndex = selectedIndex % totalTicks;
            if (selectedIndex < 0) {
                selectedIndex = totalTicks + selectedIndex;
            }
            valueChangeListener.onValueChanged(list.get(selectedIndex / 6));
        }
        invalidate();
    }

    int selectedIndex = 0;

    private void setNextMessage(int message) {
        // Drops any pending poll messages so only one Scroller polling loop runs at a time.
        scrollHandler.removeMessages(0);
        scrollHandler.sendEmptyMessage(message);
    }


    private Handler scrollHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Advances the scroller and applies only the difference from the current offset, so
            // the listener and redraw go through the same path as a drag.
            scroller.computeScrollOffset();
            float newX = scroller.getCurrX();
            float delta = newX - offsetX;
            if (delta != 0)
                applyScroll(delta);
            // Re-posts the same message until the scroller finishes, then snaps to a label.
            if (!scroller.isFinished())
                scrollHandler.sendEmptyMessage(msg.what);
            else
                getIntegerPosition();
        }
    };

    /**
     * Rounds offsetX to the nearest multiple of six units, moving away from zero when the
     * remainder is 3 to 5; with unitWidth 20, offsetX 190 gives multiple 9, n 1 and left 3, so it
     * snaps to 240, while 170 gives left 2 and snaps to 120.
     */
    private void getIntegerPosition() {
        int multiple = (int) (offsetX / unitWidth);
        int n = Math.abs(multiple * unitWidth / (unitWidth * 6));
        int left = Math.abs(multiple % 6);
        if (multiple < 0) {
            if (left <= 2) {
                offsetX = -n * (unitWidth * 6);
            } else {
                n += 1;
                offsetX = -n * (unitWidth * 6);
            }
        } else {
            if (left <= 2) {
                offsetX = n * (unitWidth * 6);
            } else {
                n += 1;
                offsetX = n * (unitWidth * 6);
            }
        }
        setCurrLocation(this.offsetX);
    }

    private int dpToPx(float dp) {
        return (int) (getContext().getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    private void computeOriginX(Canvas canvas) {
        // scaleFactor / 2 is integer division, so with the default 3 the origin sits 6 units, one
        // label block, from the left edge.
        originX = scaleFactor / 2 * 6 * unitWidth;
    }

    private void drawTick(Canvas canvas, int num, int delta) {
        //整个view滑动累积到左边或者右边后重新fling到指定位置
        if (offsetX + scaleFactor / 2 * 6 * unitWidth >= totalWidth) {
            offsetX = -scaleFactor / 2 * 6 * unitWidth;
            float velocity = scroller.getCurrVelocity();
            scroller.fling((int) offsetX, 0, (int) velocity, 0, minOffset, maxOffset, 0, 0);
            setNextMessage(0);
        } else if (offsetX - scaleFactor / 2 * 6 * unitWidth <= -totalWidth) {
            offsetX = scaleFactor / 2 * 6 * unitWidth;
            float velocity = scroller.getCurrVelocity();
            scroller.fling((int) offsetX, 0, (int) -velocity, 0, minOffset, maxOffset, 0, 0);
            setNextMessage(0);
        }

        // delta -1 lays ticks out leftward from the origin and +1 rightward, so onDraw's two
        // passes draw one copy of the ring on each side.
        float startX = originX - offsetX + unitWidth * num * delta;
        if (num % 6 == 0) {
            //画刻度线
            canvas.drawLine(startX, getPaddingTop() + dpToPx(54), startX, getPaddingTop() + dpToPx(62), tickPaint);
            Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            rectPaint.setTextSize(dpToPx(selectedTextSize));
            int index;
            if (delta < 0) {
                // Ticks on the left side count backward from the end, so with totalTicks 60, num 6
                // maps to tick 54 (entry 9); num 0 would give 60 and is reset to 0 so it matches
                // the origin's label.
                index = (totalTicks / stepsPerItem - num) * stepsPerItem;
                if (index == totalTicks) {
                    index = 0;
                }
            } else {
                index = num * stepsPerItem;
            }
            String value = list.get(index / 6);
            Rect rect = new Rect();
            if (index != selectedIndex) {
                rectPaint.setTextSize(dpToPx(textSize));
            }
            rectPaint.getTextBounds(value, 0, value.length(), rect);
            // The label is centred horizontally on its tick by subtracting half the measured text
            // width.
            if (index == selectedIndex) {
                // 是选中项
                rectPaint.setColor(Color.parseColor("#FF24252A")); // 选中项的颜色
                rectPaint.setTypeface(Typeface.DEFAULT_BOLD);
                canvas.drawText(value, startX - rect.width() / 2, getPaddingTop() + rect.height(), rectPaint);
            } else {
                // 非选中项
                rectPaint.setTypeface(Typeface.DEFAULT);
                rectPaint.setColor(textColor); // 非选中项的颜色
                rectPaint.setTextSize(dpToPx(textSize));
                canvas.drawText(value, startX - rect.width() / 2, getPaddingTop() + rect.height(), rectPaint);
            }
        } else {
            //画刻度线
            canvas.drawLine(startX, getPaddingTop() + dpToPx(57), startX, getPaddingTop() + dpToPx(59), tickPaint);
        }
    }


    private void initAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by index in the styleable's declared order; any attribute that is
        // absent keeps the field's default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.example.module_ui.R.styleable.LoopScaleView);

        scaleFactor = typedArray.getInteger(2, scaleFactor);
        totalTicks = typedArray.getInteger(3, totalTicks);
        stepsPerItem = typedArray.getInteger(4, stepsPerItem);
        textColor = typedArray.getColor(5, textColor);
        accentColor = typedArray.getColor(0, accentColor);
        int drawableResId = typedArray.getResourceId(1, -1);
        // A bitmap is only decoded when a drawable resource is given.
        if (drawableResId != -1) {
            bitmap = BitmapFactory.decodeResource(getResources(), drawableResId);
        }
        typedArray.recycle();
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, gestureListener);
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        // The clip uses viewHeight from onMeasure, so drawing depends on a prior measure.
        canvas.clipRect(getPaddingStart(), getPaddingTop(), getWidth() - getPaddingRight(), viewHeight - getPaddingBottom());
        computeOriginX(canvas);

        // drawTick reads tickPaint, so it must be created here before the tick loops.
        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setColor(lineColor);
        tickPaint.setStrokeWidth(strokeWidth); // 刻度线宽度

        for (int i = 0; i < totalTicks / stepsPerItem; i++) {
            drawTick(canvas, i, -1);
        }
        for (int i = 0; i < totalTicks / stepsPerItem; i++) {
            drawTick(canvas, i, 1);
        }
    }


    public int getItemsCount() {
        return totalTicks / stepsPerItem;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewHeight = MeasureSpec.getSize(heightMeasureSpec);


        // The width is split into scaleFactor × 6 units; for example, 1080 px with scaleFactor 3
        // gives 60 px per unit, and totalWidth is one full ring of ticks.
        unitWidth = getMeasuredWidth() / (scaleFactor * 6);
        totalWidth = totalTicks / stepsPerItem * unitWidth;
        maxOffset = getItemsCount() * unitWidth;
        minOffset = -maxOffset;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Releasing the finger snaps before the detector sees the event, so any fling it detects
        // then starts from the snapped offset.
        if (event.getAction() == MotionEvent.ACTION_UP)
            getIntegerPosition();
        gestureDetector.onTouchEvent(event);
        // Every event is consumed so the gesture sequence keeps arriving here.
        return true;
    }


    public void setList(List<String> list) {
        // Each entry spans six ticks, but the widths derived from totalTicks are only refreshed in
        // onMeasure.
        totalTicks = list.size() * 6;
        this.list = list;
    }

    public List<String> getList() {
        return list;
    }

    public List<MoodTags.MoodList> getMoodLists() {
        return moodLists;
    }

    public void setMoodLists(List<MoodTags.MoodList> moodLists) {
        this.moodLists = moodLists;
    }


    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.valueChangeListener = listener;
    }

    // 定义回调接口
    public interface OnValueChangeListener {
        /**
         * Receives the label of the list entry currently under the origin.
         */
        void onValueChanged(String text);
    }
}
