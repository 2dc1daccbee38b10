/*
 * Fills each row of a paged diary-history list from a DiaryInfo. The row shows the creation
 * time, a state label, a mood icon and the content, plus the remark, time and icon of the entry's
 * from-entity. The icon URL goes through getWholeUrl and loads into a GlideImageView, with
 * astro_placeholder as its placeholder. Edit, delete, the look button and the from block are
 * child-click targets, so the hosting screen reacts to them through the adapter's child-click
 * listener.
 */
package com.talletra.goddess.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.mine.DiaryInfo;
import com.talletra.goddess.beans.mine.DiaryItemFromEntity;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;

public class DailyFortuneDiaryAdapter extends BaseQuickAdapter<DiaryInfo, BaseViewHolder> implements LoadMoreModule {

    public DailyFortuneDiaryAdapter() {
        super(R.layout.mine_daily_fortune_history_item_layout, null);
        addChildClickViewIds(R.id.tv_diary_edit, R.id.tv_diary_delete, R.id.tv_to_look, R.id.cl_from);
    }

    @Override
    protected void convert(BaseViewHolder holder, DiaryInfo item) {
        // If the item is null, nothing is set, so the recycled row keeps whatever the previous
        // binding left in it.
        if (null != item) {
            DiaryItemFromEntity fromEntity = item.getFrom();
            holder.setText(R.id.tv_diary_time, item.getCreate_time())
                    .setText(R.id.tv_state, getStateText(item.getState()))
                    .setImageResource(R.id.iv_mood, getMoodIcon(item.getMood()))
                    .setText(R.id.tv_content, item.getContent())
                    .setText(R.id.tv_tips, item.getFrom().getRemark())
                    .setText(R.id.tv_from_time, item.getFrom().getTime())
                    .setGone(R.id.tv_diary_edit, item.getRecode_is_del() == 1)
                    .setGone(R.id.tv_diary_delete, item.getRecode_is_del() == 1);
            GlideImageView imageView = holder.getView(R.id.itive_iv_icon);
            imageView.loadImage(StringUtil.getWholeUrl(fromEntity.getIcon_url()), R.drawable.astro_placeholder);
        }
    }

    /**
     * Any state other than 1 or 2, such as 0 or a negative value, falls through to the last label.
     */
    private String getStateText(int state) {
        if (state == 1) return "部分准";
        if (state == 2) return "准";
        return "不准";
    }

    /**
     * Moods 2 to 5 each pick their own drawable, while 1, 0 and any out-of-range value share the
     * default icon.
     */
    private int getMoodIcon(int mood) {
        switch (mood) {
        case 2:
            return R.drawable.img_diary_mood_bad;
        case 3:
            return R.drawable.img_diary_mood_soso;
        case 4:
            return R.drawable.img_diary_mood_good;
        case 5:
            return R.drawable.img_diary_mood_veerygood;
        default:
            return R.drawable.img_diary_mood_wtf;
        }
    }
}
