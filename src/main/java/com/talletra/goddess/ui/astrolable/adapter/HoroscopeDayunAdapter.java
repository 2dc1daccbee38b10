/*
 * Lists period names and colours each one by its status, with a different palette and background
 * for a middle block of positions than for the rows around it.
 */
package com.talletra.goddess.ui.astrolable.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.horoscope.HoroscopeDayunEntity;

public class HoroscopeDayunAdapter extends BaseQuickAdapter<HoroscopeDayunEntity, BaseViewHolder> {
    public HoroscopeDayunAdapter() {
        super(R.layout.item_rv_astrolable_horoscope_dayun_data, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, HoroscopeDayunEntity item) {
        TextView tvDayunName = holder.getView(R.id.tv_dayun_name);
        tvDayunName.setText(item.getName());
        // Positions 12 through count minus 6, inclusive, form the middle block. With 30 items that
        // is positions 12 to 24, and everything else uses the outer palette. Status -1 and 1 get
        // muted and accent colours, and any other status is treated as the highlighted one, which
        // in the middle block also gets a filled background.
        if (holder.getAdapterPosition() >= 12 && holder.getAdapterPosition() <= getItemCount() - 6) {
            if (item.getStatus() == -1) {
                tvDayunName.setTextColor(0xff999999);
                tvDayunName.setBackground(null);
            } else if (item.getStatus() == 1) {
                tvDayunName.setTextColor(0xffcb9537);
                tvDayunName.setBackground(null);
            } else {
                tvDayunName.setTextColor(0xffffffff);
                tvDayunName.setBackgroundResource(R.drawable.rectangle_choice_solid);
            }
        } else {
            if (item.getStatus() == -1) {
                tvDayunName.setTextColor(0xff666666);
            } else if (item.getStatus() == 1) {
                tvDayunName.setTextColor(0xfff89e34);
            } else {
                tvDayunName.setTextColor(0xff50bc9f);
            }
            // The background is cleared for every status in the outer block, so a recycled row
            // does not keep the filled background from a middle-block row.
            tvDayunName.setBackground(null);
        }
    }
}
