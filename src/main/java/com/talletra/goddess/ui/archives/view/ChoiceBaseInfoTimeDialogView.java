/*
 * Displays a dialog frame with a title, an optional "choice" title row and a hint, around a body
 * that callers insert, and includes an optional switch between Gregorian and lunar calendars. The
 * constructor inflates the frame, binds it and picks the birth or non-birth layout.
 * setContentView(View, params) puts the caller's view into the frame's container and installs the
 * frame as the dialog view. Cancel and ensure clicks go to optional listeners that can take over
 * dismissal. Calendar and title taps report through ChoiceListener.
 */
package com.talletra.goddess.ui.archives.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.model_bean.R;

public class ChoiceBaseInfoTimeDialogView extends AlertDialog {
    //选择标题
    @BindView(R.id.dialog_title)
    TextView dialog_title;
    @BindView(2131363891)
    TextView timezoneHint;
    //设置选择标题
    @BindView(2131363164)
    LinearLayout dialog_choice_title_layout;
    @BindView(2131363163)
    TextView dialog_choice_title;
    @BindView(2131363162)
    TextView dialog_choice_line;
    @BindView(2131363165)
    LinearLayout dialog_container;
    @BindView(2131363177)
    TextView dialog_hint;
    @BindView(2131363193)
    LinearLayout dialog_option_layout;
    //取消
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    //公历、农历
    @BindView(2131363843)
    public TextView gregorianCalendar;
    @BindView(2131365717)
    public TextView lunarCalendar;
    //确定
    @BindView(2131362519)
    TextView btn_ensure;
    //实现公历与农历的切换
    @BindView(2131363842)
    LinearLayout gregorianAndLunarCalendarSwitching;

    private ChoiceListener listener;
    private CancelListener cancelListener;
    private EnsureListener ensureListener;
    private View contentView;
    private boolean isShowChoice;
    /**
     * The constructor takes an isBirth parameter and reads that parameter, not this field.
     */
    private Boolean isBirth = false;

    public interface ChoiceListener {
        void onChoiceChange(boolean flag);
        void onLunarClick(boolean flag);
    }

    public interface CancelListener {
        void onCancelClick();
    }

    public interface EnsureListener{
        void onEnsureClick();
    }

    public ChoiceBaseInfoTimeDialogView(Context context, ChoiceListener listener,Boolean isBirth) {
        super(context);
        this.listener = listener;
        // The frame is only inflated here. It becomes the dialog's view when setContentView(View,
        // params) calls setView.
        contentView = LayoutInflater.from(context).inflate(2131559260, null);
        ButterKnife.bind(this, contentView);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//去掉背景
        setCanceledOnTouchOutside(true);
        // In birth mode the plain title is hidden, and the calendar switch and the timezone hint
        // are shown. In the other mode the title is shown and both of those are hidden.
        if(isBirth){
            //除去title
            dialog_title.setVisibility(View.GONE);
            //设置农历公历的切换
            gregorianAndLunarCalendarSwitching.setVisibility(View.VISIBLE);
            timezoneHint.setVisibility(View.VISIBLE);
        }else{
            dialog_title.setVisibility(View.VISIBLE);
            timezoneHint.setVisibility(View.GONE);
            //设置农历公历的切换
            gregorianAndLunarCalendarSwitching.setVisibility(View.GONE);
        }
        // Gregorian starts selected, matching a first onLunarClick(false) state.
        gregorianCalendar.setSelected(true);
    }

    @Override
    public void show() {
        // The width is set after super.show, once the window has been created. For example, a 1080
        // px display with dp2px(50) returning 150 gives a 930 px wide dialog.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - DisplayUtils.dp2px(50.0F);
        getWindow().setAttributes(params);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Passes straight to the superclass, so this form does not insert into dialog_container.
        super.setContentView(layoutResID);
    }

    /**
     * 将内容加入到弹出框的容器中
     */
    @Override
    public void setContentView(@NonNull View view, @Nullable ViewGroup.LayoutParams params) {
        // The caller's view goes in at index 0, ahead of anything already in the container. This
        // must happen before show, so that the frame set by setView is the one shown.
        dialog_container.addView(view, 0, params);
        setView(contentView);
    }

    /**
     * 设置弹出框的标题信息
     * @param title
     */
    public void setTitle(String title) {
        dialog_title.setText(title);
    }

    /**
     * 显示提示语，为空时隐藏
     * @param hint
     */
    public void showHint(String hint) {
        // Null and "" both hide the hint; any other text shows it.
        if (TextUtils.isEmpty(hint)) {
            dialog_hint.setVisibility(View.GONE);
        } else {
            dialog_hint.setVisibility(View.VISIBLE);
            dialog_hint.setText(hint);
        }
    }

