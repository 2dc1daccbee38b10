/*
 * Draws a numeric PIN entry as a row of rounded boxes over an EditText whose own background and
 * cursor are hidden. Typed digits are drawn as stars. Unless revealLastChar is set, the newest
 * digit shows in plain for one second; onTextChanged raises the textChanged flag and a delayed
 * resetChangedFlag clears it. onKeyDown marks deletions so the remaining last digit is not
 * revealed. The PasswordEditListener hears when the done button may be enabled and when all digits
 * are entered. onMeasure can resize boxWidth, which onDraw then uses.
 */
package com.talletra.goddess.ui.mine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;

public class CustomPasswordEditText extends AppCompatEditText {

    private Paint boxPaint;              //密码框的画笔
    private RectF lastBox;              //最后一个密码框
    private int boxWidth;               //密码框的宽度
    private int boxSpacing;             //密码框的间距
    private int cornerRadius;           //密码框的圆角
    private int boxColor;               //密码框的颜色
    private Paint textPaint;            //密码的画笔
    private int textColor;             //密码的颜色
    private int textSize;               //密码的大小
    private float textBaseline;         //文字基线相对中心的偏移量
    private int passwordLength;         //密码长度
    private boolean revealLastChar;     //为true时始终只显示*

    boolean deleting=false;
    boolean textChanged = false;  //密码是否已经改变用了更新UI
    boolean resetPending;         //本次改变是否已安排读秒重置

    private PasswordEditListener listener;

