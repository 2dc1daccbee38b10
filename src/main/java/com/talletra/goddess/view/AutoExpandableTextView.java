/*
 * A FrameLayout that shows text cut to a few lines with an ellipsis and a toggle label, and
 * animates its height when the label is tapped. setText stores the full text and flags a relayout.
 * The next onMeasure checks whether the text overflows the collapsed line count, shows the toggle
 * only then, records the full and collapsed heights and trims the text through changeTextView.
 * onClick flips the state, swaps the text and runs ExpandCollapseAnimation between those heights,
 * taking all touches until it ends.
 */
package com.talletra.goddess.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.utils.DisplayUtils;

public class AutoExpandableTextView extends FrameLayout implements View.OnClickListener {

    private static final int MAX_COLLAPSED_LINES = 3;
    private static final float DEFAULT_CONTENT_SIZEE = 0;
    private static final String ELLIPSIZE = "...";

    private float mAnimAlphaStart = 0.7f;
    private int mAnimationDuration = 300;

    /**
     * These are the default toggle labels, and styled attributes can replace them. textExpandStr
     * is shown while collapsed and textCollapseStr while expanded.
     */
    private String textExpandStr = getResources().getString(2131887004);
    private String textCollapseStr = getResources().getString(2131887002);

    /**
     * Set by the private setText, so only the next onMeasure runs the overflow check and later
     * measure passes skip it.
     */
    private boolean mRelayout;
    private boolean mCollapsed = true; // Show short version as default.

    private int mMaxCollapsedLines;
    private int mMarginBetweenTxtAndBottom;

    protected TextView mTv;
    protected TextView mButton; // Button to expand/collapse

    /**
     * Measured height of the whole view when collapsed, recorded in onMeasure and used as the end
     * height of the collapse animation.
     */
    private int mCollapsedHeight;
    private boolean mAnimating;

    private OnExpandStateChangeListener mListener;
    /**
     * Holds the collapsed flag for each list position and is shared by rows. When it is null, the
     * state is not remembered.
     */
    private SparseBooleanArray mCollapsedStatus;
    private int colorClickableText;
    private int colorContentText;
    private float textContentSize;
    private float textContentSpace;
    private int lineHeight;
    private int marginTop;
    /**
     * Height of the full, unclamped text including compound padding, which is used to size the
     * expanded state.
     */
    private int mTextHeightWithMaxLines;

    /**
     * This constructor passes no attributes to the attribute constructor, so the layout is
     * inflated with the default values.
     */
    public AutoExpandableTextView(Context context) {
        this(context, null);
    }

