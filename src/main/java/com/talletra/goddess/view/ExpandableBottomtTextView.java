/*
 * A collapsible text block: a content TextView sits above a toggle row that holds a label and an
 * icon, all inflated into this FrameLayout and bound through ButterKnife. init reads the styling
 * and the two line limits from XML attributes once. setExpand_content shows new text at full
 * height, waits for one layout pass to learn its line count, and then either hides the toggle row
 * or clamps the text to minLines. After that, clicks on the toggle row swap between the two
 * limits, so the click handler and the layout listener share isExapnd, minLines and maxLines.
 */
package com.talletra.goddess.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.model_bean.R;

public class ExpandableBottomtTextView extends FrameLayout {
    @BindView(R.id.expand_content)
    TextView expand_content;
    @BindView(R.id.state_layout)
    LinearLayout state_layout;
    @BindView(R.id.icon_state)
    ImageView icon_state;

    @BindView(R.id.expand_state)
    TextView expand_state;

    /**
     * True while the content is allowed up to maxLines; setExpand_content resets it to false and
     * onStateClick flips it.
     */
    private boolean isExapnd;


    /**
     * Content text size in pixels; textSize1 and textColor1 below style the toggle label instead.
     */
    private int textSize;
    private int textSize1;
    private int textColor;
    private int textColor1;
    /**
     * Expanded and collapsed line limits; when attrs are given they fall back to Integer.MAX_VALUE
     * and 2.
     */
    private int maxLines;
    private int minLines;
    /**
     * Image resource applied to icon_state in init.
     */
    private int mLeftDrawableRes;

    public ExpandableBottomtTextView(@NonNull Context context) {
        this(context,null);
    }

    public ExpandableBottomtTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends up here, so init runs exactly once per instance; the four-argument
     * form passes on everything except defStyleRes.
     */
    public ExpandableBottomtTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ExpandableBottomtTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs){
        // Inflating with this as the root attaches the children directly under the frame, and bind
        // must run before the setters below, which dereference the bound fields.
        View inflate = LayoutInflater.from(context)
                .inflate(2131559330, this);
        ButterKnife.bind(this,inflate);

        if (attrs != null) {
            // Values are read by index within the ExpandableBottomtTextView styleable, and each
            // fallback applies only when the XML leaves that attribute out.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.talletra.goddess.R.styleable.ExpandableBottomtTextView);
            minLines=typedArray.getInt(1,2);
            maxLines=typedArray.getInt(0, Integer.MAX_VALUE);
            // The 14sp fallback is converted to pixels so it matches the pixel unit used when the
            // size is applied.
            textSize=typedArray.getDimensionPixelSize(3, DisplayUtils.sp2px(14));
            textColor=typedArray.getColor(2, Color.BLACK);

            textSize1=typedArray.getDimensionPixelSize(7, DisplayUtils.sp2px(14));
            textColor1=typedArray.getColor(6, Color.BLACK);

            mLeftDrawableRes=typedArray.getResourceId(4, 2131231952);
            typedArray.recycle();


        } else {
            minLines=2;
            maxLines=Integer.MAX_VALUE;
            textSize=DisplayUtils.sp2px(14);
            textColor=Color.BLACK;
            textSize1=DisplayUtils.sp2px(14);
            textColor1=Color.BLACK;
            mLeftDrawableRes=2131231952;
        }

        // The size goes in as COMPLEX_UNIT_PX because getDimensionPixelSize has already resolved
        // the unit to pixels.
        expand_content.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        expand_content.setTextColor(textColor);

        expand_state.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize1);
        expand_state.setTextColor(textColor1);

        icon_state.setImageResource(mLeftDrawableRes);
    }

    /**
     * Static accessors that the anonymous layout listener in setExpand_content uses to read the
     * limits.
     */
    static int getMaxLines(ExpandableBottomtTextView tv){
        return tv.maxLines;
    }

    static int getMinLines(ExpandableBottomtTextView tv){
        return tv.minLines;
    }

    /**
     * Expanding rotates the icon by 180 degrees and lifts the limit to maxLines; collapsing resets
     * the rotation to 0 and clamps the text to minLines.
     */
    @OnClick(R.id.state_layout)
    public void onStateClick(View view){
        isExapnd=!isExapnd;
        if (isExapnd){
            icon_state.setRotation(180.0f);
            expand_state.setText("收起");
            expand_content.setMaxLines(maxLines);
        }else {
            icon_state.setRotation(0.0f);
            expand_state.setText("展开");
            expand_content.setMaxLines(minLines);
        }
    }


    public void setExpand_content(String expand_content) {
        // The parameter shadows the field, so the view is reached as this.expand_content below.
        expand_content = StringUtils.toSBC(expand_content);

        // The row starts hidden and the limit opens to maxLines, so the next layout counts every
        // line of the new text instead of the height left by an earlier collapse.
        state_layout.setVisibility(GONE);
        this.expand_content.setMaxLines(maxLines);
        this.expand_content.setText(expand_content);

        // New text always starts in the collapsed state, with the same rotation and label that
        // onStateClick uses for collapsing.
        isExapnd=false;
        icon_state.setRotation(0.0f);
        expand_state.setText("展开");

        // Once laid out, show the expand toggle only when the text exceeds minLines
        this.expand_content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // With minLines 2 and maxLines Integer.MAX_VALUE, five lines fail the first test
                // and pass 5 > 2, so the row appears and the text is cut to 2 lines; two lines
                // reach the last branch and the row stays hidden.
                if (ExpandableBottomtTextView.this.expand_content.getLineCount()> ExpandableBottomtTextView.getMaxLines(ExpandableBottomtTextView.this)){
                    expand_state.setVisibility(GONE);
                }else if (ExpandableBottomtTextView.this.expand_content.getLineCount()> ExpandableBottomtTextView.getMinLines(ExpandableBottomtTextView.this)){
                    state_layout.setVisibility(VISIBLE);
                    ExpandableBottomtTextView.this.expand_content.setMaxLines(ExpandableBottomtTextView.getMinLines(ExpandableBottomtTextView.this));
                }else {
                    state_layout.setVisibility(GONE);
                }
                // Removing the listener makes the check run once per call; otherwise the
                // setMaxLines above would cause another layout and the check would run again.
                ExpandableBottomtTextView.this.expand_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
