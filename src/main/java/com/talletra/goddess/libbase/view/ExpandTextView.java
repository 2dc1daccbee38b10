/*
 * Text view that shows either the whole text, or only its first maxLineCount lines ending in
 * "...", and reports which case applied through a Callback. The three-argument setText stores the
 * source text, the expanded flag and the callback, and setChanged updates the flag and requests
 * layout. onMeasure lays out the stored text with StaticLayout at the measured width and chooses a
 * case. It then shows the full or the truncated text, fires onExpand, onCollapse or onLoss, and
 * sets its own height from the line height. A callback must be stored before any measure pass with
 * non-empty text.
 */
package com.talletra.goddess.libbase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.talletra.goddess.libbase.R;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;

public class ExpandTextView extends AppCompatTextView {

    /**
     * The default of 3 stays when no XML attributes are given, including with the one-argument
     * constructor, which skips init.
     */
    private int maxLineCount = 3;

    /**
     * Holds the full source text; the text on screen may be a truncated copy, so every layout pass
     * measures this field instead.
     */
    private SpannableStringBuilder mText;

    private boolean mExpanded;

    private Callback mCallback;

    final String ellipsizeText = "...";

    /**
     * onExpand fires when the text overflows and is shown in full, onCollapse when it is cut down,
     * and onLoss when it fits in maxLineCount lines.
     */
    public interface Callback{

        void onExpand();

        void onCollapse();

        void onLoss();
    }

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        if (null != attrs) {
            TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView);
            maxLineCount = mTypedArray.getInt(R.styleable.ExpandTextView_maxLineCount, 3);
            mTypedArray.recycle();
        }
    }

    public boolean isExpanded(){
        return mExpanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Nothing is computed until the three-argument setText has stored a text, so plain setText
        // calls keep the default measurement.
        if (TextUtils.isEmpty(mText)) return;

        StaticLayout sl;

        //计算每行的实时高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // The width leaves out horizontal padding so the line breaks match what the view
            // draws; the spacing values and includePad match the legacy constructor below.
            StaticLayout.Builder builder = StaticLayout.Builder.
                    obtain(mText, 0, mText.length(), getPaint(), getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
            builder.setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(0, 1)
                    .setIncludePad(true);
            sl = builder.build();
        }else{
            sl = new StaticLayout(mText, getPaint(), getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, 1.f, 0.0f, true);
        }

        if (null == sl) return;

        //总行数
        int lineCount = sl.getLineCount();

        //如果行数大于最大允许展示就收起
        if (lineCount > maxLineCount) {

            boolean isExpanded = mExpanded;
            if (isExpanded) {

                // The full text is shown, and the height below then uses the real layout height.
                setText(mText);

                mCallback.onExpand();

            } else {
                //计算省略号的宽度
                float ellipsizeW = getPaint().measureText(ellipsizeText);

                //第maxLineCount行开始的坐标
                int startOff = sl.getLineStart(maxLineCount - 1);
                //第maxLineCount行结束的坐标
                int endOff = sl.getLineEnd(maxLineCount - 1);

                //需要展示的最后一行的内容（从开始到结束的内容）
                SpannableStringBuilder mLastText = new SpannableStringBuilder(mText, startOff, endOff);

                //根据省略号的宽度去截断mLastText最后的内容
                int cutOff = 0;
                // Walks back from the end of the last visible line, growing a tail until it is at
                // least as wide as "...". For example, if "..." is 18px and the last three
                // characters measure 20px, cutOff becomes length minus 3.
                for (int z = mLastText.length() -1 ; z >= 0; z--){
                    SpannableStringBuilder cutText = new SpannableStringBuilder(mLastText, z, mLastText.length());
                    float cutW = getPaint().measureText(cutText.toString());
                    if (cutW >= ellipsizeW){
                        cutOff = z;
                        break;
                    }
                }
                // cutOff is never negative here; when no tail is wide enough it stays 0, and only
                // "..." remains on the last line.
                cutOff = 0 > cutOff ? 0 : cutOff;
                SpannableStringBuilder str = new SpannableStringBuilder(mText, 0, startOff);
                str.append(mLastText, 0, cutOff).append(ellipsizeText);
                setText(str);

                mCallback.onCollapse();

                // The collapsed height is worked out for exactly maxLineCount lines.
                lineCount = maxLineCount;
            }
        }else{

            setText(mText);

            mCallback.onLoss();
        }

        LogUtils.i("=======显示内容的行数=====" + lineCount);
        LogUtils.i("=====sl.baseline()==" + 0);
        LogUtils.i("=====sl.baseline1()==" + 0);
        LogUtils.i("=====lineHeight==" + ((sl.getLineBottom(0) - sl.getLineTop(0) - sl.getTopPadding()) * lineCount + (getPaddingTop()+getPaddingBottom())));
        LogUtils.i("===lineHeight2====" + sl.getHeight());

        //设置高度
        int lineHeight = (sl.getLineBottom(0) - sl.getLineTop(0) - sl.getTopPadding()) * lineCount + (getPaddingTop()+getPaddingBottom());
        // An expanded view takes the larger of that estimate and the real layout height, plus
        // 20dp.
        if (isExpanded()){

            int h = sl.getHeight() + getPaddingTop() + getPaddingBottom();

            setMeasuredDimension(getMeasuredWidth(), Math.max(lineHeight, h)+ DisplayUtils.dp2px(20));
        }else {
            setMeasuredDimension(getMeasuredWidth(), lineHeight);
        }
    }


    /**
     * Only changes the state and asks for layout; the text swap and the callback happen in the
     * next onMeasure.
     */
    public void setChanged(boolean isExpanded){

        this.mExpanded = isExpanded;

        requestLayout();
    }

    /**
     * The fields are set before setText so that the layout pass it triggers measures with the new
     * text, flag and callback.
     */
    public void setText(SpannableStringBuilder text, boolean isExpanded, Callback callback){

        this.mText = text;
        this.mExpanded = isExpanded;
        this.mCallback = callback;

        setText(text);
    }
}
