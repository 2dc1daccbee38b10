/*
 * An AlertDialog that shows a wheel date picker and passes the picked date back as a string. Every
 * constructor runs init, which inflates the layout, binds the fields and builds the
 * WheelTimePicker before setting the view. Callers register a SelectedResultListener and open the
 * dialog through showDayChoice, for year, month and day, or through showMonthChoice, for the year
 * alone or the year and month. Both reconfigure the wheels, the range and the selected date and
 * then call show. The ensure button sends wheelTime.getTime("-") to the listener and dismisses the
 * dialog, while cancel only dismisses it.
 */
package com.talletra.goddess.ui.home.fortune.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.ui.archives.view.WheelTimePicker;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 选择时间弹框
 */

public class ChoiceUnlockTimeDialog extends AlertDialog {

    /**
     * These fields are filled by ButterKnife.bind in init. They stay null until a constructor has
     * run.
     */
    @BindView(R.id.icon_tab_gongli)
    TextView icon_tab_gongli;
    @BindView(R.id.btn_ensure)
    Button btn_ensure;
    @BindView(R.id.timepicker)
    LinearLayout timePickerView;
    @BindView(R.id.title_year)
    TextView title_year;
    @BindView(R.id.title_month)
    TextView title_month;
    @BindView(R.id.title_day)
    TextView title_day;

    /**
     * Created once in initDatePick and reconfigured by each show method, so the settings from the
     * previous opening stay in place until they are overwritten.
     */
    private WheelTimePicker wheelTime;
    /**
     * This may stay null. In that case the ensure button only dismisses the dialog.
     */
    private SelectedResultListener listener;

    public ChoiceUnlockTimeDialog(Context context) {
        super(context);
        init(context);
    }

    public ChoiceUnlockTimeDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    public ChoiceUnlockTimeDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    /**
     * bind has to come before initDatePick, because the picker is built inside timePickerView,
     * which is null until it is bound. setView has to come before the dialog is shown.
     */
    public void init(Context activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.choice_unloadtime_dialog_layout, null);
        ButterKnife.bind(this,view);
        //时间选择器
        initDatePick();
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background is
        // visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCanceledOnTouchOutside(true);
        setView(view);
    }

    /**
     * The value is read from the wheels when ensure is tapped, with "-" as the separator, and the
     * listener is called before dismiss.
     */
    @OnClick(R.id.btn_ensure) public void onEnsureClik(View view) {
        if(null!=listener){
            listener.onTimeSelected(wheelTime.getTime("-"));
        }
        dismiss();
    }

    @OnClick(R.id.btn_cancel) public void onCancelClick(View view) {
        dismiss();
    }

    public void setSelectedResultListener(SelectedResultListener listener){
        this.listener = listener;
    }

    /**
     * The five-flag array is the same one showDayChoice passes, and that method shows the year,
     * month and day titles for it.
     */
    private void initDatePick() {
        wheelTime = new WheelTimePicker(timePickerView, new boolean[]{true,true,true,false,false});

        //设置起始时间
        Calendar c1 = Calendar.getInstance();
        // Calendar months are zero-based, so (1900,0,1) is January 1 and (2099,11,31) is December
        // 31. Both instances keep the current time of day.
        c1.set(1900,0,1);
        Calendar c2 = Calendar.getInstance();
        c2.set(2099,11,31);

        wheelTime.setRange(c1,c2);
        // The month argument follows Calendar's zero-based numbering, like the values later taken
        // from Calendar.get, so 0 here means January.
        wheelTime.setDate(2019, 0, 1);

        wheelTime.setCyclic(false, true, true, true,true);
    }

    public interface SelectedResultListener{
        void onTimeSelected(String time);
    }

    /**
     * Restyles the tab background and the ensure text color. It needs the bound fields, so it
     * works only after construction.
     */
    public void setTextColor(){
        icon_tab_gongli.setBackgroundResource(R.mipmap.choice_unloadtime_dialog_tab_cut_image);
        btn_ensure.setTextColor(Color.parseColor("#FF6c89"));

    }


    /**
     * The width is set after super.show. For example, on a 1080 px display where
     * DisplayUtils.dp2px(60f) returns 180, the dialog is 900 px wide.
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = getWindow().getWindowManager().getDefaultDisplay().getWidth()- DisplayUtils.dp2px(60f);
        getWindow().setAttributes(params);
    }


    /**
     * 显示日选择
     * @param currentTime
     */
    public void showDayChoice(String currentTime){
        // The type and the full range are reset every time because an earlier showMonthChoice may
        // have left fewer wheels and a narrower range.
        wheelTime.setType(new boolean[]{true,true,true,false,false});
        title_year.setVisibility(View.VISIBLE);
        title_month.setVisibility(View.VISIBLE);
        title_day.setVisibility(View.VISIBLE);
        //设置起始时间
        Calendar c1 = Calendar.getInstance();
        c1.set(1900,0,1);
        Calendar c2 = Calendar.getInstance();
        c2.set(2099,11,31);
        wheelTime.setRange(c1,c2);
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Calendar c3 = Calendar.getInstance();
            // An empty or null currentTime defaults to today. The month gets +1 because
            // Calendar.MONTH is zero-based. A one-digit month or day still parses, because
            // SimpleDateFormat ignores field width when it parses numbers that are separated by
            // "-".
            if(TextUtils.isEmpty(currentTime)){
                currentTime = c3.get(Calendar.YEAR)+"-"+(c3.get(Calendar.MONTH)+1)+"-"+c3.get(Calendar.DATE);
            }
            c3.setTime(format.parse(currentTime));
            wheelTime.setDate(c3.get(Calendar.YEAR), c3.get(Calendar.MONTH), c3.get(Calendar.DATE));
        } catch (ParseException e) {
            e.printStackTrace();
            LogUtils.i("ChoiceUnlockTimeDialog, error-->current choice date format is error");
            wheelTime.setDate(2019, 0, 1);
        }
        show();
    }

    /**
     * 显示年月选择
     * @param ageflages
     * @param starttime
     * @param endtime
     * @param currentTime
     */
    public void showMonthChoice(boolean ageflages,String starttime, String endtime, String currentTime){
        // ageflages picks between two modes. When true only the year wheel and its title are used
        // and the strings are parsed as yyyy; otherwise the year and month are used with yyyy-MM.
        SimpleDateFormat format;
        if(ageflages){
            wheelTime.setType(new boolean[]{true,false,false,false,false});//年只能滚动年
            title_year.setVisibility(View.VISIBLE);
            title_month.setVisibility(View.GONE);
            title_day.setVisibility(View.GONE);
            format = new SimpleDateFormat("yyyy");
        }else{
            wheelTime.setType(new boolean[]{true,true,false,false,false});//年只能滚动年,月只能滚动月
            title_year.setVisibility(View.VISIBLE);
            title_month.setVisibility(View.VISIBLE);
            title_day.setVisibility(View.GONE);
            format = new SimpleDateFormat("yyyy-MM");
        }
        try {
            // starttime and endtime must match the chosen format. If either fails to parse,
            // setRange is skipped and the range from the previous opening stays in effect.
            Date date1 = format.parse(starttime);
            Calendar c1 = Calendar.getInstance();
            c1.setTime(date1);

            Date date2 = format.parse(endtime);
            Calendar c2 = Calendar.getInstance();
            c2.setTime(date2);

            wheelTime.setRange(c1,c2);
            //设置当前时间
            Calendar c3 = Calendar.getInstance();
            // A default current value is built only when currentTime is empty, in the same shape
            // as the chosen format. For example, with ageflages false it is the year, "-", and the
            // one-based month.
            if(TextUtils.isEmpty(currentTime)){
                if(ageflages){
                    currentTime = c3.get(Calendar.YEAR)+"";
                }else{
                    currentTime = c3.get(Calendar.YEAR)+"-"+(c3.get(Calendar.MONTH)+1);
                }
            }
            c3.setTime(format.parse(currentTime));
            // None of the formats here includes a day, so the parsed date is the first of the
            // month, or January 1 in year mode, and Calendar.DATE always passes 1.
            wheelTime.setDate(c3.get(Calendar.YEAR), c3.get(Calendar.MONTH), c3.get(Calendar.DATE));
        } catch (ParseException e) {
            e.printStackTrace();
            LogUtils.i("ChoiceUnlockTimeDialog, error-->current choice month date format is error");
            wheelTime.setDate(2019, 0, 1);
        }
        show();
    }

}
