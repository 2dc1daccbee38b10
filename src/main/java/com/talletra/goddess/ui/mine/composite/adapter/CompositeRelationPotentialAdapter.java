/*
 * Binds score rows for relationship potential, each showing a number, an explanation and, when
 * available, a label taken from the list given at construction. Scores above 75 use white text and
 * the selected state, and lower scores use a fixed ARGB color.
 */
package com.talletra.goddess.ui.mine.composite.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.composite.CompositeScoreDetailEntity;

import java.util.List;

public class CompositeRelationPotentialAdapter extends BaseQuickAdapter<CompositeScoreDetailEntity, BaseViewHolder> {

    private List<String> labels;

    public CompositeRelationPotentialAdapter(List<String> labels) {
        super(R.layout.view_composite_relation_potential_item);
        this.labels = labels;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompositeScoreDetailEntity item) {
        // Labels are matched to rows by adapter position, and are applied only when the list size
        // equals the item count. A null or differently sized list leaves the label view untouched.
        if (labels != null && labels.size() == getItemCount()) {
            helper.setText(R.id.aspect_tv, labels.get(helper.getAdapterPosition()));
        }
        // The threshold is strict: 76 gives white text and a selected view, while 75 gives the
        // other color and an unselected view.
        helper.setText(R.id.relation_score, String.valueOf(item.getNum()))
                .setTextColor(R.id.relation_score, item.getNum() > 75 ? Color
                                .WHITE : 0xFFFF8FAC)
                .setText(R.id.copy_explain, item.getText())
                .getView(R.id.relation_score).setSelected(item.getNum() > 75);
    }

}
