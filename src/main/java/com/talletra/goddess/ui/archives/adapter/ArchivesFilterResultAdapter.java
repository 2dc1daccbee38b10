/*
 * Shows filter results as one text label per row, built from the entity's planet, its sign turned
 * into a symbol by AstroTextUtils, and its house. One row is marked selected by adapter position;
 * that row's text is set selected and its icon is hidden.
 */
package com.talletra.goddess.ui.archives.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.archives.ArchivesFilterResultEntity;
import com.talletra.goddess.util.AstroTextUtils;

import java.util.List;

public class ArchivesFilterResultAdapter extends BaseQuickAdapter<ArchivesFilterResultEntity, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so no row starts selected.
     */
    private int selectedPosition = -1;

    public ArchivesFilterResultAdapter(@Nullable List<ArchivesFilterResultEntity> data) {
        super(R.layout.item_aspect_filter_result, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArchivesFilterResultEntity item) {
        StringBuilder value = new StringBuilder();
        // Each part is appended only when non-empty; for example planet "Sun", an empty sign and
        // house "7" give "Sun7宫".
        if (!TextUtils.isEmpty(item.getPlanet())) {
            value.append(item.getPlanet());
        }
        if (!TextUtils.isEmpty(item.getSign())) {
            value.append(AstroTextUtils.toZodiacSymbol(item.getSign()));
        }
        if (!TextUtils.isEmpty(item.getHouse())) {
            value.append(item.getHouse() + "宫");
        }
        TextView tvValue = holder.getView(R.id.tv_item_aspect_filter_result);
        tvValue.setText(value.toString());
        // Compares the holder's current adapter position, not the entity, so the mark stays with
        // the position if the list changes.
        boolean isSelected = holder.getAdapterPosition() == selectedPosition;
        tvValue.setSelected(isSelected);
        holder.setGone(R.id.iv_item_aspect_filter_result, isSelected);

    }

    public void setSelectedPosition(int selectedPosition) {
        int oldPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        if (oldPosition != -1 && oldPosition != selectedPosition) {
            notifyItemChanged(oldPosition);
        }
        notifyItemChanged(selectedPosition);
    }
}
