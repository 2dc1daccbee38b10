/*
 * Lists reminder strings, giving each row an icon that cycles through three drawables by adapter
 * position.
 */
package com.talletra.goddess.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;

/**
 * @ClassName: DailyFortuneTipsAdapter
 * @Description: 每日运势提醒
 */
public class DailyFortuneTipsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DailyFortuneTipsAdapter() {
        super(R.layout.item_daily_fortune_tips, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setImageResource(R.id.iv_tips_icon, gerIconByPosition(holder.getAdapterPosition()))
                .setText(R.id.tv_tips, s);
    }

    /**
     * Uses position mod 3: 1 gives tips_1, 2 gives tips_2 and 0 gives tips_3, e.g. positions 0, 1,
     * 2, 3 get icons 3, 1, 2, 3.
     */
    private int gerIconByPosition(int adapterPosition) {
        switch (adapterPosition % 3) {
            case 1:
                return R.drawable.ic_fortune_tips_1;
            case 2:
                return R.drawable.ic_fortune_tips_2;
        }
        return R.drawable.ic_fortune_tips_3;
    }
}
