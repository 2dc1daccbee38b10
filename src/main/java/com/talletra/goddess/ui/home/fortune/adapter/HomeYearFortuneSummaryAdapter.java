/*
 * Shows summary strings one per row. In the first row only, the [TOPIC] placeholder is replaced
 * with the topic set through setTopic, and that topic is coloured.
 */
package com.talletra.goddess.ui.home.fortune.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.model_bean.R;

public class HomeYearFortuneSummaryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String topic;

    public HomeYearFortuneSummaryAdapter() {
        super(R.layout.item_year_home_fortune_summary);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        if (helper.getAdapterPosition() == 0 && !TextUtils.isEmpty(topic)) {
            // The placeholder's index in the original text is also where the topic starts after
            // replacement, because the text before it is unchanged. For example, Your [TOPIC] year
            // with topic love colours characters 5 to 9.
            int start = item.indexOf("[TOPIC]");
            CharSequence str = start < 0 ? item : StringUtils.getSpanString(item.replace("[TOPIC]", topic), start, start + topic.length(), 0xFFFFB5CC);
            helper.setText(R.id.tv_summary, str);
        } else {
            helper.setText(R.id.tv_summary, item);
        }
    }


    public void setTopic(String topic) {
        this.topic = topic;
        // Only row 0 uses the topic, so only that row is rebound, and only when the list has rows.
        if (getItemCount() > 0) {
            notifyItemChanged(0);
        }
    }


}
