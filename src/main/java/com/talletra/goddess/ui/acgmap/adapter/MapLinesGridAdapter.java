/*
 * Binds map lines into grid cells whose look depends on whether each line is unlocked. Unlocked
 * lines load their icon and clear the price, while locked ones show a placeholder, a price and a
 * gray title. A separate list of gids, set through setUnlockedGids, picks which badge unlocked
 * lines show, and taps on the badge and unlock button are reported as child clicks.
 */
package com.talletra.goddess.ui.acgmap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.acgmap.MapLineInfoEntity;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.mvvm.util.StringUtil;

import java.util.List;

public class MapLinesGridAdapter extends BaseQuickAdapter<MapLineInfoEntity, BaseViewHolder> {

    /**
     * Gids checked in convert to choose the badge image; null means no line gets the learned
     * badge.
     */
    private List<String> unlockedGids;


    public MapLinesGridAdapter() {
        super(R.layout.item_xqdx_line_grid);
        // Clicks on these ids go to whatever child-click listener the owner registers on this
        // adapter.
        addChildClickViewIds(R.id.iv_learned,R.id.btn_line_unlock);
    }

    @Override
    protected void convert(BaseViewHolder helper, MapLineInfoEntity item) {
        GlideImageView iv_icon = helper.getView(R.id.iv_icon);
        if (item.isIs_unlock()) {
            iv_icon.loadImage(StringUtil.getWholeUrl(item.getIcon()),R.drawable.bg_round_placegohlder);
            helper.setText(R.id.tv_line_price, "");
        } else {
            iv_icon.setImageResource(R.drawable.bg_square_placegohlder);
            // Locked lines show the price after a currency sign; for example, a price of 30 gives
            // ¥30.
            helper.setText(R.id.tv_line_price, "\u00A5" + item.getPrice() + "");
        }

        // The badge shows only for unlocked lines: icon_learned when the gid is in unlockedGids,
        // icon_not_delegation otherwise. The title is dark 0xFF333333 when unlocked and 0xFF999999
        // when locked.
        helper.setGone(R.id.iv_learned, !item.isIs_unlock())
                .setImageResource(R.id.iv_learned, unlockedGids!=null && unlockedGids.contains(item.getGid()) ? R.drawable.icon_learned: R.drawable.icon_not_delegation)
                .setText(R.id.tv_title, item.getName())
                .setTextColor(R.id.tv_title, item.isIs_unlock() ? 0xFF333333: 0xFF999999);

    }

    /**
     * Keeps the given list itself rather than a copy, then redraws every row so the badges follow
     * it. Later changes made to that list show only after the next rebind.
     */
    public void setUnlockedGids(List<String> list){
        this.unlockedGids = list;
        notifyDataSetChanged();
    }


}
