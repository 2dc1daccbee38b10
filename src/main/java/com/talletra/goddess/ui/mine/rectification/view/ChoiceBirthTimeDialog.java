/*
 * Shows a dialog with a WheelTimePicker in timePickerView that the back key and outside taps
 * cannot close, with dates limited to 1 January 1900 through 31 December of the current year. A
 * caller sets an OnTimeSelectedListener and then calls showType. showType picks the visible wheel
 * columns and header labels, seeds the wheel from the given DateTime or a 1995-01-01 default, and
 * shows the dialog. Confirm reports the stored type and the wheel's result (a dash-joined date,
 * or HH:mm) to the listener; both buttons dismiss. Every constructor runs init, so views and picker exist before
 * showType.
 */
package com.talletra.goddess.ui.mine.rectification.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.archives.view.WheelTimePicker;

import java.util.Calendar;

import org.joda.time.DateTime;

public class ChoiceBirthTimeDialog extends AlertDialog {

    @BindView(R.id.icon_tab_gongli)
    TextView icon_tab_gongli;
    @BindView(R.id.title_year)
    TextView title_year;
    @BindView(R.id.title_month)
    TextView title_month;
    @BindView(R.id.title_day)
    TextView title_day;
    @BindView(R.id.timePickerView)
    LinearLayout timePickerView;

    private WheelTimePicker wheelTime;

    /**
     * Holds the type from the latest showType call and echoes it back on confirm. It stays 0 if
     * confirm is reached without showType.
     */
    private int currType;

    private OnTimeSelectedListener listener;

    public interface OnTimeSelectedListener {
        void onTimeSelected(int type, String time);
    }

    public ChoiceBirthTimeDialog(Context context) {
        super(context);
        init(context);
    }

    public ChoiceBirthTimeDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);

    }

    public ChoiceBirthTimeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * Builds the picker inside the bound timePickerView, so it must run after ButterKnife.bind.
     * Calendar months are zero-based: set(1900, 0, 1) is 1 January 1900, and month 11 is December
     * of the current year. The initial 1995, 0, 1 is later replaced by showType.
     */
    private void initDatePick() {
        boolean type[] = {true, true, true, false, false};// 显示类型
        wheelTime = new WheelTimePicker(timePickerView, type);

        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);

        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR), 11, 31);

        wheelTime.setRange(startDate, endDate);
        wheelTime.setDate(1995, 0, 1);
        wheelTime.setCyclic(false, true, true, true, true);
    }

    public void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choice_birth_time, null);
        ButterKnife.bind(this, view);
        initDatePick();

        // Color 0 is fully transparent, so only the layout's own background shows. With both
        // cancel flags off, only the two buttons close the dialog.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setView(view);
    }

    @OnClick(R.id.btn_ensure)
    public void onEnsureClik(View view) {

        // Without a listener the choice is dropped, but the dialog still closes.
        if (listener != null) {
            listener.onTimeSelected(currType, wheelTime.getTime("-"));
        }
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelClick(View view) {
        dismiss();
    }

    public void setSelectedResultListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Runs after super.show() on every show and makes the dialog the display width minus 60 dp
        // in pixels. For example, a 1080 px display at 3x density gives 1080 - 180 = 900 px.
        params.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - DisplayUtils.dp2px(60.0F);
        getWindow().setAttributes(params);
    }

    public void showType(int type, DateTime dateTime) {
        currType = type;
        // Types 2 and 3 share the hour/minute layout. Any other value leaves the columns and
        // labels from the previous call.
        if (type == 1) {
            wheelTime.setType(new boolean[]{true, true, true, false, false});
            this.title_year.setText("年");
            this.title_month.setText("月");
            this.title_day.setText("日");
            this.icon_tab_gongli.setVisibility(View.VISIBLE);
            this.title_day.setVisibility(View.VISIBLE);
        } else if ((type == 2) || (type == 3)) {
            wheelTime.setType(new boolean[]{false, false, false, true, true});
            this.title_year.setText("时");
            this.title_month.setText("分");
            this.icon_tab_gongli.setVisibility(View.GONE);
            this.title_day.setVisibility(View.GONE);
        } else if (type == 4) {
            wheelTime.setType(new boolean[]{true, true, false, false, false});
            this.title_year.setText("年");
            this.title_month.setText("月");
            this.icon_tab_gongli.setVisibility(View.VISIBLE);
            this.title_day.setVisibility(View.GONE);
        }

        if (dateTime == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(1995, 0, 1);
            wheelTime.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        } else {
            // Joda months run 1–12, while the wheel takes the zero-based month seen in
            // setDate(1995, 0, 1), hence the minus one. Hour and minute are passed so that
            // time-only types are seeded too.
            wheelTime.setPicker(dateTime.getYear(), dateTime.getMonthOfYear() - 1, dateTime.getDayOfMonth(), dateTime.getHourOfDay(), dateTime.getMinuteOfHour());
        }
        show();
    }
}
