/*
 * Shows each option by name with an on/off switch. Every toggle is reported, along with the row's
 * position, to one listener set from outside.
 */
package com.talletra.goddess.ui.astrolable.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.astrosetting.AstroSettingArabicsEntity;
import com.talletra.goddess.libbase.view.switchbutton.CustomTextSwitchButton;

/**
 * @name AstroSettingArabicsAdapter
 * @description 阿拉伯点偏好设置adapter
 */
public class AstroSettingArabicsAdapter extends BaseQuickAdapter<AstroSettingArabicsEntity, BaseViewHolder> {

    /**
     * Optional; toggles are dropped while it is null.
     */
    private CheckedListener listener;

    public interface CheckedListener{
        void onItemChecked(boolean isChecked,int position);
    }
    public AstroSettingArabicsAdapter() {
        super(R.layout.item_rv_astro_setting_arabic, null);
    }

    @Override
    protected void convert(final BaseViewHolder holder, AstroSettingArabicsEntity arabicsEntity) {
        holder.setText(R.id.tv_content, arabicsEntity.getName());
        CustomTextSwitchButton switchButton = holder.getView(R.id.stb_action);
        // A status of 1 shows the switch on; any other value shows it off.
        switchButton.setChecked(arabicsEntity.getStatus() == 1);
        // A new listener is attached on every bind. The position is read when the toggle happens,
        // so it matches where the row sits at that moment rather than where it was when bound.
        switchButton.setCheckedChangeListener( new CustomTextSwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomTextSwitchButton buttonView, boolean isChecked) {
                if(listener !=null){
                    listener.onItemChecked(isChecked,holder.getAdapterPosition());
                }
            }
        });
    }

    public void setListener(CheckedListener listener) {
        this.listener = listener;
    }
}