    /**
     * 设置选择标题
     * @param choiceTitle
     */
    public void setChoiceTitle(String choiceTitle) {
        setChoiceTitle(choiceTitle, true);
    }

    /**
     * The title and the line both receive the text. isShowChoice comes from the last
     * three-argument call and starts false, so calling only this method hides the row.
     */
    public void setChoiceTitle(String choiceTitle, boolean choiceEnable) {
        //设置弹出框的标题
        dialog_choice_title.setText(choiceTitle);
        //设置弹出框标题下方的直线
        dialog_choice_line.setText(choiceTitle);
        if (isShowChoice) {
            dialog_choice_title_layout.setVisibility(View.VISIBLE);
            if (choiceEnable) {
                // Both colours are opaque ARGB values: one for an enabled choice and one for a
                // disabled choice.
                dialog_choice_title.setTextColor(0xFF00D8D3);
                dialog_choice_line.setBackgroundColor(0xFF00D8D3);
            } else {
                dialog_choice_title.setTextColor(0xFF24252A);
                dialog_choice_line.setBackgroundColor(0xFF24252A);
            }
        } else {
            //：根据boolean值，设置是否显示
            dialog_choice_title_layout.setVisibility(View.GONE);
        }
    }

    public void setChoiceTimeTitle(String choiceTimeTitle) {
        // This always shows the row in the enabled colour.
        setChoiceTitle(true, choiceTimeTitle, true);
    }

    /**
     * 设置是否显示选择标题，并设置标题
     */
    public void setChoiceTitle(boolean isShowChoice, String choiceTitle, boolean choiceEnable) {
        this.isShowChoice = isShowChoice;
        //将数据设置进去
        setChoiceTitle(choiceTitle, choiceEnable);
    }

    /**
     * 设置取消按钮的监听
     * @param cancelListener
     */
    public void setChoiceCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * 设置确定按钮的监听
     * @param ensureListener
     */
    public void setChoiceEnsureListener(EnsureListener ensureListener) {
        this.ensureListener = ensureListener;
    }

    /**
     * 点击取消按钮，没有监听时关闭弹出框
     */
    @OnClick(2131362497)
    public void onCancelClick(View view) {
        // A cancel listener takes over dismissal completely, so it must close the dialog itself.
        if (cancelListener != null) {
            cancelListener.onCancelClick();
        } else {
            dismiss();
        }
    }

    /**
     * 点击确认按钮，没有取消监听时关闭弹出框
     * @param view
     */
    @OnClick(2131362519)
    public void onEnsureClick(View view) {
        // The ensure listener runs first. The dialog then closes itself only when no cancel
        // listener is set; with one set, closing is left to the callers.
        if (ensureListener != null) {
            ensureListener.onEnsureClick();
        }
        if(cancelListener==null){
            dismiss();
        }
    }

    //公历按钮的监听事件
    @OnClick(2131363843)
    public void onGregorianCalendarClick(View view) {
        // Exactly one of the two calendar views is selected at a time.
        lunarCalendar.setSelected(false);
        gregorianCalendar.setSelected(true);
        if (listener != null) {
            // Both calendar buttons report onChoiceChange(false) before onLunarClick, which
            // carries the new mode.
            listener.onChoiceChange(false);
            listener.onLunarClick(false);
        }
    }

    /**
     * 农历按钮的监听事件
     */
    @OnClick(2131365717)
    public void onLunarCalendarClick(View view) {
        gregorianCalendar.setSelected(false);
        lunarCalendar.setSelected(true);
        if (listener != null) {
            listener.onChoiceChange(false);
            listener.onLunarClick(true);
        }
    }

    @OnClick(2131363164)
    public void onChoiceClick(View view) {
        if (listener != null) {
            // Tapping the choice row reports true; a title tap reports false.
            listener.onChoiceChange(true);
        }
    }

    @OnClick(2131363203)
    public void onTitleClick(View view) {
        if (listener != null) {
            listener.onChoiceChange(false);
        }
    }

    public void setGregorianAndLunarCalendarSwitching(int visibility) {
        // The switch row and the timezone hint always change visibility together, as in the
        // constructor.
        gregorianAndLunarCalendarSwitching.setVisibility(visibility);
        timezoneHint.setVisibility(visibility);
    }

    public void setTimezoneHint(String timeZoneName) {
        timezoneHint.setText(timeZoneName);
    }

    //隐藏dialog_choice_title_layout
    public void setDialogChoiceTitleLayoutGone(){
        // isShowChoice is left unchanged, so a later setChoiceTitle call can show the row again.
        dialog_choice_title_layout.setVisibility(View.GONE);
    }
}
