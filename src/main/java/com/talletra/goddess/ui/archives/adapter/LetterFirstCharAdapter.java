/*
 * Renders each entry's letter as a label in a letter bar, shrinking the text for labels longer
 * than one character so they fit the same cell.
 */
package com.talletra.goddess.ui.archives.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.view.LetterAndPositionEntity;

public class LetterFirstCharAdapter extends BaseQuickAdapter<LetterAndPositionEntity, BaseViewHolder> {

    /**
     * Starts with no data; the list is supplied later through the base adapter.
     */
    public LetterFirstCharAdapter() {
        super(R.layout.item_letter_bar, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, LetterAndPositionEntity item) {
        // Rows whose letter is null or empty are not touched here.
        if (!TextUtils.isEmpty(item.getLetter())) {
            TextView tvChar = holder.getView(R.id.tv_item_letter_bar_label);
            // For example "A" is drawn at 14sp, while a two-character label is drawn at 11sp.
            if (item.getLetter().length() > 1) {
                tvChar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            } else {
                tvChar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
            tvChar.setText(item.getLetter());
        }
    }

}
