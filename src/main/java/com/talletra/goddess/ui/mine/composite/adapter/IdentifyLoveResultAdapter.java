/*
 * Binds ranked result rows with a score, title and content, choosing star views and a rank
 * drawable from the row's adapter position minus one. The row at position 1 handles the stars
 * differently from every later row.
 */
package com.talletra.goddess.ui.mine.composite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.composite.IdentifyLoveResultItemEntity;

public class IdentifyLoveResultAdapter extends BaseQuickAdapter<IdentifyLoveResultItemEntity, BaseViewHolder> {

    public IdentifyLoveResultAdapter() {
        super(R.layout.view_identify_love_result_item);
    }    


    /**
     * Receives adapter position minus one, not a love flag. Values 1, 2 and 3 pick specific
     * drawables, and any other value, including 0, gets identify_love_star_eclipse.
     */
    private int getRankIcon(int is_love) {
        if (is_love == 1) {
            return R.drawable.identify_love_gold_eclipse;
        } else if (is_love == 2) {
            return R.drawable.identify_love_star;
        }else if (is_love == 3) {
            return R.drawable.identify_love_gold_star;
        }else {
            return R.drawable.identify_love_star_eclipse;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, IdentifyLoveResultItemEntity item) {
        // At position 1 the index is 0, so gold_star is gone and grey_star is shown with the
        // star_eclipse drawable. At position 2 the index is 1, so gold_star is shown, grey_star is
        // gone, and grey_star still receives the gold_eclipse drawable.
        helper .setGone(R.id.gold_star, helper.getAdapterPosition() - 1 == 0)
                .setGone(R.id.grey_star,helper.getAdapterPosition() - 1 != 0)
                .setImageResource(R.id.grey_star,getRankIcon(helper.getAdapterPosition()-1))
                .setText(R.id.hot_score, String.valueOf(item.getScore()))
                .setText(R.id.item_title, item.getTitle())
                .setText(R.id.item_content, item.getContent());
    }
}
