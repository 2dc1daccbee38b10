/*
 * Fills each daily advice row with an icon loaded from a completed URL (falling back to a default
 * drawable), its name and tips. It shows the lock label only for status 2 and hides the divider
 * under the final row.
 */
package com.talletra.goddess.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.fortune.DailyFortuneAdviceEntity;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;

/**
 * @ClassName: DailyFortuneAdviceAdapter
 * @Description: 每日运势宜,忌
 */
public class DailyFortuneAdviceAdapter extends BaseQuickAdapter<DailyFortuneAdviceEntity, BaseViewHolder> {
    public DailyFortuneAdviceAdapter() {
        super(R.layout.item_daily_fortune_advice, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, DailyFortuneAdviceEntity item) {
        GlideImageView ivIcon = holder.getView(R.id.iv_advice_icon);
        ivIcon.loadImage(StringUtil.getWholeUrl(item.getIcon_url()), R.drawable.ic_daily_fortune_activity);
        // The lock label stays visible only when status is exactly 2. The divider is shown for
        // every position except getItemCount() - 1, e.g. with 4 items, position 3 gets no line.
        holder.setText(R.id.tv_advice_name, item.getName())
                .setText(R.id.tv_value, item.getTips())
                .setGone(R.id.tv_lock, item.getStatus() != 2)
                .setVisible(R.id.view_line, holder.getAdapterPosition() == (getItemCount() - 1) ? false : true);

    }
}
