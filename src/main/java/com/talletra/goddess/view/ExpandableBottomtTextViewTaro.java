/*
 * Collapsible text block with a tappable footer. init inflates the layout, binds the four child
 * views and applies the styled attributes. setExpand_content loads new text and picks the starting
 * state, and onStateClick switches the text between the minLines and maxLines caps. isExapnd is
 * the live open/closed state, flipped by taps and reset by each new text, while isExpand is the
 * attribute-driven mode that decides whether setExpand_content measures the text before showing
 * the footer. Because init runs in the constructor, the bound views exist before setExpand_content
 * can use them.
 */
package com.talletra.goddess.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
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

public class ExpandableBottomtTextViewTaro extends FrameLayout {

    @BindView(R.id.expand_content)
    TextView expand_content;
    @BindView(R.id.state_layout)
    LinearLayout state_layout;
    @BindView(R.id.icon_state)
    ImageView icon_state;
    @BindView(R.id.expand_state)
    TextView expand_state;

    /**
     * Current open state; false means the text is capped at minLines and the icon is unrotated.
     */
    private boolean isExapnd;
    /**
     * Read from attribute index 8 with default true; when true, setExpand_content waits for a
     * layout pass before deciding whether the footer is needed.
     */
    private boolean isExpand;
    private int mLeftDrawableRes;
    private int minLines, maxLines;
    private int textSize, textSize1;
    private int textColor, textColor1;
    private int expandLineSpacingExtra;

    public ExpandableBottomtTextViewTaro(@NonNull Context context) {
        this(context, null);
    }

    public ExpandableBottomtTextViewTaro(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableBottomtTextViewTaro(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ExpandableBottomtTextViewTaro(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(2131559332, this);
        ButterKnife.bind(this, view);

        // Without attrs every field below keeps its Java default of 0, so both text sizes are 0 px
        // and minLines is 0.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.talletra.goddess.R.styleable.ExpandableBottomtTextView);
            minLines = typedArray.getInt(1, 2);
            maxLines = typedArray.getInt(0, Integer.MAX_VALUE);
            textSize = typedArray.getDimensionPixelSize(3, DisplayUtils.sp2px(14));
            textColor = typedArray.getColor(2, Color.BLACK);

            textSize1 = typedArray.getDimensionPixelSize(7, DisplayUtils.sp2px(14));
            textColor1 = typedArray.getColor(6, Color.BLACK);

            mLeftDrawableRes = typedArray.getResourceId(4, 2131231953);
            isExpand = typedArray.getBoolean(8, true);
            expandLineSpacingExtra = typedArray.getDimensionPixelSize(5, 0);
            typedArray.recycle();
        }

        // getDimensionPixelSize already returned pixels, so COMPLEX_UNIT_PX keeps the sizes from
        // being scaled a second time.
        expand_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        expand_content.setTextColor(textColor);

        expand_state.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize1);
        expand_state.setTextColor(textColor1);
        icon_state.setImageResource(mLeftDrawableRes);
    }

    @OnClick(R.id.state_layout)
    public void onStateClick(View view) {
        // Opening rotates the icon 180 degrees and lifts the cap to maxLines; closing restores
        // rotation 0 and minLines.
        isExapnd = !isExapnd;
        if (isExapnd) {
            icon_state.setRotation(180);
            expand_state.setText("收起");
            expand_content.setMaxLines(maxLines);
        } else {
            icon_state.setRotation(0);
            expand_state.setText("展开");
            expand_content.setMaxLines(minLines);
        }
    }

    public void setExpand_content(String content, boolean isNotAll) {
        String sbcContent = StringUtils.toSBC(content);
        // Every new text starts closed, so an open state left from the previous text does not
        // carry over.
        isExapnd = false;
        icon_state.setRotation(0);
        expand_state.setText("展开");
        if(expandLineSpacingExtra!=0){
            expand_content.setLineSpacing(expandLineSpacingExtra, 1);
        }
        if (isNotAll) {
            //为第一个逗号之前的文字设置颜色
            expand_content.setText(StringUtils.getSpanString(sbcContent, 0, sbcContent.indexOf(","), getResources().getColor(2131100235)));
        } else {
            expand_content.setText(sbcContent);
        }
        expand_content.setEllipsize(TextUtils.TruncateAt.END);
        // Measure-first mode: the full text is shown up to maxLines with the footer hidden, and
        // the choice is made once layout gives the real line count.
        if (isExpand) {
            expand_content.setMaxLines(maxLines);
            state_layout.setVisibility(GONE);
            expand_content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // getLineCount is only meaningful after layout, which is why this runs in the
                    // global layout callback. With minLines 2 and maxLines 5: 7 lines takes the
                    // first branch, 4 lines shows the footer and caps the text to 2, and 2 lines
                    // keeps the footer hidden.
                    if (expand_content.getLineCount() > maxLines) {
                        expand_state.setVisibility(GONE);
                    } else if (expand_content.getLineCount() > minLines) {
                        state_layout.setVisibility(VISIBLE);
                        expand_content.setMaxLines(minLines);
                    } else {
                        state_layout.setVisibility(GONE);
                    }
                    // Removing itself stops later layout passes, including the one set off by
                    // setMaxLines above, from running this decision again.
                    expand_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            // Without measuring, the text is capped at minLines and the footer is shown whatever
            // the text length.
            expand_content.setMaxLines(minLines);
            state_layout.setVisibility(VISIBLE);
        }
    }
}
