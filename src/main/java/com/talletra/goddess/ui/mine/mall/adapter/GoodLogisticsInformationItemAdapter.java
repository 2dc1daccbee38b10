/*
 * Binds courier tracking entries into a list, splitting each time string into a date part and a
 * time part, and greys every row after the first.
 */
package com.talletra.goddess.ui.mine.mall.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.mall.KdInFoEntity;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.model_bean.R;

public class GoodLogisticsInformationItemAdapter extends BaseQuickAdapter<KdInFoEntity, BaseViewHolder> {
    public GoodLogisticsInformationItemAdapter() {
        super(R.layout.item_good_logistic_information_item, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder,
                           KdInFoEntity model) {
        TextView date = holder.getView(R.id.tv_date);
        TextView time = holder.getView(R.id.tv_time);
        TextView message = holder.getView(R.id.tv_message);

        LogUtils.e(model.getTime());
        String[] list = null;
        // Only a string that contains a space is split. For "A B" the date label gets "A", and the
        // time label gets "B" and is made visible. A string with no space goes whole into the date
        // label, and the time label keeps its layout visibility.
        if (model.getTime().contains(" ")) {
            list = model.getTime().split(" ");
        }

        date.setText(list != null ? list[0] : model.getTime());
        if (list != null) {
            time.setText(list[1]);
            time.setVisibility(View.VISIBLE);
        }

        message.setText(model.getStatus());

        LogUtils.e(holder.getAdapterPosition());
        keepLayoutColor(date);
        keepLayoutColor(time);
        keepLayoutColor(message);
        // Position 0 keeps the layout's text colours, so the first entry stands apart from the
        // rest.
        if (holder.getAdapterPosition() != 0) {
            date.setTextColor(Color.parseColor("#999999"));
            time.setTextColor(Color.parseColor("#999999"));
            message.setTextColor(Color.parseColor("#999999"));
        } else {
            date.setTextColor((ColorStateList) date.getTag(date.getId()));
            time.setTextColor((ColorStateList) time.getTag(time.getId()));
            message.setTextColor((ColorStateList) message.getTag(message.getId()));
        }
    }

    private static void keepLayoutColor(TextView view) {
        if (view.getTag(view.getId()) == null) {
            view.setTag(view.getId(), view.getTextColors());
        }
    }
}
