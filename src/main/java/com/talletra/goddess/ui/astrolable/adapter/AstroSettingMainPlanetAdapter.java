/*
 * Lists planets by name, each with a number stepper. The stepper's value is read from, and written
 * back to, a list kept in step with the rows by position.
 */
package com.talletra.goddess.ui.astrolable.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.view.NumberFloatChangeView;

import java.util.List;

/**
 * @name AstroSettingMainPlanetAdapter
 * @description 主星最小力度设置adapter
 */
public class AstroSettingMainPlanetAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Same order and size as the data. Edits are written into this very list, so the caller that
     * passed it sees them; a null list leaves the steppers untouched.
     */
    private List<Float> values;

    public AstroSettingMainPlanetAdapter(@Nullable List<String> data) {
        super(R.layout.item_rv_astro_setting_main_planet, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String planet) {
        final int position = holder.getAdapterPosition();
        holder.setText(R.id.tv_content, planet);
        NumberFloatChangeView view = holder.getView(R.id.ncv_change);
        if (values != null) {
            view.setDefaultTime(values.get(position));
            view.setOnNumberChangeListener(new NumberFloatChangeView.OnNumberChangeListener() {
                @Override
                public void onNumChange(Float number) {
                    // Stores the value in the slot captured at bind time; for example, row 0
                    // writes values[0].
                    values.set(position, number);
                }
            });
        }
    }

    /**
     * Refreshes all rows so that each stepper shows its value.
     */
    public void setValues(List<Float> values) {
        this.values = values;
        notifyDataSetChanged();
    }
}
