/*
 * Stepper holding a float value shown in time_text. The add and minus buttons move the value by
 * 0.5, clamp it to the range 0 to maxNum, refresh the text and then notify the listener.
 * setDefaultTime replaces the value and refreshes the text without clamping or notifying, and
 * getAlertTime reads the value back.
 */
package com.talletra.goddess.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.mvvm.util.StringUtil;

public class NumberFloatChangeView extends LinearLayout {
    @BindView(R.id.time_text)
    TextView time_text;
    @BindView(R.id.btn_minus)
    ImageButton btn_minus;

    @BindView(R.id.btn_add)
    ImageButton btn_add;
    @BindView(R.id.astro_setting_orbnum_layout)
    LinearLayout astro_setting_orbnum_layout;

    /**
     * Starts at 2, with a ceiling of 10 until setMaxNum changes it.
     */
    private float defaultTime = 2;
    private float maxNum = 10;
    private OnNumberChangeListener listener;

    /**
     * Relies on time_text being bound, which init does in the constructor; a null Float fails when
     * it is unboxed.
     */
    public void setDefaultTime(Float defaultTime) {
        this.defaultTime = defaultTime;
        updateData();
    }

    /**
     * Changing the ceiling does not re-clamp the current value; the next button tap does.
     */
    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public float getAlertTime() {
        return this.defaultTime;
    }

    public NumberFloatChangeView(Context context) {
        this(context, null);
    }

    public NumberFloatChangeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberFloatChangeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(2131559644, this);
        ButterKnife.bind(this, view);
    }

    private void updateData() {
        time_text.setText(StringUtil.getResultByFloat(defaultTime));
    }

    @OnClick(R.id.btn_add)
    public void onAddClick(View view) {
        // Example: at 9.8 with maxNum 10, adding gives 10.3, which checkTime clamps to 10 before
        // the text and the listener see it.
        defaultTime = defaultTime + 0.5f;
        checkTime();
        updateData();
        if (this.listener != null) {
            this.listener.onNumChange(StringUtil.getResultByFloatF(defaultTime));
        }
    }

    @OnClick(R.id.btn_minus)
    public void onMunusClick(View view) {
        // Example: at 0.3, subtracting gives -0.2, which checkTime raises to 0.
        defaultTime = defaultTime - 0.5f;
        checkTime();
        updateData();
        if (this.listener != null) {
            this.listener.onNumChange(StringUtil.getResultByFloatF(defaultTime));
        }
    }


    /**
     * Float overload; an int argument picks the int version, which has the same effect.
     */
    public void setMaxNum(float maxNum) {
        this.maxNum = maxNum;
    }

    /**
     * The upper bound is checked first, so with a negative maxNum the value still ends at 0.
     */
    private void checkTime() {
        if(defaultTime > maxNum) {
            defaultTime = maxNum;
        }

        if(defaultTime < 0) {
            defaultTime = 0f;
        }
    }

    public void setOnNumberChangeListener(OnNumberChangeListener listener) {
        this.listener = listener;
    }

    public interface OnNumberChangeListener {
        public void onNumChange(Float num);
    }
}
