/*
 * Shows plain text lines, prefixing each with its one-based position followed by ". " when the
 * list holds more than one item.
 */
package com.talletra.goddess.ui.mine.composite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;

public class CompositeExplainTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CompositeExplainTextAdapter() {
        super(R.layout.views_composite_explain_text_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Number the lines only when there is more than one
        if (getItemCount() > 1) {
            // Adapter position 0 is shown as "1. " followed by the text, and position 2 as "3. ".
            helper.setText(2131363515, (helper.getAdapterPosition() + 1) +
                    ". " +
                    item + "");
        } else {
            helper.setText(2131363515, item);
        }
    }
}
