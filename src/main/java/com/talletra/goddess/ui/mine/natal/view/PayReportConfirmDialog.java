/*
 * Shows one archive record (name, gender, birth time, birth place and current place) in an
 * AlertDialog for the user to confirm or cancel. The constructor inflates the layout and lets
 * ButterKnife bind the fields and click methods. showArchives then fills the fields and shows the
 * dialog, so listeners should be set through the chainable setters before calling it. Both buttons
 * dismiss the dialog and then forward the click to their listener. The confirm button is enabled
 * only when the record's type is 1 or 2.
 */
package com.talletra.goddess.ui.mine.natal.view;

import android.content.Context;
import android.graphics.Color;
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

import com.talletra.goddess.model_bean.R2;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.util.AstroTextUtils;

import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class PayReportConfirmDialog {

    private AlertDialog dialog;
    @BindView(R2.id.text_archives_name)
    TextView text_archives_name;

    @BindView(R2.id.text_archives_sex)
    TextView text_archives_sex;

    @BindView(R2.id.text_archives_sex_hint)
    TextView text_archives_sex_hint;

    @BindView(R2.id.text_archives_birth_time)
    TextView text_archives_birth_time;

    @BindView(R2.id.text_archives_birth_place)
    TextView text_archives_birth_place;

    @BindView(R2.id.text_archives_cur_place)
    TextView text_archives_cur_place;

    @BindView(R2.id.btn_ensure)
    TextView btn_ensure;

    public PayReportConfirmDialog(Context context) {
        // Inflates with a null parent, so the root's layout parameters are ignored. The width is
        // set later, in showArchives.
        View dialog_view = LayoutInflater.from(context).inflate(2131559576, null);
        ButterKnife.bind(this, dialog_view);
        dialog = new AlertDialog.Builder(context)
                .setView(dialog_view).create();

        // A fully transparent window background leaves only the inflated layout's own drawing
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }

    public void dismissDialog(){
        if(null != dialog){
            dialog.dismiss();
        }
    }

    public boolean isShowing(){
        if (null != dialog) {
            return dialog.isShowing();
        }
        return false;
    }

    private View.OnClickListener cancelListener;
    /**
     * Returns this so the setters can be chained.
     */
    public PayReportConfirmDialog setCancelListener(View.OnClickListener listener){
        this.cancelListener = listener;
        return this;
    }

    private View.OnClickListener ensureListener;
    public PayReportConfirmDialog setEnsureListener(View.OnClickListener listener){
        this.ensureListener = listener;
        return this;
    }

    public void showArchives(ArchivesInfo archivesInfo){
        if(null != dialog){
            text_archives_name.setText(archivesInfo.getName());
            //设置按钮使能
            btn_ensure.setEnabled(1 == archivesInfo.getType() || 2 == archivesInfo.getType());
            if((1 == archivesInfo.getType() || 2 == archivesInfo.getType())){
                text_archives_sex.setText(AstroTextUtils.getGenderName(archivesInfo.getType()));
                text_archives_sex.setTextColor(Color.parseColor("#333333"));
                text_archives_sex_hint.setTextColor(Color.parseColor("#999999"));
            }else {
                text_archives_sex.setText("有误，请前去修改！");
                text_archives_sex.setTextColor(Color.parseColor("#00D8D3"));
                text_archives_sex_hint.setTextColor(Color.parseColor("#00D8D3"));
            }
            //出生时间
            if(archivesInfo.getYear() > 0 && archivesInfo.getMonth() > 0 && archivesInfo.getDay() > 0){
                // The zone is a fixed offset taken from the device's raw offset, so daylight
                // saving is not added. Joda-Time throws if a field such as month or hour is out of
                // range.
                DateTime dateTime = new DateTime(archivesInfo.getYear(), archivesInfo.getMonth(), archivesInfo.getDay(), archivesInfo.getHour(), archivesInfo.getMinute(), 0, 0, DateTimeZone.forOffsetMillis(TimeZone.getDefault().getRawOffset()));
                text_archives_birth_time.setText(dateTime.toString("yyyy.MM.dd HH:mm"));
            }
            //出生地
            text_archives_birth_place.setText(AstroTextUtils.formatBirthPlace(archivesInfo));
            //现居地
            text_archives_cur_place.setText(AstroTextUtils.joinLocation(archivesInfo.getLive_country(), archivesInfo.getLive_province(), archivesInfo.getLive_city()));

            dialog.show();

            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            if(null != params){
                // The width is 95 percent of the display width, truncated to an int. For example,
                // a 1080 px display gives 1026 px.
                params.width = (int) (dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.95);
                params.gravity = Gravity.CENTER;
            }
            dialog.getWindow().setAttributes(params);
        }
    }

    /**
     * Dismisses the dialog first, then passes the clicked view to cancelListener. With no listener
     * set, the click only closes the dialog.
     */
    @OnClick(R2.id.btn_cancel)
    public void onCancelClick(View view) {
        if(null != dialog && dialog.isShowing()){
            dialog.dismiss();
        }
        if(null != cancelListener){
            cancelListener.onClick(view);
        }
    }

    /**
     * Follows the same order as cancel. The button can only be clicked when showArchives enabled
     * it for type 1 or 2.
     */
    @OnClick(R2.id.btn_ensure)
    public void onEnsureClick(View view) {
        if(null != dialog && dialog.isShowing()){
            dialog.dismiss();
        }
        if(null != ensureListener){
            ensureListener.onClick(view);
        }
    }
}
