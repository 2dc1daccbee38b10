/*
 * An integer input field that keeps a unit suffix after the typed number. afterTextChanged appends
 * the unit to a bare number and keeps the cursor before the unit. It reports values above
 * maxValue, or equal to it when otherValue is positive, through OnEditChangeListener. Losing focus
 * fires OnImputCompleteListener. setUnit must be called before any non-empty text arrives, because
 * the watcher calls methods on unit. The setText call inside the watcher runs the watcher again;
 * that second pass finds the unit suffix and only moves the cursor, which ends the recursion.
 */
package com.talletra.goddess.mvvm.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;

/**
 * @description: 自定义输入框
 */
public class CustomEditText extends AppCompatEditText implements TextWatcher,
    View.OnFocusChangeListener {

  /**
   * Starts at 0, so any positive number triggers the hint until setMaxValue or setUnit(String,
   * int) sets a limit.
   */
  private int maxValue;
  private int otherValue;
  private String unit;
  private OnEditChangeListener listener;

  private OnImputCompleteListener mOnImputCompleteListener;

  public CustomEditText(Context context) {
    super(context);
    init();
  }

  public CustomEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public CustomEditText(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    addTextChangedListener(this);
    setOnFocusChangeListener(this);
  }

  @Override
  public void afterTextChanged(Editable s) {
    String result = s.toString();
    if (!TextUtils.isEmpty(result)) {
      // Text made of the unit alone is left as it is.
      if (!unit.equals(result)) {
        // Only the final character is compared, so the suffix branch matches only when the unit is
        // one character long.
        String text = result.substring(result.length() - 1);
        LogUtils.i("====string content====" + result);
        if (unit.equals(text)) {
          try {
            int value = Integer.parseInt(result.substring(0, result.length() - 1));
            // Example with unit "元", maxValue 100 and otherValue 0: "150元" fires
            // onEditChangeHint(100) and "100元" does not; with otherValue 1, both fire.
            if (value > maxValue || (value == maxValue && otherValue > 0)) {
              if (null != listener) {
                listener.onEditChangeHint(maxValue);
              }
            }
          } catch (NumberFormatException e) {
            ToastUtils.showShort("数据格式错误");
          }

          //光标放在应该放的位置//setSelection()方法中参数是放置光标的位置。
          Selection.setSelection(getText(), result.length() - unit.length());

        } else {
          try {
            int value = Integer.parseInt(result);
            if (value > maxValue || (value == maxValue && otherValue > 0)) {
              if (null != listener) {
                listener.onEditChangeHint(maxValue);
              }
            }
            // With unit "元", "5" becomes "5元" and the cursor goes to index 1, just before the
            // unit.
            result = result + unit;
            setText(result);
            Selection.setSelection(getText(), result.length() - unit.length());
          } catch (Exception e) {
            if (result.contains(unit)) {
              // Text typed after the unit is dropped: "12元3" is cut to "12元" with the cursor at 2,
              // while text that has no unit and is not a number, such as "abc", only raises a
              // toast.
              int index = result.indexOf(unit) + 1;

              result = result.substring(0, index);
              setText(result);

              Selection.setSelection(getText(), result.length() - unit.length());
            } else {
              ToastUtils.showShort("数据格式错误");
            }
          }
        }
      }
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count,
      int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before,
      int count) {
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {

  }

  @Override
  protected void onFocusChanged(boolean focused, int direction,
      Rect previouslyFocusedRect) {
    super.onFocusChanged(focused, direction, previouslyFocusedRect);
    // Only losing focus sends the notification; the onFocusChange override is empty.
    if (!focused) {
      if (mOnImputCompleteListener != null) {
        mOnImputCompleteListener.onImputComplete();
      }
    }
  }

  /**
   * @param listener the listener to set
   */
  public void setEditChangeListener(OnEditChangeListener listener) {
    this.listener = listener;
  }

  /**
   * @param maxValue the maxValue to set
   */
  public void setMaxValue(int maxValue) {
    this.maxValue = maxValue;
  }

  public void setOnImputCompleteListener(OnImputCompleteListener onImputCompleteListener) {
    mOnImputCompleteListener = onImputCompleteListener;
  }

  /**
   * @param otherValue the otherValue to set
   */
  public void setOtherValue(int otherValue) {
    this.otherValue = otherValue;
  }

  /**
   * @param unit the unit to set
   */
  public void setUnit(String unit) {
    this.unit = unit;
  }

  public void setUnit(String unit, int count) {
    this.unit = unit;
    maxValue = count;
  }

  public interface OnEditChangeListener {

    void onEditChangeHint(int hintText);
  }

  public interface OnImputCompleteListener {

    void onImputComplete();
  }

}
