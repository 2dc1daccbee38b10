/*
 * Scroll container whose height is capped at a fraction of the screen height. init reads the
 * fraction from the MaxHeightScrollView styleable, defaulting to 0.5. onMeasure then swaps the
 * incoming height spec for an AT_MOST spec of screen height times that fraction before measuring
 * normally.
 */
package com.talletra.goddess.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.utils.DisplayUtils;

public class MaxHeightScrollView extends NestedScrollView {

    /**
     * Defaults to 0.5 when no attributes are given.
     */
    private float heightRatio = 0.5f;
    private Context mContext;

    public MaxHeightScrollView(@NonNull Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        TypedArray typedArray = null;
        if (attrs != null) {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        }
        if (typedArray != null) {
            heightRatio = typedArray.getFloat(0, 0.5f);
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a 2000 px screen with ratio 0.5 gives AT_MOST 1000, so taller content scrolls
        // and the parent's height limit is not used. If the screen lookup throws, the original
        // spec is kept.
        try {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (DisplayUtils.getScreenHeight(mContext) * heightRatio), MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
