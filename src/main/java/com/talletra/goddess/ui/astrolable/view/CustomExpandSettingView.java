/*
 * A collapsible settings section: a header row with an icon, a title and a chosen-value text,
 * above a RecyclerView that opens and closes when the header is tapped. The title and the initial
 * expanded state come from XML attributes or from setExpandText. setExpandAdapter supplies the
 * list content and shows or hides the list at once, while header taps animate the change through
 * toggleExpand and updateExpandState.
 */
package com.talletra.goddess.ui.astrolable.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.R;

public class CustomExpandSettingView extends LinearLayout {
    @BindView(R.id.expand_icon)
    ImageView expand_icon;

    @BindView(R.id.expand_title)
    TextView expand_title;

    @BindView(R.id.expand_choice_text)
    TextView expand_choice_text;

    @BindView(R.id.expand_recyclerview)
    RecyclerView expand_recyclerview;

    private String title;
    /**
     * Read from the second styleable attribute; setExpandText can overwrite it without updating
     * the icon or the list.
     */
    private boolean expanded = false;
    private RecyclerView.Adapter adapter;

    public CustomExpandSettingView(Context context) {
        this(context, null);
    }

    public CustomExpandSettingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomExpandSettingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr){
        //加载布局
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated into this layout, and the views must be bound before the attribute values are
        // applied to them.
        View view = inflater.inflate(R.layout.view_expand_setting, this, true);
        ButterKnife.bind(this, view);

        // 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomExpandSettingView, defStyleAttr, 0);
        if (typedArray != null) {
            // Attributes are read by index: 0 is the title and 1 is the expanded flag, which stays
            // false when absent.
            title = typedArray.getString(0);
            expanded = typedArray.getBoolean(1, expanded);
        }
        typedArray.recycle();

        // 初始化视图

        expand_title.setText(title);

        // 设置 RecyclerView
        expand_recyclerview.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false; // 禁用 RecyclerView 的纵向滚动
            }
        });
    }

    private void updateExpandState() {
        if (expanded) {
            expand_icon.setRotation(90f);
            expand_recyclerview.setVisibility(View.VISIBLE);
            // The stored adapter is set again when the list measures under 30 px, for example when
            // it has not been laid out since it was GONE.
            if (expand_recyclerview.getMeasuredHeight() < 30){
                expand_recyclerview.setAdapter(adapter);
            }

            AlphaAnimation alph = new AlphaAnimation(0, 1);
            // Scales height from zero to full around pivot (0,0), so the list unfolds from its top
            // edge while fading in over 200 ms.
            ScaleAnimation scale = new ScaleAnimation(1f, 1f, 0.0f, 1.0f);
            AnimationSet set = new AnimationSet(true);
            set.addAnimation(alph);
            set.addAnimation(scale);

            set.setDuration(200);
            expand_recyclerview.startAnimation(set);
        } else {
            expand_icon.setRotation(0f);
            AnimationSet set = new AnimationSet(true);
            AlphaAnimation alph = new AlphaAnimation(1, 0);
            ScaleAnimation scale = new ScaleAnimation(1f, 1f, 1f, 0.0f);
            set.addAnimation(alph);
            set.addAnimation(scale);
            set.setDuration(200);
            // The list becomes GONE only when the collapse animation ends, so it stays visible
            // while it shrinks and fades.
            set.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    expand_recyclerview.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            expand_recyclerview.startAnimation(set);
        }
    }

    private void toggleExpand() {
        expanded = !expanded;
        updateExpandState();
    }

    @OnClick(R.id.expand_text_layout)
    public void onExpandClick(View view) {
        toggleExpand();
    }

    // 供外部调用的设置选项结果文字的方法
    public void setChoiceResult(String choiceText) {
        // Ignored while the choice text view is not bound.
        if (expand_choice_text != null) {
            expand_choice_text.setText(choiceText);
        }
    }

    /**
     * Sets the adapter directly and applies the current expanded state at once, without animation.
     */
    public void setExpandAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        expand_recyclerview.setAdapter(adapter);
        if (expanded){
            expand_icon.setRotation(90f);
            expand_recyclerview.setVisibility(View.VISIBLE);
        } else {
            expand_icon.setRotation(0f);
            expand_recyclerview.setVisibility(View.GONE);
        }
    }

    public void setExpandText(String text){
        setExpandText(text, false);
    }

    /**
     * Only the title text is refreshed; the icon and list visibility follow the new flag at the
     * next setExpandAdapter call, while the next header tap inverts the flag before animating.
     */
    public void setExpandText(String text, boolean isExpanded){
        this.title = text;
        this.expanded = isExpanded;

        expand_title.setText(text);
    }
}
