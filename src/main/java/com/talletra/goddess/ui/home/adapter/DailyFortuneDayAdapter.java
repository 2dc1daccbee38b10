/*
 * Shows each fortune entry's name, star rating, icon and tips, leaving the expanding of long tips
 * to the custom text view. No expanded state is kept on the item; every bind passes false, so a
 * recycled row starts collapsed.
 */
package com.talletra.goddess.ui.home.adapter;

import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.fortune.DailyFortuneReviveDayEntity;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.view.ExpandableBottomtTextViewTaro;

/**
 * @ClassName: DailyFortuneDayAdapter
 * @Description: 每日运势
 */
public class DailyFortuneDayAdapter extends BaseQuickAdapter<DailyFortuneReviveDayEntity, BaseViewHolder> {
    public DailyFortuneDayAdapter() {
        super(R.layout.item_daily_fortune_day_1, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, DailyFortuneReviveDayEntity item) {
        holder.setText(R.id.tv_key, item.getName());
        RatingBar ratingBar = holder.getView(R.id.rb);
        // The rating is taken straight from star_level, with no scaling done here.
        ratingBar.setRating(item.getStar_level());
        //展开与收缩
        ExpandableBottomtTextViewTaro expandableBottomtTextViewTaro = holder.getView(R.id.tv_content);
        expandableBottomtTextViewTaro.setExpand_content(item.getTips(), false);
        GlideImageView ivIcon = holder.getView(R.id.iv_icon);
        ivIcon.loadImage(StringUtil.getWholeUrl(item.getIcon_url()), R.drawable.ic_fortune_general);
    }
}
