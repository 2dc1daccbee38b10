/*
 * The small badge of a tab (a count or a dot): white text on a filled round-cornered background.
 */
package com.talletra.goddess.libbase.view.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A single GradientDrawable is the badge's background and keeps the red fill and the rounded
 * shape.
 */
public class MsgView extends AppCompatTextView {
    private final GradientDrawable background = new GradientDrawable();

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        background.setColor(Color.parseColor("#F43530"));
        // The corner radius is far larger than any badge, so the ends are fully round: a square
        // dot becomes a circle and a wider count becomes a pill.
        background.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        setBackground(background);
    }

    /**
     * This recolours the rounded drawable instead of replacing it with a flat colour, so the badge
     * keeps its shape.
     */
    public void setBackgroundColor(int color) {
        background.setColor(color);
    }
}
