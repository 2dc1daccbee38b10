/*
 * Shows a settings dialog with a start type and a time type, each chosen from a pair of mutually
 * exclusive toggles. show seeds both values and the toggle selection, and each click handler
 * overwrites one value and swaps the selection. Every dismissal reports the current pair to the
 * listener, whether or not anything changed.
 */
package com.talletra.goddess.ui.astrolable.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talletra.goddess.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class HoroscopeSettingDialog {

    private AlertDialog dialog;

    private int startType;

    private int timeType;

    @BindView(R.id.time_type1)
    TextView time_type1;

    @BindView(R.id.time_type2)
    TextView time_type2;

    @BindView(R.id.start_type1)
    TextView start_type1;

    @BindView(R.id.start_type2)
    TextView start_type2;

    public HoroscopeSettingDialog(Context context, SettingsListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_horoscope_settings, null);
        ButterKnife.bind(this, view);
        dialog = new AlertDialog.Builder(context).setView(view).create();
        // A transparent window background, so only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // 对话框关闭时回传所选设置
        dialog.setOnDismissListener(
                new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // A null listener makes dismissal silent.
                        if (listener != null) {
                            listener.onSettingsChanged(startType, timeType);
                        }
                    }
                });
    }

    public void show(int startType, int timeType) {
        this.startType = startType;
        this.timeType = timeType;
        if (dialog != null) {
            // Any non-zero value selects the first toggle, while clicking that toggle stores 23 or
            // 1. So a startType of 5 shows the first toggle yet is reported back as 5 if nothing
            // is clicked.
            time_type1.setSelected(timeType != 0);
            time_type2.setSelected(timeType == 0);
            start_type1.setSelected(startType != 0);
            start_type2.setSelected(startType == 0);
            dialog.show();
        }
    }

    @OnClick({R.id.start_type1})
    public void onStartType1Click(View view) {
        startType = 23;
        start_type1.setSelected(true);
        start_type2.setSelected(false);
    }

    @OnClick({R.id.start_type2})
    public void onStartType2Click(View view) {
        startType = 0;
        start_type1.setSelected(false);
        start_type2.setSelected(true);
    }

    @OnClick({R.id.time_type1})
    public void onTimeType1Click(View view) {
        timeType = 1;
        time_type1.setSelected(true);
        time_type2.setSelected(false);
    }

    @OnClick({R.id.time_type2})
    public void onTimeType2Click(View view) {
        timeType = 0;
        time_type1.setSelected(false);
        time_type2.setSelected(true);
    }

    public interface SettingsListener {
        void onSettingsChanged(int startType, int timeType);
    }
}
