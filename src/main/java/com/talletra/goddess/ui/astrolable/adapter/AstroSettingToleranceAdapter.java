/*
 * Shows one row per text item, each with an on/off switch and an optional numeric stepper. A
 * numeric key is cut from each item's text. The switch adds that key to or removes it from a
 * shared list of selected integers. The stepper writes its value into a shared map under the same
 * key. Both collections come from setData and are changed in place, so the caller reads the user's
 * edits straight from the objects it passed in.
 */
package com.talletra.goddess.ui.astrolable.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.switchbutton.CustomTextSwitchButton;
import com.talletra.goddess.view.NumberFloatChangeView;

import java.util.List;
import java.util.Map;

public class AstroSettingToleranceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<Integer> selectedTimes;
    private Map<String, Float> defaultValues;
    private boolean hideSwitches;

    public AstroSettingToleranceAdapter(@Nullable List<String> data, boolean hideSwitches) {
        super(R.layout.item_rv_astrolable_tolerance_selector, data);
        this.hideSwitches = hideSwitches;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // The red point is hidden when switches are shown and visible only when hideSwitches is
        // true.
        holder.setText(R.id.tv_value, item)
                .setGone(R.id.iv_red_point, !hideSwitches);
        // The item text carries a one-character suffix after the numeric key
        String key = item.substring(0, item.length() - 1);
        NumberFloatChangeView numChangeView = holder.getView(R.id.number_change_view);
        if (hideSwitches) {
            numChangeView.setVisibility(View.GONE);
        } else {
            numChangeView.setVisibility(View.VISIBLE);
            // The stepper gets its value and a listener from the map only for keys that already
            // exist there. A missing key shows a fresh stepper's 2, not wired to the map.
            if (defaultValues != null && defaultValues.containsKey(key)) {
                numChangeView.setDefaultTime(defaultValues.get(key));
                numChangeView.setOnNumberChangeListener(new NumberFloatChangeView.OnNumberChangeListener() {
                    @Override
                    public void onNumChange(Float num) {
                        // This writes back into the caller's map instance, so the new value is
                        // seen without any getter.
                        defaultValues.put(key, num);
                    }
                });
            } else {
                numChangeView.setDefaultTime(2f);
                numChangeView.setOnNumberChangeListener(new NumberFloatChangeView.OnNumberChangeListener() {
                    @Override
                    public void onNumChange(Float num) {
                        // Not wired to the map for a missing key.
                    }
                });
            }
        }

        CustomTextSwitchButton switchButton = holder.getView(R.id.switch_button);
        if (selectedTimes != null) {
            // Integer.parseInt throws if the text before the last character is not a plain
            // integer. For example, "30x" gives the key "30", which parses to 30.
            switchButton.setChecked(selectedTimes.contains(Integer.parseInt(key)));
            switchButton.setCheckedChangeListener(new CustomTextSwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CustomTextSwitchButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // The contains check stops the same key from being added twice when a
                        // listener fires for a state the list already holds.
                        if (!selectedTimes.contains(Integer.parseInt(key))) {
                            selectedTimes.add(Integer.parseInt(key));
                        }
                    } else {
                        if (selectedTimes.contains(Integer.parseInt(key))) {
                            // This removes by index found through indexOf. A bare remove(int) call
                            // would treat the parsed key as a position rather than as a value.
                            selectedTimes.remove(selectedTimes.indexOf(Integer.parseInt(key)));
                        }
                    }
                }
            });
        }
    }

    /**
     * The list and the map are kept by reference, not copied, and every row is rebound so switches
     * and steppers reflect them. Until this is called, both are null and rows show no switch state
     * or stepper value.
     */
    public void setData(List<Integer> selectedTimes, Map<String, Float> defaultValues) {
        this.selectedTimes = selectedTimes;
        this.defaultValues = defaultValues;
        notifyDataSetChanged();
    }
}