    public CustomPasswordEditText(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public CustomPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CustomPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * 初始化参数
     *
     * @param context
     * @param attrs
     */
    private void initAttributes(Context context, AttributeSet attrs) {

        {

            // The attributes are read by raw index, so each position must match the attribute
            // order of the PasswordEditText styleable. The defaults apply to any attribute that
            // is not set.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText);
            passwordLength = typedArray.getInt(3, 4);                              //密码长度，默认是四位
            boxWidth = typedArray.getDimensionPixelSize(5, DisplayUtils.dp2px(50.0F));   //默认密码框的宽度是50dp
            boxColor = typedArray.getColor(1, 0xfff7f7f7);
            cornerRadius = typedArray.getDimensionPixelSize(2, DisplayUtils.dp2px(6.0F));
            textColor = typedArray.getColor(6, 0xff333333);
            textSize = typedArray.getDimensionPixelSize(7, DisplayUtils.sp2px(20.0F));
            boxSpacing = typedArray.getDimensionPixelSize(4, DisplayUtils.dp2px(10.0F));// 默认密码框之间的间距是10dp
            revealLastChar = typedArray.getBoolean(0, false);

            typedArray.recycle();
        }

        //移除EditText的内置背景和光标
        this.setBackground(null);
        this.setCursorVisible(false);
        this.setInputType(InputType.TYPE_CLASS_NUMBER);                         // 设置输入类型为数字
        // The length filter caps the text at passwordLength digits, so typed input cannot
        // outnumber the boxes drawn.
        this.setFilters(new InputFilter[]{new InputFilter.LengthFilter(passwordLength)});

        //初始化密码框的画笔
        boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boxPaint.setStyle(Paint.Style.FILL);
        boxPaint.setColor(boxColor);
        boxPaint.setStrokeWidth(20);

        //初始化密码文字的画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD); //加粗
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // textBaseline shifts the baseline from the box centre so glyphs sit vertically centred.
        // With top -40 and bottom 10 it is 50 / 2 - 10 = 15, so text is drawn 15 px below the
        // centre.
        textBaseline = (metrics.bottom - metrics.top) / 2 - metrics.bottom;

        this.requestFocus();
    }

    /***
     * 读秒之后重置改变密码标记
     */
    private void resetChangedFlag(){

        // invalidate only schedules a redraw, and the flag is cleared before that redraw runs. The
        // next onDraw therefore shows the last digit as a star.
        invalidate();
        textChanged = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        canvas.drawRect(0,0,getWidth(),getHeight(),paint);

        //依次绘制密码框
        for (int i = 0; i < passwordLength; i++) {

            // Box i spans from (boxWidth + boxSpacing) * i to that value plus boxWidth. With
            // boxWidth 100 and spacing 20, box 2 spans 240 to 340 and its digit is centred at x =
            // 290.
            lastBox = new RectF((boxWidth + boxSpacing) * i, 0, boxWidth * (i + 1) + boxSpacing * i, boxWidth);
            canvas.drawRoundRect(lastBox, cornerRadius, cornerRadius, boxPaint);
        }

        //获取当前输入的所有密码内容
        String pwd = getText().toString();

        //有效内容不能为空
        if (!TextUtils.isEmpty(pwd)){

            LogUtils.i("=====password length====="+pwd.length());
            //依次绘制输入的密码
            for (int i = 0; i < pwd.length(); i++) {

                String tempPwd = pwd.substring(i, i + 1);
                float textPivotX = (boxWidth + boxSpacing) * i + boxWidth / 2;
                float textPivotY = boxWidth / 2 + textBaseline;

                //删除密码锁定：删除的是末尾密码并且是删除事件，删除最后一位密码位则不重新获取最新一位密码并重绘
                if (deleting && i == pwd.length()-1){

                    canvas.drawText("*", textPivotX, textPivotY, textPaint);
                    deleting = false;
                    textChanged = false;
                    return;
                }

                //正常输入密码：只短暂显示最后输入的一位，其余显示***
                if (!revealLastChar) {

                    if (i != pwd.length()-1) {
                        canvas.drawText("*", textPivotX, textPivotY, textPaint);
                    } else {

                        //目前文本已经改变则先获取输入文本
                        if (textChanged){

                            //显示新输入的最后一位密码1s钟
                            canvas.drawText(tempPwd, textPivotX, textPivotY, textPaint);

                            //刚好输完整个密码，返回可点击状态
                            if (!resetPending && pwd.length() == passwordLength && listener != null) {

                                listener.onDoneBtnCanClick(true);

                                LogUtils.e("======getText().length()"+pwd.length());

                                //密码输入完成回调
                                listener.onInputFinish(pwd);
                            }

                            //读秒，1000ms
                            if (!resetPending) {
                                resetPending = true;
                                postDelayed(()->resetChangedFlag(),1000);
                            }

                        }else {

                            //密码依然显示 ***
                            canvas.drawText("*", textPivotX, textPivotY, textPaint);
                        }

                    }
                }
                //所有密码位都显示 ***
                else {
                    canvas.drawText("*", textPivotX, textPivotY, textPaint);
                }

            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_DEL) {

            // deleting is set only when more than one character remains before the delete, because
            // deleting the only digit leaves nothing to draw.
            if (getText() != null && getText().length() > 1){
                deleting = true;
            }else {

                deleting = false;
            }

            //不可点击，直到完成密码输入重回可点击状态
            if (listener != null) {
                // The done button is disabled on every delete key and is re-enabled only when
                // onDraw sees a full-length entry again.
                listener.onDoneBtnCanClick(false);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        //文本内容改变了
        textChanged = true;
        resetPending = false;

    }

    @Override
    protected void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        // 重写此方法，禁止EditText滚动
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int width = 0;

        // AT_MOST and UNSPECIFIED size the view to fit the boxes, e.g. 4 * 100 + 3 * 20 = 460 px.
        // EXACTLY keeps the given width and recomputes boxWidth to fill it, e.g. (500 - 3 * 20) /
        // 4 = 110 px, which onDraw then uses.
        switch (widthSpecMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                width = boxWidth * passwordLength + (passwordLength - 1) * boxSpacing;
                break;
            case MeasureSpec.EXACTLY:
                width = widthSpecSize;
                boxWidth = (widthSpecSize - (passwordLength - 1) * boxSpacing) / passwordLength;
                break;
        }
        // The height is the box height plus a fixed 50 px.
        setMeasuredDimension(width, boxWidth + 50);
    }

    public void setOnPasswordEditListener(PasswordEditListener listener){

        this.listener = listener;
    }

    public interface PasswordEditListener {

        void onDoneBtnCanClick(boolean canClick);
        void onInputFinish(String psw);
    }

}
