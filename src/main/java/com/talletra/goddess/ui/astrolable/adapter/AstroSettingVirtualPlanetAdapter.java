/*
 * A switch list driven by a string of flag characters, one per row position. Each row reads its
 * own character to set the switch, and toggling rewrites just that character. getFlags returns the
 * edited string to the caller. Two fixed labels are always shown as on and cannot be toggled,
 * whatever their flag character holds.
 */
package com.talletra.goddess.ui.astrolable.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.view.switchbutton.CustomTextSwitchButton;

import java.util.List;

public class AstroSettingVirtualPlanetAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String flags;

    public AstroSettingVirtualPlanetAdapter(@Nullable List<String> data) {
        super(R.layout.item_rv_astrolable_virtual_planet, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // The position taken here is captured by the listener below and selects which flag
        // character that row reads and rewrites.
        int position = holder.getAdapterPosition();
        holder.setText(R.id.tv_value, item);

        CustomTextSwitchButton switchButton = holder.getView(R.id.switch_button);
        // These two labels are forced on and disabled, and their switch gets no new listener.
        if ("上升".equals(item) || "天顶".equals(item)) {
            switchButton.setChecked(true);
            switchButton.setEnabled(false);
        } else {
            switchButton.setEnabled(true);
            // A null or empty flag string leaves the switch state and listener untouched. The
            // string must have at least as many characters as there are rows, or substring throws.
            if (!TextUtils.isEmpty(flags)) {
                // One '0'/'1' character per item position
                switchButton.setChecked(Integer.parseInt(flags.substring(position, position + 1)) == 1);
                switchButton.setCheckedChangeListener(new CustomTextSwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CustomTextSwitchButton buttonView, boolean isChecked) {
                        // Rebuilds the string with only the character at this position replaced.
                        // For example, "0110" at position 2 unchecked becomes "0100".
                        flags = flags.substring(0, position) + (isChecked ? "1" : "0")
                                + flags.substring(position + 1, flags.length());
                        LogUtils.i("===========" + flags);
                    }
                });
            }
        }
    }

    public String getFlags() {
        return flags;
    }

    /**
     * Resets all row states from the new string. Edits made earlier in the adapter are lost unless
     * they were read back through getFlags first.
     */
    public void setFlags(String flags) {
        this.flags = flags;
        notifyDataSetChanged();
    }
}