    public AutoExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.autoExpandableTextViewStyle);
    }

    public AutoExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read by index. The collapsed line count defaults to 3 and both colors to
        // white. Text size and line spacing default to 0, which means the layout's own values are
        // kept.
        TypedArray tya = context.obtainStyledAttributes(attrs, R.styleable.AutoExpandableTextView, defStyle, 0);
        mMaxCollapsedLines = tya.getInt(6, MAX_COLLAPSED_LINES);
        colorClickableText = tya.getColor(0, Color.WHITE);
        colorContentText = tya.getColor(1, Color.WHITE);
        textContentSize = tya.getDimension(3, DEFAULT_CONTENT_SIZEE);
        textContentSpace = tya.getDimension(4, DEFAULT_CONTENT_SIZEE);
        if (tya.hasValue(5)) {
            textExpandStr = tya.getString(5);
        }
        if (tya.hasValue(2)) {
            textCollapseStr = tya.getString(2);
        }
        tya.recycle();
        LayoutInflater.from(context).inflate(2131558815, this);
        // Fixed offsets of 8dp and 14dp in pixels, used only to adjust the animation end heights
        // in onClick.
        marginTop = DisplayUtils.dp2px(8);
        lineHeight = DisplayUtils.dp2px(14);
        mTv = (TextView) findViewById(R.id.expandable_text);
        mButton = (TextView) findViewById(R.id.expand_collapse);
        mButton.setTextColor(colorClickableText);
        // The value is extra pixels added per line, and the multiplier of 1 keeps the font's own
        // spacing.
        if (textContentSpace > DEFAULT_CONTENT_SIZEE) {
            mTv.setLineSpacing(textContentSpace, 1f);
        }
        if (textContentSize > DEFAULT_CONTENT_SIZEE) {
            mTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textContentSize);
        }
        mTv.setTextColor(colorContentText);
        mButton.setTextColor(colorClickableText);
        mButton.setOnClickListener(this);
    }

    /**
     * Full, untrimmed text from the last setText call, which changeTextView either cuts or
     * restores.
     */
    public CharSequence strTxt = null;

    public void changeTextView() {
        // 收起
        if (mButton.getVisibility() == View.VISIBLE && mCollapsed) {
            int show = mTv.getLayout().getLineEnd(mMaxCollapsedLines - 1);
            String str2 = mTv.getText().toString();

            int start = 0;
            int end = Math.max(0, show - 6);
            if (end > str2.length()) {
                end = str2.length();
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder().append(strTxt, start, end).append(ELLIPSIZE);
            mTv.setText(ssb);
        } else {
            // 展开
            mTv.setText(strTxt);
        }
    }

    @Nullable
    public CharSequence getText() {
        // Every constructor inflates mTv, so this check only guards against a null view.
        if (mTv == null) {
            return "";
        }
        return mTv.getText();
    }

    @Override
    public void onClick(View view) {
        // The toggle is hidden when the text fits, so a click then changes nothing.
        if (mButton.getVisibility() != View.VISIBLE) {
            return;
        }

        mCollapsed = !mCollapsed;
        mButton.setText(mCollapsed ? textExpandStr : textCollapseStr);

        if (mCollapsedStatus != null) {
            // Saves the new state for this row, so a later setText for the same position restores
            // it.
            mCollapsedStatus.put(mPosition, mCollapsed);
        }

        // mark that the animation is in progress
        mAnimating = true;

        // The text is swapped before the animation starts, so the height animates around the new
        // content.
        changeTextView();

        Animation animation;
        // Collapsing shrinks to the height recorded in onMeasure minus half of marginTop.
        // Expanding grows to the full text height plus the space the frame uses beyond mTv, plus
        // lineHeight. For example, text 300px, frame 200px, mTv 150px and lineHeight 42px give 300
        // + 50 + 42 = 392px.
        if (mCollapsed) {
            animation = new ExpandCollapseAnimation(this, getHeight(), mCollapsedHeight - marginTop/2);
        } else {
            animation = new ExpandCollapseAnimation(this, getHeight(),
                    mTextHeightWithMaxLines + getHeight() - mTv.getHeight() + lineHeight);
        }
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The animation is cleared and touches are allowed again. The listener then gets
                // isExpanded as the opposite of mCollapsed.
                clearAnimation();
                mAnimating = false;
                if (getListener(AutoExpandableTextView.this) != null) {
                    getListener(AutoExpandableTextView.this).onExpandStateChanged(mTv, !isCollapsed(AutoExpandableTextView.this));
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }

            @Override
            public void onAnimationStart(Animation animation) {
                // Dims the text to the start alpha, and applyTransformation raises it back toward
                // 1 as the animation runs.
                applyAlpha(mTv, getAnimAlphaStart(AutoExpandableTextView.this));
            }
        });

        // Stops any running toggle animation first, so two animations never set the height at
        // once.
        clearAnimation();
        startAnimation(animation);
    }

    static float getAnimAlphaStart(AutoExpandableTextView textView) {
        return textView.mAnimAlphaStart;
    }

    static int getAnimationDuration(AutoExpandableTextView textView) {
        return textView.mAnimationDuration;
    }

    /**
     * Listener for callbacks on events of state change. See {@link OnExpandStateChangeListener}.
     */
    public interface OnExpandStateChangeListener {
        /**
         * Called when the expand/collapse animation has been finished.
         *
         * @param textView - TextView being expanded/collapsed.
         * @param isExpanded - true if the TextView has been expanded.
         */
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    private static Drawable getDrawable(@NonNull Context context, @DrawableRes int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }

    static boolean isCollapsed(AutoExpandableTextView autoExpandableTextView) {
        return autoExpandableTextView.mCollapsed;
    }

    /**
     * The top of the line after the last one equals the total height of all lines, and the
     * compound paddings are added to it. onMeasure calls this while maxLines is unlimited, so
     * every line is counted.
     */
    private static int getRealTextViewHeight(@NonNull TextView textView) {
        int textHeight = textView.getLayout().getLineTop(textView.getLineCount())
                + textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        return textHeight;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While an animation runs, this view takes every touch, so the text and toggle receive
        // none.
        return mAnimating;
    }

    static void applyAlpha(View view, float alpha) {
        applyAlphaAnimation(view, alpha);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static void applyAlphaAnimation(View view, float alpha) {
        // isPostHoneycomb always returns true, so the alpha is always set directly with setAlpha.
        if (isPostHoneycomb()) {
            view.setAlpha(alpha);
        } else {
            AlphaAnimation alphaAnimation = new AlphaAnimation(alpha, alpha);
            // make it instant
            alphaAnimation.setDuration(0);
            alphaAnimation.setFillAfter(true);
            view.startAnimation(alphaAnimation);
        }
    }

    private static boolean isPostHoneycomb() {
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If no change, measure and return
        if (!mRelayout || getVisibility() == View.GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        mRelayout = false;

        // Setup with optimistic case
        // i.e. Everything fits. No button needed
        mButton.setVisibility(View.GONE);
        // Starts from the fully expanded state with the toggle hidden, so the measured line count
        // is the real one.
        mTv.setMaxLines(Integer.MAX_VALUE);

        // Measure
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // If the text fits in collapsed mode, we are done.
        if (mTv.getLineCount() <= mMaxCollapsedLines) {
            // The text fits in the collapsed line count, so the toggle stays hidden and no heights
            // are recorded.
            return;
        }

        // Taken now, while maxLines is still unlimited.
        mTextHeightWithMaxLines = getRealTextViewHeight(mTv);
        // Doesn't fit in collapsed mode. Collapse text view as needed. Show
        // button.
        mTv.setMaxLines(mMaxCollapsedLines);
        mButton.setVisibility(View.VISIBLE);

        // Re-measure with new setup
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recorded in both states, so a collapse always has an end height for this text.
        mCollapsedHeight = getMeasuredHeight();
        if (!mCollapsed) {
            // When expanded, the text keeps all its lines and only the toggle appears.
            mTv.setMaxLines(Integer.MAX_VALUE);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        // Trims the text now that mTv has a layout with the clamped line count.
        changeTextView();

        if (mCollapsed) {
            // Gets the margin between the TextView's bottom and the ViewGroup's bottom
            mTv.post(new Runnable() {
                @Override
                public void run() {
                    // Runs after layout, when real heights exist. The gap between the frame's
                    // bottom and the text's bottom is subtracted from each animated height to give
                    // mTv's max height.
                    mMarginBetweenTxtAndBottom = getHeight() - mTv.getHeight();
                }
            });
            // Measured height of the collapsed view, kept as the end height for the collapse
            // animation.
            mCollapsedHeight = getMeasuredHeight();
        }
    }

    /**
     * Restores the row's saved state, defaulting to collapsed when the position has no entry, and
     * sets the toggle label to match.
     */
    public void setText(@Nullable CharSequence text, SparseBooleanArray collapsedStatus, int position) {
        mCollapsedStatus = collapsedStatus;
        mPosition = position;
        if (collapsedStatus != null) {
            mCollapsed = collapsedStatus.get(position, true);
        }

        // Force relayout
        clearAnimation();
        strTxt = text;
        mButton.setText(mCollapsed ? textExpandStr : textCollapseStr);
        setText(text);
        // The animation sets a fixed pixel height, so resetting to wrap content lets the new text
        // size the view. This requires the layout params to be set already.
        getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
        requestLayout();
    }

    private int mPosition;

    private void setText(@Nullable CharSequence text) {
        mRelayout = true;
        mTv.setText(text);
        // Empty or null text hides the whole view, and a hidden view makes onMeasure skip the
        // overflow check.
        setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    static void setAnimating(AutoExpandableTextView autoExpandableTextView, boolean isAnimating) {
        autoExpandableTextView.mAnimating = isAnimating;
    }

    static void setMarginBetweenTxtAndBottom(AutoExpandableTextView autoExpandableTextView, int marginBetweenTxtAndBottom) {
        autoExpandableTextView.mMarginBetweenTxtAndBottom = marginBetweenTxtAndBottom;
    }

    static OnExpandStateChangeListener getListener(AutoExpandableTextView autoExpandableTextView) {
        return autoExpandableTextView.mListener;
    }

    static int getMarginBetweenTxtAndBottom(AutoExpandableTextView autoExpandableTextView) {
        return autoExpandableTextView.mMarginBetweenTxtAndBottom;
    }

    /**
     * An animation that either collapses or expands the {@link AutoExpandableTextView} that this button is
     * attached to.
     */
    class ExpandCollapseAnimation extends Animation {

        private final View mTargetView;
        private final int mStartHeight;
        private final int mEndHeight;

        /**
         * Heights are in pixels, and the duration comes from mAnimationDuration, which is 300 ms.
         */
        public ExpandCollapseAnimation(View view, int startHeight, int endHeight) {
            mTargetView = view;
            mStartHeight = startHeight;
            mEndHeight = endHeight;
            setDuration(getAnimationDuration(AutoExpandableTextView.this));
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // The height changes linearly with the interpolated time, so going from 200 to 392
            // gives 296 at t = 0.5.
            final int newHeight = (int) (mStartHeight + (mEndHeight - mStartHeight) * interpolatedTime);
            // 设置 maxHeight 属性值
            mTv.setMaxHeight(newHeight - getMarginBetweenTxtAndBottom(AutoExpandableTextView.this));

            // Fades the text from the start alpha up to 1 along with the height, so 0.7 at t = 0
            // becomes 0.85 at t = 0.5. This step is skipped when the start alpha is already 1.
            if (Float.compare(getAnimAlphaStart(AutoExpandableTextView.this), 1.0f) != 0) {
                applyAlpha(mTv, getAnimAlphaStart(AutoExpandableTextView.this)
                        + interpolatedTime * (1 - getAnimAlphaStart(AutoExpandableTextView.this)));
            }

            // The height is written straight into the layout params, which is why setText later
            // resets it to wrap content.
            mTargetView.getLayoutParams().height = newHeight;
            mTargetView.requestLayout();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }
}
