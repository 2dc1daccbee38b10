/*
 * Shows an archive's stored birth time beside a proposed one and lets the user accept the
 * proposal. The constructor inflates and binds the layout and wraps it in an androidx AlertDialog.
 * showInfo loads the ArchivesInfo through Koin and fills both rows with a timezone prefix, a
 * formatted time and a daylight-saving state before showing the dialog. Accepting notifies the
 * OnUsedListener and closes; declining only closes.
 */
package com.talletra.goddess.ui.mine.rectification.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.util.AstroTextUtils;
import com.talletra.goddess.util.DateTimeUtils;

import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.koin.java.KoinJavaComponent;

public class RectificationUsedDialog {

    public interface OnUsedListener {
        void onUsed();
    }

    @BindView(R.id.rectification_used_dialog_time1)
    TextView rectification_used_dialog_time1;
    @BindView(R.id.rectification_used_dialog_sum1)
    TextView rectification_used_dialog_sum1;

    @BindView(R.id.rectification_used_dialog_time2)
    TextView rectification_used_dialog_time2;
    @BindView(R.id.rectification_used_dialog_sum2)
    TextView rectification_used_dialog_sum2;

    private OnUsedListener listener;

    /**
     * Created once in the constructor and reused by every showInfo call.
     */
    private AlertDialog dialog;

    public RectificationUsedDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_rectification_used, null);
        ButterKnife.bind(this, view);
        dialog = new AlertDialog.Builder(context)
                .setView(view)
                .create();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Dismisses only while showing, so a repeated tap, or a dialog never shown, does nothing.
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setListener(OnUsedListener listener) {
        this.listener = listener;
    }

    public void showInfo(final String archiveId, String newBirth) {
        // Nothing is shown when binding has not filled the views or the archive id has no record.
        if (dialog != null && rectification_used_dialog_time1 != null) {
            ArchivesInfo archivesInfo = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(archiveId);
            if (archivesInfo != null) {
                StringBuilder sb = new StringBuilder();
                int timezone = archivesInfo.getTimezone();
                // Builds the zone prefix from the sign of the stored offset, with its absolute
                // value converted by AstroTextUtils.toChineseNumeral. An offset of 8 gives 东, the
                // numeral for 8, then 区; -5 gives 西 and the numeral for 5; 0 gives 中时区. Both rows
                // reuse the same prefix.
                if (timezone > 0) {
                    sb.append("东");
                    sb.append(AstroTextUtils.toChineseNumeral(String.valueOf(Math.abs(timezone))));
                    sb.append("区");
                } else if (archivesInfo.getTimezone() == 0) {
                    sb.append("中时区");
                } else {
                    sb.append("西");
                    sb.append(AstroTextUtils.toChineseNumeral(String.valueOf(Math.abs(timezone))));
                    sb.append("区");
                }
                sb.append("  ");
                // The stored fields go to Joda as they are, with the zone fixed to the device's
                // raw offset, which leaves daylight saving out.
                DateTime dateTime = new DateTime(archivesInfo.getYear(), archivesInfo.getMonth(), archivesInfo.getDay(), archivesInfo.getHour(), archivesInfo.getMinute(), DateTimeZone.forOffsetMillis(TimeZone.getDefault().getRawOffset()));
                rectification_used_dialog_time1.setText(sb.toString() + dateTime.toString("yyyy.MM.dd  HH:mm"));

                // Only a stored flag of exactly 1 counts as on.
                if (archivesInfo.is_summer() == 1) {
                    rectification_used_dialog_sum1.setText("开启");
                    rectification_used_dialog_sum1.setTextColor(0xFFFF6C89);
                } else {
                    rectification_used_dialog_sum1.setText("未开启");
                    rectification_used_dialog_sum1.setTextColor(0xFF999999);
                }

                // A parse or formatting failure prints the stack trace and skips dialog.show(),
                // leaving the first row filled but the dialog hidden.
                try {
                    DateTime dateTime2 = DateTimeUtils.parseDateWithPattern(newBirth, "yyyy/MM.dd HH:mm");
                    // Shifts the parsed time by the archive offset minus 8 hours: offset 9 adds
                    // one hour, and offset -5 subtracts 13.
                    dateTime2 = dateTime2.plusHours(archivesInfo.getTimezone() - 8);
                    rectification_used_dialog_time2.setText(sb.toString() + dateTime2.toString("yyyy.MM.dd  HH:mm"));

                    // Unlike the first row, this row's daylight-saving state is computed from the
                    // birth province and the shifted time, not read from a stored flag.
                    if (AstroTextUtils.isInDaylightSavingPeriod(archivesInfo.getBirth_province(), dateTime2)) {
                        rectification_used_dialog_sum2.setText("开启");
                        rectification_used_dialog_sum2.setTextColor(0xFFFF6C89);
                    } else {
                        rectification_used_dialog_sum2.setText("未开启");
                        rectification_used_dialog_sum2.setTextColor(0xFF999999);
                    }

                    dialog.show();
                    // Width and gravity are applied after show. The width is 95% of the display
                    // width truncated to int, so a 1080 px display gives 1026.
                    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                    if (params != null) {
                        params.width = (int) (dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.95);
                        params.gravity = Gravity.CENTER;
                    }
                    dialog.getWindow().setAttributes(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @OnClick(R.id.tv_used)
    public void onUsedClick(View view) {
        if (listener != null) {
            listener.onUsed();
        }
        dismissDialog();
    }

    @OnClick(R.id.tv_unused)
    public void onUnusedClick(View view) {
        dismissDialog();
    }
}
