/*
 * Renders numeric input as a row of filled rounded boxes with one character centered in each, on
 * top of a standard edit text whose own background and cursor are hidden. Attributes set the box
 * count, size, spacing, colors and text size once at construction. onMeasure may then overwrite
 * the box width to fill an exact width, and onDraw reads those shared fields to lay out boxes and
 * characters. A registered listener hears whether every box is filled, both on each draw with text
 * and when the input is cleared.
 */
package com.talletra.goddess.ui.mine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;

public class PasswordEditText extends AppCompatEditText {

	private int boxColor;
	/**
	 * Number of boxes, and also the maximum input length enforced by the length filter.
	 */
	private int passwordLength;
	private int itemWidth;// item框宽度
	private int itemSpacing;// item框间距
	private int cornerRadius;// 框圆角角度
	private Paint boxPaint;// 框画笔
	private int textColor;
	private int textSize;
	/**
	 * Offset added to a box's vertical center to get the baseline that centers the text
	 * vertically.
	 */
	private float textBaseline;
	private Paint textPaint;// 密码文本画笔
	private boolean passwordVisible;

	private PasswordListener listener;

	public PasswordEditText(Context context) {
		super(context);
		initFromAttributes(context, null);
	}

	public PasswordEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFromAttributes(context, attrs);
	}

	public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initFromAttributes(context, attrs);
	}

	/**
	 * Styled attributes are read only when an AttributeSet is given; without one, passwordLength
	 * takes its default of four and the other numeric fields keep their zero defaults while the
	 * paints and length filter are built.
	 */
	private void initFromAttributes(Context context, AttributeSet attrs) {
		if (attrs != null) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText);
			// Attributes are read by index from the PasswordEditText styleable; the defaults are
			// four boxes, 50dp wide, 10dp apart, with 6dp corners.
			passwordLength = typedArray.getInt(3, 4);
			itemWidth = typedArray.getDimensionPixelSize(5, DisplayUtils.dp2px(50));
			boxColor = typedArray.getColor(1, 0xFFF7F7F7);
			cornerRadius = typedArray.getDimensionPixelSize(2, DisplayUtils.dp2px(6));
			textColor = typedArray.getColor(6, 0xff333333);
			textSize = typedArray.getDimensionPixelSize(7, DisplayUtils.sp2px(20));
			itemSpacing = typedArray.getDimensionPixelSize(4, DisplayUtils.dp2px(10));
			passwordVisible = typedArray.getBoolean(0, false);
			typedArray.recycle();
		} else {
			passwordLength = 4;
		}

		// The widget draws its own boxes, so the default background and cursor are removed; the
		// length filter stops input at passwordLength characters.
		setBackground(null);
		setCursorVisible(false);
		setInputType(InputType.TYPE_CLASS_NUMBER);
		setFilters(new InputFilter[] { new InputFilter.LengthFilter(passwordLength) });
		boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		boxPaint.setStyle(Paint.Style.FILL);
		boxPaint.setColor(boxColor);
		boxPaint.setStrokeWidth(20f);
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setColor(textColor);
		textPaint.setTextSize(textSize);
		final Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
		// Half the font height minus the descent below the baseline; adding it to a center puts
		// the text's vertical middle there, e.g. top -20, bottom 6 gives 26 / 2 - 6 = 7.
		textBaseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
	}

	/**
	 * The listener is told the input is incomplete here because onDraw reports only while the text
	 * is non-empty.
	 */
	public void clearPassword(){
		setText(null);
		if (listener != null){
			listener.onCompletionChanged(false);
		}
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo onCreateInputConnection) {
		// Sets the numeric input class on the editor info handed to the input method before the
		// base implementation runs.
		onCreateInputConnection.inputType = InputType.TYPE_CLASS_NUMBER;
		return super.onCreateInputConnection(onCreateInputConnection);
	}

	/**
	 * 绘制自定义边框
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 绘制边框
		for (int i = 0; i < passwordLength; i++) {
			// Box i spans x from i * (itemWidth + itemSpacing) to that plus itemWidth, and y from
			// 0 to itemWidth; with width 50 and spacing 10, box 1 covers x 60 to 110.
			RectF rectF = new RectF(i * (itemWidth + itemSpacing), 0, i * itemSpacing + (i + 1) * itemWidth, itemWidth);
			LogUtils.i( "==passwordedittext==" + rectF.left + "," + rectF.right + "," + rectF.bottom);
			canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, boxPaint);
		}

		// 要显示的密码文本
		String password = getText().toString();
		if (!TextUtils.isEmpty(password)) {
			LogUtils.i("=====password=====" + password.length());
			for (int i = 0; i < password.length(); i++) {
				String mPassword = password.substring(i, i + 1);
				// Each character sits at its box's horizontal center; with width 50 and spacing
				// 10, character 2 is drawn at x = 2 * 60 + 25 = 145.
				int centerCircleX = i * (itemWidth + itemSpacing) + itemWidth / 2;
				int centerCircleY = itemWidth / 2;
				canvas.drawText(mPassword, centerCircleX, centerCircleY + textBaseline, textPaint);
			}
			// Reported on every redraw that has text, so the listener can receive the same value
			// many times.
			if (listener != null){
				listener.onCompletionChanged(password.length() == passwordLength);
			}
		}
	}

	/**
	 * 设置控件尺寸
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = 0;
		int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
		// With an exact width, the box width is recomputed so boxes and gaps fill it: 250px with 4
		// boxes and 10px spacing gives (250 - 30) / 4 = 55. Otherwise the configured box width
		// sets the total width.
		switch(widthSpecMode){
			case MeasureSpec.EXACTLY:
				width = widthSpecSize;
				itemWidth = (width - (passwordLength - 1) * itemSpacing) / passwordLength;
				break;
			case MeasureSpec.AT_MOST:
			case MeasureSpec.UNSPECIFIED:
				width = passwordLength * itemWidth + (passwordLength - 1) * itemSpacing;
		}
		// Height is the box width, so the boxes are square and the height spec is ignored.
		setMeasuredDimension(width, itemWidth);
	}

	public void setOnPasswordEditListener(PasswordListener listener){
		this.listener = listener;
	}

	/**
	 * Receives true when the text length equals passwordLength, and false otherwise or after
	 * clearPassword.
	 */
	public interface PasswordListener {
		void onCompletionChanged(boolean isComplete);
	}
}
