/*
 * A collapsible text block: a content TextView sits above a toggle row with a label and an icon,
 * inflated into this FrameLayout and filled in by ButterKnife.bind through
 * ExpandableBottomtTextView1_ViewBinding. init reads the line limits and the content styling from
 * the ExpandableBottomtTextView attribute set. setExpand_content shows the text at full height,
 * checks its line count after one layout pass, and then either shows the toggle with the text
 * clamped to minLines or keeps the toggle hidden. onStateClick then flips between the two limits
 * and shares isExapnd, minLines and maxLines with that check.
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

public class ExpandableBottomtTextView1 extends FrameLayout {
    @BindView(R.id.expand_content)
    TextView expand_content;
    @BindView(R.id.state_layout)
    LinearLayout state_layout;
    @BindView(R.id.icon_state)
    ImageView icon_state;

    @BindView(R.id.expand_state)
    TextView expand_state;

    /**
     * True while expanded; setExpand_content resets it to false and onStateClick flips it.
     */
    private boolean isExapnd;


    private int textSize;
    private int textSize1;
    private int textColor;
    private int textColor1;
    /**
     * Line limits for the expanded and collapsed states; when attrs are given they fall back to
     * Integer.MAX_VALUE and 2.
     */
    private int maxLines;
    private int minLines;

    public ExpandableBottomtTextView1(@NonNull Context context) {
        this(context,null);
    }

    public ExpandableBottomtTextView1(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors funnel here, so init runs once per instance.
     */
    public ExpandableBottomtTextView1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ExpandableBottomtTextView1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs){
        // Attaching to this as the root lets bind find the children before the setters below
        // dereference the fields.
        View inflate = LayoutInflater.from(context)
                .inflate(2131559331, this);
        ButterKnife.bind(this,inflate);

        if (attrs != null) {
            // Reads by index from the same styleable as ExpandableBottomtTextView; each fallback
            // applies only when the XML omits that attribute.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.talletra.goddess.R.styleable.ExpandableBottomtTextView);
            minLines=typedArray.getInt(1,2);
            maxLines=typedArray.getInt(0, Integer.MAX_VALUE);
            textSize=typedArray.getDimensionPixelSize(3, DisplayUtils.sp2px(14));
            textColor=typedArray.getColor(2, Color.BLACK);

            textSize1=typedArray.getDimensionPixelSize(7, 14);
            textColor1=typedArray.getColor(6, Color.BLACK);
            typedArray.recycle();

        }

        expand_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        expand_content.setTextColor(textColor);


    }

    static int getMaxLines(ExpandableBottomtTextView1 tv){
        return tv.maxLines;
    }

    static int getMinLines(ExpandableBottomtTextView1 tv){
        return tv.minLines;
    }

    /**
     * Expanding sets the icon to 0 degrees and the limit to maxLines; collapsing sets the icon to
     * 90 degrees and the limit to minLines.
     */
    @OnClick(R.id.state_layout)
    public void onStateClick(View view){
        isExapnd=!isExapnd;
        if (isExapnd){
            icon_state.setRotation(0f);
            expand_state.setText("收起");
            expand_content.setMaxLines(maxLines);
        }else {
            icon_state.setRotation(90f);
            expand_state.setText("展开");
            expand_content.setMaxLines(minLines);
        }
    }


    public void setExpand_content(String expand_content) {
        // The parameter shadows the field, which is why the view is reached as
        // this.expand_content.
        expand_content = StringUtils.toSBC(expand_content);

        // Opening the limit to maxLines before setText lets the coming layout count every line of
        // the new text.
        state_layout.setVisibility(GONE);
        this.expand_content.setMaxLines(maxLines);
        this.expand_content.setText(expand_content);

        // Resets to collapsed with the 90-degree icon, the same state onStateClick produces when
        // collapsing.
        isExapnd=false;
        icon_state.setRotation(90.0f);
        expand_state.setText("展开");

        // Once laid out, show the expand toggle only when the text exceeds minLines
        this.expand_content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // With minLines 2 and maxLines 10, four lines fail 4 > 10 and pass 4 > 2, so the
                // row shows and the text is cut to 2 lines; a single line reaches the last branch
                // and the row stays hidden.
                if (ExpandableBottomtTextView1.this.expand_content.getLineCount()> ExpandableBottomtTextView1.getMaxLines(ExpandableBottomtTextView1.this)){
                    expand_state.setVisibility(GONE);
                }else if (ExpandableBottomtTextView1.this.expand_content.getLineCount()> ExpandableBottomtTextView1.getMinLines(ExpandableBottomtTextView1.this)){
                    state_layout.setVisibility(VISIBLE);
                    expand_state.setVisibility(VISIBLE);
                    ExpandableBottomtTextView1.this.expand_content.setMaxLines(ExpandableBottomtTextView1.getMinLines(ExpandableBottomtTextView1.this));
                }else {
                    state_layout.setVisibility(GONE);
                }
                // The listener is one-shot, so the setMaxLines above cannot re-trigger this check.
                ExpandableBottomtTextView1.this.expand_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
