/*
 * Compound widget made of a content TextView and a clickable expand/collapse row (icon and label),
 * inflated from a layout resource. init reads the styling attributes and applies them. It also
 * wires the row's click listener, which toggles isExapnd and switches the content between maxLines
 * and minLines. setExpand_content resets the widget to collapsed with the row hidden, then waits
 * for one global layout pass to count the content's lines and decide whether to show the row. The
 * click toggle and the layout check share isExapnd, maxLines and minLines.
 */
package com.talletra.goddess.libbase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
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

import com.talletra.goddess.libbase.R;
import com.talletra.goddess.libbase.utils.LogUtils;

public class ExpandableTextView extends FrameLayout {

    private TextView expand_content;
    private LinearLayout state_layout;
    private ImageView icon_state;
    private TextView expand_state;


    /**
     * Number of lines shown while collapsed; it defaults to 2 when attributes are present.
     */
    private int minLines;
    /**
     * Line limit while expanded; a text longer than this never gets the expand row.
     */
    private int maxLines;
    private int textSize;
    private int textColor;
    private int marginTop;
    /**
     * textSize1 and textColor1 style the expand label, while textSize and textColor style the
     * content.
     */
    private int textSize1;
    private int textColor1;
    private String mExpandText;
    /**
     * Label shown while expanded; mExpandText is shown while collapsed.
     */
    private String mCollspandText;
    private int expandGravity;
    private boolean isExapnd;//是否展开
    private int mLeftDrawable;

    public ExpandableTextView(@NonNull Context context) {
        this(context, null);
    }

    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_expanable_text_view, this);
        expand_content = view.findViewById(R.id.expand_content);
        state_layout = view.findViewById(R.id.state_layout);
        icon_state = view.findViewById(R.id.icon_state);
        expand_state = view.findViewById(R.id.expand_state);

        // When attrs is null, every styling field keeps its Java default of 0 or null.
        if (attrs != null) {
            TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
            minLines = mTypedArray.getInt(R.styleable.ExpandableTextView_content_minLines, 2);
            maxLines = mTypedArray.getInt(R.styleable.ExpandableTextView_content_maxlines, Integer.MAX_VALUE);
            // Defaults such as 14 and 15 are returned as-is when an attribute is missing, so they
            // are raw pixels, not dp or sp.
            textSize = mTypedArray.getDimensionPixelSize(R.styleable.ExpandableTextView_content_textSize, 14);
            textColor = mTypedArray.getColor(R.styleable.ExpandableTextView_content_textColor, Color.BLACK);
            marginTop = mTypedArray.getDimensionPixelOffset(R.styleable.ExpandableTextView_expand_marginTop, 15);
            textSize1 = mTypedArray.getDimensionPixelSize(R.styleable.ExpandableTextView_expand_textsize, 14);
            textColor1 = mTypedArray.getColor(R.styleable.ExpandableTextView_expand_textColor, Color.BLACK);
            expandGravity = mTypedArray.getInt(R.styleable.ExpandableTextView_expand_gravity, Gravity.END);
            mLeftDrawable = mTypedArray.getResourceId(R.styleable.ExpandableTextView_expand_leftDrawable, 0);
            mExpandText = mTypedArray.getString(R.styleable.ExpandableTextView_expand_expandtext);
            mCollspandText = mTypedArray.getString(R.styleable.ExpandableTextView_expand_colspandtext);
            mTypedArray.recycle();

        }

        // Sizes are already in pixels, so COMPLEX_UNIT_PX keeps them from being scaled a second
        // time.
        expand_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        expand_content.setTextColor(textColor);
        state_layout.setPadding(0, marginTop, 0, 0);
        // Gravity.END, the default, puts the icon and label at the trailing edge of the row.
        state_layout.setGravity(expandGravity);
        expand_state.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize1);
        expand_state.setTextColor(textColor1);
        // The icon is shown only when a drawable is set; otherwise it keeps the visibility given
        // by the inflated layout.
        if (mLeftDrawable != 0) {
            icon_state.setVisibility(VISIBLE);
            icon_state.setImageResource(mLeftDrawable);
        }

        state_layout.setOnClickListener(v -> {
            //展开
            if (isExapnd = !isExapnd) {
                icon_state.setRotation(180);
                expand_state.setText(mCollspandText);
                expand_content.setMaxLines(maxLines);
            } else {//收起
                icon_state.setRotation(0);
                expand_state.setText(mExpandText);
                expand_content.setMaxLines(minLines);
            }
        });


    }

    public void setExpand_content(CharSequence charSequence, boolean isExapnd) {
        // After this call the state is always collapsed, with the row hidden until the layout
        // check below runs.
        expand_content.setText(charSequence);
        state_layout.setVisibility(GONE);
        //重置为最大行数
        expand_content.setMaxLines(maxLines);
        expand_content.setText(charSequence);
        this.isExapnd = false;
        icon_state.setRotation(0);
        expand_state.setText(mExpandText);

        ViewTreeObserver vto = expand_content.getViewTreeObserver();
        // The listener runs after the next layout so that getLineCount reflects the new text under
        // maxLines, and it removes itself so it runs once per call.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //计算行数
                LogUtils.i("=========回复内容有几行======" + expand_content.getLineCount());
                // More lines than maxLines keeps the row hidden, a count between minLines and
                // maxLines shows the row and collapses to minLines, and minLines or fewer needs no
                // toggle. For example, with minLines 2 and maxLines 10, a 5-line text shows the
                // row and 2 lines.
                if (expand_content.getLineCount() > maxLines) {
                    //超过最大范围就隐藏展开布局
                    state_layout.setVisibility(GONE);
                } else if (expand_content.getLineCount() > minLines) {
                    state_layout.setVisibility(VISIBLE);
                    //设置为收起状态并展示
                    expand_content.setMaxLines(minLines);
                } else {
                    state_layout.setVisibility(GONE);
                }
                //重新设置为不监听
                expand_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }
}
