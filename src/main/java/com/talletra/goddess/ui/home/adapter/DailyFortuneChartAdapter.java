/*
 * Shows each score entity as its name plus the score followed by a percent sign, e.g. a score of
 * 80 renders as "80%".
 */
package com.talletra.goddess.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.fortune.DailyFortuneScoreEntity;

/**
 * @ClassName: DailyFortuneChartAdapter
 */
public class DailyFortuneChartAdapter extends BaseQuickAdapter<DailyFortuneScoreEntity, BaseViewHolder> {

    public DailyFortuneChartAdapter() {
        super(R.layout.item_daily_fortune_chart, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, DailyFortuneScoreEntity item) {
        // The score is appended as-is, so no rounding or clamping to a 0–100 range happens here.
        holder.setText(R.id.tv_chart_label, item.getName())
                .setText(R.id.tv_chart_score, item.getScore() + "%");
    }
}
