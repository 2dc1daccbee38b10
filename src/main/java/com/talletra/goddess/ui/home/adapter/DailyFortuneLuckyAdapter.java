/*
 * Shows each lucky symbol as an icon, loaded from a completed URL with a generic placeholder
 * drawable, together with its name.
 */
package com.talletra.goddess.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.fortune.DailyFortuneLuckySymbolEntity;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;

/**
 * @ClassName: DailyFortuneLuckyAdapter
 * @Description: 每日运势幸运信息
 */
public class DailyFortuneLuckyAdapter extends BaseQuickAdapter<DailyFortuneLuckySymbolEntity, BaseViewHolder> {
    public DailyFortuneLuckyAdapter() {
        super(R.layout.item_daily_fortune_lucky, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, DailyFortuneLuckySymbolEntity item) {
        GlideImageView ivIcon = holder.getView(R.id.iv_lucky_icon);
        // StringUtil.getWholeUrl turns the entity's icon path into the URL that is loaded.
        ivIcon.loadImage(StringUtil.getWholeUrl(item.getIcon_url()), R.drawable.ic_default_placeholder);
        holder.setText(R.id.tv_lucky, item.getName());
    }
}
