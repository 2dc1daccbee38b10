/*
 * Binds VIP ranking rows: the avatar with its adornment at size 33, the rank, a VIP level icon,
 * the nickname and the star count. The icon comes from AstroResourceUtils for the user's vip
 * value.
 */
package com.talletra.goddess.ui.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.mine.UserVipRankingEntity;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.util.AvatarLabelHelper;
import com.example.module_ui.UIAvatar;

public class MineVIPRankingAdapter extends BaseQuickAdapter<UserVipRankingEntity, BaseViewHolder> {

    public MineVIPRankingAdapter() {
        super(R.layout.mine_item_vip_ranking);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder vh, UserVipRankingEntity item) {
        UIAvatar imgHead = vh.getView(R.id.img_ranking_head);
        AvatarLabelHelper.setAvatar(imgHead, item.getAvatar(), 33f, item.getAvatar_adorn());
        // The level icon is hidden when vip is 0 or negative. The resource lookup still runs, so
        // getIndexIconRes is called for those values too.
        vh.setText(R.id.tv_ranking, item.getRanking())
                .setGone(R.id.img_index, item.getVip() <= 0)
                .setImageResource(R.id.img_index, AstroResourceUtils.getIndexIconRes(item.getVip()))
                .setText(R.id.tv_ranking_name, item.getNickname())
                .setText(R.id.tv_star, item.getStar_num());
    }
}
