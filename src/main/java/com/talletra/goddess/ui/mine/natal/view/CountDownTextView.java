/*
 * Shows a countdown as clock text that refreshes once a second from an Android CountDownTimer.
 * Callers choose the hour or minute layout and the span mode through the setters, then call a
 * setTime overload, which cancels any running timer and starts a new one. Each tick formats the
 * remaining milliseconds and passes the result to setViewText, which appends the suffix. When the
 * timer finishes, the listener fires and the fixed end text is shown. The timer is cancelled when
 * the view leaves its window.
 */
package com.talletra.goddess.ui.mine.natal.view;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import span.TwoColorSpan;
import win.regin.utils.TimeFormatter;

/**
 * 倒计时文字VIEW
 */

public class CountDownTextView extends AppCompatTextView implements LifecycleObserver {
    /**
     * 倒计时
     */
    private CountDownTimer timer;

    /**
     * 黑色背景时间
     */
    private boolean blackSpanBackground = true;

    /**
     * 倒计时文本是否需要小时
     */
    private boolean timeEndTextNeedHour = true;

    /**
     * Text shown once the countdown finishes. setIsTimeEndTextNeedHour keeps it in step with
     * timeEndTextNeedHour, so it matches the tick format.
     */
    private String endText = "00:00:00";

    /**
     * 后缀
     */
    private String suffix = "";

    public CountDownTextView(Context context) {
        super(context);
        initView();
    }

    public CountDownTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CountDownTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setTextColor(Color.parseColor("#6f4446"));
    }

    /**
     * Runs on ON_DESTROY only if this view has been added as an observer to a lifecycle, and it is
     * also called from onDetachedFromWindow. Setting timer to null lets a later setTime start
     * fresh.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void setViewText(String text) {
        // Null or empty text leaves the current content unchanged.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        if (blackSpanBackground) {
            SpannableString spannableString = new SpannableString(text);
            // Walks the colon-separated fields. For "01:02:03" the ranges are 0-2 and 3-5, each
            // given a TwoColorSpan. The last field has no colon after it, so it is spanned from 6
            // to the end and the loop breaks.
            for (int i = 0; i <= text.length(); ) {
                int end = text.indexOf(':', i);
                if (end == -1) {
                    spannableString.setSpan(new TwoColorSpan(0xFF332324, 0xFFFFFFFF), i, text.length(), Spanned.SPAN_COMPOSING);
                    break;
                }
                spannableString.setSpan(new TwoColorSpan(0xFF332324, 0xFFFFFFFF), i, end, Spanned.SPAN_COMPOSING);
                i = end + 1;
            }
            setText(TextUtils.concat(spannableString, suffix));
        } else {
            setText(text + suffix);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onDestroy();
    }


    public void setIsBlackSpanBackground(boolean blackSpanBackground) {
        this.blackSpanBackground = blackSpanBackground;
    }

    /**
     * Also switches endText. A timer that is already running picks up the new format on its next
     * tick, because onTick reads the flag each time.
     */
    public void setIsTimeEndTextNeedHour(boolean timeEndTextNeedHour) {
        this.timeEndTextNeedHour = timeEndTextNeedHour;
        endText = timeEndTextNeedHour ? "00:00:00" : "00:00";
    }

    public void setOnCountDownFinishListener(CountDownFinishListener listener) {
        finishListener = listener;
    }

    private CountDownFinishListener finishListener;

    public interface CountDownFinishListener {
        void onCountDownFinish();
    }

    public void setTime(int second) {
        setTime(second * 1000L);
    }

    /**
     * Stores the suffix for later text updates. The plain setTime(int) overload leaves any earlier
     * suffix in place.
     */
    public void setTime(int second, String suffix) {
        setTime(second * 1000L);
        this.suffix = suffix;
    }

    public void setTime(long time) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Adds half a second to the requested time. For example, setTime(10) gives 10,500 ms with
        // one-second ticks, so the tick values fall half-way between whole seconds rather than on
        // them.
        timer = new CountDownTimer(time + 500, 1000) {
            @Override
            public void onTick(long millisUntil) {
                String countDownText = timeEndTextNeedHour ? TimeFormatter.formatHourMinuteSecond(millisUntil) : TimeFormatter.formatMinuteSecond(millisUntil);
                setViewText(countDownText);
            }

            @Override
            public void onFinish() {
                // The listener is notified before the end text is drawn.
                if (finishListener != null) {
                    finishListener.onCountDownFinish();
                }
                setViewText(endText);
            }
        };
        timer.start();
    }
}
