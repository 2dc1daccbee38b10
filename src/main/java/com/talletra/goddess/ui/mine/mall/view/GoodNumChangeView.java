/*
 * A quantity stepper with a minus button, a plus button and a count label that keeps choiceNum
 * between 1 and maxNum. maxNum starts at 0, so setDefaultNum must set the stock limit and starting
 * count before plus can raise the count. Every change, including the one from setDefaultNum, goes
 * to the listener, so set the listener first to receive the starting value.
 */
package com.talletra.goddess.ui.mine.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.model_bean.R;

public class GoodNumChangeView extends FrameLayout implements View.OnClickListener {

    private TextView minusView;
    private TextView plusView;
    private TextView numberView;

    private int choiceNum = 1;
    /**
     * The upper bound on choiceNum. It stays 0 until setDefaultNum runs, and until then plus
     * refuses every increase.
     */
    private int maxNum;

    private OnNumberChangeListener numberChangeListener;

    public interface OnNumberChangeListener {
        void onNumberChanged(int num);
    }

    public GoodNumChangeView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public GoodNumChangeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GoodNumChangeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Attaching to this FrameLayout makes the inflated layout its child, so the three views
        // can be looked up in it at once.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_choice_spec_count_margin_top, this, true);
        minusView = view.findViewById(R.id.tv_margin_minus);
        plusView = view.findViewById(R.id.tv_margin_plus);
        numberView = view.findViewById(R.id.tv_number);

        minusView.setOnClickListener(this);
        plusView.setOnClickListener(this);
    }

    /**
     * 根据数量更新按钮颜色
     */
    private void updateButtonColors() {
        // 减少按钮颜色：数量<=1时为#DDDDDD，否则为#333333
        if (choiceNum <= 1) {
            minusView.setTextColor(0xFFDDDDDD);
        } else {
            minusView.setTextColor(0xFF333333);
        }

        // 添加按钮颜色：数量<最大值时为#333333，否则为#DDDDDD
        if (choiceNum < maxNum) {
            plusView.setTextColor(0xFF333333);
        } else {
            plusView.setTextColor(0xFFDDDDDD);
        }
    }

    public int getChoiceNum() {
        return choiceNum;
    }

    @Override
    public void onClick(View v) {
        // A count of 0 or less, such as itemChoiceNum 0 passed to setDefaultNum, blocks both
        // buttons with no toast until setDefaultNum is called again.
        if (choiceNum <= 0) {
            return;
        }

        if (v.getId() == R.id.tv_margin_minus) {
            if (choiceNum <= 1) {
                ToastUtils.showLongSafe("数量低于范围~");
            } else {
                choiceNum--;
                numberView.setText(String.valueOf(choiceNum));
                updateButtonColors();
                if (numberChangeListener != null) {
                    numberChangeListener.onNumberChanged(choiceNum);
                }
            }
        } else if (v.getId() == R.id.tv_margin_plus) {
            // With maxNum 0 and the default count of 1, this toast fires on the first tap.
            if (choiceNum >= maxNum) {
                ToastUtils.showLongSafe("当前规格库存不足~");
            } else {
                choiceNum++;
                numberView.setText(String.valueOf(choiceNum));
                updateButtonColors();
                if (numberChangeListener != null) {
                    numberChangeListener.onNumberChanged(choiceNum);
                }
            }
        }
    }

    public void setDefaultNum(int maxNum, int itemChoiceNum) {
        this.maxNum = maxNum;
        // itemChoiceNum is taken as given, with no clamping to 1..maxNum. The colours and later
        // clicks then start from that value.
        choiceNum = itemChoiceNum;

        numberView.setText(String.valueOf(itemChoiceNum));

        // 根据数量设置numberView的字体颜色
        if (itemChoiceNum == 0) {
            // 当数量为0时，字体颜色为#999999
            numberView.setTextColor(0xFF999999);
        } else {
            // 其他情况字体颜色为#333333
            numberView.setTextColor(0xFF333333);
        }

        updateButtonColors();
        if (numberChangeListener != null) {
            numberChangeListener.onNumberChanged(choiceNum);
        }
    }

    public void setOnNumberChangeListener(OnNumberChangeListener listener) {
        numberChangeListener = listener;
    }
}
