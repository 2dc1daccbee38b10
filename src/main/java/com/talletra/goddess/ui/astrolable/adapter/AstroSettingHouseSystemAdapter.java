/*
 * Shows a list of choices, each given as a code and a label separated by a space, with an
 * indicator marking the selected code. When showIcon is set, every code other than "w" gets a
 * fixed icon instead of a selection state.
 */
package com.talletra.goddess.ui.astrolable.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;

import java.util.List;

/**
 * @name AstroSettingHouseSystemAdapter
 * @description 能流分宫系统
 */
public class AstroSettingHouseSystemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String selected;
    /**
     * 能量对宫显示ic
     */
    private boolean showIcon;

    public AstroSettingHouseSystemAdapter(@Nullable List<String> data, boolean showIcon) {
        super(R.layout.item_rv_astro_setting_flow, data);
        this.showIcon = showIcon;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Each item needs at least one space: "x Name" splits into the code "x" and the label
        // "Name", and with no space split[1] is out of range.
        String[] split = item.split(" ");
        holder.setText(R.id.tv_content, split[1]);
        ImageView ivAction = holder.getView(R.id.iv_action);
        // The inflated image, kept in an array so that a null one is kept too.
        if (ivAction.getTag(R.id.iv_action) == null) {
            ivAction.setTag(R.id.iv_action, new Drawable[]{ivAction.getDrawable()});
        }
        if (showIcon && !"w".equals(split[0])) {
            ivAction.setImageResource(R.mipmap.ic_action_of_counterpart);
        } else {
            ivAction.setImageDrawable(((Drawable[]) ivAction.getTag(R.id.iv_action))[0]);
            ivAction.setSelected(split[0].equals(selected));
        }
    }

    /**
     * Redraws every row so both the old and the new selection update.
     */
    public void setSelected(String selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }
}
