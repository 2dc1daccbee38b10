/*
 * Draws a star rating as two stacked rows in a RelativeLayout: a full row of unselected stars
 * underneath and a row of selected stars on top whose width is cut to the rating. Size, spacing,
 * count, drawables and starting rating come from XML attributes in init, which builds the bottom
 * row first so the top row, added later, is drawn over it. setStarRating recomputes only the top
 * row's width, and onMeasure always reports the bottom row's full size.
 */
package com.talletra.goddess.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talletra.goddess.R;

/**
 * 评分控件
 */
public class CustomRatingBar extends RelativeLayout {


    private int starNum = 5; // 总的星型数量
    private int starPadding = 10; // 星型之间的间隙
    /**
     * Zero unless barSize is given, in which case the stars and the whole bar are zero pixels
     * high.
     */
    private int starSize; // 星型的大小
    private Drawable starUnselectDrawableRes; // 未选中的图标
    private Drawable starSelectDrawableRes; // 选中的图标
    private float starRating; // 评分
    /**
     * Full width of all stars and gaps, set in addBottomLayout and used by onMeasure.
     */
    private int mWidth;

    private LinearLayout topLayout;
    private LayoutParams topLayoutParams;

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {

        // obtainStyledAttributes从描述中获取属性值
        // 用途为：在attrs.xml中定义控件的属性，在xml视图中就可以显示出来，atrrs中的variable name，也可以被其他xml文件调用
        if (attrs != null) {
            // Each attribute overrides its field default only when present; the defaults are 5
            // stars with 10 px gaps.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRatingBar, defStyleAttr, 0);
            if (typedArray.hasValue(R.styleable.CustomRatingBar_barPadding)) {
                starPadding = typedArray.getDimensionPixelSize(R.styleable.CustomRatingBar_barPadding, starPadding);
            }
            if (typedArray.hasValue(R.styleable.CustomRatingBar_barSize)) {
                starSize = typedArray.getDimensionPixelSize(R.styleable.CustomRatingBar_barSize, starSize);
            }
            if (typedArray.hasValue(R.styleable.CustomRatingBar_barUnselectDrawable)) {
                starUnselectDrawableRes = typedArray.getDrawable(R.styleable.CustomRatingBar_barUnselectDrawable);
            }
            if (typedArray.hasValue(R.styleable.CustomRatingBar_barSelectDrawable)) {
                starSelectDrawableRes = typedArray.getDrawable(R.styleable.CustomRatingBar_barSelectDrawable);
            }
            if (typedArray.hasValue(R.styleable.CustomRatingBar_barNum)) {
                starNum = typedArray.getInt(R.styleable.CustomRatingBar_barNum, starNum);
            }
            if (typedArray.hasValue(R.styleable.CustomRatingBar_barRating)) {
                starRating = typedArray.getFloat(R.styleable.CustomRatingBar_barRating, starRating);
            }
            typedArray.recycle();
        }
        addBottomLayout();
        addTopLayout();

    }

    /**
     * 添加底部布局
     */
    private void addBottomLayout() {

        // Example: 5 stars of 40 px with 10 px gaps give 40*5 + 4*10 = 240 px.
        mWidth = starSize * starNum + (starNum - 1) * starPadding;

        // 1. 创建LinearLayout子控件
        LinearLayout llStar = new LinearLayout(getContext());
        // 2. 获取布局参数并设置
        // 一般是设置宽高，其值可以是match_parent，wrap_content，单位的话就是像素px
        LayoutParams layoutParams = (LayoutParams) llStar.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LayoutParams(mWidth, starSize);
        } else {
            layoutParams.width = mWidth;
            layoutParams.height = starSize;
        }
        llStar.setLayoutParams(layoutParams);

        // 3.往子控件循环添加子控件
        for (int i = 0; i < starNum; i++) {
            ImageView imageView = new ImageView(getContext());

            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(starSize, starSize);
            // Only stars after the first get a left margin, so n stars have n-1 gaps, matching
            // mWidth.
            if (i > 0) {
                layoutParams1.leftMargin = starPadding;
            }

            imageView.setLayoutParams(layoutParams1);
            imageView.setImageDrawable(starUnselectDrawableRes);
            llStar.addView(imageView);
        }

        addView(llStar);
    }

    /**
     * 添加顶部布局
     */
    private void addTopLayout() {

        // 1. 创建LinearLayout子控件
        topLayout = new LinearLayout(getContext());

        // 2. 获取布局参数并设置
        topLayoutParams = (LayoutParams) topLayout.getLayoutParams();
        // Sizes the top row before its stars are added; topLayout must already exist because
        // updateTopLayoutSize sets its params, and since a new view has no params yet the update
        // creates them.
        setStarRating(starRating);

        //3.往子控件循环添加子控件
        for (int i = 0; i < starNum; i++) {
            ImageView imageView = new ImageView(getContext());

            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(starSize, starSize);
            // second以后，星型间拼接距离
            if (i > 0) {
                layoutParams1.leftMargin = starPadding;
            }

            imageView.setLayoutParams(layoutParams1);
            imageView.setImageDrawable(starSelectDrawableRes);
            topLayout.addView(imageView);
        }

        addView(topLayout);


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's measure specs and always reports mWidth by starSize.
        setMeasuredDimension(mWidth, starSize);
    }

    public void setStarRating(float starRating) {
        this.starRating = starRating;
        // Example with 40 px stars, 10 px gaps and rating 3.5: three full stars cover 150 px, the
        // half adds 20, and the extra 1 makes the top row 171 px wide.
        int fullStarCount  = (int) starRating; // 获取整数位数
        float left = starRating - fullStarCount; // 获取余下的小数
        int decimalLeft = (int) (left * starSize); // 余下小数代表的距离
        updateTopLayoutSize(((starSize + starPadding) * fullStarCount + decimalLeft + 1));
    }

    /**
     * 重新设置选择控件宽度
     */
    private void updateTopLayoutSize(int width) {
        // Creates the params on the first call; later calls resize the same object.
        if (topLayoutParams == null) {
            topLayoutParams = new LayoutParams(width, starSize);
        } else {
            topLayoutParams.width = width;
            topLayoutParams.height = starSize;
        }
        topLayout.setLayoutParams(topLayoutParams);
    }

    /**
     * This and the setter below only store the drawable; the stars created during construction
     * keep the drawable they got then.
     */
    public void setStarUnselectDrawableRes(Drawable starUnselectDrawableRes) {
        this.starUnselectDrawableRes = starUnselectDrawableRes;
    }

    public void setStarSelectDrawableRes(Drawable starSelectDrawableRes) {
        this.starSelectDrawableRes = starSelectDrawableRes;
    }
}
