/*
 * Edit field that keeps a fixed unit string after the typed number and notifies a listener when
 * the number reaches the limit. Every edit runs through afterTextChanged, which appends the unit
 * to a bare number, trims text typed after the unit and puts the cursor before the unit. setUnit
 * must be called before any text arrives, because afterTextChanged reads unit on every change.
 */
package com.talletra.goddess.view;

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

public class CustomEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {

    private OnImputCompleteListener mOnImputCompleteListener;
    private String unit;
    private int maxValue;
    /**
     * Set through setOtherValue; any value above zero makes a number equal to maxValue count as
     * over the limit.
     */
    private int minValue;
    private OnEditChangeListener listener;

    public void setOnImputCompleteListener(OnImputCompleteListener onImputCompleteListener) {
        this.mOnImputCompleteListener = onImputCompleteListener;
    }

    public CustomEditText(Context context) {
        super(context);
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addTextChangedListener(this);
        setOnFocusChangeListener(this);
    }

    @Override
    public void onTextChanged(CharSequence
                                      s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence
                                          s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String string = s.toString();
        // Empty text, and text that is only the unit, are left untouched.
        if (!TextUtils.isEmpty(string) && !unit.equals(string)) {
            String substring = string.substring(string.length() - 1);
            LogUtils.i("====string content====" + string);

            // Text already ending with the unit, e.g. "5%" with unit "%", is parsed without it;
            // the nested call from setText below lands here and returns, which ends the recursion.
            if (unit.equals(substring)) {
                String substring1 = string.substring(0, string.length() - 1);

                try {
                    int parseInt = Integer.parseInt(substring1);
                    // && binds tighter than ||: with maxValue 100, 101 always triggers the hint, and
                    // 100 only when minValue is above zero. The text itself is kept either way.
                    if (parseInt > maxValue || parseInt == maxValue && minValue > 0) {
                        if (listener != null) {
                            listener.onEditChangeHint();
                        }
                    }
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("数据格式错误");
                }
                Selection.setSelection(getText(), string.length() - unit.length());
                return;
            } else {
                try {
                    int parseInt = Integer.parseInt(string);
                    if (parseInt > maxValue || parseInt == maxValue && minValue > 0) {
                        if (listener != null) {
                            listener.onEditChangeHint();
                        }
                    }
                    // A bare number such as "5" becomes "5%"; setText re-enters afterTextChanged,
                    // which then takes the branch above.
                    String s1 = string + unit;
                    setText(s1);
                    Selection.setSelection(getText(), s1.length() - unit.length());
                } catch (Exception e) {
                    // Text typed after the unit, e.g. "5%3", fails to parse and is cut back to end
                    // at the unit, giving "5%".
                    if (string.contains(unit)) {
                        string = string.substring(0, string.indexOf(unit) + 1);
                        setText(string);
                        Selection.setSelection(getText(), string.length() - unit.length());
                        return;
                    }
                    // Anything else that fails to parse, such as letters with no unit, stays as
                    // typed and a short error toast is shown.
                    ToastUtils.showShort("数据格式错误");
                }
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Completion is reported only when focus is lost; the public onFocusChange above does
        // nothing.
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (!focused) {
            if (mOnImputCompleteListener != null) {
                mOnImputCompleteListener.onImputComplete();
            }
        }
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnit(String unit, int maxValue) {
        this.unit = unit;
        this.maxValue = maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setOtherValue(int maxValue) {
        this.minValue = maxValue;
    }

    public void setEditChangeListener(OnEditChangeListener editChangeListener) {
        listener = editChangeListener;
    }


    public interface OnEditChangeListener {
        void onEditChangeHint();
    }

    public interface OnImputCompleteListener {
        void onImputComplete();
    }
}
