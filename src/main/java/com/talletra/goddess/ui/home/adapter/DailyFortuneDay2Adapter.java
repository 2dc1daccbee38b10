/*
 * Shows each fortune entry's name, star rating, icon and tips, with a tap on the expand area
 * switching between two lines and the full text. The expanded state lives on the entity, so it
 * survives view recycling. convert re-applies it on every bind, and toggleExpand flips it, updates
 * the visible views at once, then refreshes the whole list.
 */
package com.talletra.goddess.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.fortune.DailyFortuneReviveDayEntity;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;

/**
 * @ClassName: DailyFortuneDay2Adapter
 * @Description: 每日运势
 */
public class DailyFortuneDay2Adapter extends BaseQuickAdapter<DailyFortuneReviveDayEntity, BaseViewHolder> {
    public DailyFortuneDay2Adapter() {
        super(R.layout.item_daily_fortune_day_2, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, DailyFortuneReviveDayEntity item) {
        holder.setText(R.id.tv_key, item.getName());
        RatingBar ratingBar = holder.getView(R.id.rb);
        ratingBar.setRating(item.getStar_level());
        //展开与收缩
        TextView tvTips = holder.getView(R.id.tv_content);
        tvTips.setText(item.getTips());
        LinearLayout contentLayout = holder.getView(R.id.layout_expand);
        TextView tvExpand = holder.getView(R.id.tv_expand);
        ImageView ivExpand = holder.getView(R.id.iv_expand);
        GlideImageView ivIcon = holder.getView(R.id.iv_icon);
        ivIcon.loadImage(StringUtil.getWholeUrl(item.getIcon_url()), R.drawable.ic_fortune_general);

        // Collapsed means 2 lines, arrow at 0 degrees and "展开"; expanded means unlimited lines,
        // arrow rotated 180 and "收起".
        if (item.isExpand()) {
            tvTips.setMaxLines(Integer.MAX_VALUE);
            ivExpand.setRotation(180);
            tvExpand.setText("收起");
        } else {
            tvTips.setMaxLines(2);
            ivExpand.setRotation(0);
            tvExpand.setText("展开");
        }
        // The listener is set on every bind, capturing this row's item and views, so a recycled
        // holder always acts on the item it currently shows.
        contentLayout.setOnClickListener(v -> toggleExpand(item, tvTips, tvExpand, ivExpand, v));
    }

    private void toggleExpand(DailyFortuneReviveDayEntity item, TextView tvTips, TextView tvExpand, ImageView ivExpand, View
            v) {
        // The stored flag is flipped first so the immediate view update and the rebind that
        // follows agree.
        item.setExpand(!item.isExpand());
        if (item.isExpand()) {
            tvTips.setMaxLines(Integer.MAX_VALUE);
            tvExpand.setText("收起");
            ivExpand.setRotation(180);
        } else {
            tvExpand.setText("展开");
            tvTips.setMaxLines(2);
            ivExpand.setRotation(0);
        }
        // Full refresh re-runs convert for every row, which re-applies each item's stored flag.
        notifyDataSetChanged();
    }
}
