/*
 * Builds one row per setting entry of a custom chart option and writes user edits straight back
 * into those entries. The setting's select status picks how every row looks. "1" shows a check
 * image reflecting each entry's status. "2" shows a switch whose toggles set the entry status to
 * "1" or "0". Any other value shows neither. Separately from that mode, when the allowedness
 * switch is "1", each row also shows a numeric stepper whose changes are stored back as the
 * entry's allowedness text.
 */
package com.talletra.goddess.ui.astrolable.adapter.newsetting;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.astrosetting.newdata.AstroDataNewSettingEntity;
import com.talletra.goddess.beans.astrosetting.newdata.AstroDataNewSettingInfoEntity;
import com.talletra.goddess.libbase.view.switchbutton.CustomTextSwitchButton;
import com.talletra.goddess.ui.astrolable.view.CustomExpandSettingView;
import com.talletra.goddess.view.NumberFloatChangeView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 根据自定义星盘的设置项
 * 生成UI适配器
 */
public class AstroNewSettingHouseSystemAdapter extends BaseQuickAdapter<AstroDataNewSettingEntity, BaseViewHolder> {
    /**
     * Only stored and returned through its accessors; convert never reads it.
     */
    private int selectedIndex;
    private CustomExpandSettingView expandSettingView;
    private String selectStatus;
    private boolean allowednessEnabled;
    private boolean maxNumLimited;

    public AstroNewSettingHouseSystemAdapter(AstroDataNewSettingInfoEntity settingInfo, boolean maxLimited) {
        super(R.layout.item_new_setting_house, settingInfo.getList());
        // Read once at construction, so later changes to the setting info's switch do not reach
        // rows bound by this adapter.
        allowednessEnabled = "1".equals(settingInfo.getAllowedness_switch());
        selectStatus = settingInfo.getSelect_status();
        maxNumLimited = maxLimited;
    }

    public void setExpandSettingView(CustomExpandSettingView expandSettingView) {
        this.expandSettingView = expandSettingView;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AstroDataNewSettingEntity item) {
        helper.setText(R.id.text, item.getName());
        final CustomTextSwitchButton switchView = helper.getView(R.id.switch_button);
        final NumberFloatChangeView numberChangeView = helper.getView(R.id.num_change_view);
        // When limited, the stepper's maximum is capped at 15 for every row.
        if (maxNumLimited) {
            numberChangeView.setMaxNum(15);
        }
        final TextView unitView = helper.getView(R.id.unit);
        ImageView check_image = helper.getView(R.id.check_image);
        if ("1".equals(selectStatus)) {
            //按钮组形式
            switchView.setVisibility(View.GONE);
            numberChangeView.setVisibility(View.GONE);
            unitView.setVisibility(View.GONE);
            check_image.setVisibility(View.VISIBLE);
            // A locked entry, status "2", gets the lock icon instead of a selected state; status
            // "1" marks the image selected and any other status clears it.
            Object defaultImage = check_image.getTag(R.id.check_image);
            if (defaultImage == null) {
                defaultImage = new Drawable[]{check_image.getDrawable()};
                check_image.setTag(R.id.check_image, defaultImage);
            }
            check_image.setImageDrawable(((Drawable[]) defaultImage)[0]);
            if ("2".equals(item.getStatus())) {
                //如果这一项是锁定的
                check_image.setImageResource(R.mipmap.icon_lock_normal_1);
            } else if ("1".equals(item.getStatus())) {
                check_image.setSelected(true);
            } else {
                check_image.setSelected(false);
            }
        } else if ("2".equals(selectStatus)) {
            //开关形式
            switchView.setVisibility(View.VISIBLE);
            check_image.setVisibility(View.GONE);
            // The listener is set again on every bind, so a recycled switch always writes to the
            // entry it currently shows.
            switchView.setChecked("1".equals(item.getStatus()));
            switchView.setCheckedChangeListener(new CustomTextSwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CustomTextSwitchButton view, boolean isChecked) {
                    //设置当前项的选中状态
                    item.setStatus(isChecked ? "1" : "0");
                }
            });
        } else {
            switchView.setVisibility(View.GONE);
            check_image.setVisibility(View.GONE);
            if (allowednessEnabled) {
                numberChangeView.setVisibility(View.VISIBLE);
                unitView.setVisibility(View.VISIBLE);
                // In this mode the stepper is pinned to the parent's right edge with no right
                // margin.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) numberChangeView.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.rightMargin = 0;
                numberChangeView.setLayoutParams(layoutParams);
            } else {
                numberChangeView.setVisibility(View.GONE);
                unitView.setVisibility(View.GONE);
            }

        }
        // This block runs after the mode branches and overrides their visibility choices. As a
        // result, the stepper and unit end up shown exactly when the allowedness switch is on,
        // including in check image mode.
        if (allowednessEnabled) {
            numberChangeView.setVisibility(View.VISIBLE);
            unitView.setVisibility(View.VISIBLE);
            // The entry's allowedness must parse as a float, otherwise Float.parseFloat throws
            // here.
            numberChangeView.setDefaultTime(Float.parseFloat(item.getAllowedness()));
            // Whole values are stored without a decimal, so 3.0 becomes "3". Fractional values are
            // formatted with the "0.0" pattern to one decimal place, so 2.5 is stored as "2.5".
            numberChangeView.setOnNumberChangeListener(new NumberFloatChangeView.OnNumberChangeListener() {
                @Override
                public void onNumChange(Float num) {
                    //设置当前项的容许度
                    if (num == num.intValue()) {
                        item.setAllowedness(String.valueOf(num.intValue()));
                    } else {
                        DecimalFormat decimalFormat = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US));
                        item.setAllowedness(String.valueOf(decimalFormat.format(num)));
                    }
                }
            });
        } else {
            numberChangeView.setVisibility(View.GONE);
            unitView.setVisibility(View.GONE);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public CustomExpandSettingView getExpandSettingView() {
        return expandSettingView;
    }

    public String getSelectStatus() {
        return selectStatus;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
