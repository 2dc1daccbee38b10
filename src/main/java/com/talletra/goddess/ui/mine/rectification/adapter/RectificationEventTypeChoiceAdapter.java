/*
 * Shows event types as selectable labels. The constructor splits the map into parallel key and
 * label lists in the map's iteration order and gives the keys to the adapter as its data. convert
 * shows the label at the row's position and marks the row selected when its key equals
 * selectedType, the key the host passes to setSelectedType when a type is picked.
 */
package com.talletra.goddess.ui.mine.rectification.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.model_bean.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RectificationEventTypeChoiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<String> labels = new ArrayList<>();
    private List<String> keys = new ArrayList<>();
    private String selectedType;

    public RectificationEventTypeChoiceAdapter(Map<String, String> events) {
        super(R.layout.item_rectification_event_type_choice, null);
        for (Map.Entry<String, String> entry : events.entrySet()) {
            keys.add(entry.getKey());
            labels.add(entry.getValue());
        }
        setList(keys);
    }

    public void setSelectedType(String selectedType) {
        this.selectedType = selectedType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView view = holder.getView(R.id.text);
        // Labels are indexed by adapter position, so this depends on the adapter data still being
        // the keys list in constructor order.
        view.setText(labels.get(holder.getAdapterPosition()));
        view.setSelected(item.equals(selectedType));
    }
}
