/*
 * Lists rectification events. Each row shows its 1-based position, then the event time and the
 * type label looked up in typeNames by the type's string form.
 */
package com.talletra.goddess.ui.mine.rectification.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.model_bean.rectification.RectificationEventInfo;

import java.util.Map;

public class RectificationEventResultAdapter extends BaseQuickAdapter<RectificationEventInfo, BaseViewHolder> {
    private Map<String, String> typeNames;

    public RectificationEventResultAdapter(Map<String, String> typeNames) {
        super(R.layout.item_rectification_event_list, null);
        this.typeNames = typeNames;
    }

    @Override
    protected void convert(BaseViewHolder helper, RectificationEventInfo item) {
        // The first row reads 1. A type with no entry in typeNames is written as "null" by string
        // concatenation.
        helper.setText(R.id.serial_number, String.valueOf(helper.getAdapterPosition() + 1))
                .setText(R.id.event_time_type, item.getTime() + "    " + typeNames.get(String.valueOf(item.getType())));
    }
}
